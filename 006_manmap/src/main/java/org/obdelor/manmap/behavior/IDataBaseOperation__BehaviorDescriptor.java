/*
 * Describes the behavior methods of the IDataBaseOperation interface concept to the MPS behavior
 * runtime and runs them. The single method is declared as an SMethod handle and listed in
 * BH_METHODS. invokeSpecial0 looks up the handle's position in that list and switches on it to
 * call the static implementation. That implementation builds a new baseLanguage expression node: a
 * string literal naming the enclosing repository method when its flag is set, otherwise a null
 * literal. Node initialization does nothing, and no concept-level method is dispatched.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IDataBaseOperation__BehaviorDescriptor extends BaseBHDescriptor {

    /**
     * The interface concept this descriptor serves; the same constant goes into the method builder
     * below, which binds the handle to this concept.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8510097166208174348L, "org.obdelor.manmap.structure.IDataBaseOperation");

    /**
     * Public handle callers use to invoke the method. It takes one boolean parameter, and its
     * declared Java type is Object while its typed result is an SNode. Its position in BH_METHODS,
     * index 0, is what invokeSpecial0 switches on.
     */
    public static final SMethod<SNode> nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("nameOfRepoAsStringLiteralorNullLiteral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8796175910525420844L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});


    /**
     * The order here fixes the case numbers in invokeSpecial0. Inserting a handle ahead of this
     * one without renumbering the switch would send calls to the wrong implementation.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG);

    /**
     * Runs for every node set up through initNode; the body is empty, so this concept gives new
     * nodes no default state.
     */
    private static void ___init___(@NotNull final SNode __thisNode__) {
    }




    /**
     * Creates a new node on every call rather than returning a shared one. Example: with the flag
     * true inside a repository method named findAll, the result is a StringLiteral whose value is
     * findAll; with the flag false, it is a NullLiteral.
     */
    static SNode nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG(@NotNull final SNode __thisNode__, final boolean __debugMe__) {

        if (__debugMe__) {
            // string literal holding the name of the enclosing repository method
            SNode stringLiteral = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
            // Copies the name property of the nearest RepositoryInstanceMethodDeclaration ancestor
            // into the literal's value property.
            SPropertyOperations.assign(stringLiteral, PROPS.value, SPropertyOperations.getString(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.RepositoryInstanceMethodDeclaration$Gl, false, false), PROPS.name));
            return stringLiteral;
        }

        // A false flag yields a NullLiteral with no properties set.
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }



    IDataBaseOperation__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
        ___init___(node);
    }

    /**
     * Node-level dispatcher. A handle that is not in BH_METHODS throws BHMethodNotFoundException.
     * parameters must be non-null and hold a Boolean at index 0, because that value is cast and
     * unboxed to boolean.
     */
    protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0:
                return (T) nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG(node, (Boolean) parameters[0]);
            default:
                throw new BHMethodNotFoundException(this, method);
        }
    }

    /**
     * This concept declares no concept-level behavior, so even a handle found in BH_METHODS falls
     * through to default and throws.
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

    /**
     * Returns the same list that invokeSpecial0 indexes, so the declared methods and the dispatch
     * order stay in step.
     */
    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        return BH_METHODS;
    }

    @NotNull
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }

    /**
     * Holder for property handles. As a nested class it is initialized on first access, so these
     * lookups run only when the method first needs them.
     */
    private static final class PROPS {
        static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
        static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    }

    /**
     * Concept handle used for the ancestor search; it is resolved lazily in the same way as PROPS.
     */
    private static final class CONCEPTS {
        /*package*/ static final SConcept RepositoryInstanceMethodDeclaration$Gl = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    }
}
