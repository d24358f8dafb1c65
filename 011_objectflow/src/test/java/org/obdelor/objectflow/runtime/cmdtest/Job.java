package org.obdelor.objectflow.runtime.cmdtest;

import java.util.ArrayList;
import java.util.List;

/** Parameter of the test commands: what they should do (mode) and what they did (steps). */
public class Job {
  public final String mode;
  public final List<String> steps = new ArrayList<String>();

  public Job(String mode) {
    this.mode = mode;
  }
}
