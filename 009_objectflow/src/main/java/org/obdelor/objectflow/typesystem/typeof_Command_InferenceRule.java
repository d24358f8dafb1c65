/*
 * Type-checks a Command node. The enablement children and the two cancel flags must be subtypes of
 * boolean, and the title add-on and default icon must be subtypes of string. Each lock expression
 * must be a string or a list of strings once its type is known. Every cancel or ok selection must
 * resolve to an IOFXObject classifier or a list of one, or a type error is reported. When the
 * command has a URL, each urlAdjust expression is matched by position against a parameter of the
 * URL option. The create helpers supply fresh boolean and string nodes as upper bounds, and LINKS
 * and CONCEPTS hold the meta handles the rule reads.
 */
package org.obdelor.objectflow.typesystem;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;

/**
 * Holds no state of its own, so all of its work happens inside applyRule with the node and context
 * passed in.
 */
public class typeof_Command_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

	public typeof_Command_InferenceRule() {
	}

	/**
	 * Adds constraints and checks for one Command in a fixed sequence: boolean bounds, string
	 * bounds, locks, selections, then URL parameters. The status argument is not consulted.
	 */
	public void applyRule(final SNode cmd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
		// Each child under andIsEnabledNew gets its own boolean upper bound, so an empty list adds
		// no constraint.
		ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.andIsEnabledNew)).visitAll(new IVisitor<SNode>() {
			public void visit(SNode it) {
				// Check-only inequalities are added only when the context is not computing a
				// single node's type. Every block below repeats this guard, so plain type queries
				// never see these bounds.
				if (!(typeCheckingContext.isSingleTypeComputation())) {
					{
						SNode nodeToCheck_8116cg_a0a = it;
						EquationInfo info_8116cg_a0a = new EquationInfo(nodeToCheck_8116cg_a0a, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4222064144043893277", 0, null);

						typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_8116cg_a0a, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4222064144043893279", true), typeof_Command_InferenceRule.this.createBooleanType(), true, false, info_8116cg_a0a);
					}
				}
			}
		});
		if (!(typeCheckingContext.isSingleTypeComputation())) {
			{
				// Unlike andIsEnabledNew, this is a single child, so one inequality is created for
				// whatever node the link holds.
				SNode nodeToCheck_8116cg_a0c = SLinkOperations.getTarget(cmd, LINKS.cancelJournalEnabled);
				EquationInfo info_8116cg_a0c = new EquationInfo(nodeToCheck_8116cg_a0c, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "354037604352607690", 0, null);

				typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_8116cg_a0c, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "354037604352607692", true), typeof_Command_InferenceRule.this.createBooleanType2(), true, false, info_8116cg_a0c);
			}
		}
		if (!(typeCheckingContext.isSingleTypeComputation())) {
			{
				SNode nodeToCheck_8116cg_a0d = SLinkOperations.getTarget(cmd, LINKS.cancelMarkerEnabled);
				EquationInfo info_8116cg_a0d = new EquationInfo(nodeToCheck_8116cg_a0d, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "354037604352610208", 0, null);

				typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_8116cg_a0d, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "354037604352610210", true), typeof_Command_InferenceRule.this.createBooleanType3(), true, false, info_8116cg_a0d);
			}
		}
		if (!(typeCheckingContext.isSingleTypeComputation())) {
			{
				// The title add-on and default icon blocks mirror the boolean ones but use a
				// StringType bound.
				SNode nodeToCheck_8116cg_a0e = SLinkOperations.getTarget(cmd, LINKS.titleAddOn);
				EquationInfo info_8116cg_a0e = new EquationInfo(nodeToCheck_8116cg_a0e, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "397996246141162261", 0, null);

				typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_8116cg_a0e, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "397996246141162267", true), typeof_Command_InferenceRule.this.createStringType(), true, false, info_8116cg_a0e);
			}
		}
		if (!(typeCheckingContext.isSingleTypeComputation())) {
			{
				SNode nodeToCheck_8116cg_a0f = SLinkOperations.getTarget(cmd, LINKS.defaultIcon);
				EquationInfo info_8116cg_a0f = new EquationInfo(nodeToCheck_8116cg_a0f, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "397996246141165827", 0, null);

				typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_8116cg_a0f, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "397996246141165833", true), typeof_Command_InferenceRule.this.createStringType2(), true, false, info_8116cg_a0f);
			}
		}
		// Lock types cannot be bounded at once, because the code must first know whether the type
		// is a list; whenConcrete defers the check until the type is resolved.
		for (final SNode lockExp : ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.locks))) {
			final SNode typeOfLockExp = typeCheckingContext.typeOf(lockExp, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1005373828894565717", true);
			typeCheckingContext.whenConcrete(typeOfLockExp, new Runnable() {
				public void run() {
					// inner starts as the expanded type and is replaced by the list's element type
					// for a ListType. For example, list<string> yields string, which satisfies the
					// bound, while list<int> yields int, which fails with the lock message.
					SNode inner = typeCheckingContext.getExpandedNode(typeOfLockExp);
					if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(typeOfLockExp), CONCEPTS.ListType$lW)) {
						inner = SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(typeOfLockExp), CONCEPTS.ListType$lW), LINKS.elementType$QYN7);
					}
					if (!(typeCheckingContext.isSingleTypeComputation())) {
						{
							SNode nodeToCheck_8116cg_a0d7 = lockExp;
							EquationInfo info_8116cg_a0d7 = new EquationInfo(nodeToCheck_8116cg_a0d7, "Locks can be a string or a list of strings", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1005373828894625909", 0, null);

							// The message attached to the EquationInfo is what the user sees when
							// the lock type is neither a string nor a list of strings.
							typeCheckingContext.createLessThanInequality(inner, typeof_Command_InferenceRule.this.createStringType3(), true, true, info_8116cg_a0d7);
						}
					}
				}
			}, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1005373828894565663", false, false);
		}

		// Cancel and ok selections are gathered into one list so that both kinds go through the
		// same check.
		List<SNode> selections = ListSequence.fromList(new ArrayList<SNode>());
		ListSequence.fromList(selections).addSequence(ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.finalCancelSelection)));
		ListSequence.fromList(selections).addSequence(ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.finalOkSelection)));
		// When neither link has children, no deferred checks are registered at all.
		if (ListSequence.fromList(selections).count() > 0) {

			for (final SNode ex : selections) {
				final SNode concType = typeCheckingContext.typeOf(ex, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8176034806576607393", true);
				// The check waits for a concrete type, because the decision depends on the
				// expanded shape of the type.
				typeCheckingContext.whenConcrete(concType, new Runnable() {
					public void run() {
						// c stays null unless the type is a ClassifierType or a ListType whose
						// element is a ClassifierType. So a primitive type, or a list of
						// primitives, falls through to the error below.
						SNode c = null;
						if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(concType), CONCEPTS.ListType$lW)) {
							if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(concType), CONCEPTS.ListType$lW), LINKS.elementType$QYN7), CONCEPTS.ClassifierType$s8)) {
								c = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(concType), CONCEPTS.ListType$lW), LINKS.elementType$QYN7), CONCEPTS.ClassifierType$s8), LINKS.classifier$s_$U);
							}
						} else if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(concType), CONCEPTS.ClassifierType$s8)) {
							c = SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(concType), CONCEPTS.ClassifierType$s8), LINKS.classifier$s_$U);
						}

						// The referenced classifier must be an instance of IOFXObject. A list<Foo>
						// passes only when Foo's declaration is such a node, and a null c is
						// reported the same way as a wrong classifier.
						if ((c == null) || !(SNodeOperations.isInstanceOf(c, CONCEPTS.IOFXObject$Hj))) {
							MessageTarget errorTarget = new NodeMessageTarget();
							typeCheckingContext.reportTypeError(ex, "Can not return arbitrary objects, only Entities/ValueObjects/Views are allowed.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8176034806576623982", null, errorTarget);
						}


					}
				}, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8176034806576607388", false, false);
			}
		}

		// URL checks run only when the behavior method reports a URL. The option returned next
		// supplies the parameters to match.
		if (Command__BehaviorDescriptor.hasUrl_id1ByVt7W3H_y.invoke(cmd)) {
			SNode option = Command__BehaviorDescriptor.getUrlOption_id1ByVt7W3P2Z.invoke(cmd);
			// The loop runs over the urlAdjust children and pairs the i-th expression with the
			// i-th parameter of the option, so the order of the expressions must follow the order
			// of the parameters.
			for (int i = 0; i < ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.urlAdjust)).count(); ++i) {
				SNode param = ListSequence.fromList(SLinkOperations.getChildren(option, LINKS.params$f_r1)).getElement(i);
				SNode urlAdjstExp = ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.urlAdjust)).getElement(i);

				if (!(typeCheckingContext.isSingleTypeComputation())) {
					{
						SNode nodeToCheck_8116cg_a0u = urlAdjstExp;
						EquationInfo info_8116cg_a0u = new EquationInfo(nodeToCheck_8116cg_a0u, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8501083300163445169", 0, null);

						// Written as "parameter type greater than or equal to expression type", so
						// each adjustment expression must be a subtype of the parameter it fills.
						typeCheckingContext.createGreaterThanInequality(typeCheckingContext.typeOf(param, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8501083300163445172", true), typeCheckingContext.typeOf(urlAdjstExp, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8501083300163445175", true), true, true, info_8116cg_a0u);
					}
				}
			}
		}
	}

	@Override
	public SAbstractConcept getApplicableConcept() {
		// Binds this rule to Command nodes.
		return CONCEPTS.Command$ik;
	}

	@Override
	public IsApplicableStatus isApplicableAndPattern(SNode argument) {
		return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
	}

	@Override
	public boolean overrides() {
		return false;
	}

	/**
	 * Each call builds a new, parentless BooleanType node. The three boolean helpers are
	 * identical, so each inequality gets its own node rather than a shared one.
	 */
	private SNode createBooleanType() {
		SNode quotedNode_8116cg_a0a6 = null;
		SNodeBuilder _context_8116cg_a0a6_1 = new SNodeBuilder(null, null);
		_context_8116cg_a0a6_1.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
		quotedNode_8116cg_a0a6 = _context_8116cg_a0a6_1.getResult();
		return quotedNode_8116cg_a0a6;
	}

	private SNode createBooleanType2() {
		SNode quotedNode_8116cg_a0f6 = null;
		SNodeBuilder _context_8116cg_a0f6_1 = new SNodeBuilder(null, null);
		_context_8116cg_a0f6_1.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
		quotedNode_8116cg_a0f6 = _context_8116cg_a0f6_1.getResult();
		return quotedNode_8116cg_a0f6;
	}

	private SNode createBooleanType3() {
		SNode quotedNode_8116cg_a0g6 = null;
		SNodeBuilder _context_8116cg_a0g6_1 = new SNodeBuilder(null, null);
		_context_8116cg_a0g6_1.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
		quotedNode_8116cg_a0g6 = _context_8116cg_a0g6_1.getResult();
		return quotedNode_8116cg_a0g6;
	}

	/**
	 * Works like createBooleanType but builds a baseLanguage StringType. It serves as the bound
	 * for the title add-on, the default icon and the lock element types.
	 */
	private SNode createStringType() {
		SNode quotedNode_8116cg_a0m6 = null;
		SNodeBuilder _context_8116cg_a0m6_1 = new SNodeBuilder(null, null);
		_context_8116cg_a0m6_1.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
		quotedNode_8116cg_a0m6 = _context_8116cg_a0m6_1.getResult();
		return quotedNode_8116cg_a0m6;
	}

	private SNode createStringType2() {
		SNode quotedNode_8116cg_a0r6 = null;
		SNodeBuilder _context_8116cg_a0r6_1 = new SNodeBuilder(null, null);
		_context_8116cg_a0r6_1.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
		quotedNode_8116cg_a0r6 = _context_8116cg_a0r6_1.getResult();
		return quotedNode_8116cg_a0r6;
	}

	private SNode createStringType3() {
		SNode quotedNode_8116cg_a0w6 = null;
		SNodeBuilder _context_8116cg_a0w6_1 = new SNodeBuilder(null, null);
		_context_8116cg_a0w6_1.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
		quotedNode_8116cg_a0w6 = _context_8116cg_a0w6_1.getResult();
		return quotedNode_8116cg_a0w6;
	}

	/**
	 * Meta handles for the links the rule reads. Most belong to Command. elementType comes from
	 * the collections ListType and classifier from ClassifierType. params belongs to a different
	 * concept: the URL option node whose params the URL loop reads.
	 */
	private static final class LINKS {
		/*package*/ static final SContainmentLink andIsEnabledNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4222064144042812753L, "andIsEnabledNew");
		/*package*/ static final SContainmentLink cancelJournalEnabled = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 354037604352607587L, "cancelJournalEnabled");
		/*package*/ static final SContainmentLink cancelMarkerEnabled = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 354037604352607471L, "cancelMarkerEnabled");
		/*package*/ static final SContainmentLink titleAddOn = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 3748648354049763742L, "titleAddOn");
		/*package*/ static final SContainmentLink defaultIcon = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 6185198504743118463L, "defaultIcon");
		/*package*/ static final SContainmentLink elementType$QYN7 = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
		/*package*/ static final SContainmentLink locks = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599551255L, "locks");
		/*package*/ static final SContainmentLink finalCancelSelection = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1394557069846129412L, "finalCancelSelection");
		/*package*/ static final SContainmentLink finalOkSelection = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7763613441682561369L, "finalOkSelection");
		/*package*/ static final SReferenceLink classifier$s_$U = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
		/*package*/ static final SContainmentLink params$f_r1 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, 5184976167874364477L, "params");
		/*package*/ static final SContainmentLink urlAdjust = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1865314681817568246L, "urlAdjust");
	}

	/**
	 * Concept handles used for instance-of tests and casts, and for the concept this rule applies
	 * to.
	 */
	private static final class CONCEPTS {
		/*package*/ static final SConcept ListType$lW = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
		/*package*/ static final SConcept ClassifierType$s8 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
		/*package*/ static final SInterfaceConcept IOFXObject$Hj = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
		/*package*/ static final SConcept Command$ik = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
	}
}
