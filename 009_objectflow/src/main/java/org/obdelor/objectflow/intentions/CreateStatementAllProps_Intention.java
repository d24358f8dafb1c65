/*
 * Adds builder elements to a node's elements, one for each eligible property of the class that the
 * node's type child names. The IDE gets the executable from instances, asks isApplicable, and then
 * calls execute. execute reads the type child and walks the members visible from the node. For
 * each property backed by a default implementation that no existing element references yet, it
 * appends a ListBuilderElement when the property type is a list and a SimpleBuilderElement
 * otherwise. Properties that are already referenced are skipped, so running the action again adds
 * only the ones still missing. The LINKS and CONCEPTS holders supply the metamodel handles that
 * every lookup uses.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class CreateStatementAllProps_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  /**
   * Built on the first instances call and then returned for every node and editor context; the
   * executable keeps no per-node state, because each of its methods receives the node as an
   * argument.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public CreateStatementAllProps_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "6135709767654785070"));
  }

  @Override
  public String getPresentation() {
    return "CreateStatementAllProps";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    // Creates the executable only once; later calls skip this and return the same one-element
    // list.
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {

    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Generate Assignments for All Non-Virtual Properties";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Proceeds only when the type child is a ClassifierType; on any other type the action leaves
      // the model unchanged.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(node, LINKS.type), CONCEPTS.classifierType)) {
        SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.type), CONCEPTS.classifierType), LINKS.classifier), CONCEPTS.classConcept);
        // Candidates come from the classifier type's visible-members behavior, evaluated with this
        // node as context. New elements are appended in the order this sequence yields the
        // members.
        Sequence.fromIterable(((Iterable<SNode>) IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.type), CONCEPTS.classifierType), node))).visitAll(new IVisitor<SNode>() {

          public void visit(final SNode decl) {
            // A member qualifies only if it is a Property whose propertyImplementation child is a
            // DefaultPropertyImplementation; other members, and properties with any other
            // implementation, are passed over.
            if (SNodeOperations.isInstanceOf(decl, CONCEPTS.property) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(decl, CONCEPTS.property), LINKS.propertyImplementation), CONCEPTS.defaultPropertyImplementation)) {
              // If an existing element already points at this property, the count is at least 1
              // and nothing is added. For example, with eligible properties a and b and an
              // existing element for a, only b gets a new element.
              if (ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.elements)).where(new IWhereFilter<SNode>() {

                public boolean accept(SNode it) {
                  // Compares node identity, so an element counts as a match only when it
                  // references this exact property declaration.
                  return SLinkOperations.getTarget(it, LINKS.property) == SNodeOperations.cast(decl, CONCEPTS.property);
                }
              }).count() < 1) {
                // Chooses the element kind from the declared property type: a ListType gives a
                // ListBuilderElement, and any other type gives a SimpleBuilderElement.
                if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(decl, CONCEPTS.property), LINKS.propertyType), CONCEPTS.listType)) {
                  // Each new element is created detached, given its property reference, and only
                  // then appended, so it joins the elements list already pointing at its property.
                  SNode e = SNodeFactoryOperations.createNewNode(CONCEPTS.listBuilderElement, null);
                  SLinkOperations.setTarget(e, LINKS.property, SNodeOperations.cast(decl, CONCEPTS.property));
                  ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.elements)).addElement(e);
                } else {
                  SNode e = SNodeFactoryOperations.createNewNode(CONCEPTS.simpleBuilderElement, null);
                  SLinkOperations.setTarget(e, LINKS.property, SNodeOperations.cast(decl, CONCEPTS.property));
                  ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.elements)).addElement(e);
                }
              }
            }
          }
        });
      }
    }

    /**
     * Returns true for every node; whether anything changes is decided inside execute by the type
     * check.
     */
    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return CreateStatementAllProps_Intention.this;
    }
  }

  /**
   * Metamodel handles built by MetaAdapterFactory from numeric identifiers plus a name.
   * propertyType is the Property concept's link named "type", which is separate from the node's
   * own type link.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 6135709767654760053L, "elements");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink propertyImplementation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201372378714L, "propertyImplementation");
  }

  /**
   * Concept handles used both in isInstanceOf tests and as the concepts of newly created element
   * nodes.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept classifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept classConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept property = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    /*package*/ static final SConcept listBuilderElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, "org.obdelor.objectflow.structure.ListBuilderElement");
    /*package*/ static final SConcept listType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept simpleBuilderElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement");
    /*package*/ static final SConcept defaultPropertyImplementation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201372606839L, "jetbrains.mps.baseLanguage.structure.DefaultPropertyImplementation");
  }
}
