/*
 * Supplies the behavior of the RangeOption concept: two public methods that read a node's start
 * and stop string properties and remove every "bd" from them. Callers use the SMethod handles. The
 * base descriptor routes those to the node-level invokeSpecial0, which finds the handle in
 * BH_METHODS and uses its position to pick the static body. Node initialization adds nothing.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class RangeOption__BehaviorDescriptor extends BaseBHDescriptor {
	/**
	 * The concept this descriptor serves. getConcept returns it, and each SMethod handle is bound
	 * to it so lookups resolve against it.
	 */
	private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L, "org.obdelor.objectflow.structure.RangeOption");
	/**
	 * Handle for getStartValue, which takes no parameters and returns a String. Its position 0 in
	 * BH_METHODS is the case number the node dispatcher uses.
	 */
	public static final SMethod<String> getStartValue_id3UVBaKgXOSW = new SMethodBuilder(
		new SJavaCompoundTypeImpl(String.class)
	).name("getStartValue").modifiers(0, AccessPrivileges.PUBLIC)
	.concept(RangeOption__BehaviorDescriptor.CONCEPT).baseMethodId(4520378913829375548L)
	.languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
	/**
	 * Handle for getStopValue, which sits at position 1 in BH_METHODS.
	 */
	public static final SMethod<String> getStopValue_id3UVBaKgXOT7 = new SMethodBuilder(
		new SJavaCompoundTypeImpl(String.class)
	).name("getStopValue").modifiers(0, AccessPrivileges.PUBLIC)
	.concept(RangeOption__BehaviorDescriptor.CONCEPT).baseMethodId(4520378913829375559L)
	.languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
	/**
	 * Order matters here. Both dispatchers switch on a handle's index in this list, so reordering
	 * or inserting entries without renumbering the cases would call the wrong method.
	 */
	private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
		RangeOption__BehaviorDescriptor.getStartValue_id3UVBaKgXOSW,
		RangeOption__BehaviorDescriptor.getStopValue_id3UVBaKgXOT7
	);
	/**
	 * initNode calls this for each new node. It has no body, so nodes get no default values from
	 * this descriptor.
	 */
	private static final void ___init___(final @NotNull SNode __thisNode__) {
	}
	static String getStartValue_id3UVBaKgXOSW(final @NotNull SNode __thisNode__) {
		// replace removes every occurrence of "bd" anywhere in the text, not only at the end. For
		// example, "10bd" gives "10", and "bd5bd" gives "5".
		return SPropertyOperations.getString(__thisNode__, PROPS.start$WDiV).replace("bd", "");
	}
	static String getStopValue_id3UVBaKgXOT7(final @NotNull SNode __thisNode__) {
		// Applies the same stripping as the start value, here to the stop property.
		return SPropertyOperations.getString(__thisNode__, PROPS.stop$WDxW).replace("bd", "");
	}
	RangeOption__BehaviorDescriptor() {
	}
	@Override
	protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
		RangeOption__BehaviorDescriptor.___init___(node);
	}
	@SuppressWarnings(value = "unchecked")
	@Override
	protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
		// indexOf compares handles with equals. A handle not in the list gives -1 and is rejected
		// before the switch.
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch (methodIndex) {
			case 0:
				return (T) RangeOption__BehaviorDescriptor.getStartValue_id3UVBaKgXOSW(node);
			case 1:
				return (T) RangeOption__BehaviorDescriptor.getStopValue_id3UVBaKgXOT7(node);
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	@SuppressWarnings(value = "unchecked")
	@Override
	protected <T> T invokeSpecial0(final @NotNull SAbstractConcept concept, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
		// Neither method here is concept-level, so every handle, even a listed one, ends in
		// BHMethodNotFoundException.
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch (methodIndex) {
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	@Override
	@NotNull
	public List<SMethod<?>> getDeclaredMethods() {
		return RangeOption__BehaviorDescriptor.BH_METHODS;
	}
	@Override
	@NotNull
	public SAbstractConcept getConcept() {
		return RangeOption__BehaviorDescriptor.CONCEPT;
	}

	private static final class PROPS {
		/**
		 * Property keys for start and stop, read by the two getters above.
		 */
		static final SProperty start$WDiV = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L, 3517052249651130108L, "start");
		static final SProperty stop$WDxW = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L, 3517052249651130109L, "stop");
	}
}
