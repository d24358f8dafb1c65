/*
 * openNode accepts a node and an editor context and throws a RuntimeException on every call, so it
 * returns no result.
 */
package org.obdelor.objectflow.intentions;

import jetbrains.mps.openapi.editor.EditorContext;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXNodeOpener {

  public static void openNode(SNode nodeToOpen, EditorContext ectx) {
    throw new RuntimeException("OFXNodeOpener.openNode() not implmemented yet. ");
 }
}
