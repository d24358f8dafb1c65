/*
 * Small type-rewriting helpers for generating test suites over baseLanguage model nodes.
 * checkAndAddExceptionType makes sure a throws list carries an Exception classifier type, and
 * saveNullAlso replaces a null type with an Object classifier type. Both build their new types
 * through the private SNodeBuilder factories and use the concept and link handles cached in the
 * nested holders.
 */
package org.obdelor.objectflow.util;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestSuitGenHeler {
	
	/*
	 *  returns the throws list with java.lang.Exception added, unless it is already present
	 */
	public static List<SNode> checkAndAddExceptionType(List<SNode> throwList) {
		// The candidate type is built on every call, even when the list already holds Exception
		// and the node is discarded.
		SNode ct = createExceptionClassifierType();
		for(SNode t : throwList) {
			// Entries that are not classifier types are skipped; only classifier targets are
			// compared, by identity of the referenced node.
			if(SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)){
				if(SLinkOperations.getTarget(ct, LINKS.classifier) == SLinkOperations.getTarget(SNodeOperations.cast(t, CONCEPTS.ClassifierType), LINKS.classifier)) {
					return throwList;
				}
			}
		}
		// Copies the list so the caller's list is left unchanged; an empty input yields a
		// one-element list holding Exception.
		List<SNode> copyList = ListSequence.fromListWithValues(new ArrayList<SNode>(), throwList);
		ListSequence.fromList(copyList).addElement(ct);
		return copyList;
	}
	
	public static SNode saveNullAlso(SNode type  ){
		// Any type other than a null type is returned as it is.
		if(SNodeOperations.isInstanceOf(type, CONCEPTS.NullType)) {
			return createObjectClassifierType();
		}
		return type;
	}

	private static SNode createExceptionClassifierType() {
		SNode quotedNode_1 = null;

  		SNodeBuilder builder = new SNodeBuilder(null,null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(
			-935030926396207931L,
			-6610165693999523818L,
			"jetbrains.mps.baseLanguage"
			), 1107535904670L, "ClassifierType"));

		quotedNode_1 = builder.getResult();
     
		// The classifier reference is given as a model reference string naming Exception in
		// java.lang, resolved when the reference is used.
		builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Exception");
  
		return quotedNode_1;
	}

	private static SNode createObjectClassifierType() {
		SNode quotedNode_1 = null;

  		SNodeBuilder builder = new SNodeBuilder(null,null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(
			-935030926396207931L,
			-6610165693999523818L,
			"jetbrains.mps.baseLanguage"
			), 1107535904670L, "ClassifierType"));

		quotedNode_1 = builder.getResult();
     
		// Same construction as the Exception factory, pointing the reference at Object instead.
		builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Object");
  
		return quotedNode_1;
	}

	private static final class LINKS {
		static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
	}

	private static final class CONCEPTS {
		static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
		static final SConcept NullType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1204200696010L, "jetbrains.mps.baseLanguage.structure.NullType");
	}
}
