/*
 * Quick fix that turns the local variable declaration it was given into a global one by passing it
 * to DataUxApiHelper.convertToGlobalVarDecl.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.QuickFix_Runtime;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;

public class convert_LocalVarDeclInApiImpContainer_QuickFix extends QuickFix_Runtime {
  public convert_LocalVarDeclInApiImpContainer_QuickFix() {
    super(new SNodePointer("r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7595707347874398995"));
  }

  public String getDescription(final SNode node) {
    return "Convert to global var declaration.";
  }

  public void execute(final SNode node) {
    // The node argument is unused; the target is the first entry of the fix's lvds field.
    DataUxApiHelper.convertToGlobalVarDecl((SNode) getField("lvds")[0]);
  }
}
