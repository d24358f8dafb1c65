/*
 * Converts a selected Entity node into a DTO node, or a DTO into an Entity, as an MPS editor
 * action. doExecute builds a fresh node of the opposite concept and carries over the name,
 * members, documentation, business properties and status. It then hands the old and new node to
 * four helpers, which walk every project model and repoint references from the old node to the new
 * one. Only after all references are rewired is the new node swapped into the old one's place. The
 * nested CONCEPTS, PROPS and LINKS classes hold the metadata handles that every step looks up.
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
import jetbrains.mps.internal.collections.runtime.Sequence;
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

public class ConvertEntityAndDTO_Action extends BaseAction {
  private static final Icon ICON = null;

  /**
   * Makes the action always visible and gives it UNDO_PROJECT access, which governs how its model
   * edits are wrapped for undo; its update step runs in the background.
   */
  public ConvertEntityAndDTO_Action() {
    super("Werkbank - Convert Entities / DTO", "Entity2DTO and DTO2Entity", ICON);
    this.setIsAlwaysVisible(true);
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }

  /**
   * Returning true lets the platform offer the action while indexes are still being built (dumb
   * mode).
   */
  public boolean isDumbAware() {
    return true;
  }

  /**
   * Enables the action only when the base checks pass and the event carries both a frame and an
   * MPS project. The selected node is read but does not affect the result, so a wrong or missing
   * selection is left to doExecute, which reports it in a dialog.
   */
  protected boolean collectActionData(AnActionEvent event, Map<String, Object> _params) {
    if(!(super.collectActionData(event, _params))) {
      return false;
    }
    Frame frame = event.getData(MPSCommonDataKeys.FRAME);
    if(frame == null) {
      return false;
    }
    MPSProject project = event.getData(MPSCommonDataKeys.MPS_PROJECT);
    if(project == null) {
      return false;
    }
    SNode data = event.getData(MPSCommonDataKeys.NODE);
    return true;
  }

  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {
    SNode selectedNode = event.getData(MPSCommonDataKeys.NODE);
    // Anything other than a non-null Entity or DTO selection falls through to the error dialog at
    // the end.
    if(selectedNode != null && (SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.Entity$WP) || SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.DTO$UE))) {
      // Collects the project's models into one list so that each of the four reference helpers
      // walks the same set.
      final List<SModel> models = ListSequence.fromList(new ArrayList<SModel>());
      for(SModel mod : Sequence.fromIterable(((Iterable<SModel>) event.getData(MPSCommonDataKeys.MPS_PROJECT).getProjectModels()))) {
        ListSequence.fromList(models).addElement(mod);
      }
      if(SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.Entity$WP)) {
        // Convert Entity to DTO
        SNode bo = SNodeOperations.cast(selectedNode, CONCEPTS.Entity$WP);
        // Built from the same ids as CONCEPTS.DTO$UE, so the new node is an instance of the DTO
        // concept.
        SNode newVo = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO"));
        SPropertyOperations.assign(newVo, PROPS.name$MnvL, SPropertyOperations.getString(bo, PROPS.name$MnvL));
        // member and businessProperties use one link handle on both sides because those links are
        // declared on concepts other than Entity or DTO, so both concepts have them.
        ListSequence.fromList(SLinkOperations.getChildren(newVo, LINKS.member$L_2d)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(bo, LINKS.member$L_2d)));
        // documentation2 and status are declared separately on Entity and DTO, so each has its own
        // link handle. Here the Entity link is read and the DTO link written: documentation2$V0ZS
        // to documentation2$_ebi, and below status$iHEp to status$agas.
        SLinkOperations.setTarget(newVo, LINKS.documentation2$_ebi, SLinkOperations.getTarget(bo, LINKS.documentation2$V0ZS));
        ListSequence.fromList(SLinkOperations.getChildren(newVo, LINKS.businessProperties$cI4J)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(bo, LINKS.businessProperties$cI4J)));
        ListSequence.fromList(SLinkOperations.getChildren(newVo, LINKS.status$agas)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(bo, LINKS.status$iHEp)));

        // References are rewired while the old node is still in its model. Each helper matches by
        // identity (==) against the old node, so only references that resolve to that very node
        // are redirected.
        replaceClassifierType(models, bo, newVo, event);
        // Redirect references to the old Entity onto the new DTO
        replaceSelectedObjects(models, bo, newVo, event);
        replaceIBindable(models, bo, newVo, event);
        replacePageBind(models, bo, newVo, event);
        // Only now does the new node take the old one's place under its parent, which takes the
        // old node out of the model.
        SNodeOperations.replaceWithAnother(bo, newVo);
      } else {
        // Convert DTO to Entity
        SNode vo = SNodeOperations.cast(selectedNode, CONCEPTS.DTO$UE);
        // Built from the same ids as CONCEPTS.Entity$WP; this branch mirrors the one above with
        // the per-concept links swapped.
        SNode newBo = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity"));
        SPropertyOperations.assign(newBo, PROPS.name$MnvL, SPropertyOperations.getString(vo, PROPS.name$MnvL));
        ListSequence.fromList(SLinkOperations.getChildren(newBo, LINKS.member$L_2d)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.member$L_2d)));
        // Reads the DTO's documentation2$_ebi and writes the Entity's documentation2$V0ZS; status
        // below goes from status$agas to status$iHEp.
        SLinkOperations.setTarget(newBo, LINKS.documentation2$V0ZS, SLinkOperations.getTarget(vo, LINKS.documentation2$_ebi));
        ListSequence.fromList(SLinkOperations.getChildren(newBo, LINKS.businessProperties$cI4J)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.businessProperties$cI4J)));
        ListSequence.fromList(SLinkOperations.getChildren(newBo, LINKS.status$iHEp)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.status$agas)));

        // Same order as the Entity branch: every reference is redirected before the swap, while
        // the DTO can still be matched by identity.
        replaceClassifierType(models, vo, newBo, event);
        // Redirect references to the old DTO onto the new Entity
        replaceSelectedObjects(models, vo, newBo, event);
        replaceIBindable(models, vo, newBo, event);
        replacePageBind(models, vo, newBo, event);
        SNodeOperations.replaceWithAnother(vo, newBo);
      }
    } else {
      // collectActionData already required a frame for the action to be enabled, so the dialog is
      // parented to the IDE window.
      JOptionPane.showMessageDialog(event.getData(MPSCommonDataKeys.FRAME), "Selected an Entity or a DTO which should be converted.", "Wrong selection in project explorer", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * For each model, finds every baseLanguage ClassifierType whose classifier reference is the old
   * node and points it at the replacement, so Java-style type references follow the conversion.
   * Models with no match are left unchanged.
   */
  private void replaceClassifierType(List<SModel> models, final SNode lookingFor, final SNode toReplace, AnActionEvent event) {
    ListSequence.fromList(models).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mod) {
        // Replace classifier types where object is used
        ListSequence.fromList(SModelOperations.nodes(mod, CONCEPTS.ClassifierType$bL)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.classifier$cxMr) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            SLinkOperations.setTarget(it, LINKS.classifier$cxMr, toReplace);
          }
        });
      }
    });
  }

  /**
   * Handles two concepts in each model pass: SelectedObject nodes through their object link, then
   * SelectedList nodes through theirs. The two links share the name object but are distinct
   * handles (object$8cOt and object$9HfT), so each concept needs its own query.
   */
  private void replaceSelectedObjects(List<SModel> models, final SNode lookingFor, final SNode toReplace, AnActionEvent event) {
    ListSequence.fromList(models).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mod) {
        // Replace selected objects and selected lists where object is used
        ListSequence.fromList(SModelOperations.nodes(mod, CONCEPTS.SelectedObject$U2)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.object$8cOt) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            SLinkOperations.setTarget(it, LINKS.object$8cOt, toReplace);
          }
        });
        ListSequence.fromList(SModelOperations.nodes(mod, CONCEPTS.SelectedList$pC)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.object$9HfT) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            SLinkOperations.setTarget(it, LINKS.object$9HfT, toReplace);
          }
        });
      }
    });
  }

  /**
   * Queries by the IBindable interface concept, so one pass per model covers every concept that
   * implements it. Each match whose boundClassifier is the old node is repointed at the
   * replacement.
   */
  private void replaceIBindable(List<SModel> models, final SNode lookingFor, final SNode toReplace, AnActionEvent event) {
    ListSequence.fromList(models).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mod) {
        ListSequence.fromList(SModelOperations.nodes(mod, CONCEPTS.IBindable$dn)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.boundClassifier$bk2Q) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            SLinkOperations.setTarget(it, LINKS.boundClassifier$bk2Q, toReplace);
          }
        });
      }
    });
  }

  /**
   * Repoints boundObject on PageCrtl nodes. It is the last rewiring step the caller runs before
   * swapping the nodes.
   */
  private void replacePageBind(List<SModel> models, final SNode lookingFor, final SNode toReplace, AnActionEvent event) {
    ListSequence.fromList(models).visitAll(new IVisitor<SModel>() {
      public void visit(SModel mod) {
        // Replace bound object of page controllers where object is used
        ListSequence.fromList(SModelOperations.nodes(mod, CONCEPTS.PageCrtl$lE)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.boundObject$7AiE) == lookingFor;
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            SLinkOperations.setTarget(it, LINKS.boundObject$7AiE, toReplace);
          }
        });
      }
    });
  }

  /**
   * Concept handles, each built from a language id pair, a concept id and a fully qualified name.
   * Entity, DTO, SelectedObject, SelectedList and PageCrtl share one language id pair;
   * ClassifierType comes from baseLanguage and IBindable from the dataux language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept SelectedObject$U2 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
    /*package*/ static final SConcept SelectedList$pC = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
    /*package*/ static final SInterfaceConcept IBindable$dn = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept PageCrtl$lE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
  }

  /**
   * The name property is declared in another language, so this single handle serves both Entity
   * and DTO.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Link handles keyed by language id pair, owning concept id and link id. When the third value
   * matches a concept in CONCEPTS, that concept owns the link. This is why documentation2 and
   * status each appear twice, once under the DTO id and once under the Entity id, while member and
   * businessProperties appear once.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member$L_2d = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink documentation2$_ebi = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, 5847590543402886019L, "documentation2");
    /*package*/ static final SContainmentLink documentation2$V0ZS = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, 5847590543402877731L, "documentation2");
    /*package*/ static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
    /*package*/ static final SContainmentLink status$agas = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, 3498431509526788839L, "status");
    /*package*/ static final SContainmentLink status$iHEp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, 4533072425307746563L, "status");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink object$8cOt = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
    /*package*/ static final SReferenceLink object$9HfT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
    /*package*/ static final SReferenceLink boundClassifier$bk2Q = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
  }
}
