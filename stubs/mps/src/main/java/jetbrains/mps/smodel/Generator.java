// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.module.SModuleReference;

/** A generator module (handed to the generated Generator runtime classes). */
public interface Generator {
  SModuleReference getModuleReference();
}
