/*
 * Maps a concept to the behavior descriptor object registered for it. The class builds one
 * descriptor instance per concept when it is constructed and keeps each in a final field. A static
 * ConceptSwitchIndex, built once from a fixed array of concept ids, turns an incoming concept into
 * a small integer. getDescriptor switches on that integer and returns the matching field, or null
 * when no case matches. The array, the case labels and the fields must stay in step: position N in
 * the array has to be the concept whose descriptor case N returns.
 */
package org.obdelor.objectflow.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds 114 descriptor fields and 114 switch cases, and each field is returned by exactly one
 * case. BaseBehaviorAspectDescriptor supplies the rest of the aspect, and this class overrides
 * only getDescriptor. All lookup state is fixed once construction finishes: the fields are final
 * and the index is static and sealed. Repeated calls for the same concept therefore give back the
 * same object every time.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Instance fields like this one are set up eagerly in declaration order when the aspect object
   * is built, whether or not a lookup ever asks for them. Declaration order has no effect on
   * lookups, because only the array position and its case label decide which field is returned.
   * This one is returned for case 73, the 74th id in the array, whose third part is
   * 2423238041810352109.
   */
  private final BHDescriptor myOFXTestSuitIncludeSuit__BehaviorDescriptor = new OFXTestSuitIncludeSuit__BehaviorDescriptor();

  /**
   * Returned for case 18. The 19th array entry, with third part 271985905034983108, sits at
   * position 18, so index 18 selects this descriptor. Being final, the reference handed out never
   * changes for the life of this aspect object.
   */
  private final BHDescriptor myDezimalLiteral__BehaviorDescriptor = new DezimalLiteral__BehaviorDescriptor();

  /**
   * Returned for case 44. Position 44 in the array holds the id whose third part is
   * 3585259589779248202, so that concept resolves to this field. The sibling config descriptors
   * declared just below are reached through cases 45 to 50, not through their declaration order.
   */
  private final BHDescriptor myOFXConfig__BehaviorDescriptor = new OFXConfig__BehaviorDescriptor();

  /**
   * Returned for case 22. Position 22 holds third part 478945708906902060, and the entries at
   * positions 45 to 48 and 50 also start with 4789457089. Those ids are still told apart only by
   * their full value, and each reaches a different case.
   */
  private final BHDescriptor myIOFXConfigElement__BehaviorDescriptor = new IOFXConfigElement__BehaviorDescriptor();

  private final BHDescriptor myOFXConfigSection__BehaviorDescriptor = new OFXConfigSection__BehaviorDescriptor();

  private final BHDescriptor myOFXConfigInstance__BehaviorDescriptor = new OFXConfigInstance__BehaviorDescriptor();

  private final BHDescriptor myOFXConfigInclude__BehaviorDescriptor = new OFXConfigInclude__BehaviorDescriptor();

  private final BHDescriptor myOFXConfigEmpty__BehaviorDescriptor = new OFXConfigEmpty__BehaviorDescriptor();

  /**
   * Returned for case 16. Its id at position 16 ends 497391, and the id at position 17 ends
   * 497392. The two differ by one, yet they reach separate cases 16 and 17 and so separate
   * descriptor objects.
   */
  private final BHDescriptor myDateLiteral__BehaviorDescriptor = new DateLiteral__BehaviorDescriptor();

  /**
   * Returned for case 17. This is the neighbour of the date literal entry, one position later in
   * the array and one higher in the third part of its id.
   */
  private final BHDescriptor myDateTimeLiteral__BehaviorDescriptor = new DateTimeLiteral__BehaviorDescriptor();

  private final BHDescriptor myOFXProducerConsumerPair__BehaviorDescriptor = new OFXProducerConsumerPair__BehaviorDescriptor();

  private final BHDescriptor myOFXTestSuit__BehaviorDescriptor = new OFXTestSuit__BehaviorDescriptor();

  /**
   * Returned for case 19. Position 19 holds third part 1372017518093514468. Moving this id to
   * another position without changing the case label would hand this object to a different
   * concept.
   */
  private final BHDescriptor myEntity__BehaviorDescriptor = new Entity__BehaviorDescriptor();

  private final BHDescriptor myStaticRessources__BehaviorDescriptor = new StaticRessources__BehaviorDescriptor();

  private final BHDescriptor myLabel__BehaviorDescriptor = new Label__BehaviorDescriptor();

  private final BHDescriptor myIPlatform__BehaviorDescriptor = new IPlatform__BehaviorDescriptor();

  private final BHDescriptor myPlatformExtended__BehaviorDescriptor = new PlatformExtended__BehaviorDescriptor();

  private final BHDescriptor myPageScopeConceptFunc__BehaviorDescriptor = new PageScopeConceptFunc__BehaviorDescriptor();

  private final BHDescriptor myPageConclusion__BehaviorDescriptor = new PageConclusion__BehaviorDescriptor();

  /**
   * Returned for case 86. Its neighbours in the switch, cases 87 to 89, return the platform
   * declaration, platform extended and platform multi-string descriptors, in that sorted order.
   */
  private final BHDescriptor myPlatformAwareMultiString__BehaviorDescriptor = new PlatformAwareMultiString__BehaviorDescriptor();

  private final BHDescriptor myPlatformMultiString__BehaviorDescriptor = new PlatformMultiString__BehaviorDescriptor();

  private final BHDescriptor myPageCmdTermHandler__BehaviorDescriptor = new PageCmdTermHandler__BehaviorDescriptor();

  private final BHDescriptor myPageCmdTermConceptFunction__BehaviorDescriptor = new PageCmdTermConceptFunction__BehaviorDescriptor();

  private final BHDescriptor myOFXConfigPlainText__BehaviorDescriptor = new OFXConfigPlainText__BehaviorDescriptor();

  private final BHDescriptor myOFXConsumerCmdCallContext__BehaviorDescriptor = new OFXConsumerCmdCallContext__BehaviorDescriptor();

  private final BHDescriptor myLogStatement__BehaviorDescriptor = new LogStatement__BehaviorDescriptor();

  private final BHDescriptor myOFXTestSuitDefaultDateTimeOption__BehaviorDescriptor = new OFXTestSuitDefaultDateTimeOption__BehaviorDescriptor();

  private final BHDescriptor myIOFXParameterized__BehaviorDescriptor = new IOFXParameterized__BehaviorDescriptor();

  private final BHDescriptor myPermissionHasReference__BehaviorDescriptor = new PermissionHasReference__BehaviorDescriptor();

  private final BHDescriptor myOFXTestPrintStatement__BehaviorDescriptor = new OFXTestPrintStatement__BehaviorDescriptor();

  private final BHDescriptor myPlatformDeclaration__BehaviorDescriptor = new PlatformDeclaration__BehaviorDescriptor();

  private final BHDescriptor myLabelSpecification__BehaviorDescriptor = new LabelSpecification__BehaviorDescriptor();

  private final BHDescriptor myOFXTestRunFileStatement__BehaviorDescriptor = new OFXTestRunFileStatement__BehaviorDescriptor();

  private final BHDescriptor myOFXTestDateTimeOption__BehaviorDescriptor = new OFXTestDateTimeOption__BehaviorDescriptor();

  private final BHDescriptor myRangeOption__BehaviorDescriptor = new RangeOption__BehaviorDescriptor();

  private final BHDescriptor myIdentity__BehaviorDescriptor = new Identity__BehaviorDescriptor();

  private final BHDescriptor myIdentityReference__BehaviorDescriptor = new IdentityReference__BehaviorDescriptor();

  private final BHDescriptor myMultiString__BehaviorDescriptor = new MultiString__BehaviorDescriptor();

  private final BHDescriptor myCommandCallBasis__BehaviorDescriptor = new CommandCallBasis__BehaviorDescriptor();

  /**
   * Returned for case 0, so it is the descriptor for the id at the very start of the array (third
   * part 3887124829263120988). It is declared far down the field list, which shows again that
   * field order and index order are unrelated.
   */
  private final BHDescriptor myAction__BehaviorDescriptor = new Action__BehaviorDescriptor();

  private final BHDescriptor myIActionProvider__BehaviorDescriptor = new IActionProvider__BehaviorDescriptor();

  private final BHDescriptor myPagePaneActionProviderLink__BehaviorDescriptor = new PagePaneActionProviderLink__BehaviorDescriptor();

  private final BHDescriptor myOFXConfigPrimary__BehaviorDescriptor = new OFXConfigPrimary__BehaviorDescriptor();

  private final BHDescriptor myTranslatedMultiString__BehaviorDescriptor = new TranslatedMultiString__BehaviorDescriptor();

  private final BHDescriptor myReferenceScopeConceptFunc__BehaviorDescriptor = new ReferenceScopeConceptFunc__BehaviorDescriptor();

  private final BHDescriptor myIOFXObject__BehaviorDescriptor = new IOFXObject__BehaviorDescriptor();

  private final BHDescriptor myOFXRunCmdPage__BehaviorDescriptor = new OFXRunCmdPage__BehaviorDescriptor();

  private final BHDescriptor myIOFXRContextVarDeclaration__BehaviorDescriptor = new IOFXRContextVarDeclaration__BehaviorDescriptor();

  private final BHDescriptor myOFXRunCmdStatementList__BehaviorDescriptor = new OFXRunCmdStatementList__BehaviorDescriptor();

  private final BHDescriptor myOFXProducerContext__BehaviorDescriptor = new OFXProducerContext__BehaviorDescriptor();

  private final BHDescriptor myOFXConsumerContext__BehaviorDescriptor = new OFXConsumerContext__BehaviorDescriptor();

  private final BHDescriptor myOFXExceptionStrategy__BehaviorDescriptor = new OFXExceptionStrategy__BehaviorDescriptor();

  private final BHDescriptor myOFXStrategyForException__BehaviorDescriptor = new OFXStrategyForException__BehaviorDescriptor();

  private final BHDescriptor myIOFXExceptionStrategyMember__BehaviorDescriptor = new IOFXExceptionStrategyMember__BehaviorDescriptor();

  private final BHDescriptor myOFXExceptionStrategyInclude__BehaviorDescriptor = new OFXExceptionStrategyInclude__BehaviorDescriptor();

  private final BHDescriptor myOFXRunCmdSuccessorHandler__BehaviorDescriptor = new OFXRunCmdSuccessorHandler__BehaviorDescriptor();

  private final BHDescriptor myService__BehaviorDescriptor = new Service__BehaviorDescriptor();

  private final BHDescriptor myScopeFunc__BehaviorDescriptor = new ScopeFunc__BehaviorDescriptor();

  private final BHDescriptor myRolesAndPermissions__BehaviorDescriptor = new RolesAndPermissions__BehaviorDescriptor();

  private final BHDescriptor myStatusDeclaration__BehaviorDescriptor = new StatusDeclaration__BehaviorDescriptor();

  private final BHDescriptor myStatusElement__BehaviorDescriptor = new StatusElement__BehaviorDescriptor();

  private final BHDescriptor myStatusType__BehaviorDescriptor = new StatusType__BehaviorDescriptor();

  private final BHDescriptor myStatusConstReference__BehaviorDescriptor = new StatusConstReference__BehaviorDescriptor();

  private final BHDescriptor myCommandCreationInfo__BehaviorDescriptor = new CommandCreationInfo__BehaviorDescriptor();

  private final BHDescriptor myStaticRole__BehaviorDescriptor = new StaticRole__BehaviorDescriptor();

  private final BHDescriptor myStaticRoleFunc__BehaviorDescriptor = new StaticRoleFunc__BehaviorDescriptor();

  private final BHDescriptor myIRole__BehaviorDescriptor = new IRole__BehaviorDescriptor();

  private final BHDescriptor myScope__BehaviorDescriptor = new Scope__BehaviorDescriptor();

  private final BHDescriptor myColorReference__BehaviorDescriptor = new ColorReference__BehaviorDescriptor();

  private final BHDescriptor myCommandUrlOption__BehaviorDescriptor = new CommandUrlOption__BehaviorDescriptor();

  private final BHDescriptor myCommandUrlParamOption__BehaviorDescriptor = new CommandUrlParamOption__BehaviorDescriptor();

  /**
   * Returned for case 15, just before the date literal at 16. The name order of the cases is
   * case-sensitive, so the uppercase T in this name sorts ahead of the lowercase a in the next
   * one.
   */
  private final BHDescriptor myDTO__BehaviorDescriptor = new DTO__BehaviorDescriptor();

  private final BHDescriptor myScopeReference__BehaviorDescriptor = new ScopeReference__BehaviorDescriptor();

  private final BHDescriptor myIPermissionReference__BehaviorDescriptor = new IPermissionReference__BehaviorDescriptor();

  private final BHDescriptor myISelected__BehaviorDescriptor = new ISelected__BehaviorDescriptor();

  private final BHDescriptor myGuard__BehaviorDescriptor = new Guard__BehaviorDescriptor();

  private final BHDescriptor myPrecondition__BehaviorDescriptor = new Precondition__BehaviorDescriptor();

  private final BHDescriptor myBuilderExpression__BehaviorDescriptor = new BuilderExpression__BehaviorDescriptor();

  private final BHDescriptor mySimpleBuilderElement__BehaviorDescriptor = new SimpleBuilderElement__BehaviorDescriptor();

  private final BHDescriptor myPageInitConceptFunc__BehaviorDescriptor = new PageInitConceptFunc__BehaviorDescriptor();

  private final BHDescriptor myCommandVoidStatementList__BehaviorDescriptor = new CommandVoidStatementList__BehaviorDescriptor();

  /**
   * Returned for case 53. Its id, ending 697680, is at position 53, and the line descriptor
   * declared next has the id ending 697681 at position 54.
   */
  private final BHDescriptor myOFXDocumentation__BehaviorDescriptor = new OFXDocumentation__BehaviorDescriptor();

  private final BHDescriptor myOFXDocumentationLine__BehaviorDescriptor = new OFXDocumentationLine__BehaviorDescriptor();

  private final BHDescriptor myMergeInto__BehaviorDescriptor = new MergeInto__BehaviorDescriptor();

  private final BHDescriptor myPushObject__BehaviorDescriptor = new PushObject__BehaviorDescriptor();

  private final BHDescriptor myOFXTestMethod__BehaviorDescriptor = new OFXTestMethod__BehaviorDescriptor();

  private final BHDescriptor myPageCrtl__BehaviorDescriptor = new PageCrtl__BehaviorDescriptor();

  private final BHDescriptor myCommand__BehaviorDescriptor = new Command__BehaviorDescriptor();

  private final BHDescriptor myISpaceNamed__BehaviorDescriptor = new ISpaceNamed__BehaviorDescriptor();

  private final BHDescriptor myContainer__BehaviorDescriptor = new Container__BehaviorDescriptor();

  private final BHDescriptor myContainerVariable__BehaviorDescriptor = new ContainerVariable__BehaviorDescriptor();

  private final BHDescriptor myContainerParameter__BehaviorDescriptor = new ContainerParameter__BehaviorDescriptor();

  private final BHDescriptor myContainerParamReference__BehaviorDescriptor = new ContainerParamReference__BehaviorDescriptor();

  private final BHDescriptor myContainerVariableReference__BehaviorDescriptor = new ContainerVariableReference__BehaviorDescriptor();

  private final BHDescriptor mySuccessorCommandCall__BehaviorDescriptor = new SuccessorCommandCall__BehaviorDescriptor();

  private final BHDescriptor myIsPlatform__BehaviorDescriptor = new IsPlatform__BehaviorDescriptor();

  private final BHDescriptor myIRevertableReference__BehaviorDescriptor = new IRevertableReference__BehaviorDescriptor();

  private final BHDescriptor myServiceInstanceMethodDeclaration__BehaviorDescriptor = new ServiceInstanceMethodDeclaration__BehaviorDescriptor();

  private final BHDescriptor myStatusOfOperator__BehaviorDescriptor = new StatusOfOperator__BehaviorDescriptor();

  private final BHDescriptor myOperationCall__BehaviorDescriptor = new OperationCall__BehaviorDescriptor();

  /**
   * Returned for case 113, the highest label. Its id (third part 8009046666042261418) is the last
   * entry of the array, so the array length and the top case label both come to 114.
   */
  private final BHDescriptor myValueObject__BehaviorDescriptor = new ValueObject__BehaviorDescriptor();

  private final BHDescriptor mySelectedObject__BehaviorDescriptor = new SelectedObject__BehaviorDescriptor();

  private final BHDescriptor mySelectedList__BehaviorDescriptor = new SelectedList__BehaviorDescriptor();

  private final BHDescriptor myOFXVoidStatementList__BehaviorDescriptor = new OFXVoidStatementList__BehaviorDescriptor();

  private final BHDescriptor myBusinessProperty__BehaviorDescriptor = new BusinessProperty__BehaviorDescriptor();

  private final BHDescriptor myIOFXConfigScope__BehaviorDescriptor = new IOFXConfigScope__BehaviorDescriptor();

  private final BHDescriptor myOFXTestPathOption__BehaviorDescriptor = new OFXTestPathOption__BehaviorDescriptor();

  private final BHDescriptor myOFXTestPathReference__BehaviorDescriptor = new OFXTestPathReference__BehaviorDescriptor();

  private final BHDescriptor myLengthOption__BehaviorDescriptor = new LengthOption__BehaviorDescriptor();

  private final BHDescriptor myOFXRunCmd__BehaviorDescriptor = new OFXRunCmd__BehaviorDescriptor();

  private final BHDescriptor myOnStatement__BehaviorDescriptor = new OnStatement__BehaviorDescriptor();

  private final BHDescriptor myOnStatementCase__BehaviorDescriptor = new OnStatementCase__BehaviorDescriptor();

  private final BHDescriptor myOFXRunCmdCreateInfoRef__BehaviorDescriptor = new OFXRunCmdCreateInfoRef__BehaviorDescriptor();

  /**
   * Last field declared, returned for case 28. Position 28 in the array holds third part
   * 9170798971468979857.
   */
  private final BHDescriptor myIOFXRunCmdCreateInfoReferencing__BehaviorDescriptor = new IOFXRunCmdCreateInfoReferencing__BehaviorDescriptor();

  /**
   * Null is a normal result here. It comes back whenever the index yields a value that none of the
   * labels 0 to 113 match, so callers of this override must handle a missing descriptor.
   */
  @Nullable
  
  @Override
  public BHDescriptor getDescriptor(@NotNull final SAbstractConcept concept) {
    // The parameter is annotated NotNull, so it is handed to the index without a null check. The
    // local alias refers to the same object, with no conversion or copy.
    SAbstractConcept abstractConcept = concept;
    // The index turns the concept into the int that the switch dispatches on. For example, a
    // concept whose id matches the entry at position 59 (third part 830315156970378483) gives 59
    // and lands on the run-command descriptor. Each case returns at once, so no case falls through
    // into the next.
    switch (conceptIndex.index(abstractConcept)) {
      // The case labels run from 0 to 113 in ASCII name order of the returned fields, not in field
      // declaration order. Label N must stay paired with array position N in the index below, or
      // lookups will return another concept's descriptor.
      case 0:
        return myAction__BehaviorDescriptor;
      case 1:
        return myBuilderExpression__BehaviorDescriptor;
      case 2:
        return myBusinessProperty__BehaviorDescriptor;
      case 3:
        return myColorReference__BehaviorDescriptor;
      case 4:
        return myCommand__BehaviorDescriptor;
      case 5:
        return myCommandCallBasis__BehaviorDescriptor;
      case 6:
        return myCommandCreationInfo__BehaviorDescriptor;
      case 7:
        return myCommandUrlOption__BehaviorDescriptor;
      case 8:
        return myCommandUrlParamOption__BehaviorDescriptor;
      case 9:
        return myCommandVoidStatementList__BehaviorDescriptor;
      // Cases 10 to 14 are the five container descriptors. Their array ids at positions 10, 12,
      // 13, 11 and 14 share the prefix 71920420201, so a wrong position here would swap closely
      // related descriptors without any error.
      case 10:
        return myContainer__BehaviorDescriptor;
      case 11:
        return myContainerParamReference__BehaviorDescriptor;
      case 12:
        return myContainerParameter__BehaviorDescriptor;
      case 13:
        return myContainerVariable__BehaviorDescriptor;
      case 14:
        return myContainerVariableReference__BehaviorDescriptor;
      case 15:
        return myDTO__BehaviorDescriptor;
      case 16:
        return myDateLiteral__BehaviorDescriptor;
      case 17:
        return myDateTimeLiteral__BehaviorDescriptor;
      case 18:
        return myDezimalLiteral__BehaviorDescriptor;
      case 19:
        return myEntity__BehaviorDescriptor;
      case 20:
        return myGuard__BehaviorDescriptor;
      case 21:
        return myIActionProvider__BehaviorDescriptor;
      // Index 22 is the first of the sorted I-prefixed names. Cases 22 to 28 all share the IOFX
      // prefix, and uppercase O sorts before P, R and S, so these come before case 29.
      case 22:
        return myIOFXConfigElement__BehaviorDescriptor;
      case 23:
        return myIOFXConfigScope__BehaviorDescriptor;
      case 24:
        return myIOFXExceptionStrategyMember__BehaviorDescriptor;
      case 25:
        return myIOFXObject__BehaviorDescriptor;
      case 26:
        return myIOFXParameterized__BehaviorDescriptor;
      case 27:
        return myIOFXRContextVarDeclaration__BehaviorDescriptor;
      case 28:
        return myIOFXRunCmdCreateInfoReferencing__BehaviorDescriptor;
      case 29:
        return myIPermissionReference__BehaviorDescriptor;
      case 30:
        return myIPlatform__BehaviorDescriptor;
      case 31:
        return myIRevertableReference__BehaviorDescriptor;
      case 32:
        return myIRole__BehaviorDescriptor;
      case 33:
        return myISelected__BehaviorDescriptor;
      case 34:
        return myISpaceNamed__BehaviorDescriptor;
      // Index 35 follows 34 because uppercase S sorts before lowercase d. This is why Identity
      // comes after the ISpaceNamed descriptor, and IsPlatform comes later still at 37.
      case 35:
        return myIdentity__BehaviorDescriptor;
      case 36:
        return myIdentityReference__BehaviorDescriptor;
      case 37:
        return myIsPlatform__BehaviorDescriptor;
      case 38:
        return myLabel__BehaviorDescriptor;
      case 39:
        return myLabelSpecification__BehaviorDescriptor;
      case 40:
        return myLengthOption__BehaviorDescriptor;
      case 41:
        return myLogStatement__BehaviorDescriptor;
      case 42:
        return myMergeInto__BehaviorDescriptor;
      case 43:
        return myMultiString__BehaviorDescriptor;
      // Indexes 44 to 50 are the config family. The bare OFXConfig name sorts first because a
      // string that is a prefix of another sorts before it, and the longer names follow
      // alphabetically.
      case 44:
        return myOFXConfig__BehaviorDescriptor;
      case 45:
        return myOFXConfigEmpty__BehaviorDescriptor;
      case 46:
        return myOFXConfigInclude__BehaviorDescriptor;
      case 47:
        return myOFXConfigInstance__BehaviorDescriptor;
      case 48:
        return myOFXConfigPlainText__BehaviorDescriptor;
      case 49:
        return myOFXConfigPrimary__BehaviorDescriptor;
      case 50:
        return myOFXConfigSection__BehaviorDescriptor;
      case 51:
        return myOFXConsumerCmdCallContext__BehaviorDescriptor;
      case 52:
        return myOFXConsumerContext__BehaviorDescriptor;
      case 53:
        return myOFXDocumentation__BehaviorDescriptor;
      case 54:
        return myOFXDocumentationLine__BehaviorDescriptor;
      case 55:
        return myOFXExceptionStrategy__BehaviorDescriptor;
      case 56:
        return myOFXExceptionStrategyInclude__BehaviorDescriptor;
      case 57:
        return myOFXProducerConsumerPair__BehaviorDescriptor;
      case 58:
        return myOFXProducerContext__BehaviorDescriptor;
      case 59:
        return myOFXRunCmd__BehaviorDescriptor;
      case 60:
        return myOFXRunCmdCreateInfoRef__BehaviorDescriptor;
      case 61:
        return myOFXRunCmdPage__BehaviorDescriptor;
      case 62:
        return myOFXRunCmdStatementList__BehaviorDescriptor;
      case 63:
        return myOFXRunCmdSuccessorHandler__BehaviorDescriptor;
      case 64:
        return myOFXStrategyForException__BehaviorDescriptor;
      case 65:
        return myOFXTestDateTimeOption__BehaviorDescriptor;
      case 66:
        return myOFXTestMethod__BehaviorDescriptor;
      case 67:
        return myOFXTestPathOption__BehaviorDescriptor;
      case 68:
        return myOFXTestPathReference__BehaviorDescriptor;
      case 69:
        return myOFXTestPrintStatement__BehaviorDescriptor;
      case 70:
        return myOFXTestRunFileStatement__BehaviorDescriptor;
      case 71:
        return myOFXTestSuit__BehaviorDescriptor;
      case 72:
        return myOFXTestSuitDefaultDateTimeOption__BehaviorDescriptor;
      // Index 73 is reached by the id at position 73, which is the third part 2423238041810352109.
      // It returns the field declared first in the class.
      case 73:
        return myOFXTestSuitIncludeSuit__BehaviorDescriptor;
      case 74:
        return myOFXVoidStatementList__BehaviorDescriptor;
      case 75:
        return myOnStatement__BehaviorDescriptor;
      case 76:
        return myOnStatementCase__BehaviorDescriptor;
      case 77:
        return myOperationCall__BehaviorDescriptor;
      case 78:
        return myPageCmdTermConceptFunction__BehaviorDescriptor;
      case 79:
        return myPageCmdTermHandler__BehaviorDescriptor;
      case 80:
        return myPageConclusion__BehaviorDescriptor;
      case 81:
        return myPageCrtl__BehaviorDescriptor;
      case 82:
        return myPageInitConceptFunc__BehaviorDescriptor;
      case 83:
        return myPagePaneActionProviderLink__BehaviorDescriptor;
      case 84:
        return myPageScopeConceptFunc__BehaviorDescriptor;
      case 85:
        return myPermissionHasReference__BehaviorDescriptor;
      case 86:
        return myPlatformAwareMultiString__BehaviorDescriptor;
      case 87:
        return myPlatformDeclaration__BehaviorDescriptor;
      case 88:
        return myPlatformExtended__BehaviorDescriptor;
      case 89:
        return myPlatformMultiString__BehaviorDescriptor;
      case 90:
        return myPrecondition__BehaviorDescriptor;
      case 91:
        return myPushObject__BehaviorDescriptor;
      case 92:
        return myRangeOption__BehaviorDescriptor;
      case 93:
        return myReferenceScopeConceptFunc__BehaviorDescriptor;
      case 94:
        return myRolesAndPermissions__BehaviorDescriptor;
      // Indexes 95 to 97 come from positions holding ids that end 965068, 461929 and 957488. Two
      // of them share the prefix 45183302675169, so only their full values tell them apart.
      case 95:
        return myScope__BehaviorDescriptor;
      case 96:
        return myScopeFunc__BehaviorDescriptor;
      case 97:
        return myScopeReference__BehaviorDescriptor;
      case 98:
        return mySelectedList__BehaviorDescriptor;
      case 99:
        return mySelectedObject__BehaviorDescriptor;
      case 100:
        return myService__BehaviorDescriptor;
      case 101:
        return myServiceInstanceMethodDeclaration__BehaviorDescriptor;
      case 102:
        return mySimpleBuilderElement__BehaviorDescriptor;
      case 103:
        return myStaticRessources__BehaviorDescriptor;
      case 104:
        return myStaticRole__BehaviorDescriptor;
      case 105:
        return myStaticRoleFunc__BehaviorDescriptor;
      case 106:
        return myStatusConstReference__BehaviorDescriptor;
      case 107:
        return myStatusDeclaration__BehaviorDescriptor;
      case 108:
        return myStatusElement__BehaviorDescriptor;
      case 109:
        return myStatusOfOperator__BehaviorDescriptor;
      case 110:
        return myStatusType__BehaviorDescriptor;
      case 111:
        return mySuccessorCommandCall__BehaviorDescriptor;
      case 112:
        return myTranslatedMultiString__BehaviorDescriptor;
      // Last valid index. Any int above 113 or below 0 falls out of the switch and is handled by
      // the null return that follows.
      case 113:
        return myValueObject__BehaviorDescriptor;
    }
    // Reached only when the switch matched no label. This returns no descriptor at all, rather
    // than a default or a shared fallback object.
    return null;
  }

  /**
   * Static and built during class initialization, so it exists before any instance field is
   * created and before the first getDescriptor call, even though it is declared after the method.
   * The first two longs of all 114 ids are identical and only the third part varies, so the third
   * part is what separates entries. The switch reads each entry's array position as its index: the
   * first entry pairs with case 0 and the 114th with case 113. Inserting an entry mid-array shifts
   * every later position by one, so all later case labels would need renumbering too. Calling
   * seal() finishes the builder and yields the index that getDescriptor queries.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497391L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497392L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 271985905034983108L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829263123337L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708906902060L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8482183249401667192L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2630625772685379487L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9170798971468979857L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1540371382523894264L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7912134052599564237L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245190143990L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3551693089253734220L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708906770773L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708912703702L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907022307L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907003466L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2249448843585835214L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3919460072362426416L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708906907667L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6525155817177697681L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 830315156970378483L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283130095195L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 59360650273300411L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8301412231057225617L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2107333720514438479L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6525155817176738379L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1879461712355203928L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2665553595289276900L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4305265797165178823L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4518330267516965068L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245203461929L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4518330267516957488L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245164303002L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245164315510L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L),
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L)
    })
    .seal();
}
