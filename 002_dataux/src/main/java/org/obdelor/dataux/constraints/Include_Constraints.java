/*
 * Limits which nodes an Include may reference through its uxElement link. The candidates are the
 * named IBindable nodes in the Include's model and in the models it imports, and they are matched
 * by their name property. Two kinds are then dropped: any PagePane, and any named IBindable found
 * among the ancestors of the Include. Both the candidate list and the ancestor list are built once
 * per scope request, and the filtering scope checks each element against them.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.FilteringScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.dataux.behavior.IOptionallyNamed__BehaviorDescriptor;


public class Include_Constraints extends BaseConstraintsDescriptor {

  public Include_Constraints() {
    super(CONCEPTS.Include);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor uxElementDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.uxElement, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Gathers IBindable instances from the context model and its imports and keeps only
            // those whose isNamed behaviour returns true, so unnamed elements never become
            // candidates; toList fixes the result for this request.
            final List<SNode> roots = ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.IBindable)).where(new IWhereFilter<SNode>() {
              public boolean accept(SNode it) {
                return (boolean) IOptionallyNamed__BehaviorDescriptor.isNamed_id7Cs1IG3kzJs.invoke(it);
              }
            }).toList();
            // named bindable ancestors of the reference node, excluded below to prevent self-inclusion
            final List<SNode> ancestors = ListSequence.fromList(SNodeOperations.getNodeAncestors(_context.getReferenceNode(), null, false)).where(new IWhereFilter<SNode>() {
              // An ancestor is kept only if it is an IBindable and is named; other ancestors could
              // never appear among the named roots, so there is no need to keep them for
              // exclusion.
              public boolean accept(SNode it) {
                return SNodeOperations.isInstanceOf(it, CONCEPTS.IBindable) && ((boolean) IOptionallyNamed__BehaviorDescriptor.isNamed_id7Cs1IG3kzJs.invoke(SNodeOperations.cast(it, CONCEPTS.IBindable)));
              }
            }).select(new ISelector<SNode, SNode>() {
              // The cast only retypes nodes that already passed the instance test above.
              public SNode select(SNode it) {
                return SNodeOperations.cast(it, CONCEPTS.IBindable);
              }
            }).toList();
            // Resolution and completion match typed text against the candidates' name property.
            ListScope nameScope = new ListScope(roots) {
              public String getName(SNode child) {
                return SPropertyOperations.getString(child, PROPS.name);
              }
            };
            return new FilteringScope(nameScope) {
              @Override
              public boolean isExcluded(SNode element) {
                // PagePane candidates are refused outright, even when named and not enclosing the
                // Include; this test runs before the linear search of the ancestor list.
                if (SNodeOperations.isInstanceOf(element, CONCEPTS.PagePane)) {
                  return true;
                }
                // Example: an Include inside a named panel Orders, which is itself inside a named
                // group Main, loses both Orders and Main as targets, while a sibling panel Details
                // stays available.
                return ListSequence.fromList(ancestors).contains(element);
              }
            };
          }

          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer into the constraints model, returned as this scope's validator node.
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "8569227807564816208");
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(uxElementDescriptor.getReference(), uxElementDescriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Include = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
    /*package*/ static final SInterfaceConcept IBindable = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink uxElement = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
  }

  /**
   * The first two ids of this property differ from those of the concepts above, so it belongs to
   * another language.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
