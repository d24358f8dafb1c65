/*
 * Declares a substitute menu whose constructor only passes a flag and a descriptor that names the
 * menu and points to its source node; this class adds no menu parts itself.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

public class PlatformAwareMultiString_SubstituteMenu extends SubstituteMenuBase {
  public PlatformAwareMultiString_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for PlatformAwareMultiString", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645653")));
  }
}
