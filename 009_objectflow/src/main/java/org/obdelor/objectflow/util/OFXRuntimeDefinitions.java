/*
 * Derives runtime wiring from objectflow model nodes during generation. One method gathers the
 * distinct runtime component names called from a command's enablement and permission subtrees. Two
 * string helpers trim fully qualified names. genTimeDependencyResolver turns persistence
 * descriptors, runtime components and commands into one flat list of new config-instance nodes,
 * each pairing an instance name with a class-name string literal. The nested LINKS, CONCEPTS and
 * PROPS holders cache the meta handles used to read and build those nodes, and the class reuses
 * the instance-name rule inherited from L2RuntimeDefinitions.
 */
package org.obdelor.objectflow.util;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponentCall__BehaviorDescriptor;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;
import org.obdelor.manmap.conventions.L2RuntimeDefinitions;
import org.obdelor.objectflow.behavior.ISpaceNamed__BehaviorDescriptor;
import org.obdelor.objectflow.runtime.MoVersion;

public class OFXRuntimeDefinitions extends L2RuntimeDefinitions {
  /**
   * Walks two child lists of the command, andIsEnabledNew and then permissionNew, and records the
   * component FQ name of every L2RTComponentCall found under them; a command with no such children
   * yields an empty list.
   */
  public static List<String> calcO2ExternalRuntimeRequirementsForCommand(SNode command) {
    List<String> components = ListSequence.fromList(new ArrayList<String>());
    ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.andIsEnabledNew)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode andIsEnabled) {
        // The true flag makes the search inclusive, so an andIsEnabled child that is itself a
        // component call is counted along with its descendants.
        ListSequence.fromList(SNodeOperations.getNodeDescendants(andIsEnabled, CONCEPTS.L2RTComponentCall, true, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
          public void visit(SNode call) {
            ListSequence.fromList(components).addElement((String) L2RTComponentCall__BehaviorDescriptor.getRtComponentFQName_id4Wj1gYKHbnw.invoke(call));
          }
        });
      }
    });
    ListSequence.fromList(SLinkOperations.getChildren(command, LINKS.permissionNew)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode permission) {
        ListSequence.fromList(SNodeOperations.getNodeDescendants(permission, CONCEPTS.L2RTComponentCall, true, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
          public void visit(SNode call) {
            ListSequence.fromList(components).addElement((String) L2RTComponentCall__BehaviorDescriptor.getRtComponentFQName_id4Wj1gYKHbnw.invoke(call));
          }
        });
      }
    });
    // The same component may be called from several conditions, or from both lists, so duplicates
    // are dropped before returning.
    return ListSequence.fromList(components).distinct().toList();
  }
  /**
   * Keeps the text after the last dot, e.g. "a.b.Cmd" gives lastIndexOf 3, substring(4) = "Cmd";
   * with no dot lastIndexOf is -1, so the whole string is returned.
   */
  public static String getNameFromFQName(String fqName) {
    return fqName.substring(fqName.lastIndexOf(".") + 1);
  }
  /**
   * Applies the inherited instance-name rule first and only then strips every underscore from its
   * result.
   */
  public static String getInstanceNameFromFQNameWithoutUnderscrores(String fqName) {
    return L2RuntimeDefinitions.getInstanceNameFromFQName(fqName).replace("_", "");
  }
  /**
   * Builds one config instance per persistence mapping, then one per component, then one per
   * distinct command module, in that order. The nodes are newly created here and not attached to
   * any parent, so the caller must place them.
   */
  public static List<SNode> genTimeDependencyResolver(List<SNode> pdescs, List<SNode> components, List<SNode> commands) {
    List<SNode> allInstances = ListSequence.fromList(new ArrayList<SNode>());
    // Reassigning the parameters to de-duplicated lists keeps repeated inputs from producing
    // repeated instances without touching the caller's lists.
    pdescs = ListSequence.fromList(pdescs).distinct().toList();
    components = ListSequence.fromList(components).distinct().toList();
    commands = ListSequence.fromList(commands).distinct().toList();
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    // Mappings are collected from every descriptor before any node is built, so their instances
    // come first in the result.
    ListSequence.fromList(pdescs).visitAll(new IVisitor<SNode>() {
      public void visit(SNode pdesc) {
        ListSequence.fromList(mappings).addSequence(ListSequence.fromList(SLinkOperations.getChildren(pdesc, LINKS.persistenceMapping)));
      }
    });
    ListSequence.fromList(mappings).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode mapping) {
        SNode instance = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance"));
        // For a mapping, the instance name and the class-name literal are both the mapping's FQ
        // name.
        SPropertyOperations.assign(instance, PROPS.name, (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(mapping));
        // The className child must exist before the next line can assign its value property.
        SLinkOperations.setTarget(instance, LINKS.className, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral")));
        SPropertyOperations.assign(SLinkOperations.getTarget(instance, LINKS.className), PROPS.value, (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(mapping));
        ListSequence.fromList(allInstances).addElement(instance);
      }
    });
    ListSequence.fromList(components).visitAll(new IVisitor<SNode>() {
      public void visit(SNode component) {
        SNode instance = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance"));
        // For a component, the name is derived from its class FQ name by the inherited
        // instance-name rule, while the literal keeps the class FQ name unchanged.
        SPropertyOperations.assign(instance, PROPS.name, L2RuntimeDefinitions.getInstanceNameFromFQName((String) L2RTComponent__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz.invoke(component)));
        SLinkOperations.setTarget(instance, LINKS.className, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral")));
        SPropertyOperations.assign(SLinkOperations.getTarget(instance, LINKS.className), PROPS.value, (String) L2RTComponent__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz.invoke(component));
        ListSequence.fromList(allInstances).addElement(instance);
      }
    });
    // With no commands, no command-module instances are added.
    if (ListSequence.fromList(commands).count() > 0) {
      final List<String> cmdModuleInstanceNames = ListSequence.fromList(new ArrayList<String>());
      ListSequence.fromList(commands).visitAll(new IVisitor<SNode>() {
        public void visit(SNode command) {
          // Several commands can map to the same module instance name, so each name is kept only
          // once, in first-seen order.
          String lookingFor = MoVersion.getCmdModuleInstanceName((String) ISpaceNamed__BehaviorDescriptor.getEscapedFqName_id6ffh1MX_A66.invoke(command));
          if (!(ListSequence.fromList(cmdModuleInstanceNames).contains(lookingFor))) {
            ListSequence.fromList(cmdModuleInstanceNames).addElement(lookingFor);
          }
        }
      });
      ListSequence.fromList(cmdModuleInstanceNames).visitAll(new IVisitor<String>() {
        public void visit(final String moduleInstanceName) {
          SNode instance = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance"));
          String cmdInstanceModuleName = moduleInstanceName;
          SPropertyOperations.assign(instance, PROPS.name, cmdInstanceModuleName);
          SLinkOperations.setTarget(instance, LINKS.className, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral")));
          // The class name is rebuilt from the instance name by turning underscores into dots,
          // e.g. "org_x_Mod" becomes "org.x.Mod".
          SPropertyOperations.assign(SLinkOperations.getTarget(instance, LINKS.className), PROPS.value, cmdInstanceModuleName.replace("_", "."));
          ListSequence.fromList(allInstances).addElement(instance);
        }
      });
    }
    return allInstances;
  }

  /**
   * Cached containment-link handles for the command, persistence descriptor and config-instance
   * children read or set above.
   */
  private static final class LINKS {
    static final SContainmentLink andIsEnabledNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4222064144042812753L, "andIsEnabledNew");
    static final SContainmentLink permissionNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1243073729492713846L, "permissionNew");
    static final SContainmentLink persistenceMapping = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900124823L, 871579071900209328L, "persistenceMapping");
    static final SContainmentLink className = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, 478945708907003567L, "className");
  }

  /**
   * Interface concept used to find component calls anywhere in a subtree.
   */
  private static final class CONCEPTS {
    static final SInterfaceConcept L2RTComponentCall = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514873L, "org.obdelor.manmap.structure.L2RTComponentCall");
  }

  /**
   * The name property set on each config instance and the value property of the string literal.
   */
  private static final class PROPS {
    static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
