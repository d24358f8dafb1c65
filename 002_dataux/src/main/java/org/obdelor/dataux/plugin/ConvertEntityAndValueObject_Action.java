/*
 * Converts a selected Entity into a ValueObject, or a ValueObject into an Entity, inside the MPS
 * editor. doExecute checks the selection, builds the replacement node and copies name, members,
 * documentation and business properties onto it. It then runs the four replace* helpers over every
 * model of the project, so that each reference aimed at the old node is aimed at the new one.
 * Last, it swaps the new node into the old node's place. All helpers compare targets by object
 * identity, so the retargeting has to happen while the old node is still the one those references
 * hold.
 */
package org.obdelor.dataux.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jetbrains.mps.ide.actions.MPSCommonDataKeys;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.workbench.action.ActionAccess;
import jetbrains.mps.workbench.action.BaseAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Menu action that shows no icon and passes its title and description to BaseAction.
 */
public class ConvertEntityAndValueObject_Action extends BaseAction {
  private static final Icon ICON = null;

  public ConvertEntityAndValueObject_Action() {
    super("Werkbank - Convert Entities / ValueObjects", "Entity2ValueObject and ValueObject2Entity", ICON);
    // Always visible, so the entry shows even where collectActionData disables it.
    this.setIsAlwaysVisible(true);
    // UNDO_PROJECT runs the action with project access, so the node edits made in doExecute can be
    // undone.
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }

  /**
   * Returning true keeps the action usable while the IDE is indexing.
   */
  public boolean isDumbAware() {
    return true;
  }

  /**
   * Enables the action only when the event carries both a frame and an MPS project. The selected
   * node is fetched but not tested here, so a wrong or empty selection is reported by doExecute
   * instead.
   */
  protected boolean collectActionData(AnActionEvent event, final Map<String, Object> _params) {
    if (!(super.collectActionData(event, _params))) {
      return false;
    }
    Frame frame = (Frame) event.getData(MPSCommonDataKeys.FRAME);
    if (frame == null) {
      return false;
    }
    MPSProject project = (MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT);
    if (project == null) {
      return false;
    }
    SNode node = (SNode) event.getData(MPSCommonDataKeys.NODE);
    return true;
  }

  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {
    SNode selectedNode = (SNode) event.getData(MPSCommonDataKeys.NODE);
    // Only Entity or ValueObject instances go on. A null selection or any other concept falls
    // through to the error dialog at the end.
    if (selectedNode != null && (SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.Entity$WP) || SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.ValueObject$bz))) {
      // An Entity with one or more status children is refused before anything is changed, because
      // the copy below carries no status children across.
      if (SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.Entity$WP) && ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(selectedNode, CONCEPTS.Entity$WP), LINKS.status$iHEp)).count() != 0) {
        JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Selected Entity is not allowed to contain status declarations. We can not convert them.", "Status declaration in entity", JOptionPane.ERROR_MESSAGE);
        return;
      }
      // collect all models of the current project
      final List<SModel> _prj_models = ListSequence.fromList(new ArrayList<SModel>());
      // Every model of the project is gathered once and then passed to each of the four
      // retargeting helpers.
      MPSProject _prj = (MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT);
      for (SModel mod : _prj.getProjectModels()) {
        ListSequence.fromList(_prj_models).addElement(mod);
      }
      if (SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.Entity$WP)) {
        final SNode entity = SNodeOperations.cast(selectedNode, CONCEPTS.Entity$WP);
        // The new ValueObject is created without a model; it only enters one when it replaces the
        // entity at the end of this branch.
        SNode newValueObj = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject"));
        SPropertyOperations.assign(newValueObj, PROPS.name$MnvL, SPropertyOperations.getString(entity, PROPS.name$MnvL));
        ListSequence.fromList(SLinkOperations.getChildren(newValueObj, LINKS.member$L_2d)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(entity, LINKS.member$L_2d)));
        // Each concept declares its own documentation2 link, so the value is read through the
        // Entity link and written through the ValueObject link.
        SLinkOperations.setTarget(newValueObj, LINKS.documentation2$ar25, SLinkOperations.getTarget(entity, LINKS.documentation2$V0ZS));
        // Members and businessProperties each use one link constant for both concepts, so the same
        // link is read on the source and written on the target.
        ListSequence.fromList(SLinkOperations.getChildren(newValueObj, LINKS.businessProperties$cI4J)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(entity, LINKS.businessProperties$cI4J)));
        // redirect all references to the new node
        this.replaceClassifierType(_prj_models, entity, newValueObj, event);
        this.replaceSelectedObjects(_prj_models, entity, newValueObj, event);
        this.replaceIBindable(_prj_models, entity, newValueObj, event);
        this.replacePageBind(_prj_models, entity, newValueObj, event);
        // Put the new node into the entity's position within its parent, which detaches the
        // entity. This must come after the retargeting above.
        SNodeOperations.replaceWithAnother(entity, newValueObj);
      } else {
        final SNode vo = SNodeOperations.cast(selectedNode, CONCEPTS.ValueObject$bz);
        // Mirror of the branch above: the new Entity is created without a model and takes the
        // ValueObject's place at the end.
        SNode newBo = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity"));
        SPropertyOperations.assign(newBo, PROPS.name$MnvL, SPropertyOperations.getString(vo, PROPS.name$MnvL));
        ListSequence.fromList(SLinkOperations.getChildren(newBo, LINKS.member$L_2d)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.member$L_2d)));
        // Here the documentation is read through the ValueObject's documentation2 link and written
        // through the Entity's.
        SLinkOperations.setTarget(newBo, LINKS.documentation2$V0ZS, SLinkOperations.getTarget(vo, LINKS.documentation2$ar25));
        ListSequence.fromList(SLinkOperations.getChildren(newBo, LINKS.businessProperties$cI4J)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.businessProperties$cI4J)));
        // redirect all references to the new node
        this.replaceClassifierType(_prj_models, vo, newBo, event);
        this.replaceSelectedObjects(_prj_models, vo, newBo, event);
        this.replaceIBindable(_prj_models, vo, newBo, event);
        this.replacePageBind(_prj_models, vo, newBo, event);
        // Swap in the new Entity only after every reference already points at it.
        SNodeOperations.replaceWithAnother(vo, newBo);
      }
    } else {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Selected an Entity or a ValueObject which should be converted.", "Wrong selection in project explorer", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Retargets the classifier reference of every ClassifierType in the given models that points at
   * lookingFor. For example, if two of three ClassifierType nodes target the old entity "Order",
   * both are set to the new node and the third stays unchanged. The event parameter is not read.
   */
  private void replaceClassifierType(final List<SModel> list, final SNode lookingFor, final SNode toReplace, final AnActionEvent event) {
    ListSequence.fromList(list).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mdl) {
        ListSequence.fromList(SModelOperations.nodes(mdl, CONCEPTS.ClassifierType$bL)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            // Identity comparison: only references to this exact node match, not other nodes with
            // the same name.
            return SLinkOperations.getTarget(it, LINKS.classifier$cxMr) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode ct) {
            SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, toReplace);
          }
        });
      }
    });
  }

  /**
   * Same scan applied to two concepts, SelectedObject and SelectedList, each with its own object
   * reference link. Both are retargeted in one pass per model.
   */
  private void replaceSelectedObjects(final List<SModel> list, final SNode lookingFor, final SNode toReplace, final AnActionEvent event) {
    ListSequence.fromList(list).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mdl) {
        ListSequence.fromList(SModelOperations.nodes(mdl, CONCEPTS.SelectedObject$U2)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.object$8cOt) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode ct) {
            SLinkOperations.setTarget(ct, LINKS.object$8cOt, toReplace);
          }
        });
        ListSequence.fromList(SModelOperations.nodes(mdl, CONCEPTS.SelectedList$pC)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.object$9HfT) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode ct) {
            SLinkOperations.setTarget(ct, LINKS.object$9HfT, toReplace);
          }
        });
      }
    });
  }

  /**
   * Because IBindable is an interface concept, the node query returns instances of every concept
   * that implements it. Each of those has its boundClassifier retargeted when it points at
   * lookingFor.
   */
  private void replaceIBindable(final List<SModel> list, final SNode lookingFor, final SNode toReplace, final AnActionEvent event) {
    ListSequence.fromList(list).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mdl) {
        ListSequence.fromList(SModelOperations.nodes(mdl, CONCEPTS.IBindable$dn)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.boundClassifier$bk2Q) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode bind) {
            SLinkOperations.setTarget(bind, LINKS.boundClassifier$bk2Q, toReplace);
          }
        });
      }
    });
  }

  /**
   * Retargets the boundObject reference of each PageCrtl node that points at lookingFor.
   */
  private void replacePageBind(final List<SModel> list, final SNode lookingFor, final SNode toReplace, final AnActionEvent event) {
    ListSequence.fromList(list).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mdl) {
        ListSequence.fromList(SModelOperations.nodes(mdl, CONCEPTS.PageCrtl$lE)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.boundObject$7AiE) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode pageBind) {
            SLinkOperations.setTarget(pageBind, LINKS.boundObject$7AiE, toReplace);
          }
        });
      }
    });
  }

  /**
   * Concept handles built from language and concept identifiers. The trailing string is the
   * concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept SelectedObject$U2 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
    /*package*/ static final SConcept SelectedList$pC = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
    /*package*/ static final SInterfaceConcept IBindable$dn = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept PageCrtl$lE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
  }

  /**
   * Link handles, each built from the identifiers of its declaring concept and of the link. The
   * two documentation2 entries belong to different concepts.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink status$iHEp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, 4533072425307746563L, "status");
    /*package*/ static final SContainmentLink member$L_2d = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink documentation2$ar25 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 5847590543402886013L, "documentation2");
    /*package*/ static final SContainmentLink documentation2$V0ZS = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, 5847590543402877731L, "documentation2");
    /*package*/ static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink object$8cOt = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
    /*package*/ static final SReferenceLink object$9HfT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
    /*package*/ static final SReferenceLink boundClassifier$bk2Q = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
  }

  /**
   * The name property comes from a third concept and is used on both Entity and ValueObject.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
