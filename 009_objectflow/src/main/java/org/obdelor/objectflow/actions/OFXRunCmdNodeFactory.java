/*
 * Fills in default values on freshly created nodes of the objectflow language. The first factory
 * picks a default page for a new run-command page from the command behind its parent. It chooses
 * by how many pages that parent already holds, then sets the page's name, bound-object kind and
 * conclusion from that choice. The second factory points a new successor handler at the next
 * unused unique successor command and gives it one page when that command has pages. The remaining
 * factories only assign fixed names. All setup methods read the static concept, link and property
 * handles kept in the nested CONCEPTS, LINKS and PROPS holders.
 */
package org.obdelor.objectflow.actions;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXRunCmd__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.PageCrtl__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXRuntimeDefinitions;

public class OFXRunCmdNodeFactory {
  /**
   * Sets up a new OFXRunCmdPage; its parent may be either a run command or a successor handler.
   */
  public static class NodeFactory_4503841283130208040 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      // command and nextPage are filled by whichever parent branch matches. nextPage is the number
      // of pages the parent already holds, and it serves as the zero-based index into the
      // command's pages.
      SNode command = null;
      int nextPage = 0;
      // Under a run command, the command comes from its getCommand behaviour method and the count
      // is over its pages link.
      if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.OFXRunCmd$40)) {
        command = (SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(SNodeOperations.cast(enclosingNode, CONCEPTS.OFXRunCmd$40), new Object[0]);
        nextPage = ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(enclosingNode, CONCEPTS.OFXRunCmd$40), LINKS.pages$orgr)).count();
      } else if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.OFXRunCmdSuccessorHandler$CA)) {
        // target of successor handler
        command = SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.OFXRunCmdSuccessorHandler$CA), LINKS.command$Ps0o);
        // Under a successor handler, the count is over successorPages instead of pages.
        nextPage = ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(enclosingNode, CONCEPTS.OFXRunCmdSuccessorHandler$CA), LINKS.successorPages$aNqW)).count();
      } else {
        // Any other parent aborts setup, so the code below always has a command taken from one of
        // the two branches.
        throw new RuntimeException("OFXRunCmdPage does not support handling of " + SNodeOperations.present(enclosingNode));
      }

      // Stays null only when a multi-page command has no pages at all; the new node is then left
      // without name, page or conclusion.
      SNode defaultPage = null;

      // Single-pager commands always yield their first page, whatever the position.
      if ((Boolean) Command__BehaviorDescriptor.isSinglePager_id1Csx3LqyLk2.invoke(command, new Object[0])) {
        defaultPage = (SNode) ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.pages$CGHC)).first();
      } else {
        // pick the page matching the position, or the last one if there are fewer pages
        int numOfPagesAvailable = ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.pages$CGHC)).count();
        // Example: a command with 3 pages gives index 1 for nextPage 1, falls back to the last
        // page (index 2) for nextPage 5, and with 0 pages chooses nothing.
        if (nextPage < numOfPagesAvailable) {
          defaultPage = (SNode) ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.pages$CGHC)).getElement(nextPage);
        } else if (numOfPagesAvailable > 0) {
          defaultPage = (SNode) ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.pages$CGHC)).getElement(numOfPagesAvailable - 1);
        }
      }


      if (defaultPage != null) {
        // Marks the new node as bound to the object, using the "boundObject" member of the
        // boundObjectType enum.
        SPropertyOperations.setEnum(newNode, PROPS.boundObjectType$XfDQ, 7866227139384347399L, "boundObject");
        // The name is built from the bound element type of the command's first page, rendered with
        // present and turned into an instance name by the runtime helper.
        String typeName = "" +
            SNodeOperations.present((SNode) PageCrtl__BehaviorDescriptor.getBoundElementType_id3AwmmzD_61E.invoke((SNode) ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.pages$CGHC)).first(), new Object[0]));
        SPropertyOperations.assign(newNode, PROPS.name$MnvL, OFXRuntimeDefinitions.getInstanceNameFromFQNameWithoutUnderscrores(typeName));
        // The page reference and the last conclusion child of that same chosen page are set
        // together.
        SLinkOperations.setTarget(newNode, LINKS.page$3Vnl, defaultPage);
        SLinkOperations.setTarget(newNode, LINKS.conclusion$3VAm, (SNode) ListSequence.fromList(SLinkOperations.getChildren(defaultPage, LINKS.conclusion$KGc$))
        .last());
      }
    }
  }

  /**
   * Sets up a new successor handler under a run command: the n-th handler added references the
   * n-th unique successor command.
   */
  public static class NodeFactory_3661925198220992514 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      SNode runCmd = SNodeOperations.cast(enclosingNode, CONCEPTS.OFXRunCmd$40);
      // The number of handlers already present becomes the index into the successor list.
      int currentCmd = ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(enclosingNode, CONCEPTS.OFXRunCmd$40), LINKS.successorHandler$IQHV)).count();
      SNode commandToRef = null;
      List<SNode> availableCommands = (List) Command__BehaviorDescriptor.getUniqueSuccessorCommands_id3bhLp3E0O7Y.invoke((SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(runCmd, new Object[0]), new Object[0]);

      // Example: with two unique successors and one existing handler, the new handler references
      // the second one. Once the handlers reach the count, commandToRef stays null.
      if (currentCmd < ListSequence.fromList(availableCommands).count()) {
        commandToRef = (SNode) ListSequence.fromList(availableCommands).getElement(currentCmd);
      }

      SLinkOperations.setTarget(newNode, LINKS.command$Ps0o, commandToRef);
      // A first page child is added only when the referenced command has at least one page.
      if (ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(newNode, LINKS.command$Ps0o), LINKS.pages$CGHC)).count() > 0) {
        // The new page's parent is this handler, which is the successor-handler branch of the
        // first factory.
        SNodeFactoryOperations.addNewChild(newNode, LINKS.successorPages$aNqW, CONCEPTS.OFXRunCmdPage$qy);
      }
    }
  }

  /**
   * This and the next two factories only assign a fixed default name to the new node.
   */
  public static class NodeFactory_4503841283134396658 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      SPropertyOperations.assign(newNode, PROPS.name$MnvL, "inbox");
    }
  }

  public static class NodeFactory_4503841283134398584 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      SPropertyOperations.assign(newNode, PROPS.name$MnvL, "inboxElement");
    }
  }

  public static class NodeFactory_3009814936674281814 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      SPropertyOperations.assign(newNode, PROPS.name$MnvL, "A Pair");
    }
  }

  /**
   * Concept handles are built from language and concept ids plus the qualified name, once, when
   * the holder class is loaded.
   */
  private static final class CONCEPTS {
    static final SConcept OFXRunCmd$40 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");
    static final SConcept OFXRunCmdSuccessorHandler$CA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, "org.obdelor.objectflow.structure.OFXRunCmdSuccessorHandler");
    static final SConcept OFXRunCmdPage$qy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, "org.obdelor.objectflow.structure.OFXRunCmdPage");
  }

  /**
   * Two different pages links exist: one on the run command and one on the command concept that
   * owns the pages being chosen from.
   */
  private static final class LINKS {
    static final SContainmentLink pages$orgr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131775L, "pages");
    static final SReferenceLink command$Ps0o = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283149007793L, "command");
    static final SContainmentLink successorPages$aNqW = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283148969517L, "successorPages");
    static final SContainmentLink pages$CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    static final SReferenceLink page$3Vnl = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075661L, "page");
    static final SReferenceLink conclusion$3VAm = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075662L, "conclusion");
    static final SContainmentLink conclusion$KGc$ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590837L, "conclusion");
    static final SContainmentLink successorHandler$IQHV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 4503841283149007813L, "successorHandler");
  }

  /**
   * name belongs to a different language than boundObjectType, as its separate language ids show.
   */
  private static final class PROPS {
    static final SProperty boundObjectType$XfDQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075497L, "boundObjectType");
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
