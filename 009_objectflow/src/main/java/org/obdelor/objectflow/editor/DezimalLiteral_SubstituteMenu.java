/*
 * Declares a default substitute menu that has only a descriptor pointing at its definition in the
 * editor model; it adds no parts of its own, so its contents are whatever SubstituteMenuBase
 * provides.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

public class DezimalLiteral_SubstituteMenu extends SubstituteMenuBase {
  public DezimalLiteral_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for DezimalLiteral", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645652")));
  }
}
