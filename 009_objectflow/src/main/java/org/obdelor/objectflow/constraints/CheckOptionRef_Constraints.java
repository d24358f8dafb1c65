/*
 * Scopes the option reference of a CheckOptionRef node to the constants of one fixed enum. The
 * scope does not depend on where the node sits. Each time a scope is created, a detached
 * ClassifierType node is built whose classifier reference names a node in the runtime model. That
 * target is read back and cast to EnumClass, and its enumConstant children become the candidates,
 * matched by name. Every lookup therefore builds a new quoted node, and the result changes only
 * when that enum's constants change.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class CheckOptionRef_Constraints extends BaseConstraintsDescriptor {
  public CheckOptionRef_Constraints() {
    super(CONCEPTS.CheckOptionRef);
  }

  /**
   * The option link is the only one customised, so the returned map holds a single entry.
   */
  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.option, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer into the constraints model, reported as the origin of this scope rule.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5788629615600813222");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The context argument is never read. The quoted type's classifier target is cast to
            // EnumClass, and its constants form the candidate list, looked up by name.
            return ListScope.forNamedElements(SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(_quotation_createNode_9g8gie_a0a0a0a1a0a0a0a0a0a0c(), LINKS.classifier), CONCEPTS.EnumClass), LINKS.enumConstant));
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Builds a ClassifierType node without a model or parent, used only as a carrier for the
   * classifier reference.
   */
  private static SNode _quotation_createNode_9g8gie_a0a0a0a1a0a0a0a0a0a0c() {
    SNode quotedNode = null;
    // The concept is resolved from the baseLanguage language handle plus a concept id, not through
    // the CONCEPTS holder.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = nb.getResult();
    // The target is given as a model reference into the runtime model plus a node id, so it does
    // not depend on the node being scoped.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/5788629615594820307");
    return quotedNode;
  }

  /**
   * EnumClass is the concept the classifier target is cast to before its constants are read.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CheckOptionRef = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L, "org.obdelor.objectflow.structure.CheckOptionRef");
    /*package*/ static final SConcept EnumClass = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1083245097125L, "jetbrains.mps.baseLanguage.structure.EnumClass");
  }

  /**
   * classifier and enumConstant come from baseLanguage and lead from the quoted type to its enum's
   * constants; option is the reference being scoped.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink enumConstant = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1083245097125L, 1083245396908L, "enumConstant");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink option = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L, 5788629615600813175L, "option");
  }
}
