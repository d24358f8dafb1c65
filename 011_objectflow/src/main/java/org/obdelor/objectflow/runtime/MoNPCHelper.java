/*
 * Static helpers over problem lists: the first forwarded exception or null, and a joined cancel
 * message.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

public class MoNPCHelper {



  public static Throwable firstException(List<IOFXProblem> listOfProblems) {

    if (!(ListSequence.fromList(listOfProblems).any(problem -> problem.hasForwardedEx()))) {
      return null;
    }

    return ListSequence
        .fromList(listOfProblems)
        .findFirst(problem -> problem.hasForwardedEx())
        .getForwardedEx();

  }

  public static String cancelMessage(List<IOFXProblem> listOfProblems) {

    String st = "";

    for (IOFXProblem prblm : listOfProblems) {
      st += prblm.getSimpleUserText() + " / ";
    }

    // Texts A and B give "A / B / ", trimmed to "A / B". Text of 200 or more characters is cut to
    // 199 first, and an empty list gives "".
    if (st.length() >= 200) {
      st = st.substring(0, 199);
    }

    if (st.endsWith(" / ")) {
      st = st.substring(0, st.length() - 3);
    }

    return st;

  }


}
