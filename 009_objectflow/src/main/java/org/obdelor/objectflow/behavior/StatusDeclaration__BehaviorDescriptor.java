/*
 * Supplies the behavior of StatusDeclaration nodes: names derived from the declaration, checks on
 * its option children, and its presentation and fully qualified name. Each method is exposed as an
 * SMethod handle, and invokeSpecial0 maps a handle to its static implementation by the handle's
 * position in BH_METHODS. getFqName builds on getStatusImplementationName, which joins the
 * parent's name and this node's name with an underscore. The option queries scan the options
 * children for a given concept and report whether one exists or return the first match.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class StatusDeclaration__BehaviorDescriptor extends BaseBHDescriptor {

    /**
     * getConcept returns this handle, and every SMethod below is bound to it.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");

    public static final SMethod<String> getStatusImplementationName_id2LoYshIteQ0 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
        .name("getStatusImplementationName").modifiers(0, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(3195578557681429888L)
        .languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
    public static final SMethod<String> getDefaultStatusMetaInfoFactoryName_id1ejJFIuAgEr = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
        .name("getDefaultStatusMetaInfoFactoryName").modifiers(0, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(1410680821326088859L)
        .languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
    public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
        .name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(1213877396640L)
        .languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
    public static final SMethod<Boolean> isNullAllowedOption_id45gKusSOxwh = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
        .name("isNullAllowedOption").modifiers(0, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(4706474809437067281L)
        .languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
    /**
     * The handle is typed SMethod<SNode>, and its return type is given as Object; the
     * implementation returns a node.
     */
    public static final SMethod<SNode> hasOptionalAsStatusDecl_id21PCWhLAN0x = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
        .name("hasOptionalAsStatusDecl").modifiers(0, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(2338955645603754017L)
        .languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
    public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
        .name("getFqName").modifiers(8, AccessPrivileges.PUBLIC)
        .concept(CONCEPT).baseMethodId(1213877404258L)
        .languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);

    /**
     * The order here must match the cases in invokeSpecial0, since dispatch switches on a handle's
     * index in this list.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
        getStatusImplementationName_id2LoYshIteQ0,
        getDefaultStatusMetaInfoFactoryName_id1ejJFIuAgEr,
        getPresentation_idhEwIMiw,
        isNullAllowedOption_id45gKusSOxwh,
        hasOptionalAsStatusDecl_id21PCWhLAN0x,
        getFqName_idhEwIO9y);

    /**
     * Called from initNode for each new node; its body is empty.
     */
    private static void ___init___(@NotNull SNode __thisNode__) {
    }

    static String getStatusImplementationName_id2LoYshIteQ0(@NotNull SNode __thisNode__) {
        {
            // Casts the parent to INamedConcept and joins its name and this node's name with an
            // underscore, e.g. parent Order and status state give Order_state.
            return SPropertyOperations.getString(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.namedConcept), PROPS.name) + "_" + SPropertyOperations.getString(__thisNode__, PROPS.name);
        }
    }

    static String getDefaultStatusMetaInfoFactoryName_id1ejJFIuAgEr(@NotNull SNode __thisNode__) {
        {
            // Upper-cases the first letter of the name and wraps it, so state becomes
            // getState_DefaultMETA; an empty name makes substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            return "get" + SPropertyOperations.getString(__thisNode__, PROPS.name).substring(0, 1).toUpperCase() + SPropertyOperations.getString(__thisNode__, PROPS.name).substring(1) + "_DefaultMETA";
        }
    }

    static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
        {
            // Presentation is just the plain name, without parent or model prefix.
            return SPropertyOperations.getString(__thisNode__, PROPS.name);
        }
    }

    static boolean isNullAllowedOption_id45gKusSOxwh(@NotNull SNode __thisNode__) {
        // True as soon as one options child is an AllowNullStatusDeclOption; with no options
        // children the result is false.
        return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options)).any(new IWhereFilter<SNode>() {
            public boolean accept(SNode it) {
                return SNodeOperations.isInstanceOf(it, CONCEPTS.allowNullStatusDeclOption);
            }
        });
    }

    static SNode hasOptionalAsStatusDecl_id21PCWhLAN0x(@NotNull SNode __thisNode__) {
        {
            // Despite the name it returns a node, not a boolean: the first options child that is
            // an OptionalAsStatusDeclOption, cast to that concept.
            return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options)).findFirst(new IWhereFilter<SNode>() {
                public boolean accept(SNode it) {
                    return SNodeOperations.isInstanceOf(it, CONCEPTS.optionalAsStatusDeclOption);
                }
            }), CONCEPTS.optionalAsStatusDeclOption);
        }
    }

    static String getFqName_idhEwIO9y(@NotNull SNode __thisNode__) {
        {
            // The prefix is the long name of the model holding this node.
            String longName = jetbrains.mps.util.SNodeOperations.getModelLongName(SNodeOperations.getModel(__thisNode__));
            // An empty model name gives the bare implementation name, so no leading dot appears.
            if (longName.equals("")) {
                // Called through the SMethod handle rather than directly, so the call goes through
                // the behavior runtime.
                return (String) getStatusImplementationName_id2LoYshIteQ0.invoke(__thisNode__);
            }
            // Joins with a dot, e.g. model a.b and Order_state give a.b.Order_state.
            return longName + "." + getStatusImplementationName_id2LoYshIteQ0.invoke(__thisNode__);
        }
    }

    StatusDeclaration__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        ___init___(node);
    }

    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        // A handle not in BH_METHODS gives -1 and fails before the switch.
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0:
                return (T) getStatusImplementationName_id2LoYshIteQ0(node);
            case 1:
                return (T) getDefaultStatusMetaInfoFactoryName_id1ejJFIuAgEr(node);
            case 2:
                return (T) getPresentation_idhEwIMiw(node);
            case 3:
                // The primitive result is boxed so it can be returned as the generic type T.
                return (T) (Boolean) isNullAllowedOption_id45gKusSOxwh(node);
            case 4:
                return (T) hasOptionalAsStatusDecl_id21PCWhLAN0x(node);
            case 5:
                return (T) getFqName_idhEwIO9y(node);
        }
        throw new BHMethodNotFoundException(this, method);
    }

    /**
     * Dispatch for calls made on the concept rather than a node; none are declared, so every call
     * ends in BHMethodNotFoundException.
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
     * Concept handles for the parent cast in getStatusImplementationName and for matching the two
     * option kinds.
     */
    private static final class CONCEPTS {

        /*package*/ static final SInterfaceConcept namedConcept = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
        /*package*/ static final SConcept allowNullStatusDeclOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4706474809433529865L, "org.obdelor.objectflow.structure.AllowNullStatusDeclOption");
        /*package*/ static final SConcept optionalAsStatusDeclOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2338955645597912844L, "org.obdelor.objectflow.structure.OptionalAsStatusDeclOption");
    }

    /**
     * The options containment link that both option queries scan.
     */
    private static final class LINKS {

        /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4706474809433463576L, "options");
    }

    /**
     * The name property from INamedConcept, read both from this node and from its parent.
     */
    private static final class PROPS {

        /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    }
}
