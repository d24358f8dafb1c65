/*
 * Supplies the behavior of RolesAndPermissions by overriding two base methods of another language.
 * getComponentClassFqName returns the node's fully qualified name as computed by the INamedConcept
 * behavior, and isTestImplementation always returns false. Both are node-level, so the node
 * dispatcher serves them by their index in BH_METHODS. The concept dispatcher rejects every
 * handle.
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
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class RolesAndPermissions__BehaviorDescriptor extends BaseBHDescriptor {
	private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4518330267516965068L, "org.obdelor.objectflow.structure.RolesAndPermissions");
	/**
	 * Handle for getComponentClassFqName, which takes no parameters; it sits at index 0.
	 */
	public static final SMethod<String> getComponentClassFqName_idYd9evR5_dz = new SMethodBuilder(
		new SJavaCompoundTypeImpl(String.class)
	).name("getComponentClassFqName").modifiers(8, AccessPrivileges.PUBLIC)
	.concept(RolesAndPermissions__BehaviorDescriptor.CONCEPT).baseMethodId(1120592460986602339L)
	.languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
	/**
	 * Handle for isTestImplementation at index 1. Its boolean result is boxed by the node
	 * dispatcher.
	 */
	public static final SMethod<Boolean> isTestImplementation_id5_V0ApC0ZLz = new SMethodBuilder(
		new SJavaCompoundTypeImpl(boolean.class)
	).name("isTestImplementation").modifiers(8, AccessPrivileges.PUBLIC)
	.concept(RolesAndPermissions__BehaviorDescriptor.CONCEPT).baseMethodId(6447749930366008419L)
	.languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
	/**
	 * The case numbers in the node dispatcher follow this order: 0 for the name and 1 for the test
	 * flag.
	 */
	private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
		RolesAndPermissions__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz,
		RolesAndPermissions__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz
	);
	private static final void ___init___(final @NotNull SNode __thisNode__) {
	}
	static String getComponentClassFqName_idYd9evR5_dz(final @NotNull SNode __thisNode__) {
		// Delegates through the INamedConcept getFqName handle rather than computing the name
		// here. Any override of getFqName for this node's concept therefore applies. The Object
		// result is cast to String.
		return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(__thisNode__);
	}
	static boolean isTestImplementation_id5_V0ApC0ZLz(final @NotNull SNode __thisNode__) {
		// Returns a constant, so no RolesAndPermissions node is ever reported as a test
		// implementation.
		return false;
	}
	RolesAndPermissions__BehaviorDescriptor() {
	}
	@Override
	protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
		RolesAndPermissions__BehaviorDescriptor.___init___(node);
	}
	@SuppressWarnings(value = "unchecked")
	@Override
	protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
		// A handle that belongs to another descriptor is not in the list. It gives -1 and throws
		// before the switch.
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch (methodIndex) {
			case 0:
				return (T) RolesAndPermissions__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz(node);
			case 1:
				// Boxing before the unchecked cast keeps the result consistent with the
				// SMethod<Boolean> handle.
				return (T) (Boolean) RolesAndPermissions__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz(node);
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
		// No concept-level methods exist here, so every handle, listed or not, ends in
		// BHMethodNotFoundException.
		switch (methodIndex) {
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	@Override
	@NotNull
	public List<SMethod<?>> getDeclaredMethods() {
		return RolesAndPermissions__BehaviorDescriptor.BH_METHODS;
	}
	@Override
	@NotNull
	public SAbstractConcept getConcept() {
		return RolesAndPermissions__BehaviorDescriptor.CONCEPT;
	}
}
