/*
 * Supplies the behavior of ReferenceScopeConceptFunc. showName answers true for the concept
 * itself, and getExpectedReturnType builds a fresh baseLanguage WildCardType node. Both override
 * base methods of another language, which baseMethodId and languageId identify. Calls arrive
 * through two invokeSpecial0 overloads: the concept-level one serves showName and the node-level
 * one serves getExpectedReturnType. Each maps a handle to its static body by the handle's index in
 * BH_METHODS.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ReferenceScopeConceptFunc__BehaviorDescriptor extends BaseBHDescriptor {
	private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4305265797165178823L, "org.obdelor.objectflow.structure.ReferenceScopeConceptFunc");
	/**
	 * Handle for showName. The method takes a concept, not a node, so only the concept dispatcher
	 * accepts index 0.
	 */
	public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(
		new SJavaCompoundTypeImpl(boolean.class)
	).name("showName").modifiers(9, AccessPrivileges.PUBLIC)
	.concept(ReferenceScopeConceptFunc__BehaviorDescriptor.CONCEPT).baseMethodId(1262430001741498082L)
	.languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
	/**
	 * Handle for getExpectedReturnType. Its Java type is declared as Object while the handle's
	 * generic type is SNode, so callers get the node through an unchecked cast.
	 */
	public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(
		new SJavaCompoundTypeImpl(Object.class)
	).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC)
	.concept(ReferenceScopeConceptFunc__BehaviorDescriptor.CONCEPT).baseMethodId(1213877374441L)
	.languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
	/**
	 * Index 0 is showName and index 1 is getExpectedReturnType, and both switch statements rely on
	 * this order.
	 */
	private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
		ReferenceScopeConceptFunc__BehaviorDescriptor.showName_id1653mnvAgry,
		ReferenceScopeConceptFunc__BehaviorDescriptor.getExpectedReturnType_idhEwIGRD
	);
	private static final void ___init___(final @NotNull SNode __thisNode__) {
	}
	/**
	 * Ignores its argument and returns true for every concept.
	 */
	static boolean showName_id1653mnvAgry(final @NotNull SAbstractConcept __thisConcept__) {
		return true;
	}
	static SNode getExpectedReturnType_idhEwIGRD(final @NotNull SNode __thisNode__) {
		// Each call builds a new node, so no two callers share one return-type node.
		return ReferenceScopeConceptFunc__BehaviorDescriptor.createNodeRoot();
	}
	ReferenceScopeConceptFunc__BehaviorDescriptor() {
	}
	@Override
	protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
		ReferenceScopeConceptFunc__BehaviorDescriptor.___init___(node);
	}
	@SuppressWarnings(value = "unchecked")
	@Override
	protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch (methodIndex) {
			// Only index 1 is served here. Asking for showName on a node falls to default and
			// throws, because showName is served at concept level.
			case 1:
				return (T) ReferenceScopeConceptFunc__BehaviorDescriptor.getExpectedReturnType_idhEwIGRD(node);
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
				// The boolean is boxed to Boolean before the unchecked cast to T, matching the
				// SMethod<Boolean> handle.
				return (T) (Boolean) ReferenceScopeConceptFunc__BehaviorDescriptor.showName_id1653mnvAgry(concept);
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	@Override
	@NotNull
	public List<SMethod<?>> getDeclaredMethods() {
		return ReferenceScopeConceptFunc__BehaviorDescriptor.BH_METHODS;
	}
	@Override
	@NotNull
	public SAbstractConcept getConcept() {
		return ReferenceScopeConceptFunc__BehaviorDescriptor.CONCEPT;
	}

	/**
	 * Builds a detached WildCardType node with no children. Both builder arguments are null, so it
	 * has no parent and no model until a caller places it.
	 */
	private static SNode createNodeRoot() {
		SNode quotedNode_1 = null;
		final SNodeBuilder nb = new SNodeBuilder(null, null).init(
			MetaAdapterFactory.getConcept(
				MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"),
				1171903607971L,
				"WildCardType"
			)
		);
		quotedNode_1 = nb.getResult();
		return quotedNode_1;
	}
}
