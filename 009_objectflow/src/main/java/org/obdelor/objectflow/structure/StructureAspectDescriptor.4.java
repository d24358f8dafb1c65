package org.obdelor.objectflow.structure;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

/**
 * Describes the structure of the concepts in language org.obdelor.objectflow. The pair
 * -1438478098872647182L / -8899840368585285001L is this language's id, and any other pair names a
 * concept from another language. Stored models refer to concepts and links by these numeric ids,
 * so changing an id cuts existing nodes off from their concept.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {

  /**
   * Each method builds the descriptor for one concept. create() is called only after all of the
   * concept's properties and links have been added.
   */
  private static ConceptDescriptor createDescriptorForLabel() {
    // The arguments are the language namespace, the concept name, the two halves of the language
    // id and the concept id. LabelFormatString's label reference targets this concept id.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Label", -1438478098872647182L, -8899840368585285001L, 1440642197017487635L);
    // class_ takes the final, abstract and rootable flags. All three are false, so instances can
    // only appear as children or references of other nodes.
    builder.class_(false, false, false);
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    // The part after the slash equals this concept's id 1440642197017487635L, and every concept
    // origin in this class follows the same pattern.
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1440642197017487635");
    builder.version(3);
    // The specification link targets LabelSpecification (3146313690717155301L). Because it is not
    // optional and is multiple, a Label needs at least one specification.
    builder.aggregate("specification", 3146313690717155575L).target(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L).optional(false).ordered(true).multiple(true).origin("3146313690717155575").done();    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForLabelFormatString() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LabelFormatString", -1438478098872647182L, -8899840368585285001L, 4986415014450759043L);
    builder.class_(false, false, false);
    // Implements 4986415014450757872L, the concept that MultiString's required formatString child
    // targets, so a LabelFormatString can fill that slot.
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4986415014450757872L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014450759043");
    builder.version(3);
    // Required reference to a Label (1440642197017487635L), so a LabelFormatString without one is
    // incomplete.
    builder.associate("label", 4986415014450759088L).target(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L).optional(false).origin("4986415014450759088").done();    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForLabelSpecification() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LabelSpecification", -1438478098872647182L, -8899840368585285001L, 3146313690717155301L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3146313690717155301");
    builder.version(3);
    // The hotkey origin 6584186185182009751 differs from its property id 1440642197017487963L, so
    // a property cannot be found by its origin string. The text and icon children are optional and
    // single, and options may hold any number.
    builder.property("hotkey", 1440642197017487963L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L)).origin("6584186185182009751").done();    builder.associate("platform", 8554054623629703239L).target(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L).optional(true).origin("8554054623629703239").done();    builder.aggregate("text", 1440642197017487671L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("1440642197017487671").done();    builder.aggregate("icon", 1440642197017487722L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("1440642197017487722").done();    builder.aggregate("options", 1912326421526316127L).target(-1438478098872647182L, -8899840368585285001L, 1912326421526316000L).optional(true).ordered(true).multiple(true).origin("1912326421526316127").done();    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForLengthOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LengthOption", -1438478098872647182L, -8899840368585285001L, 8614254524338490549L);
    builder.class_(false, false, false);
    // LengthOption and NotPersistedOption share superconcept 774207833082375238L from another
    // language. LengthOption also implements an interface concept of that language.
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8935710210927951885L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8614254524338490549");
    builder.version(3);
    // Both bounds are integer properties, and LENGTH is this option's alias.
    builder.property("min", 8614254524338490550L).type(PrimitiveTypeId.INTEGER).origin("8614254524338490550").done();    builder.property("max", 8614254524338490551L).type(PrimitiveTypeId.INTEGER).origin("8614254524338490551").done();    builder.alias("LENGTH");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForListBuilderElement() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ListBuilderElement", -1438478098872647182L, -8899840368585285001L, 3860064244065287790L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3860064244065287790");
    builder.version(3);
    // Both links specialize links declared on 3860064244070526091L, the same concept passed to
    // parent above. They narrow the inherited reference and child to these targets, and the second
    // argument is the inherited link id being specialized.
    builder.associate("property", 3860064244073851675L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(false).origin("3860064244073851675").specialize(3860064244070526091L, 3860064244073851670L).done();    builder.aggregate("expression", 3860064244073851673L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("3860064244073851673").specialize(3860064244070526091L, 3860064244073851668L).done();    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForLogStatement() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LogStatement", -1438478098872647182L, -8899840368585285001L, 2356914237085017468L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2356914237085017468");
    builder.version(3);
    // logLevel uses a data type of this language (830334255848173433L), and its origin also
    // differs from its id. exp is required, while props holds zero or more LogStatementProperty
    // nodes (1327102270983237349L).
    builder.property("logLevel", 830334255848575723L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 830334255848173433L)).origin("6584186185182009739").done();    builder.aggregate("exp", 2356914237085088917L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("2356914237085088917").done();    builder.aggregate("props", 1327102270983266048L).target(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L).optional(true).ordered(true).multiple(true).origin("1327102270983266048").done();    builder.alias("log");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForLogStatementProperty() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LogStatementProperty", -1438478098872647182L, -8899840368585285001L, 1327102270983237349L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1327102270983237349");
    builder.version(3);
    // Both children are required and target the same concept, so propName and value are told apart
    // only by their link ids.
    builder.aggregate("propName", 1327102270983237706L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("1327102270983237706").done();    builder.aggregate("value", 1327102270983237708L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("1327102270983237708").done();    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForMergeInto() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "MergeInto", -1438478098872647182L, -8899840368585285001L, 6766874831773279453L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6766874831773279453");
    builder.version(3);
    // sourceObjType and destObjType share data type 1534804193515702579L and therefore take the
    // same set of values. Of the children, only session is optional.
    builder.property("sessionIntegration", 6258386918140903024L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 6258386918140903163L)).origin("6258386918140903024").done();    builder.property("sourceObjType", 1534804193515702584L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1534804193515702579L)).origin("1534804193515702584").done();    builder.property("destObjType", 1534804193515702587L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1534804193515702579L)).origin("1534804193515702587").done();    builder.aggregate("source", 6766874831773279456L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("6766874831773279456").done();    builder.aggregate("destination", 6766874831773279458L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("6766874831773279458").done();    builder.aggregate("session", 6258386918140903168L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("6258386918140903168").done();    builder.alias("session merge");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForMultiString() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "MultiString", -1438478098872647182L, -8899840368585285001L, 3585259589779248202L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 688910532166400645L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3585259589779248202");
    builder.version(3);
    // formatString is the only required child, while arguments and translations may be empty.
    builder.aggregate("arguments", 3585259589780682365L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("3585259589780682365").done();    builder.aggregate("translations", 3976364335720280796L).target(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L).optional(true).ordered(true).multiple(true).origin("3976364335720280796").done();    builder.aggregate("formatString", 4986415014450757612L).target(-1438478098872647182L, -8899840368585285001L, 4986415014450757872L).optional(false).ordered(true).multiple(false).origin("4986415014450757612").done();    builder.alias("''");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForNotPersistedOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "NotPersistedOption", -1438478098872647182L, -8899840368585285001L, 8394088404405502420L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8394088404405502420");
    builder.version(3);
    // Adds no properties or links of its own, only the alias PRESENTATION on top of the inherited
    // structure.
    builder.alias("PRESENTATION");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXClearInboxStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXClearInboxStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885702L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885702");
    builder.version(3);
    // Implements 2290402148389254903L and adds nothing but the alias CLEAR_INBOX.
    builder.alias("CLEAR_INBOX");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfig() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfig", -1438478098872647182L, -8899840368585285001L, 478945708906770773L);
    // The third flag is true, which makes OFXConfig the only concept in this class that can be a
    // root node of a model.
    builder.class_(false, false, true);
    // Implements one interface concept from another language and one from this language
    // (8482183249401667192L).
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 8482183249401667192L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708906770773");
    builder.version(3);
    // elements targets 478945708906902060L, which OFXConfigEmpty, OFXConfigInclude,
    // OFXConfigPlainText and OFXConfigPrimary implement, so any of them may appear in a config, in
    // order. dependencyResolution and docu are each optional and single.
    builder.property("lastUpdated", 3526396426252206723L).type(PrimitiveTypeId.STRING).origin("3526396426252206723").done();    builder.aggregate("elements", 478945708906902061L).target(-1438478098872647182L, -8899840368585285001L, 478945708906902060L).optional(true).ordered(true).multiple(true).origin("478945708906902061").done();    builder.aggregate("dependencyResolution", 406105322043153886L).target(-1438478098872647182L, -8899840368585285001L, 406105322043152835L).optional(true).ordered(true).multiple(false).origin("406105322043153886").done();    builder.aggregate("docu", 2921828754635138032L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("2921828754635138032").done();    builder.alias("Config");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigConstructorArg() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigConstructorArg", -1438478098872647182L, -8899840368585285001L, 478945708907003617L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907003626L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907003617");
    builder.version(3);
    // type and value target the same concept, but only value is required. ref is a boolean
    // property.
    builder.property("ref", 3526396426276111894L).type(PrimitiveTypeId.BOOLEAN).origin("3526396426276111894").done();    builder.aggregate("type", 478945708935709194L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(true).ordered(true).multiple(false).origin("478945708935709194").done();    builder.aggregate("value", 478945708935709196L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708935709196").done();    builder.alias("constructor Argument");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigEmpty() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigEmpty", -1438478098872647182L, -8899840368585285001L, 478945708912703702L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708912703702");
    builder.version(3);
    // The alias is a single space character.
    builder.alias(" ");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigInclude() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigInclude", -1438478098872647182L, -8899840368585285001L, 478945708907022307L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907022307");
    builder.version(3);
    // The element reference targets 478945708906907667L rather than the config element concept.
    // The properties children are OFXConfigPropOverwrite nodes (3526396426289727497L).
    builder.associate("element", 478945708907022310L).target(-1438478098872647182L, -8899840368585285001L, 478945708906907667L).optional(false).origin("478945708907022310").done();    builder.aggregate("properties", 478945708912703715L).target(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L).optional(true).ordered(true).multiple(true).origin("478945708912703715").done();    builder.alias("include section");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigInstance() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigInstance", -1438478098872647182L, -8899840368585285001L, 478945708907003466L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907072113L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907003466");
    builder.version(3);
    // Only className is required. elements holds nodes implementing 478945708907003626L, such as
    // OFXConfigConstructorArg, and values holds OFXConfigInstanceValue nodes
    // (478945708937917661L).
    builder.aggregate("className", 478945708907003567L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708907003567").done();    builder.aggregate("elements", 478945708907022272L).target(-1438478098872647182L, -8899840368585285001L, 478945708907003626L).optional(true).ordered(true).multiple(true).origin("478945708907022272").done();    builder.aggregate("values", 478945708937917702L).target(-1438478098872647182L, -8899840368585285001L, 478945708937917661L).optional(true).ordered(true).multiple(true).origin("478945708937917702").done();    builder.alias("new instance");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigInstanceValue() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigInstanceValue", -1438478098872647182L, -8899840368585285001L, 478945708937917661L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708937917661");
    builder.version(3);
    // Both name and value are required and target the same concept, so only their link ids tell
    // them apart.
    builder.aggregate("name", 478945708937917662L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708937917662").done();    builder.aggregate("value", 478945708937917664L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708937917664").done();    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigPlainText() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigPlainText", -1438478098872647182L, -8899840368585285001L, 2249448843585835214L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2249448843585835214");
    builder.version(3);
    // text is a single string property, and "plain text hack" is this element's alias.
    builder.property("text", 2249448843585835215L).type(PrimitiveTypeId.STRING).origin("2249448843585835215").done();    builder.alias("plain text hack");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigPrimary() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigPrimary", -1438478098872647182L, -8899840368585285001L, 3919460072362426416L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3919460072362426416");
    builder.version(3);
    // className is the only link and it is required.
    builder.aggregate("className", 3919460072362426452L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("3919460072362426452").done();    builder.alias("primary instance");    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForOFXConfigPropOverwrite() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigPropOverwrite", -1438478098872647182L, -8899840368585285001L, 3526396426289727497L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3526396426289727497");
    builder.version(3);
    // Both links are required. The property reference targets 478945708907022269L in this
    // language, and the value child targets concept 1133920641626L of another language.
    builder.associate("property", 3526396426289727551L).target(-1438478098872647182L, -8899840368585285001L, 478945708907022269L).optional(false).origin("3526396426289727551").done();    builder.aggregate("value", 3526396426289727549L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(false).ordered(true).multiple(false).origin("3526396426289727549").done();    return builder.create();
  }

}
