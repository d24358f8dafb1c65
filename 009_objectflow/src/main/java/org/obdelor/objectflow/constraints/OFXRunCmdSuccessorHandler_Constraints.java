/*
 * Narrows the command reference of a successor handler to the successor commands of the command
 * being run. createScope climbs from the context node to the enclosing run-command node and asks
 * its behavior for the command. It then asks that command's behavior for its unique successor
 * commands and exposes them as a name-based scope. The scope is recomputed on every request rather
 * than cached.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXRunCmd__BehaviorDescriptor;

public class OFXRunCmdSuccessorHandler_Constraints extends BaseConstraintsDescriptor {
  public OFXRunCmdSuccessorHandler_Constraints() {
    super(CONCEPTS.OFXRunCmdSuccessorHandler);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor commandDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.command, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public SNodeReference getSearchScopeValidatorNode() {
            // Opaque id of the rule node that defines this scope.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3661925198219881150");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // Read inside out: an inclusive ancestor lookup for OFXRunCmd, then getCommand on it
            // with no arguments, then getUniqueSuccessorCommands on that command. The casts adapt
            // the behavior results to the types the next call and ListScope take. For a command
            // whose successors are X and Y, the scope offers X and Y by name.
            return ListScope.forNamedElements((Iterable) Command__BehaviorDescriptor.getUniqueSuccessorCommands_id3bhLp3E0O7Y.invoke((SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.OFXRunCmd, true, false), new Object[]{}), new Object[]{}));
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // Only the command link gets a custom descriptor in this map.
    references.put(commandDescriptor.getReference(), commandDescriptor);
    return references;
  }

  /**
   * OFXRunCmd is needed here only as the ancestor target in createScope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdSuccessorHandler = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, "org.obdelor.objectflow.structure.OFXRunCmdSuccessorHandler");
    /*package*/ static final SConcept OFXRunCmd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283149007793L, "command");

    private LINKS() {
    }
  }
}
