/*
 * Declares the default substitute menu for PathDot with only a descriptor and no overridden parts;
 * its node pointer refers to the editor model.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

public class PathDot_SubstituteMenu extends SubstituteMenuBase {
  public PathDot_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for PathDot", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379763")));
  }
}
