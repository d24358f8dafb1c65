/*
 * Supplies the behavior of ScopeFunc by overriding three base methods. showName answers true for
 * the concept, getParameterConcepts names UserEnvironmentParameter as the only parameter concept,
 * and getExpectedReturnType builds a collections ListType whose element type is a WildCardType.
 * The SMethod handles reach the static bodies through two invokeSpecial0 overloads keyed by
 * position in BH_METHODS. Index 0 is served at concept level, and indexes 1 and 2 at node level.
 * The nested CONCEPTS class holds the key of the parameter concept.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ScopeFunc__BehaviorDescriptor extends BaseBHDescriptor {
	private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4518330267516957488L, "org.obdelor.objectflow.structure.ScopeFunc");
	/**
	 * Handle for showName. It is concept-level, so only the concept dispatcher accepts index 0.
	 */
	public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(
		new SJavaCompoundTypeImpl(boolean.class)
	).name("showName").modifiers(9, AccessPrivileges.PUBLIC)
	.concept(ScopeFunc__BehaviorDescriptor.CONCEPT).baseMethodId(1262430001741498082L)
	.languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
	/**
	 * Handle for getParameterConcepts at index 1. Its Java type is declared as Object, so the list
	 * reaches callers through an unchecked cast to List<SConcept>.
	 */
	public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder(
		new SJavaCompoundTypeImpl(Object.class)
	).name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC)
	.concept(ScopeFunc__BehaviorDescriptor.CONCEPT).baseMethodId(2912357169742028959L)
	.languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
	/**
	 * Handle for getExpectedReturnType at index 2. It also has Object as its Java type and is cast
	 * to SNode on return.
	 */
	public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(
		new SJavaCompoundTypeImpl(Object.class)
	).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC)
	.concept(ScopeFunc__BehaviorDescriptor.CONCEPT).baseMethodId(1213877374441L)
	.languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
	/**
	 * Both switch statements assume this index order: 0, 1, 2.
	 */
	private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
		ScopeFunc__BehaviorDescriptor.showName_id1653mnvAgry,
		ScopeFunc__BehaviorDescriptor.getParameterConcepts_id2xELmDxyi2v,
		ScopeFunc__BehaviorDescriptor.getExpectedReturnType_idhEwIGRD
	);
	private static final void ___init___(final @NotNull SNode __thisNode__) {
	}
	/**
	 * Gives the same answer for any concept passed in, and never looks at a node.
	 */
	static boolean showName_id1653mnvAgry(final @NotNull SAbstractConcept __thisConcept__) {
		return true;
	}
	static List<SConcept> getParameterConcepts_id2xELmDxyi2v(final @NotNull SNode __thisNode__) {
		// Builds a new one-element list on each call, so a caller that changes the list does not
		// affect later calls.
		return ListSequence.fromListAndArray(
			new ArrayList<SConcept>(),
			CONCEPTS.UserEnvironmentParameter$e6
		);
	}
	static SNode getExpectedReturnType_idhEwIGRD(final @NotNull SNode __thisNode__) {
		// Each call returns a freshly built type tree rather than a shared one.
		return ScopeFunc__BehaviorDescriptor.createNodeRoot();
	}
	ScopeFunc__BehaviorDescriptor() {
	}
	@Override
	protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
		ScopeFunc__BehaviorDescriptor.___init___(node);
	}
	@SuppressWarnings(value = "unchecked")
	@Override
	protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch (methodIndex) {
			// Cases 1 and 2 are the node-level methods. Asking for showName on a node reaches
			// default and throws.
			case 1:
				return (T) ScopeFunc__BehaviorDescriptor.getParameterConcepts_id2xELmDxyi2v(node);
			case 2:
				return (T) ScopeFunc__BehaviorDescriptor.getExpectedReturnType_idhEwIGRD(node);
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	@SuppressWarnings(value = "unchecked")
	@Override
	protected <T> T invokeSpecial0(final @NotNull SAbstractConcept concept, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch (methodIndex) {
			case 0:
				// Boxing before the unchecked cast keeps T consistent with SMethod<Boolean>.
				return (T) (Boolean) ScopeFunc__BehaviorDescriptor.showName_id1653mnvAgry(concept);
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	@Override
	@NotNull
	public List<SMethod<?>> getDeclaredMethods() {
		return ScopeFunc__BehaviorDescriptor.BH_METHODS;
	}
	@Override
	@NotNull
	public SAbstractConcept getConcept() {
		return ScopeFunc__BehaviorDescriptor.CONCEPT;
	}

	/**
	 * Builds two detached nodes, with no parent or model since both builder arguments are null.
	 * The first is a collections ListType and the second a baseLanguage WildCardType. The wildcard
	 * then becomes the list's element type.
	 */
	private static SNode createNodeRoot() {
		SNode quotedNode_1 = null;
		SNode quotedNode_2 = null;
		final SNodeBuilder nb = new SNodeBuilder(null, null).init(
			MetaAdapterFactory.getConcept(
				MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"),
				1151688443754L,
				"ListType"
			)
		);
		quotedNode_1 = nb.getResult();
		final SNodeBuilder nb_2 = new SNodeBuilder(null, null).init(
			MetaAdapterFactory.getConcept(
				MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"),
				1171903607971L,
				"WildCardType"
			)
		);
		quotedNode_2 = nb_2.getResult();
		// The wildcard must be added under the elementType link before returning. Without it the
		// list type would be returned with no element type.
		quotedNode_1.addChild(
			MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"),
			quotedNode_2
		);
		return quotedNode_1;
	}

	private static final class CONCEPTS {
		/**
		 * Key for the single parameter concept returned by getParameterConcepts.
		 */
		static final SConcept UserEnvironmentParameter$e6 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245164262437L, "org.obdelor.objectflow.structure.UserEnvironmentParameter");
	}
}
