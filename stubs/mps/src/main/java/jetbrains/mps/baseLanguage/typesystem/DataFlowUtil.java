// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.typesystem;

import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.model.SNode;

public final class DataFlowUtil {
  private DataFlowUtil() {
  }

  /** The stand-in has no data flow analysis: it reports nothing. */
  public static void checkDataFlow(TypeCheckingContext typeCheckingContext, SNode statementList, boolean checkReturns) {
  }
}
