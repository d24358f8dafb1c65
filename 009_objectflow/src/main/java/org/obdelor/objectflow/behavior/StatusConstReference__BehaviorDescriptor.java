/*
 * Supplies the behavior of StatusConstReference nodes by declaring three behavior methods as
 * SMethod handles and mapping calls on them to static implementations. The runtime calls
 * invokeSpecial0, which finds the handle's position in BH_METHODS and switches to the matching
 * method, so that list and the switch must stay in the same order. getConstantValue turns the
 * referenced status element's value into a single-quoted text. The two-argument getScope offers
 * the elements of the referenced status when StatusElement is asked for, and hands every other
 * request to ScopeProvider's own behavior, as the three-argument getScope always does.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class StatusConstReference__BehaviorDescriptor extends BaseBHDescriptor {

    /**
     * getConcept returns this handle, and every SMethod below is bound to it, which ties the
     * methods to StatusConstReference nodes.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");

    /**
     * Handle that callers pass to the behavior runtime; baseMethodId and languageId tie it to the
     * declaration it overrides, and invokeSpecial0 maps it back to the static method of the same
     * name.
     */
    public static final SMethod<String> getConstantValue_id51BqQ8KtRx7 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
        .name("getConstantValue").modifiers(8, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(5793717515099535431L)
        .languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
    /**
     * Overload taking a kind, a containment link and an index; the index arrives boxed in the
     * parameter array.
     */
    public static final SMethod<Scope> getScope_id52_Geb4QFgX = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class))
        .name("getScope").modifiers(8, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(5811245382203257917L)
        .languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{
            SMethodBuilder.createJavaParameter(Object.class, ""),
            SMethodBuilder.createJavaParameter(SContainmentLink.class, ""),
            SMethodBuilder.createJavaParameter(int.class, "")
        });
    public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class))
        .name("getScope").modifiers(8, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(5811245382203252452L)
        .languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{
            SMethodBuilder.createJavaParameter(Object.class, ""),
            SMethodBuilder.createJavaParameter(Object.class, "")
        });

    /**
     * A method's position in this list is its dispatch key, because invokeSpecial0 switches on
     * indexOf; reordering entries without reordering the cases would run the wrong implementation.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
        getConstantValue_id51BqQ8KtRx7,
        getScope_id52_Geb4QFgX,
        getScope_id52_Geb4QDV$);

    /**
     * Called from initNode for each new node; its body is empty, so nodes get no extra setup.
     */
    private static void ___init___(@NotNull SNode __thisNode__) {
    }

    static String getConstantValue_id51BqQ8KtRx7(@NotNull SNode __thisNode__) {
        {
            // The operation child must be a StatusElementReference; any other node ends evaluation
            // with a RuntimeException instead of a value.
            if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.operation), CONCEPTS.statusElementReference))) {
                throw new RuntimeException("Only status element references are allowed here.");
            }
            // Follows operation, then its statusElement reference, then that element's value
            // property, and wraps it in single quotes, so a value of OPEN becomes 'OPEN'.
            return "\'" + SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.operation), CONCEPTS.statusElementReference), LINKS.statusElementLink), PROPS.value) + "\'";
        }
    }

    static Scope getScope_id52_Geb4QFgX(@NotNull SNode __thisNode__, SAbstractConcept kind, SContainmentLink link, int index) {
        // This concept adds nothing here: the call goes straight to ScopeProvider's implementation
        // on the same node with the same arguments.
        return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QFgX.invoke0(__thisNode__, CONCEPTS.scopeProvider, new Object[]{kind, link, index});
    }

    static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
        {
            // isExactly matches StatusElement itself only, so a request for a subconcept of it
            // falls through to the default scope below.
            if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.statusElementConcept)) {
                // The candidates are the element children of the status this node references,
                // looked up by name.
                return ListScope.forNamedElements(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.status), LINKS.element));
            }
            return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPTS.scopeProvider, new Object[]{kind, child});
        }
    }

    StatusConstReference__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        ___init___(node);
    }

    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        // Handles are matched by list position, so a handle from another descriptor gives -1 and
        // fails before the switch.
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0:
                return (T) getConstantValue_id51BqQ8KtRx7(node);
            case 1:
                // Arguments are taken by position and cast; the Integer is unboxed into the int
                // parameter, so a null index would throw NullPointerException.
                return (T) getScope_id52_Geb4QFgX(node, (SAbstractConcept) parameters[0], (SContainmentLink) parameters[1], (Integer) parameters[2]);
            case 2:
                return (T) getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
        }
        throw new BHMethodNotFoundException(this, method);
    }

    /**
     * Dispatch for calls made on the concept rather than a node; no method here is of that kind,
     * so the switch is empty and every call ends in BHMethodNotFoundException.
     */
    protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
        }
        throw new BHMethodNotFoundException(this, method);
    }

    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        // Returns the same list that fixes dispatch order.
        return BH_METHODS;
    }

    @NotNull
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }

    /**
     * Link handles resolved once and used by the traversals in getConstantValue and getScope.
     */
    private static final class LINKS {

        /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
        /*package*/ static final SReferenceLink statusElementLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
        /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
        /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    }

    /**
     * Concept handles for the instance checks and casts above, including ScopeProvider, the target
     * of both delegating calls.
     */
    private static final class CONCEPTS {

        /*package*/ static final SConcept statusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
        /*package*/ static final SInterfaceConcept scopeProvider = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
        /*package*/ static final SConcept statusElementConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
    }

    /**
     * The value property read from the referenced status element in getConstantValue.
     */
    private static final class PROPS {

        /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
    }
}
