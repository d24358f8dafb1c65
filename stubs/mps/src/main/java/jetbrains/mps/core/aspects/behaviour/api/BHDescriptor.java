// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour.api;

import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/** The behavior (methods and node initialisation) of one concept. */
public interface BHDescriptor {
  SAbstractConcept getConcept();

  List<SMethod<?>> getDeclaredMethods();
}
