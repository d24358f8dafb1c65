/*
 * Supplies the behavior of the OFXRunCmdSuccessorHandler concept, chiefly its scope lookup. The
 * single declared method, getScope, is dispatched by its position in BH_METHODS. For a PageCrtl
 * request, the scope is built from the pages of the command that the node references. All other
 * requests go to the inherited ScopeProvider implementation. The concept-level dispatcher has no
 * static methods to call, so it rejects every method.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.EmptyScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXRunCmdSuccessorHandler__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, "org.obdelor.objectflow.structure.OFXRunCmdSuccessorHandler");
  /**
   * Declares getScope as an override of the ScopeProvider method with this base id. Its two
   * untyped parameters are cast by invokeSpecial0 to a concept and a node.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * A method's index in this list is its case number in both dispatchers, so getScope must stay at
   * index 0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getScope_id52_Geb4QDV$);

  /*package*/ OFXRunCmdSuccessorHandler__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // init is empty, so a new node gets no initial state from this descriptor.
    OFXRunCmdSuccessorHandler__BehaviorDescriptor.init(node);
  }

  private static void init(@NotNull SNode thisNode) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Any method not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The parameters are cast without checks, so a call with other types or fewer than two
        // entries fails with a ClassCastException or an ArrayIndexOutOfBoundsException.
        return (T)OFXRunCmdSuccessorHandler__BehaviorDescriptor.getScope(node, (SAbstractConcept)parameters[0], (SNode)parameters[1]);
      default:
        throw new BHMethodNotFoundException(OFXRunCmdSuccessorHandler__BehaviorDescriptor.this, method);
    }
  }

  // Pages are resolved from the referenced command; everything else goes to the default scope provider.
  static Scope getScope(@NotNull final SNode thisNode, SAbstractConcept kind, SNode child) {
    // isExactly matches PageCrtl itself and not its subconcepts, so a request for a subconcept
    // goes to the default provider.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.pageCrtl$Er)) {
      // Without a referenced command there are no pages to offer, so an empty scope is returned
      // instead of null.
      if (SLinkOperations.getTarget(thisNode, LINKS.command$lLNu) == null) {
        return new EmptyScope();
      }
      // Builds the scope from the pages children of the referenced command, matched by their
      // names.
      return ListScope.forNamedElements(SLinkOperations.getChildren(SLinkOperations.getTarget(thisNode, LINKS.command$lLNu), LINKS.pages$_x_1));
    }
    // Runs the ScopeProvider implementation on this node, much like a super call, and passes kind
    // and child on unchanged.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(thisNode, CONCEPTS.scopeProvider$ds, new Object[]{kind, child});
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // getScope is per node, so no case exists here, and even a known method throws.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(OFXRunCmdSuccessorHandler__BehaviorDescriptor.this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * command is a reference from the handler. pages is a child link of a different concept and is
   * read on the command's target.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink command$lLNu = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283149007793L, "command");
    /*package*/ static final SContainmentLink pages$_x_1 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept pageCrtl$Er = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
    /*package*/ static final SInterfaceConcept scopeProvider$ds = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
  }
}
