/*
 * Restricts what a ContainerVariableReference may point to through its variableDeclaration
 * reference. The constructor ties the descriptor to the ContainerVariableReference concept.
 * getSpecifiedReferences returns a single reference rule, whose candidates are ContainerVariable
 * nodes taken from the hierarchy around the referencing node rather than from the whole model.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ContainerVariableReference_Constraints extends BaseConstraintsDescriptor {
  public ContainerVariableReference_Constraints() {
    super(CONCEPTS.ContainerVariableReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A fresh descriptor is built on each call. Only getScopeProvider is overridden, so the base
    // descriptor handles everything else about the reference.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.variableDeclaration, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // Only ContainerVariable nodes offered from the surrounding hierarchy qualify as targets.
        // The pointer identifies the constraint node that declares this rule.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.ContainerVariable, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2292689078156544799"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // The key is the descriptor's own link, so the result holds a single entry, for
    // variableDeclaration.
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept ContainerVariableReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference");
    /*package*/ static final SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
  }
}
