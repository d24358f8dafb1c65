package org.obdelor.h2forms.testapp;

import java.util.ArrayList;
import java.util.List;

/** Object edited by the test application; the notes live in memory for all sessions. */
public class Note {
  public static final List<Note> ALL = new ArrayList<Note>();

  private Integer count;
  private String text;

  public Note(Integer count, String text) {
    this.count = count;
    this.text = text;
  }

  public Integer getCount() { return count; }
  public void setCount(Integer value) { count = value; }
  public String getText() { return text; }
  public void setText(String value) { text = value; }
}
