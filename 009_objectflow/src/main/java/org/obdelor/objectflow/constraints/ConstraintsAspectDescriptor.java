/*
 * Maps each concept of the language to the constraints descriptor that enforces its rules.
 * getConstraints asks the static conceptIndex for the position of the concept's ID in a fixed
 * array of 83 concept IDs, then switches on that position and constructs a new descriptor each
 * time. An index that matches no case falls back to a plain BaseConstraintsDescriptor for the
 * given concept. The array order and the case numbers must stay in step: array entry n is served
 * by case n, so inserting or removing one concept shifts every later position and case together.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;


public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor {
  /**
   * Nothing needs to be set up per instance, because the index is a static field built once when
   * the class loads.
   */
  public ConstraintsAspectDescriptor() {
  }

  /**
   * Every path returns a newly constructed object, so the method never returns null and no
   * descriptor state is shared between calls.
   */
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // conceptIndex.index looks up the concept's ID in the array below and returns its position.
    // All 83 IDs share the same leading pair of numbers used by the MetaAdapterFactory handles in
    // the two other constraints classes. Worked example: the ID that Command_Constraints uses for
    // Command is the ninth array entry, so index yields 8 and case 8 builds Command_Constraints.
    // CommandUrlParamOption's ID is the fourteenth entry, which gives 13.
    switch (conceptIndex.index(cncpt)) {
      // The cases follow ASCII order of the descriptor class names, with uppercase before
      // lowercase. A new concept therefore goes in by name, and its array ID must go in at the
      // same position.
      case 0:
        return new BPMetaReference_Constraints();
      case 1:
        return new BPRefIdReference_Constraints();
      case 2:
        return new BuilderExpression_Constraints();
      case 3:
        return new BusinessProperty_Constraints();
      case 4:
        return new CheckOptionRef_Constraints();
      // CheckedOutEntities follows CheckOptionRef because uppercase O sorts before lowercase e.
      case 5:
        return new CheckedOutEntities_Constraints();
      case 6:
        return new Color_Constraints();
      // ColorReference is at position 7. Together with StatusConstReference at 77, it is one of
      // the two concepts that Command_Constraints admits into a Command's defaultColor slot.
      case 7:
        return new ColorReference_Constraints();
      // Command's descriptor constrains only what may be placed in its defaultColor child.
      case 8:
        return new Command_Constraints();
      case 9:
        return new CommandBackgroundOption_Constraints();
      case 10:
        return new CommandCallBasis_Constraints();
      case 11:
        return new CommandNoEscOption_Constraints();
      case 12:
        return new CommandUrlOption_Constraints();
      // CommandUrlParamOption's descriptor scopes its param reference to the parameters of the
      // enclosing Command.
      case 13:
        return new CommandUrlParamOption_Constraints();
      case 14:
        return new ContainerParamReference_Constraints();
      case 15:
        return new ContainerVariableReference_Constraints();
      // Containmentoption comes after ContainerVariableReference because, after the shared prefix
      // Contain, e sorts before m.
      case 16:
        return new Containmentoption_Constraints();
      // DTO precedes DateLiteral because uppercase T sorts before lowercase a. Reordering the
      // names case-insensitively would misalign the case numbers with the array positions.
      case 17:
        return new DTO_Constraints();
      case 18:
        return new DateLiteral_Constraints();
      case 19:
        return new DateTimeLiteral_Constraints();
      case 20:
        return new DeprecatedOption_Constraints();
      case 21:
        return new DoneCommand_Constraints();
      case 22:
        return new Entity_Constraints();
      case 23:
        return new EqualPropertyReference_Constraints();
      case 24:
        return new Guard_Constraints();
      // IRangeOption, ISelected and IVslCancelParam all come before Identity, because their second
      // letters are uppercase and sort ahead of lowercase d.
      case 25:
        return new IRangeOption_Constraints();
      case 26:
        return new ISelected_Constraints();
      case 27:
        return new IVslCancelParam_Constraints();
      case 28:
        return new Identity_Constraints();
      case 29:
        return new IsNull_Constraints();
      case 30:
        return new IsPlatform_Constraints();
      case 31:
        return new LabelSpecification_Constraints();
      case 32:
        return new LengthOption_Constraints();
      case 33:
        return new ListBuilderElement_Constraints();
      case 34:
        return new NotPersistedOption_Constraints();
      case 35:
        return new OFXConfigPropOverwrite_Constraints();
      case 36:
        return new OFXConfigSection_Constraints();
      case 37:
        return new OFXExceptionStrategyInclude_Constraints();
      case 38:
        return new OFXRunCmd_Constraints();
      case 39:
        return new OFXRunCmdCreateInfoRef_Constraints();
      case 40:
        return new OFXRunCmdPage_Constraints();
      case 41:
        return new OFXRunCmdSuccessorHandler_Constraints();
      case 42:
        return new OFXRunCmdVarRef_Constraints();
      // Positions 38 to 54 are the OFX-prefixed descriptors, ordered by the letters after the
      // shared prefix.
      case 43:
        return new OFXTestDateTimeOption_Constraints();
      case 44:
        return new OFXTestFailInAttribue_Constraints();
      case 45:
        return new OFXTestMethod_Constraints();
      case 46:
        return new OFXTestMethodCallExp_Constraints();
      case 47:
        return new OFXTestNewSessionExpression_Constraints();
      case 48:
        return new OFXTestPrintStatement_Constraints();
      case 49:
        return new OFXTestRunFileStatement_Constraints();
      case 50:
        return new OFXTestSuitDebugOption_Constraints();
      // The OFXTestSuit group orders Debug, Default and Dependent by their third letters, b, f and
      // p.
      case 51:
        return new OFXTestSuitDefaultDateTimeOption_Constraints();
      case 52:
        return new OFXTestSuitDependentOption_Constraints();
      case 53:
        return new OFXTestSuitIncludeSuit_Constraints();
      case 54:
        return new OFXTestSuitNoExecOption_Constraints();
      // ObjectMeta follows the whole OFX block because uppercase F sorts before lowercase b.
      case 55:
        return new ObjectMeta_Constraints();
      case 56:
        return new OnStatementCase_Constraints();
      case 57:
        return new OperationCall_Constraints();
      case 58:
        return new OppositeOption_Constraints();
      case 59:
        return new PageCmdTermHandler_Constraints();
      // PageCommand comes after PageCmdTermHandler because, after PageC, m sorts before o.
      case 60:
        return new PageCommand_Constraints();
      case 61:
        return new PageConclusion_Constraints();
      case 62:
        return new PageCrtl_Constraints();
      case 63:
        return new PlatformExtended_Constraints();
      case 64:
        return new Precondition_Constraints();
      case 65:
        return new PushObject_Constraints();
      case 66:
        return new RangeOption_Constraints();
      case 67:
        return new SelectedList_Constraints();
      case 68:
        return new SelectedObject_Constraints();
      case 69:
        return new Service_Constraints();
      case 70:
        return new ServiceInstanceMethodDeclaration_Constraints();
      // Session follows ServiceInstanceMethodDeclaration because, after Se, r sorts before s.
      case 71:
        return new Session_Constraints();
      case 72:
        return new SessionOperationAdd_Constraints();
      case 73:
        return new SessionQueueNextCommand_Constraints();
      case 74:
        return new SimpleBuilderElement_Constraints();
      case 75:
        return new StaticRessources_Constraints();
      case 76:
        return new StaticRoleReference_Constraints();
      // Position 77 holds the same concept ID that Command_Constraints accepts as
      // StatusConstReference for a defaultColor child.
      case 77:
        return new StatusConstReference_Constraints();
      case 78:
        return new StatusElement_Constraints();
      case 79:
        return new StatusElementReference_Constraints();
      case 80:
        return new StatusType_Constraints();
      case 81:
        return new ValidationStatement_Constraints();
      // ValueObject is the last entry. The array holds 83 IDs for cases 0 through 82, so the next
      // concept added by name order would take case 83 only if it sorts after ValueObject.
      case 82:
        return new ValueObject_Constraints();
      // Any index without a matching case lands here. This includes a concept whose ID is absent
      // from the array, for which a descriptor is built for the passed concept with none of its
      // methods overridden.
      default:
        return new BaseConstraintsDescriptor(concept);
    }
  }

  // position in this array is the case number in getConstraints
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4862154259426722580L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1395581155606787333L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8697556949200791456L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2277748321858151924L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497391L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497392L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3674496190758645956L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139085552751L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 836579671456120410L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2240344565676644159L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3292003893123123200L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8394088404405502420L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708906907667L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825395091428L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2884851879189507036L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 59360650273300411L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 59360650270057719L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6855023620829296283L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3262649880239917894L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 594565203027877250L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245172928845L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L)}).seal();
}
