/*
 * Adds an editor action for a node whose type child is a status type. It finds or creates a root
 * Service named after the enclosing Entity plus "Srv", then gives that service one method per
 * element of the referenced status, each method holding a status-change statement. The descriptor
 * hands the editor one cached IntentionImplementation. Its isApplicable checks
 * OFXLegacyHelper.isStatus, and its execute makes the model edits. Service roots and methods that
 * already exist are matched by name and reused, so a repeated run only adds methods for elements
 * that still lack one.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.AutoCreatorStateService;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public final class AutoCreateStateProc_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Built on the first instances call and returned for every later call, whatever node or context
   * is passed in.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCreateStateProc_Intention() {
    // The pointer identifies this intention's declaration node in the intentions model.
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1719730829700521237"));
  }

  public String getPresentation() {
    return "AutoCreateStateProc";
  }

  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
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
      return "Create State-Service for status property";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Walks up from node, excluding node itself, to the nearest Entity, whose name drives the
      // service name.
      SNode entity = SNodeOperations.getNodeAncestor(node, CONCEPTS.Entity$WP, false, false);
      String entityName = SPropertyOperations.getString(entity, PROPS.name$MnvL);
      // Without an entity name there is no service name to look up, so the model is left
      // unchanged.
      if (entityName == null) {
        return;
      }
      // Example: an entity named " Order " gives the service name "OrderSrv", because trimming
      // keeps stray spaces out of the name.
      final String name = entityName.trim() + "Srv";
      // The service is held in a Wrappers._T so that the lambda below can read a value that may
      // only be set after creation. The search covers the model's Service roots and takes the
      // first exact name match.
      final Wrappers._T<SNode> srv = new Wrappers._T<SNode>(ListSequence.fromList(SModelOperations.roots(SNodeOperations.getModel(node), CONCEPTS.Service$HK)).findFirst((final SNode it) -> name.equals(SPropertyOperations.getString(it, PROPS.name$MnvL))));
      if (srv.value == null) {
        // No root matched, so a fresh Service root is added to the same model as node and named,
        // which lets later runs find it by that name.
        srv.value = SModelOperations.createNewRootNode(SNodeOperations.getModel(node), MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service"));
        SPropertyOperations.assign(srv.value, PROPS.name$MnvL, name);
      }
      // Follows node's type child, cast to StatusType, through its status reference and visits
      // each element child of that status in order.
      ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.type$56v0), CONCEPTS.StatusType$Mp), LINKS.status$PoDo), LINKS.element$GLWK)).visitAll((SNode item) -> {
        SNode element = item;
        // The element name is lower-cased to form the method name, so element "Approved" yields
        // method "approved". The match below is exact and case-sensitive on that lower-cased name.
        String operationName = SPropertyOperations.getString(element, PROPS.name$MnvL).toLowerCase();
        // Searches the service's classifier methods, obtained through its behavior, for that name,
        // so an element that already has a method is left untouched.
        SNode method = Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(srv.value, new Object[0]))).findFirst((final SNode it) -> operationName.equals(SPropertyOperations.getString(it, PROPS.name$MnvL)));
        if (method == null) {
          method = AutoCreatorStateService.addDocMethod(srv.value, operationName, entity);
          // The node returned by addDocMethod serves as the new method. createStatusChange builds
          // a statement from the method's first parameter, the intention node and the element, and
          // that statement is appended to the method's body.
          ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(method, LINKS.body$5xQk), LINKS.statement$53DE)).addElement(AutoCreatorStateService.createStatusChange(ListSequence.fromList(SLinkOperations.getChildren(method, LINKS.parameter$5xBj)).first(), node, element));
        }
      });
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // The action is offered only when OFXLegacyHelper.isStatus accepts the node's type child.
      return OFXLegacyHelper.isStatus(SLinkOperations.getTarget(node, LINKS.type$56v0));
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      // Returns the enclosing descriptor, tying this executable to the factory that cached it.
      return AutoCreateStateProc_Intention.this;
    }
  }

  /**
   * Concept handles resolved through MetaAdapterFactory from language and concept ids. The string
   * is the concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept Service$HK = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
  }

  /**
   * The shared name property, read from entities, services, methods and status elements alike.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Link handles for walking from the node's type to the status elements and into a method's
   * parameters and body statements.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink status$PoDo = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
    /*package*/ static final SContainmentLink element$GLWK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    /*package*/ static final SContainmentLink body$5xQk = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }
}
