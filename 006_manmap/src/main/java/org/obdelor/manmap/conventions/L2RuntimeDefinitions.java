package org.obdelor.manmap.conventions;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponentCall__BehaviorDescriptor;

/**
 * Naming and dependency rules for the runtime components (repositories, services) that generated
 * code wires together. A component gets one field per runtime component it needs, named by
 * getInstanceNameFromFQName.
 */
public class L2RuntimeDefinitions {

  /**
   * Components every generated component is given, after the ones it calls.
   */
  private static final String[] DEFAULT_REQUIREMENTS = {"org.obdelor.objectflow.runtime.IOFXPlatform", "org.obdelor.objectflow.runtime.IOFXTranslationProvider"};

  public L2RuntimeDefinitions() {
  }

  /**
   * "a.b.Domain.RepoInvoice" gives "__DomainRepoInvoice": two underscores, the last package part
   * and the simple class name. A name without package gives "__" plus the name.
   */
  public static String getInstanceNameFromFQName(String fqName) {
    String simpleName = fqName.substring(fqName.lastIndexOf(".") + 1);
    String pkg = (fqName.contains(".") ? fqName.substring(0, fqName.lastIndexOf(".")) : "");
    return "__" + pkg.substring(pkg.lastIndexOf(".") + 1) + simpleName;
  }

  /**
   * Fully qualified names of the runtime components the component's code calls, each once and in
   * the order first met, followed by the default components.
   */
  public static List<String> calcL2RTRequirementsInComponent(SNode component) {
    final List<String> requirements = ListSequence.fromList(new ArrayList<String>());
    ListSequence.fromList(SNodeOperations.getNodeDescendants(component, CONCEPTS.L2RTComponentCall, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
      public void visit(SNode call) {
        ListSequence.fromList(requirements).addElement((String) L2RTComponentCall__BehaviorDescriptor.getRtComponentFQName_id4Wj1gYKHbnw.invoke(call));
      }
    });
    for (String req : DEFAULT_REQUIREMENTS) {
      ListSequence.fromList(requirements).addElement(req);
    }
    return ListSequence.fromList(requirements).distinct().toList();
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept L2RTComponentCall = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514873L, "org.obdelor.manmap.structure.L2RTComponentCall");
  }
}
