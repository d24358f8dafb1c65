package org.obdelor.objectflow.structure;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

/**
 * Private factory methods that build the concept descriptors for the OFX concepts
 * of the object flow language.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {

  /**
   * OFXConfigProperty: a property with a boolean "ref" flag and exactly one required "value"
   * child. Like every factory here it registers the concept under the same language name and the
   * same pair of leading ids, so concepts in this language find each other by the trailing concept
   * id alone.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigProperty() {
    // The third id is this concept's own id. The origin string below ends in the same number, so
    // keep the two in step if either changes.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigProperty", -1438478098872647182L, -8899840368585285001L, 478945708907022269L);
    // All three flags are false, the same as for every concept in this class: not final, not
    // abstract, not rootable.
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907003626L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907022269");
    builder.version(3);
    // Existing models identify a property or link by its numeric id. The name can be changed, but
    // the id must stay stable or saved models lose the value.
    builder.property("ref", 478945708938010900L).type(PrimitiveTypeId.BOOLEAN).origin("478945708938010900").done();
    // With optional(false) and multiple(false), exactly one child is required.
    builder.aggregate("value", 478945708914721971L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(false).ordered(true).multiple(false).origin("478945708914721971").done();
    // The alias is the text the concept is offered under when editing.
    builder.alias("property");
    return builder.create();
  }

  /**
   * OFXConfigSection holds zero or more ordered elements and inherits from two concepts of this
   * language.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigSection() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigSection", -1438478098872647182L, -8899840368585285001L, 478945708906907667L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907072113L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 8482183249401667192L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708906907667");
    builder.version(3);
    builder.aggregate("elements", 478945708906994221L).target(-1438478098872647182L, -8899840368585285001L, 478945708906902060L).optional(true).ordered(true).multiple(true).origin("478945708906994221").done();
    builder.alias("section");
    return builder.create();
  }

  /**
   * This is one of four behaviour concepts (consumer restart, delay, re-add to inbox, silent no
   * log) that share the parent 2290402148389254903. OFXStrategyForException.properties accepts any
   * of them, so a new behaviour needs that same parent to be allowed there.
   */
  private static ConceptDescriptor createDescriptorForOFXConsRestartStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConsRestartStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885582L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885582");
    builder.version(3);
    builder.alias("CONSUMER_RESTART");
    return builder.create();
  }

  /**
   * OFXConsumerCmdCallContext is the element type of OFXConsumerContext.cmdCallContext. It has no
   * parent concepts.
   */
  private static ConceptDescriptor createDescriptorForOFXConsumerCmdCallContext() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConsumerCmdCallContext", -1438478098872647182L, -8899840368585285001L, 2334746899962967389L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2334746899962967389");
    builder.version(3);
    // Exactly one run command is required. The target id is OFXRunCmd's concept id.
    builder.aggregate("runCommand", 2334746899962967551L).target(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L).optional(false).ordered(true).multiple(false).origin("2334746899962967551").done();
    // The condition may be left out. With optional(true) and multiple(false), there can be zero or
    // one.
    builder.aggregate("ifClause", 3603622341550944502L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("3603622341550944502").done();
    return builder.create();
  }

  /**
   * OFXConsumerContext shares both parents with OFXProducerContext. Through 4503841283130082724 it
   * can be the target of OFXRunCmdVarRef.varRef.
   */
  private static ConceptDescriptor createDescriptorForOFXConsumerContext() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConsumerContext", -1438478098872647182L, -8899840368585285001L, 4503841283132816408L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283132816408");
    builder.version(3);
    // The target is OFXConsumerCmdCallContext. With optional(false) and multiple(true), at least
    // one entry is required, so an empty list is not a valid consumer.
    builder.aggregate("cmdCallContext", 4503841283132817003L).target(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L).optional(false).ordered(true).multiple(true).origin("4503841283132817003").done();
    return builder.create();
  }

  /**
   * This behaviour is the only one of the four that carries a value.
   */
  private static ConceptDescriptor createDescriptorForOFXDelayStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXDelayStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148389300787L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148389300787");
    builder.version(3);
    // The value is a plain integer. No range is declared here, so zero and negative numbers are
    // not rejected at this level.
    builder.property("supendSeconds", 2290402148389301028L).type(PrimitiveTypeId.INTEGER).origin("2290402148389301028").done();
    builder.alias("DELAY_EXECUTION");
    return builder.create();
  }

  /**
   * OFXDocumentation is the type of OFXStrategyForException.docu.
   */
  private static ConceptDescriptor createDescriptorForOFXDocumentation() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXDocumentation", -1438478098872647182L, -8899840368585285001L, 6525155817177697680L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 59360650278516068L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 4848530023487949735L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6525155817177697680");
    builder.version(3);
    // The lines come from a concept of another language, not from OFXDocumentationLine below. The
    // list may be empty.
    builder.aggregate("singleLines", 1083620718216065081L).target(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L).optional(true).ordered(true).multiple(true).origin("1083620718216065081").done();
    builder.alias("Documentation/Comment");
    return builder.create();
  }

  /**
   * OFXDocumentationLine has no parent concepts and holds a single string.
   */
  private static ConceptDescriptor createDescriptorForOFXDocumentationLine() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXDocumentationLine", -1438478098872647182L, -8899840368585285001L, 6525155817177697681L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6525155817177697681");
    builder.version(3);
    builder.property("text", 6525155817177697682L).type(PrimitiveTypeId.STRING).origin("6525155817177697682").done();
    return builder.create();
  }

  /**
   * OFXExceptionStrategy is the target of OFXExceptionStrategyInclude.strategy, so one strategy
   * can pull in another.
   */
  private static ConceptDescriptor createDescriptorForOFXExceptionStrategy() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXExceptionStrategy", -1438478098872647182L, -8899840368585285001L, 4503841283144430263L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283144430263");
    builder.version(3);
    // At least one member is required. Both OFXStrategyForException and
    // OFXExceptionStrategyInclude have 4503841283144443935 as a parent, so both are allowed here.
    builder.aggregate("member", 4503841283144444476L).target(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L).optional(false).ordered(true).multiple(true).origin("4503841283144444476").done();
    return builder.create();
  }

  /**
   * This member refers to a whole strategy instead of containing one.
   */
  private static ConceptDescriptor createDescriptorForOFXExceptionStrategyInclude() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXExceptionStrategyInclude", -1438478098872647182L, -8899840368585285001L, 4503841283146059763L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283146059763");
    builder.version(3);
    // A reference that must be set. It points at an existing OFXExceptionStrategy, and the include
    // does not own it.
    builder.associate("strategy", 4503841283146059766L).target(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L).optional(false).origin("4503841283146059766").done();
    return builder.create();
  }

  /**
   * OFXProducerConsumerPair: a required producer and an optional consumer.
   */
  private static ConceptDescriptor createDescriptorForOFXProducerConsumerPair() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXProducerConsumerPair", -1438478098872647182L, -8899840368585285001L, 830315156970378483L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/830315156970378483");
    builder.version(3);
    // Exactly one child of type OFXProducerContext.
    builder.aggregate("producerImpl", 830315156970381562L).target(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L).optional(false).ordered(true).multiple(false).origin("830315156970381562").done();
    // Zero or one child of type OFXConsumerContext. A pair without a consumer is valid.
    builder.aggregate("consumerImpl", 830315156970381563L).target(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L).optional(true).ordered(true).multiple(false).origin("830315156970381563").done();
    return builder.create();
  }

  /**
   * OFXProducerContext is the type of OFXProducerConsumerPair.producerImpl.
   */
  private static ConceptDescriptor createDescriptorForOFXProducerContext() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXProducerContext", -1438478098872647182L, -8899840368585285001L, 4503841283132804488L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283132804488");
    builder.version(3);
    builder.aggregate("keytype", 4503841283132810246L).target(-935030926396207931L, -6610165693999523818L, 1068431790189L).optional(false).ordered(true).multiple(false).origin("4503841283132810246").done();
    // Exactly one OFXRunCmd child. Its link id differs from OFXConsumerCmdCallContext.runCommand,
    // so the two links are distinct even though they share a name.
    builder.aggregate("runCommand", 4503841283132806111L).target(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L).optional(false).ordered(true).multiple(false).origin("4503841283132806111").done();
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXReAddInboxStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXReAddInboxStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885642L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885642");
    builder.version(3);
    builder.alias("READD_TO_INBOX");
    return builder.create();
  }

  /**
   * OFXRunCmd is the target of both runCommand links. It shares parent 9170798971468979857 with
   * OFXRunCmdCreateInfoRef.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmd() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmd", -1438478098872647182L, -8899840368585285001L, 9110730801960129924L);
    builder.class_(false, false, false);
    // OFXRunCmd extends one concept from another language and implements three parents.
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 9170798971468979857L);
    builder.parent(-935030926396207931L, -6610165693999523818L, 8972672481958095232L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9110730801960129924");
    builder.version(3);
    // One command call is required. Pages and successor handlers may be empty.
    builder.aggregate("commandCall", 9110730801960131774L).target(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L).optional(false).ordered(true).multiple(false).origin("9110730801960131774").done();
    // Pages are OFXRunCmdPage children, kept in order.
    builder.aggregate("pages", 9110730801960131775L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L).optional(true).ordered(true).multiple(true).origin("9110730801960131775").done();
    // Successor handlers are OFXRunCmdSuccessorHandler children.
    builder.aggregate("successorHandler", 4503841283149007813L).target(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L).optional(true).ordered(true).multiple(true).origin("4503841283149007813").done();
    builder.alias("run command");
    return builder.create();
  }

  /**
   * OFXRunCmdCreateInfoRef has the same super concept as OFXRunCmdVarRef and shares a parent with
   * OFXRunCmd.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdCreateInfoRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdCreateInfoRef", -1438478098872647182L, -8899840368585285001L, 9170798971468951367L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 9170798971468979857L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9170798971468951367");
    builder.version(3);
    // A reference that must be set. The target lives elsewhere, so this node does not own it.
    builder.associate("reference", 9170798971468951515L).target(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L).optional(false).origin("9170798971468951515").done();
    return builder.create();
  }

  /**
   * OFXRunCmdPage is used both for OFXRunCmd.pages and for
   * OFXRunCmdSuccessorHandler.successorPages.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdPage() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdPage", -1438478098872647182L, -8899840368585285001L, 4503841283130068008L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283130068008");
    builder.version(3);
    builder.property("optionalPage", 4020012583512534398L).type(PrimitiveTypeId.BOOLEAN).origin("4020012583512534398").done();
    // The type is a data type of this language, not a primitive.
    builder.property("boundObjectType", 4503841283130075497L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 7866227139384347398L)).origin("6584186185182009753").done();
    // "page" must always be set, while "conclusion" may stay unset.
    builder.associate("page", 4503841283130075661L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L).optional(false).origin("4503841283130075661").done();
    builder.associate("conclusion", 4503841283130075662L).target(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L).optional(true).origin("4503841283130075662").done();
    // Zero or one OFXRunCmdStatementList.
    builder.aggregate("beforeConclude", 4503841283130100950L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130095195L).optional(true).ordered(true).multiple(false).origin("4503841283130100950").done();
    return builder.create();
  }

  /**
   * OFXRunCmdStatementList is the type of OFXRunCmdPage.beforeConclude.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdStatementList() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdStatementList", -1438478098872647182L, -8899840368585285001L, 4503841283130095195L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 3887124829263121009L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283130095195");
    builder.version(3);
    // Declared as an interface concept with global scope.
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("func");
    return builder.create();
  }

  /**
   * OFXRunCmdSuccessorHandler: a required command reference plus zero or more pages.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdSuccessorHandler() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdSuccessorHandler", -1438478098872647182L, -8899840368585285001L, 4503841283149007782L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283149007782");
    builder.version(3);
    builder.associate("command", 4503841283149007793L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L).optional(false).origin("4503841283149007793").done();
    // These are OFXRunCmdPage children, the same type as OFXRunCmd.pages.
    builder.aggregate("successorPages", 4503841283148969517L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L).optional(true).ordered(true).multiple(true).origin("4503841283148969517").done();
    builder.alias("successor handling");
    return builder.create();
  }

  /**
   * OFXRunCmdVarRef refers to anything with parent 4503841283130082724. That covers OFXRunCmdPage,
   * OFXProducerContext and OFXConsumerContext.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdVarRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdVarRef", -1438478098872647182L, -8899840368585285001L, 4503841283131944576L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283131944576");
    builder.version(3);
    // A reference that must be set. The target is not owned by this node.
    builder.associate("varRef", 4503841283131945225L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L).optional(false).origin("4503841283131945225").done();
    return builder.create();
  }

  /**
   * This behaviour is selected by its presence alone and carries no property.
   */
  private static ConceptDescriptor createDescriptorForOFXSilentNoLogStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXSilentNoLogStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885581L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885581");
    builder.version(3);
    builder.alias("SILENT_NO_LOG");
    return builder.create();
  }

  /**
   * OFXStrategyForException: a strategy member in which every part is optional.
   */
  private static ConceptDescriptor createDescriptorForOFXStrategyForException() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXStrategyForException", -1438478098872647182L, -8899840368585285001L, 4503841283144443826L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283144443826");
    builder.version(3);
    // exMatch and messagePartMatch share a target type, but each link has its own id.
    builder.aggregate("exMatch", 4503841283144447088L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(true).ordered(true).multiple(false).origin("4503841283144447088").done();
    builder.aggregate("messagePartMatch", 4503841283144447522L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(true).ordered(true).multiple(false).origin("4503841283144447522").done();
    // At most one OFXDocumentation child.
    builder.aggregate("docu", 8925562543983763313L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("8925562543983763313").done();
    // Zero or more of the strategy behaviour concepts, in order. Nothing here stops the same
    // behaviour from appearing twice.
    builder.aggregate("properties", 2290402148395886226L).target(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L).optional(true).ordered(true).multiple(true).origin("2290402148395886226").done();
    builder.alias("strategy");
    return builder.create();
  }

}
