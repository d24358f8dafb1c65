/*
 * Finds which classifiers a bindable node may refer to, and guesses the type a bindable is bound
 * to. For a root that needs a name, the scope holds every IOFXObject root of the model and its
 * imports. Otherwise it holds the content-type classifiers of bindables declared before the node
 * or before any of its bindable ancestors, plus those ancestors' own content-type classifiers. The
 * type guess tries the immediately preceding sibling, then climbs bindable ancestors, and
 * otherwise returns a new, empty ClassifierType.
 */
package org.obdelor.dataux.ofxutil;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IOptionallyNamed__BehaviorDescriptor;

public class OFXGetSelectedScoper {

  // compute scope for all model relevant objects, that have a name
  public static Scope scopeForBindableObjects(SModel m, SNode currentBindable) {
    final Wrappers._T<List<SNode>> clsList = new Wrappers._T<List<SNode>>(new ArrayList<SNode>());
    // if we are top level add all classes

    if ((boolean) (Boolean) IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(currentBindable)) {
      // Each IOFXObject root, imported models included, is cast to Classifier for the scope.
      clsList.value = ListSequence.fromList(SModelOperations.<SNode>rootsIncludingImported(m, CONCEPTS.IOFXObject)).select(new ISelector<SNode, SNode>() {
        public SNode select(SNode it) {
          return SNodeOperations.cast(it, CONCEPTS.Classifier);
        }
      }).toList();
    } else {
      // add all prior classes on same level as our bindable
      addPrviousBindableSiblingsToList(clsList.value, currentBindable);
      // add parents and their prior classes

      Iterable<SNode> ancestorsWithContent = ListSequence.fromList(SNodeOperations.getNodeAncestors(currentBindable, null, false)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.IBindable);
        }
      }).select(new ISelector<SNode, SNode>() {
        public SNode select(SNode it) {
          return (SNode) SNodeOperations.cast(it, CONCEPTS.IBindable);
        }
      });
      // Ancestors are filtered to IBindable ones, excluding the node itself. For each one, both
      // its earlier siblings and its own content type are added.
      Sequence.fromIterable(ancestorsWithContent).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          // prior bindable siblings of all ancestors
          addPrviousBindableSiblingsToList(clsList.value, it);
          // add also the classifier of the ancestor's content type, if it has one
          if ((boolean) (Boolean) IBindable__BehaviorDescriptor.hasContentType_id7vQ8h9w9WBW.invoke(it)) {
            // Adds the classifier referenced by the ancestor's content type.
            ListSequence.fromList(clsList.value).addElement(SLinkOperations.getTarget(((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(it)), LINKS.classifier));
          }
        }
      });

    }
    // create scope for all collected classes, without duplicates
    return ListScope.forNamedElements(ListSequence.fromList(clsList.value).distinct());
  }

  /**
   * Every earlier sibling, of any concept, is searched along with all its descendants for
   * IBindable nodes that have a content type, and their classifiers are added. Bindables declared
   * after the node are never in scope. Duplicates are allowed here because the scope calls
   * distinct.
   */
  private static void addPrviousBindableSiblingsToList(final List<SNode> clsList, SNode bindable) {
    ListSequence.fromList(SNodeOperations.getPrevSiblings(bindable, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(clsList).addSequence(ListSequence.fromList(SNodeOperations.getNodeDescendants(it, CONCEPTS.IBindable, true, new SAbstractConcept[]{})).where(new _FunctionTypes._return_P1_E0<Boolean, SNode>() {
          public Boolean invoke(SNode it) {
            return (boolean) (Boolean) IBindable__BehaviorDescriptor.hasContentType_id7vQ8h9w9WBW.invoke(it);
          }
        }).select(new _FunctionTypes._return_P1_E0<SNode, SNode>() {
          public SNode invoke(SNode it) {
            return SLinkOperations.getTarget(((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(it)), LINKS.classifier);
          }
        }));
      }
    });
  }

  /**
   * Returns the content type of the nearest preceding sibling or bindable ancestor.
   */
  public static SNode getProbableBoundTypeForBindable(SNode bindable) {
    // try a sibling
    SNode lastSibling = SNodeOperations.getPrevSibling(bindable);
    // Only the sibling directly before the node is tried, and only if it is bindable.
    if (lastSibling != null && SNodeOperations.isInstanceOf(lastSibling, CONCEPTS.IBindable)) {
      SNode bindiWithContent = (SNode) SNodeOperations.cast(lastSibling, CONCEPTS.IBindable);
      if ((boolean) (Boolean) IBindable__BehaviorDescriptor.hasContentType_id7vQ8h9w9WBW.invoke(bindiWithContent)) {
        return (SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(bindiWithContent);
      }
    }

    // try parent
    SNode parent = SNodeOperations.getNodeAncestor(bindable, CONCEPTS.IBindable, false, false);
    // The nearest IBindable ancestor is used, not counting the node itself.
    if (parent != null) {
      if ((boolean) (Boolean) IBindable__BehaviorDescriptor.hasContentType_id7vQ8h9w9WBW.invoke(parent)) {
        return (SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(parent);
      } else {
        // When the parent has no content type, the search restarts from the parent. That tries the
        // parent's own previous sibling before going further up.
        return getProbableBoundTypeForBindable(parent);
      }
    }
    // worst case, make new classifier type
    return SConceptOperations.createNewNode(CONCEPTS.ClassifierType);
  }

  /**
   * Handles for the concepts cast to or tested here.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept Classifier = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");
    /*package*/ static final SInterfaceConcept IBindable = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  /**
   * The reference from a ClassifierType to its classifier.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
