/*
 * Maps a concept to the intention factories declared for it. getIntentions asks the static
 * conceptIndex for the concept's position in its id array, then switches on that position. Each
 * call builds a fresh list of new intention instances. Case numbers and array order are coupled:
 * case n answers for the n-th id in the array. Adding, removing or reordering a concept therefore
 * means changing the array and the cases together. Ids from the core and base languages sit in the
 * same index as this language's own concepts.
 */
package org.obdelor.objectflow.intentions;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The intentions of this language by the concept they are declared for. Each call returns new
 * instances; a concept without intentions of its own gets an empty list.
 */
public final class IntentionsDescriptor implements IntentionAspectDescriptor {
  /**
   * Nothing to set up: all lookup data lives in the static index, shared by every instance.
   */
  public IntentionsDescriptor() {
  }

  /**
   * The result comes from Arrays.asList, so it is fixed-size and callers can't add or remove
   * entries. Every call allocates new intention objects, so no instance is shared between calls or
   * callers. An unmatched concept gets Collections.emptyList, which is immutable too.
   */
  public Collection<IntentionFactory> getIntentions(SAbstractConcept concept) {
    // The index turns the concept into its zero-based slot in the id array below. For example,
    // OperationCall is the sixteenth id there, so it comes back as 15 and gets the four intentions
    // of that case.
    switch (conceptIndex.index(concept)) {
      // Slot 0 is the core BaseConcept, the first id in the array.
      case 0:
        // BaseConcept
        return Arrays.<IntentionFactory>asList(new AutoCompleteNoKeyMappingTesting_Intention());
      case 1:
        // BuilderExpression
        return Arrays.<IntentionFactory>asList(new CreateStatementAllProps_Intention());
      // Within a case, the factories appear in the list in the order they are written here. Six is
      // the largest number any concept gets.
      case 2:
        // BusinessProperty
        return Arrays.<IntentionFactory>asList(new AutoCreateStateProc_Intention(), new AutocompleteBusinessProperty_Intention(), new CreateEntityForBusinessProperty_Intention(), new CreateListForBusinessProperty_Intention(), new CreateValueObjectForBusinessProperty_Intention(), new RemoveCustomProperty_Intention());
      case 3:
        // CommandUrlParamOption
        return Arrays.<IntentionFactory>asList(new CommandUrlParamOption_Intention());
      case 4:
        // DateLiteral
        return Arrays.<IntentionFactory>asList(new ConvertToDateTime_Intention(), new ToggleDateFromServer_Intention());
      case 5:
        // DateTimeLiteral
        return Arrays.<IntentionFactory>asList(new ToggleDateTimeFromServer_Intention());
      case 6:
        // Entity
        return Arrays.<IntentionFactory>asList(new MakeAuditable_Intention());
      // IMethodCall, Statement, StringLiteral and VariableDeclaration belong to baseLanguage, not
      // this language. Their ids share one pair of leading values, while this language's concepts
      // share another.
      case 7:
        // IMethodCall
        return Arrays.<IntentionFactory>asList(new ConvertLMCToOpCall_Intention());
      case 8:
        // IOFXConfigInstanceElement
        return Arrays.<IntentionFactory>asList(new ToggleReference_Intention());
      case 9:
        // IOFXObject
        return Arrays.<IntentionFactory>asList(new AutocompleteIOFXObject_Intention(), new ReAutocompleteIOFXObject_Intention());
      case 10:
        // MultiString
        return Arrays.<IntentionFactory>asList(new CreateTranslatedMultiString_Intention());
      case 11:
        // OFXTestFailInAttribue
        return Arrays.<IntentionFactory>asList(new OFXTestFailInAttribRemove_Intention());
      case 12:
        // OFXTestMethod
        return Arrays.<IntentionFactory>asList(new TestDebugToggle_Intention());
      case 13:
        // OFXTestSuit
        return Arrays.<IntentionFactory>asList(new TestDebugAllAdd_Intention(), new TestDebugAllRemove_Intention());
      // These three intentions all apply to the OnStatement concept; the position in the array
      // alone decides which case a concept reaches.
      case 14:
        // OnStatement
        return Arrays.<IntentionFactory>asList(new OnStatementCreateDefault_Intention(), new OnStatementRemainingCasesToNextCase_Intention(), new OnStatementUseDefaultNoChecks_Intention());
      case 15:
        // OperationCall
        return Arrays.<IntentionFactory>asList(new AddOpCallSessionOperationAdd_Intention(), new ConvertOpCallToLMC_Intention(), new OperationCallRemoveSession_Intention(), new OperationCallToggleFormat_Intention());
      case 16:
        // Precondition
        return Arrays.<IntentionFactory>asList(new AddCmdToSolve_Intention(), new AddOptionToPrecondition_Intention(), new TwoLinerForCheck_Intention());
      case 17:
        // SelectedObject
        return Arrays.<IntentionFactory>asList(new SelectedObjectChDerived_Intention());
      // Statement is a baseLanguage concept, so these two intentions are offered for any node
      // whose concept the index resolves to this slot.
      case 18:
        // Statement
        return Arrays.<IntentionFactory>asList(new OperationCallCollapseAll_Intention(), new OperationCallExpandAll_Intention());
      case 19:
        // StatusDeclaration
        return Arrays.<IntentionFactory>asList(new AutoCompleteStatusDeclaration_Intention());
      case 20:
        // StatusElement
        return Arrays.<IntentionFactory>asList(new AutocompleteStatusElement_Intention());
      case 21:
        // StringFormatString
        return Arrays.<IntentionFactory>asList(new InsertTitleDelimiter_Intention());
      case 22:
        // StringLiteral
        return Arrays.<IntentionFactory>asList(new CreatePlatformAwareMultiString_Intention(), new CreateTranslatedStringLiteral_Intention(), new DeletTranslatedStringLiteral_Intention());
      case 23:
        // ValueObject
        return Arrays.<IntentionFactory>asList(new AutocompleteMethodsValueObject_Intention(), new CreateFullyEqualsValueObject_Intention());
      // Slot 24 is the last id in the array. A concept appended after it needs case 25 here.
      case 24:
        // VariableDeclaration
        return Arrays.<IntentionFactory>asList(new ConvertToLocalCmdVariable_Intention());
      // Any slot without a case, and any concept the index doesn't know, lands here and gets an
      // empty list rather than null, so callers need no null check.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Built once when the class loads and sealed afterwards. Each id is made of a two-long language
   * part and a one-long concept part, and the trailing comment names the concept. An id's array
   * position is the case number used in getIntentions. Appending an id needs a new case with the
   * next number; inserting one shifts every later case by one.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L) /*jetbrains.mps.lang.core.structure.BaseConcept*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L) /*org.obdelor.objectflow.structure.BuilderExpression*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L) /*org.obdelor.objectflow.structure.BusinessProperty*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L) /*org.obdelor.objectflow.structure.CommandUrlParamOption*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497391L) /*org.obdelor.objectflow.structure.DateLiteral*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497392L) /*org.obdelor.objectflow.structure.DateTimeLiteral*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L) /*org.obdelor.objectflow.structure.Entity*/,
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1204053956946L) /*jetbrains.mps.baseLanguage.structure.IMethodCall*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907003626L) /*org.obdelor.objectflow.structure.IOFXConfigInstanceElement*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L) /*org.obdelor.objectflow.structure.IOFXObject*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L) /*org.obdelor.objectflow.structure.MultiString*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L) /*org.obdelor.objectflow.structure.OFXTestFailInAttribue*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L) /*org.obdelor.objectflow.structure.OFXTestMethod*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L) /*org.obdelor.objectflow.structure.OFXTestSuit*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L) /*org.obdelor.objectflow.structure.OnStatement*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L) /*org.obdelor.objectflow.structure.OperationCall*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L) /*org.obdelor.objectflow.structure.Precondition*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L) /*org.obdelor.objectflow.structure.SelectedObject*/,
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068580123157L) /*jetbrains.mps.baseLanguage.structure.Statement*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L) /*org.obdelor.objectflow.structure.StatusDeclaration*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L) /*org.obdelor.objectflow.structure.StatusElement*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L) /*org.obdelor.objectflow.structure.StringFormatString*/,
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1070475926800L) /*jetbrains.mps.baseLanguage.structure.StringLiteral*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L) /*org.obdelor.objectflow.structure.ValueObject*/,
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068431474542L) /*jetbrains.mps.baseLanguage.structure.VariableDeclaration*/}).seal();
}
