/*
 * Supplies the two behavior methods of the IIncludeAbleMapsClassConcept interface concept, each a
 * type test on the node's concept. Callers hold the public SMethod handles. The runtime calls
 * invokeSpecial0, which finds the handle's index in BH_METHODS and switches to the static
 * implementation. It boxes the boolean result to fit the generic return type. Both tests read only
 * the node's concept, so they share no state and need no call order.
 */
package org.obdelor.manmap.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IIncludeAbleMapsClassConcept__BehaviorDescriptor extends BaseBHDescriptor {

    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 7869225135039557423L, "org.obdelor.manmap.structure.IIncludeAbleMapsClassConcept");

    /**
     * Handle for the NoKeyMapperField test; it takes no parameters and sits at index 0 in
     * BH_METHODS.
     */
    public static final SMethod<Boolean> isNoKeyMapper_idYzHupreTAQ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNoKeyMapper").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1126944332750494134L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    /**
     * Handle for the EntityMapping test, at index 1.
     */
    public static final SMethod<Boolean> isEntityMapper_idYzHupreUSM = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isEntityMapper").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1126944332750499378L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    /**
     * The case numbers in invokeSpecial0 depend on this order, so reordering the list without
     * changing the switch would swap the two tests.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isNoKeyMapper_idYzHupreTAQ, isEntityMapper_idYzHupreUSM);

    /**
     * Empty, so initNode leaves new nodes unchanged.
     */
    private static void ___init___(@NotNull final SNode __thisNode__) {
    }




    /**
     * Returns true when the node's concept is NoKeyMapperField or a sub-concept of it, and false
     * for any other concept.
     */
    static boolean isNoKeyMapper_idYzHupreTAQ(@NotNull final SNode __thisNode__) {
        return SNodeOperations.isInstanceOf(__thisNode__, CONCEPTS.NoKeyMapperField$gJ);
    }

    /**
     * The same check against EntityMapping; the two methods differ only in the concept tested.
     */
    static boolean isEntityMapper_idYzHupreUSM(@NotNull final SNode __thisNode__) {
        return SNodeOperations.isInstanceOf(__thisNode__, CONCEPTS.EntityMapping$JV);
    }



    IIncludeAbleMapsClassConcept__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
        ___init___(node);
    }

    /**
     * parameters is ignored because neither method takes arguments. Each boolean is boxed to
     * Boolean before the unchecked cast to T.
     */
    protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0:
                return (T) ((Boolean) isNoKeyMapper_idYzHupreTAQ(node));
            case 1:
                return (T) ((Boolean) isEntityMapper_idYzHupreUSM(node));
            default:
                throw new BHMethodNotFoundException(this, method);
        }
    }

    /**
     * No concept-level behavior exists here, so every handle ends in BHMethodNotFoundException.
     */
    protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            default:
                throw new BHMethodNotFoundException(this, method);
        }
    }

    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        return BH_METHODS;
    }

    @NotNull
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }

    /**
     * Concept handles for the two instance tests, resolved when this holder class is first
     * touched.
     */
    private static final class CONCEPTS {
        /*package*/ static final SConcept NoKeyMapperField$gJ = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
        /*package*/ static final SConcept EntityMapping$JV = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    }
}
