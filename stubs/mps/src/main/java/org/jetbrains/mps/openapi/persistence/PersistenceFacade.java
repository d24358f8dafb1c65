// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.persistence;

import jetbrains.mps.smodel.SModelReferenceImpl;
import jetbrains.mps.smodel.SModuleReferenceImpl;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.module.SModuleReference;

/** Parses the string forms of model, module and node references. */
public class PersistenceFacade {
  private static final PersistenceFacade INSTANCE = new PersistenceFacade();

  public static PersistenceFacade getInstance() {
    return INSTANCE;
  }

  /** "r:uuid(model.name)". */
  public SModelReference createModelReference(String text) {
    return SModelReferenceImpl.parse(text);
  }

  /** "uuid(module.name)" or "uuid(module.name#generatorId)". */
  public SModuleReference createModuleReference(String text) {
    return SModuleReferenceImpl.parse(text);
  }

  /** "r:uuid(model.name)/nodeId". */
  public SNodeReference createNodeReference(String text) {
    return SNodePointer.deserialize(text);
  }

  public String asString(SNodeReference reference) {
    return reference.toString();
  }
}
