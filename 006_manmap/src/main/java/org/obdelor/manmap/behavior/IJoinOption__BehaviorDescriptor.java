/*
 * Implements the behavior methods of the IJoinOption interface concept, which derive instance
 * names, a key name, an SQL alias and related nodes for one join option. Most methods first call
 * getEntityMapping through its handle, since this descriptor has no body for it. They then ask the
 * IMapsClassConcept descriptor for the class type or class concept of that mapping. Names combine
 * the class concept's name with the node's index in its parent, so moving a node changes them. The
 * runtime dispatches through invokeSpecial0 by the handle's index in BH_METHODS.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IJoinOption__BehaviorDescriptor extends BaseBHDescriptor {

    /**
     * The interface concept that all handles below are bound to.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 5156615240064015610L, "org.obdelor.manmap.structure.IJoinOption");

    public static final SMethod<SNode> getJoinedClassAsType_id1NLiuQti4UL = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getJoinedClassAsType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2085529387344088753L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    public static final SMethod<String> getClassInstanceName_id1NLiuQti4Xm = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getClassInstanceName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2085529387344088918L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    public static final SMethod<String> getClassInstanceKeyName_id1HOHq98IJIS = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getClassInstanceKeyName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1978405844932033464L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    public static final SMethod<String> getSqlTableAlias_id1H_ywRYwY9P = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlTableAlias").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804381094517L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    /**
     * Index 4. This descriptor has no implementation for it, so the methods here reach it only
     * through this handle's invoke.
     */
    public static final SMethod<SNode> getEntityMapping_id1NLiuQti4QY = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getEntityMapping").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2085529387344088510L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    public static final SMethod<SNode> getEntiyMappingUsed_id5Wi2c3mtfN7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getEntiyMappingUsed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6850547607508679879L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    public static final SMethod<List<SNode>> getAdditionalTableReference_id5Wi2c3mrq$F = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAdditionalTableReference").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6850547607508199723L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

    /**
     * Index 7; like getEntityMapping, it is declared here without a body in this descriptor.
     */
    public static final SMethod<Boolean> isReadOnly_id3sx4Hz3QNc_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isReadOnly").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3972477068525646629L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);


    /**
     * Indexes 0 to 7 follow this order. The switch in invokeSpecial0 handles 0, 1, 2, 3, 5 and 6,
     * so 4 and 7 reach its default branch.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getJoinedClassAsType_id1NLiuQti4UL, getClassInstanceName_id1NLiuQti4Xm, getClassInstanceKeyName_id1HOHq98IJIS, getSqlTableAlias_id1H_ywRYwY9P, getEntityMapping_id1NLiuQti4QY, getEntiyMappingUsed_id5Wi2c3mtfN7, getAdditionalTableReference_id5Wi2c3mrq$F, isReadOnly_id3sx4Hz3QNc_);

    /**
     * Empty, so initNode adds nothing to new nodes.
     */
    private static void ___init___(@NotNull final SNode __thisNode__) {
    }




    /**
     * Chains two handle calls: it gets the entity mapping for this node, then calls
     * getClassAsTypeCopy on that mapping.
     */
    static SNode getJoinedClassAsType_id1NLiuQti4UL(@NotNull final SNode __thisNode__) {
        return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode) getEntityMapping_id1NLiuQti4QY.invoke(__thisNode__));
    }

    /**
     * Example: a class concept named OrderLine with this node at index 2 among its parent's
     * children gives orderline_2. toLowerCase uses the default locale and applies only to the
     * name, before the index is appended.
     */
    static String getClassInstanceName_id1NLiuQti4Xm(@NotNull final SNode __thisNode__) {
        return SPropertyOperations.getString(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke((SNode) getEntityMapping_id1NLiuQti4QY.invoke(__thisNode__))), PROPS.name).toLowerCase() + "_" + SNodeOperations.getIndexInParent(__thisNode__);
    }

    static String getClassInstanceKeyName_id1HOHq98IJIS(@NotNull final SNode __thisNode__) {
        // Builds the same string as getClassInstanceName and appends Key, but computes it again
        // instead of calling that method. With the example above it gives orderline_2Key. Change
        // both methods together if the naming rule changes.
        return SPropertyOperations.getString(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke((SNode) getEntityMapping_id1NLiuQti4QY.invoke(__thisNode__))), PROPS.name).toLowerCase() + "_" + SNodeOperations.getIndexInParent(__thisNode__) + "Key";
    }

    static String getSqlTableAlias_id1H_ywRYwY9P(@NotNull final SNode __thisNode__) {
        // Prefixes i to the instance name, giving iorderline_2 for the same example; it gets the
        // name through the handle rather than by a direct call.
        return "i" + ((String) getClassInstanceName_id1NLiuQti4Xm.invoke(__thisNode__));
    }

    static SNode getEntiyMappingUsed_id5Wi2c3mtfN7(@NotNull final SNode __thisNode__) {
        // Returns exactly what getEntityMapping yields for this node, fetched through its handle.
        return (SNode) getEntityMapping_id1NLiuQti4QY.invoke(__thisNode__);
    }

    static List<SNode> getAdditionalTableReference_id5Wi2c3mrq$F(@NotNull final SNode __thisNode__) {
        // Keeps only those children in the options containment link that are
        // AdditionalTableReference instances, in their original order. Other option kinds are
        // dropped, and a node with no such children gives an empty list.
        return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Q3$)).where(new IWhereFilter<SNode>() {
            public boolean accept(SNode it) {
                return SNodeOperations.isInstanceOf(it, CONCEPTS.AdditionalTableReference$4U);
            }
        }).toList();
    }



    IJoinOption__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
        ___init___(node);
    }

    /**
     * Node-level dispatcher; parameters is unused because no method here takes arguments. Invoking
     * handle 4 or 7 through this descriptor throws BHMethodNotFoundException.
     */
    protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0:
                return (T) getJoinedClassAsType_id1NLiuQti4UL(node);
            case 1:
                return (T) getClassInstanceName_id1NLiuQti4Xm(node);
            case 2:
                return (T) getClassInstanceKeyName_id1HOHq98IJIS(node);
            case 3:
                return (T) getSqlTableAlias_id1H_ywRYwY9P(node);
            case 5:
                return (T) getEntiyMappingUsed_id5Wi2c3mtfN7(node);
            case 6:
                return (T) getAdditionalTableReference_id5Wi2c3mrq$F(node);
            default:
                throw new BHMethodNotFoundException(this, method);
        }
    }

    /**
     * No concept-level behavior is declared, so every handle throws.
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
     * Property handle for the class concept's name, which feeds both instance-name methods.
     */
    private static final class PROPS {
        static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    }

    /**
     * Containment link whose children getAdditionalTableReference filters.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink options$Q3$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 5156615240064015610L, 6850547607509199696L, "options");
    }

    /**
     * Concept used to pick additional table references out of the options children.
     */
    private static final class CONCEPTS {
        /*package*/ static final SConcept AdditionalTableReference$4U = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
    }
}
