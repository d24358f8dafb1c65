package org.obdelor.objectflow.structure;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

/**
 * Declares the concepts of the org.obdelor.objectflow language, one factory per concept.
 * Each factory builds its descriptor once and returns it, so the ids passed in are the only link
 * between a concept and its uses. Changing any id detaches every existing model node and every
 * reference that points at it.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {

  /**
   * An interface concept with no properties or links of its own, so it contributes only its
   * identity.
   */
  private static ConceptDescriptor createDescriptorForICanRunCommands() {

    // The first two longs identify the language and are shared by every concept in this class. The
    // third is the concept's own id, which must stay unique within the language. Other descriptors
    // here pass this same triple to parent() and target().
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ICanRunCommands", -1438478098872647182l, -8899840368585285001l, 7519291481570500946l);

    // Marks the concept as an interface, so it can be mixed into other concepts through parent()
    // but cannot itself be instantiated.
    builder.interface_();

    // The part after the slash always repeats the concept id from the constructor. A change to one
    // has to be mirrored in the other.
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7519291481570500946");

    // Every descriptor in this class is built at version 3.
    builder.version(3);
    // create() must come last. Anything added to the builder after it is not part of the returned
    // descriptor.
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForICommandOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ICommandOption", -1438478098872647182l, -8899840368585285001l, 8697556949200789210l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8697556949200789210");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIFormatString() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IFormatString", -1438478098872647182l, -8899840368585285001l, 4986415014450757872l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014450757872");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForILabelSpecificationOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ILabelSpecificationOption", -1438478098872647182l, -8899840368585285001l, 1912326421526316000l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1912326421526316000");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXConfigElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigElement", -1438478098872647182l, -8899840368585285001l, 478945708906902060l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708906902060");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXConfigInstanceElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigInstanceElement", -1438478098872647182l, -8899840368585285001l, 478945708907003626l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907003626");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXConfigNamedElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigNamedElement", -1438478098872647182l, -8899840368585285001l, 478945708907072113l);

    builder.interface_();

    // The first parent uses this language's id pair and the id of IOFXConfigElement. Renumbering
    // that concept breaks this inheritance.
    builder.parent(-1438478098872647182l, -8899840368585285001l, 478945708906902060l);

    // The second parent comes from a different language, identified by its own id pair. The same
    // triple is used as the parent of ISpaceNamed.
    builder.parent(-3554657779850784990l, -7236703803128771572l, 1169194658468l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907072113");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXConfigScope() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigScope", -1438478098872647182l, -8899840368585285001l, 8482183249401667192l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8482183249401667192");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXDependencyResolutionStrategy() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXDependencyResolutionStrategy", -1438478098872647182l, -8899840368585285001l, 406105322043152835l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/406105322043152835");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXExceptionStrategyMember() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXExceptionStrategyMember", -1438478098872647182l, -8899840368585285001l, 4503841283144443935l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283144443935");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXObject() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXObject", -1438478098872647182l, -8899840368585285001l, 4313579457188683399l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4313579457188683399");

    builder.version(3);

    // Optional and multiple together allow zero or more businessProperties children, kept in
    // insertion order. The child concept belongs to this language, but none of the factories here
    // build it.
    builder.
        aggregate("businessProperties", 3207218222495905601l).
          optional(true).
          ordered(true).
          multiple(true).
          target(-1438478098872647182l, -8899840368585285001l, 8396343267227475961l).
        origin("3207218222495905601").
        done();

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXParameterized() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXParameterized", -1438478098872647182l, -8899840368585285001l, 2630625772685379487l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2630625772685379487");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXRContextVarDeclaration() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXRContextVarDeclaration", -1438478098872647182l, -8899840368585285001l, 4503841283130082724l);

    builder.interface_();

    // Inherits from a concept in another language, the same one this class also uses as the target
    // of IPermissionCmd's expression and as the super concept of IdentityReference and IsPlatform.
    builder.parent(-935030926396207931l, -6610165693999523818l, 5432666129547687712l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283130082724");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXRunCmdCreateInfoReferencing() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXRunCmdCreateInfoReferencing", -1438478098872647182l, -8899840368585285001l, 9170798971468979857l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9170798971468979857");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXStratBehaviour() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXStratBehaviour", -1438478098872647182l, -8899840368585285001l, 2290402148389254903l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148389254903");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXTestSuitContent() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXTestSuitContent", -1438478098872647182l, -8899840368585285001l, 59360650278516068l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/59360650278516068");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIOFXTestSuitOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXTestSuitOption", -1438478098872647182l, -8899840368585285001l, 2884851879189507035l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2884851879189507035");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIPermissionCmd() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IPermissionCmd", -1438478098872647182l, -8899840368585285001l, 1243073729492713806l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1243073729492713806");

    builder.version(3);

    // Neither optional nor multiple, so exactly one expression child is required.
    builder.
        aggregate("expression", 5475437120044931195l).
          optional(false).
          ordered(true).
          multiple(false).
          target(-935030926396207931l, -6610165693999523818l, 1068431790191l).
        origin("5475437120044931195").
        done();

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIPermissionReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IPermissionReference", -1438478098872647182l, -8899840368585285001l, 5697903518443819930l);

    builder.interface_();

    // This parent triple is shared by IdentityReference and IsPlatform.
    builder.parent(6533198583024797571l, -5622828788674067564l, 6016457422555514873l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5697903518443819930");

    builder.version(3);

    // A reference rather than a child. Its target id is that of IRole, so permission references
    // can point only at IRole nodes or concepts derived from it. The reference must be set.
    builder.
        associate("evaluatePermission", 5697903518443819941l).
          optional(false).
          target(-1438478098872647182l, -8899840368585285001l, 4779674245190143990l).
        origin("5697903518443819941").
        done();

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIPlatform() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IPlatform", -1438478098872647182l, -8899840368585285001l, 1540371382523894264l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1540371382523894264");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIRangeOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IRangeOption", -1438478098872647182l, -8899840368585285001l, 2240344565676644159l);

    builder.class_(false, false, false);

    // The super concept comes from the language whose id pair is also used by the
    // IPermissionReference parent.
    builder.super_(6533198583024797571l, -5622828788674067564l, 774207833082375238l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2240344565676644159");

    builder.version(3);

    // The property id passed here and the origin id after it are two separate numbers. The
    // property is stored under the first one, so the two cannot be swapped.
    builder.
        property("start", 3517052249651130108l).
          type(PrimitiveTypeId.INTEGER).
        origin("2240344565676644160").
        done();

    // The stop property has an id one above start's. Both are typed as integers by the primitive
    // type constant, not as strings.
    builder.
        property("stop", 3517052249651130109l).
          type(PrimitiveTypeId.INTEGER).
        origin("2240344565676644161").
        done();

    // The alias is the text shown for this concept in the editor.
    builder.alias("RANGE");

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIRevertableReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IRevertableReference", -1438478098872647182l, -8899840368585285001l, 7912134052599564237l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7912134052599564237");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIRole() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IRole", -1438478098872647182l, -8899840368585285001l, 4779674245190143990l);

    builder.interface_();

    // Its parent id is that of ISpaceNamed, so every IRole also carries ISpaceNamed's parent from
    // the other language.
    builder.parent(-1438478098872647182l, -8899840368585285001l, 7192042020164493647l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245190143990");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForISelected() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISelected", -1438478098872647182l, -8899840368585285001l, 5746224952666292118l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5746224952666292118");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForISelectionsAvailable() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISelectionsAvailable", -1438478098872647182l, -8899840368585285001l, 3887124829263121009l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263121009");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForISimdOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISimdOption", -1438478098872647182l, -8899840368585285001l, 1141552953265942897l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1141552953265942897");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForISpaceNamed() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISpaceNamed", -1438478098872647182l, -8899840368585285001l, 7192042020164493647l);

    builder.interface_();

    // Uses the same foreign parent as the second parent of IOFXConfigNamedElement.
    builder.parent(-3554657779850784990l, -7236703803128771572l, 1169194658468l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020164493647");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIStatusConstOperation() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IStatusConstOperation", -1438478098872647182l, -8899840368585285001l, 1410203836819592206l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1410203836819592206");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIStatusDeclarationOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IStatusDeclarationOption", -1438478098872647182l, -8899840368585285001l, 4706474809433463575l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4706474809433463575");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIStatusElementOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IStatusElementOption", -1438478098872647182l, -8899840368585285001l, 1707086779727598828l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779727598828");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForITransactionAware() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ITransactionAware", -1438478098872647182l, -8899840368585285001l, 1287853028913354066l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1287853028913354066");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIVslCancelParam() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IVslCancelParam", -1438478098872647182l, -8899840368585285001l, 1394557069844571439l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1394557069844571439");

    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIdentity() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Identity", -1438478098872647182l, -8899840368585285001l, 3551693089249896576l);

    // A concrete class concept. Its parent is ISpaceNamed, so it inherits whatever that interface
    // brings in.
    builder.class_(false, false, false);

    builder.parent(-1438478098872647182l, -8899840368585285001l, 7192042020164493647l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3551693089249896576");

    builder.version(3);

    // Optional and single, so an Identity has at most one doc child.
    builder.
        aggregate("doc", 3551693089251820784l).
          optional(true).
          ordered(true).
          multiple(false).
          target(-1438478098872647182l, -8899840368585285001l, 6525155817177697680l).
        origin("3551693089251820784").
        done();

    // Required and single, so every Identity must have exactly one covers child, of a concept from
    // the other language.
    builder.
        aggregate("covers", 3551693089258339309l).
          optional(false).
          ordered(true).
          multiple(false).
          target(-935030926396207931l, -6610165693999523818l, 1107535904670l).
        origin("3551693089258339309").
        done();

    // This alias is the same text that IdentityReference uses.
    builder.alias("identity");

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIdentityReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IdentityReference", -1438478098872647182l, -8899840368585285001l, 3551693089253734220l);

    builder.class_(false, false, false);

    // Extends a concept of the other language, the same one used as the required expression child
    // in IPermissionCmd.
    builder.super_(-935030926396207931l, -6610165693999523818l, 1068431790191l);

    builder.parent(6533198583024797571l, -5622828788674067564l, 6016457422555514873l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3551693089253734220");

    builder.version(3);

    // The target id is that of Identity, so this reference can only resolve to Identity nodes. It
    // is required.
    builder.
        associate("identity", 3551693089254935783l).
          optional(false).
          target(-1438478098872647182l, -8899840368585285001l, 3551693089249896576l).
        origin("3551693089254935783").
        done();

    // Shares the alias "identity" with the Identity concept itself.
    builder.alias("identity");

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIsNull() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IsNull", -1438478098872647182l, -8899840368585285001l, 3292003893123123200l);

    builder.class_(false, false, false);

    // The only parent here is from the other language, and no super concept is set.
    builder.parent(-935030926396207931l, -6610165693999523818l, 1197027803184l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3292003893123123200");

    builder.version(3);

    builder.alias("isNullKey");

    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForIsPlatform() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IsPlatform", -1438478098872647182l, -8899840368585285001l, 7633836622691047726l);

    builder.class_(false, false, false);

    // Has the same super concept and parent as IdentityReference, and differs only in its
    // reference and alias.
    builder.super_(-935030926396207931l, -6610165693999523818l, 1068431790191l);

    builder.parent(6533198583024797571l, -5622828788674067564l, 6016457422555514873l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7633836622691047726");

    builder.version(3);

    // The target id is IPlatform's, so the required reference accepts any node whose concept
    // implements that interface.
    builder.
        associate("platform", 7633836622691047972l).
          optional(false).
          target(-1438478098872647182l, -8899840368585285001l, 1540371382523894264l).
        origin("7633836622691047972").
        done();

    builder.alias("isPlatform");

    return builder.create();
  }

}
