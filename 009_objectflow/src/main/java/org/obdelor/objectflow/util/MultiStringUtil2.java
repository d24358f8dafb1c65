/*
 * Works out which argument types a percent-style format string expects. The string is split by
 * JavaStringFromatHelper.getPercentFormatters, and each piece after the first is read by its
 * leading letters. Each piece that takes an argument adds one new type node to
 * Result.expectedTypes, in formatter order. The first unrecognised piece stops the scan: errorMsg
 * is set and the types found so far are returned with it. Every type node is built fresh, so no
 * two list entries share a node.
 */
package org.obdelor.objectflow.util;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.runtime.JavaStringFromatHelper;

public class MultiStringUtil2 {

    /**
     * Outcome of one scan. A null errorMsg means every piece was recognised; otherwise
     * expectedTypes holds only the types for the pieces before the one that failed.
     */
    public static class Result {
        public List<SNode> expectedTypes = ListSequence.fromList(new ArrayList<SNode>());
        public String errorMsg = null;
    }

    /**
     * If the split yields only the leading literal piece, the loop never runs and an empty list
     * with a null errorMsg is returned.
     */
    public static Result getInfosFromFormatString(String frmt) {
        String[] splitted = JavaStringFromatHelper.getPercentFormatters(frmt);
        // the first part precedes any formatter, so it is skipped
        int argsCnt = -1;
        // Written inside the flags-and-precision condition below, so it holds the offset found for
        // the current piece only when that branch is taken.
        int startOffset = 0;
        Result res = new Result();
        for (int i = 1; i < splitted.length; i++) {
            String toConvert = splitted[i];
            // The custom prefixes are tested before the flags branch, so a piece such as "ld"
            // yields a date type rather than an integer for "d". Because only prefixes are
            // compared, literal text right after a conversion counts too: "%stext" gives the piece
            // "stext", which matches "st".
            if (toConvert.startsWith("bd")) {
                ListSequence.fromList(res.expectedTypes).addElement(createBigDecimalTypeForBd());
            } else if (toConvert.startsWith("st") || toConvert.startsWith("sts") || toConvert.startsWith("stdb")) {
                // The status type is created directly from its concept, with no builder and no
                // classifier reference.
                ListSequence.fromList(res.expectedTypes).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType")));
            } else if (toConvert.startsWith("sld")) {
                ListSequence.fromList(res.expectedTypes).addElement(createLocalDateTypeForSld());
            } else if (toConvert.startsWith("ld")) {
                ListSequence.fromList(res.expectedTypes).addElement(createLocalDateTypeForLd());
            } else if (toConvert.startsWith("tdt")) {
                ListSequence.fromList(res.expectedTypes).addElement(createDateTimeTypeForTdt());
            } else if (toConvert.startsWith("dt")) {
                ListSequence.fromList(res.expectedTypes).addElement(createDateTimeTypeForDt());
            } else if (toConvert.startsWith("n") || toConvert.startsWith("%")) {
                //dont need to do anything
            } else if ((startOffset = JavaStringFromatHelper.isFlagsAndPrecission(toConvert)) >= 0) {
                // For example, if the helper returns 2 for ".2f", the remainder is "f" and a
                // BigDecimal classifier type is added.
                String remainder = toConvert.substring(startOffset);
                if (remainder.startsWith("bd") || remainder.startsWith("f")) {
                    ListSequence.fromList(res.expectedTypes).addElement(createBigDecimalTypeForFloat());
                } else if (remainder.startsWith("d") || remainder.startsWith("o") || remainder.startsWith("x")) {
                    ListSequence.fromList(res.expectedTypes).addElement(createIntegerType());
                } else if (remainder.startsWith("s")) {
                    ListSequence.fromList(res.expectedTypes).addElement(createStringType());
                } else if (remainder.startsWith("c")) {
                    ListSequence.fromList(res.expectedTypes).addElement(createCharType());
                } else {
                    // The message carries both the offset and the whole piece so the caller can
                    // see where the letters after the prefix failed to match; returning at once
                    // leaves later pieces unchecked.
                    res.errorMsg = "FlagsAndPrecession (offset " + startOffset + "): It is unclear how we should handle '%"
                            + toConvert + "' as formatString";
                    return res;
                }
            } else {
                // Reached when a piece matches neither a known prefix nor the flags pattern, for
                // example when the helper returns a negative value.
                res.errorMsg = "Completely unclear how we should handle the partial format string '%" + toConvert + "'.";
                return res;
            }
        }
        return res;
    }
    /**
     * Builds a detached ClassifierType node, because both builder arguments are null, whose
     * classifier reference is given by the string ending in BigDecimal. This matches what the
     * float builder produces.
     */
    private static SNode createBigDecimalTypeForBd() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        result = sb.getResult();
        sb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
        return result;
    }
    /**
     * Produces the same LocalDate classifier node as the "ld" builder. The two are kept separate
     * so each prefix has its own factory.
     */
    private static SNode createLocalDateTypeForSld() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        result = sb.getResult();
        sb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
        return result;
    }
    private static SNode createLocalDateTypeForLd() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        result = sb.getResult();
        sb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
        return result;
    }
    /**
     * Produces the same DateTime classifier node as the "dt" builder.
     */
    private static SNode createDateTimeTypeForTdt() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        result = sb.getResult();
        sb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
        return result;
    }
    private static SNode createDateTimeTypeForDt() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        result = sb.getResult();
        sb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
        return result;
    }
    /**
     * Used for "f" and "bd" conversions reached through the flags branch.
     */
    private static SNode createBigDecimalTypeForFloat() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        result = sb.getResult();
        sb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
        return result;
    }
    /**
     * Primitive integer type with no reference; a new node is made on each call.
     */
    private static SNode createIntegerType() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
        result = sb.getResult();
        return result;
    }
    /**
     * String type node, created with no classifier reference, unlike the classifier-based builders
     * above.
     */
    private static SNode createStringType() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
        result = sb.getResult();
        return result;
    }
    /**
     * Primitive char type node for the "c" conversion.
     */
    private static SNode createCharType() {
        SNode result = null;

        SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534555686L, "CharType"));
        result = sb.getResult();
        return result;
    }
}
