/*
 * Decides whether a command-call node is free of ISelected nodes, the only thing checked here. The
 * search area depends on the call's behavior method hasArgumentsGiven. When it returns true, only
 * the nodes below the call are searched. Otherwise the parameters of the command the call
 * references are searched. Any match makes viableForIModules return false.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.CommandCallBasis__BehaviorDescriptor;

public class AppMenuStructureChecker {
  public AppMenuStructureChecker() {
  }
  public static boolean viableForIModules(SNode act) {
    // The flag is held in a Wrappers._boolean because the visitAll lambda below cannot assign a
    // plain local. It starts as true, so a call with no matches, or a command with no parameters,
    // counts as viable.
    Wrappers._boolean ok = new Wrappers._boolean(true);

    if ((boolean)CommandCallBasis__BehaviorDescriptor.hasArgumentsGiven_id5TC7JC3XxIG.invoke(act)) {
      // The false argument leaves act itself out of the search, so only nodes below it count.
      if (ListSequence.fromList(SNodeOperations.getNodeDescendants(act, CONCEPTS.ISelected$St, false, new SAbstractConcept[]{})).count() > 0) {
        ok.value = false;
      }
    } else {
      // Without given arguments, each parameter of the referenced command is searched instead. The
      // flag is only ever cleared, so a single matching parameter decides the result.
      ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(act, LINKS.command$aEih), LINKS.parameter$hTPV)).visitAll(child -> {
        if (ListSequence.fromList(SNodeOperations.getNodeDescendants(((SNode)child), CONCEPTS.ISelected$St, false, new SAbstractConcept[]{})).count() > 0) {
          ok.value = false;
        }
      });
    }

    return ok.value;
  }
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ISelected$St = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L, "org.obdelor.objectflow.structure.ISelected");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink parameter$hTPV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
  }
}
