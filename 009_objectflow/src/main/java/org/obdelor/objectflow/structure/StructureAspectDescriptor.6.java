package org.obdelor.objectflow.structure;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

/**
 * One ConceptDescriptor per concept of the org.obdelor.objectflow language. The long pair
 * -1438478098872647182L, -8899840368585285001L opens every constructor here and every super_,
 * parent and target that points back into this language. Those links match concepts by these ids,
 * not by name, so the pair and each concept id must change together with every place that cites
 * them.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
/**
 * Silences the deprecation warnings raised by the builder calls in this method. The same
 * annotation precedes every factory method below.
 */
@SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusAllElements() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusAllElements", -1438478098872647182L, -8899840368585285001L, 1303316523343439632L);
    b.class_(false, false, false);
    // Implementing 1410203836819592206L lets this concept fill StatusConstReference.operation.
    b.parent(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L);
    // The origin is the structure model reference, then "/" and the concept id. For example,
    // "/1303316523343439632" equals the third constructor argument above.
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1303316523343439632");
    // Every concept in this class passes version 3.
    b.version(3);
    b.alias("allStatusElements");
    return b.create();
  }

  /**
   * Extends the same super concept as StatusOfOperator and implements the same two interface
   * concepts, in the opposite order.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusConstReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusConstReference", -1438478098872647182L, -8899840368585285001L, 4533072425307838443L);
    b.class_(false, false, false);
    // super_ names the single super concept. The parent calls after it add implemented interface
    // concepts, and there may be several.
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(6533198583024797571L, -5622828788674067564L, 5793717515099535427L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307838443");
    b.version(3);
    // associate declares a reference and aggregate declares a child. A reference carries no
    // multiple flag, and optional(false) makes it required.
    b.associate("status", 4533072425307838444L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(false).origin("4533072425307838444").done();
    // The target 1410203836819592206L is implemented by StatusAllElements, StatusElementReference
    // and StatusFromDbValue. Only those three can fill this single required slot.
    b.aggregate("operation", 1410203836819592831L).target(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L).optional(false).ordered(true).multiple(false).origin("1410203836819592831").done();
    // The alias text is ".<status>" exactly as written.
    b.alias(".<status>");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusDeclaration() {
    // Concept id 4533072425307715669L is the target of StatusConstReference.status,
    // StatusType.status and ValueObject.status. Changing it breaks all three links, while renaming
    // the concept string leaves them intact.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusDeclaration", -1438478098872647182L, -8899840368585285001L, 4533072425307715669L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307715669");
    b.version(3);
    // Both lists may be empty and keep their order.
    b.aggregate("options", 4706474809433463576L).target(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L).optional(true).ordered(true).multiple(true).origin("4706474809433463576").done();
    b.aggregate("element", 4533072425307715672L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L).optional(true).ordered(true).multiple(true).origin("4533072425307715672").done();
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusElement() {
    // Concept id 4533072425307715670L is the child type of StatusDeclaration.element and the
    // reference target of StatusElementReference.statusElement.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusElement", -1438478098872647182L, -8899840368585285001L, 4533072425307715670L);
    b.class_(false, false, false);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307715670");
    b.version(3);
    b.property("value", 4533072425307715682L).type(PrimitiveTypeId.STRING).origin("4533072425307715682").done();
    // The target 1707086779727598828L is the concept that WhenNullOnDbStatusElemOption and
    // WhenUndefinedStatusElemOption implement. This is what lets those two options sit in this
    // list.
    b.aggregate("options", 1707086779727598829L).target(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L).optional(true).ordered(true).multiple(true).origin("1707086779727598829").done();
    // optional(true) with multiple(false) allows zero or one doc child.
    b.aggregate("doc", 3140039561980674369L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("3140039561980674369").done();
    // Both description children are required and share one target concept, so every StatusElement
    // carries exactly one of each.
    b.aggregate("shortDescNew", 6436022531938294753L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("6436022531938294753").done();
    b.aggregate("longDescNew", 6436022531938294806L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("6436022531938294806").done();
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusElementReference() {
    // Concept id 7919209473516657581L is the child type of StatusOfOperator.statusElements, so an
    // "of" expression holds only these references.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusElementReference", -1438478098872647182L, -8899840368585285001L, 7919209473516657581L);
    b.class_(false, false, false);
    // Implementing 1410203836819592206L lets this concept fill StatusConstReference.operation.
    b.parent(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7919209473516657581");
    b.version(3);
    b.associate("statusElement", 7919209473516657582L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L).optional(false).origin("7919209473516657582").done();
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusFromDbValue() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusFromDbValue", -1438478098872647182L, -8899840368585285001L, 1410203836822400481L);
    b.class_(false, false, false);
    // Implementing 1410203836819592206L lets this concept fill StatusConstReference.operation.
    b.parent(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1410203836822400481");
    b.version(3);
    // A single required child whose type is the same concept that StatusConstReference,
    // StatusOfOperator and the Vsl parameters extend.
    b.aggregate("param", 8292887433944249825L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("8292887433944249825").done();
    b.alias("fromDbValue");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusOfOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusOfOperator", -1438478098872647182L, -8899840368585285001L, 7919209473516657270L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.parent(6533198583024797571L, -5622828788674067564L, 5793717515099535427L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7919209473516657270");
    b.version(3);
    // The left side may be absent, but at least one status element reference must follow it.
    b.aggregate("statusLeftSide", 7919209473516657283L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("7919209473516657283").done();
    // optional(false) together with multiple(true) means the list must hold at least one element.
    b.aggregate("statusElements", 7919209473516657611L).target(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L).optional(false).ordered(true).multiple(true).origin("7919209473516657611").done();
    b.alias("of");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusType() {
    // Extends a different super concept from the expression-like concepts above. Its one required
    // reference names the StatusDeclaration it stands for.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusType", -1438478098872647182L, -8899840368585285001L, 4533072425307800381L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790189L);
    b.parent(6533198583024797571L, -5622828788674067564L, 871579071900249030L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307800381");
    b.version(3);
    b.associate("status", 6600213247848012755L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(false).origin("6600213247848012755").done();
    // Same kind and scope as ValueObject.
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStringFormatString() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StringFormatString", -1438478098872647182L, -8899840368585285001L, 4986415014450757922L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4986415014450757872L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014450757922");
    b.version(3);
    b.property("formatStringValue", 4986415014450757981L).type(PrimitiveTypeId.STRING).origin("4986415014450757981").done();
    // The alias is two single quote characters.
    b.alias("''");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStringLiteralTransAttribut() {
    // Has a super concept but no parent interfaces. Its only content is the list of
    // TranslatedStringLiteral children.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StringLiteralTransAttribut", -1438478098872647182L, -8899840368585285001L, 6436022531931825683L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 3364660638048049748L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6436022531931825683");
    b.version(3);
    // At least one translation is required, and the order of the translations is kept.
    b.aggregate("translations", 6436022531931826628L).target(-1438478098872647182L, -8899840368585285001L, 6436022531931825983L).optional(false).ordered(true).multiple(true).origin("6436022531931826628").done();
    b.alias("TRANS");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForSuccessorCommandCall() {
    // The only concept here whose super concept comes from this same language.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SuccessorCommandCall", -1438478098872647182L, -8899840368585285001L, 7393934493398918410L);
    b.class_(false, false, false);
    b.super_(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7393934493398918410");
    b.version(3);
    // The condition may be left out.
    b.aggregate("condition", 7393934493398998974L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("7393934493398998974").done();
    b.alias("followed by");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForTermOkParameter() {
    // TermOkParameter, UserAuthSession, UserEnvironmentParameter, UserNameParameter and
    // UserPasswordParameter share one super concept. They differ only in id, name and alias.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "TermOkParameter", -1438478098872647182L, -8899840368585285001L, 8322225022199998156L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8322225022199998156");
    b.version(3);
    b.alias("terminatedInFinalOk");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForTranslatedMultiString() {
    // Has neither a super concept nor any parents. Its only content is the string property
    // formatString.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "TranslatedMultiString", -1438478098872647182L, -8899840368585285001L, 3976364335720280601L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3976364335720280601");
    b.version(3);
    b.property("formatString", 3976364335720280712L).type(PrimitiveTypeId.STRING).origin("3976364335720280712").done();
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForTranslatedStringLiteral() {
    // Concept id 6436022531931825983L is the child type of
    // StringLiteralTransAttribut.translations.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "TranslatedStringLiteral", -1438478098872647182L, -8899840368585285001L, 6436022531931825983L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6436022531931825983");
    b.version(3);
    b.property("value", 6436022531931826103L).type(PrimitiveTypeId.STRING).origin("6436022531931826103").done();
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserAuthSession() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserAuthSession", -1438478098872647182L, -8899840368585285001L, 7784207101902368730L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7784207101902368730");
    b.version(3);
    b.alias("session");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserEnvironmentParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserEnvironmentParameter", -1438478098872647182L, -8899840368585285001L, 4779674245164262437L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245164262437");
    b.version(3);
    b.alias("userEnvironment");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserNameParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserNameParameter", -1438478098872647182L, -8899840368585285001L, 7784207101902368231L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7784207101902368231");
    b.version(3);
    b.alias("username");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserPasswordParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserPasswordParameter", -1438478098872647182L, -8899840368585285001L, 7784207101902368446L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7784207101902368446");
    b.version(3);
    b.alias("password");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForValidationStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ValidationStatement", -1438478098872647182L, -8899840368585285001L, 2252697316673436458L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2252697316673436458");
    b.version(3);
    // Required single child, despite the plural name "statements".
    b.aggregate("statements", 2252697316673436459L).target(-935030926396207931L, -6610165693999523818L, 1068580123136L).optional(false).ordered(true).multiple(false).origin("2252697316673436459").done();
    b.alias("validation");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForValueObject() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ValueObject", -1438478098872647182L, -8899840368585285001L, 8009046666042261418L);
    // The third flag is true here and false for every other concept in this class.
    b.class_(false, false, true);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068390468198L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8009046666042261418");
    b.version(3);
    // A value object may declare any number of status declarations, including none.
    b.aggregate("status", 8009046666042261536L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(true).ordered(true).multiple(true).origin("8009046666042261536").done();
    b.aggregate("equalProperties", 8009046666042261535L).target(-1438478098872647182L, -8899840368585285001L, 836579671456120410L).optional(true).ordered(true).multiple(true).origin("8009046666042261535").done();
    b.aggregate("documentation2", 5847590543402886013L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("5847590543402886013").done();
    // ValueObject and StatusType are the only concepts here given ConceptKind.INTERFACE with
    // StaticScope.GLOBAL.
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    b.alias("Value Object");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForVslCancelExParam() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "VslCancelExParam", -1438478098872647182L, -8899840368585285001L, 1394557069844560977L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    // VslCancelExParam, VslCancelMsgParam and VslProblemsParam all implement 1394557069844571439L
    // and extend the same super concept.
    b.parent(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1394557069844560977");
    b.version(3);
    b.alias("exception");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForVslCancelMsgParam() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "VslCancelMsgParam", -1438478098872647182L, -8899840368585285001L, 1394557069844560490L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1394557069844560490");
    b.version(3);
    b.alias("cancelMsg");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForVslProblemsParam() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "VslProblemsParam", -1438478098872647182L, -8899840368585285001L, 4986415014425832649L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014425832649");
    b.version(3);
    b.alias("listOfProblems");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForWhenNullOnDbStatusElemOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "WhenNullOnDbStatusElemOption", -1438478098872647182L, -8899840368585285001L, 1707086779731422527L);
    b.class_(false, false, false);
    // Implementing 1707086779727598828L is what makes this option a valid child of
    // StatusElement.options.
    b.parent(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779731422527");
    b.version(3);
    b.alias("WHEN_NULL_WL");
    return b.create();
  }

  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForWhenUndefinedStatusElemOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "WhenUndefinedStatusElemOption", -1438478098872647182L, -8899840368585285001L, 1707086779731422922L);
    b.class_(false, false, false);
    // Implementing 1707086779727598828L is what makes this option a valid child of
    // StatusElement.options.
    b.parent(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779731422922");
    b.version(3);
    b.alias("WHEN_UNDEFINED_WL");
    return b.create();
  }
}
