/*
 * Supplies the behavior methods of the BusinessProperty concept: new nodes are initialized with
 * public visibility and a default property implementation, and queries classify a property by its
 * type child and by the option nodes in its propertyOption list, or build accessor-name strings
 * from propertyName. Each method is published as an SMethod handle collected in BH_METHODS, and
 * the two invokeSpecial0 overloads turn a handle into its position in that list and switch on it.
 * Node-level methods sit at positions 0 to 21; the one concept-level method sits at 22. No
 * per-node state is kept; the only shared data are the static meta handles in LINKS, CONCEPTS and
 * PROPS. Several classifiers call isKey through its handle, so their results depend on the
 * KeyOption scan.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

/**
 * All behavior lives in static methods that receive the node as thisNode, so one descriptor
 * instance can serve every BusinessProperty node.
 */
public final class BusinessProperty__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * getConcept returns this handle and every SMethod below names it through concept(...), which
   * binds all the methods to BusinessProperty.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");

  /**
   * Runs once for each newly constructed node (see initNode) and overwrites the visibility and
   * propertyImplementation children with fresh defaults.
   */
  private static void ___init___(@NotNull SNode thisNode) {

    // This sets the property's own visibility; the set accessor needs a separate visibility child,
    // which is filled in further down.
    SLinkOperations.setNewChild(thisNode, LINKS.visibility$Yyua, CONCEPTS.PublicVisibility$R0);
    // The implementation node is created detached and completed before it is attached in the last
    // step, so the property never refers to a partly built implementation.
    SNode dpi = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201372606839L, "jetbrains.mps.baseLanguage.structure.DefaultPropertyImplementation"));
    SLinkOperations.setNewChild(dpi, LINKS.defaultGetAccessor$cpQe, CONCEPTS.DefaultGetAccessor$Iy);
    SLinkOperations.setNewChild(dpi, LINKS.defaultSetAccessor$U1cT, CONCEPTS.DefaultSetAccessor$kI);
    // The set accessor just created is read back through the defaultSetAccessor link and cast so
    // that its own visibility child can be made public; the get accessor receives no visibility
    // here.
    SLinkOperations.setNewChild(SNodeOperations.cast(SLinkOperations.getTarget(dpi, LINKS.defaultSetAccessor$U1cT), CONCEPTS.DefaultSetAccessor$kI), LINKS.visibility$Tbjj, CONCEPTS.PublicVisibility$R0);
    // After this step the implementation is a DefaultPropertyImplementation, so
    // isCustomPropertyGetterOnly returns false for a freshly initialized node.
    SLinkOperations.setTarget(thisNode, LINKS.propertyImplementation$jAz0, dpi);
  }

  /**
   * Each handle records name, return type, modifiers, concept and base method id; callers pass it
   * to invoke, and dispatch finds it by its position in BH_METHODS.
   */
  public static final SMethod<String> getBOFieldName_id6j_KBLodaaH = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getBOFieldName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7270431012771111597L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The name's first character is upper-cased and prefixed with "bp": propertyName "amount" gives
   * "bpAmount", and "a" gives "bpA". An empty propertyName makes substring(0, 1) throw
   * StringIndexOutOfBoundsException.
   */
  static String getBOFieldName_id6j_KBLodaaH(@NotNull SNode thisNode) {
    return "bp" + SPropertyOperations.getString(thisNode, PROPS.propertyName$DLW4).substring(0, 1).toUpperCase() +
                  SPropertyOperations.getString(thisNode, PROPS.propertyName$DLW4).substring(1);
  }
  public static final SMethod<List<SNode>> getFieldOptions_idhm5BQDGo7a = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldOptions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(312461953122533834L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  /**
   * Returns the propertyOption children directly; isKey and the other option queries below scan
   * the same link.
   */
  static List<SNode> getFieldOptions_idhm5BQDGo7a(@NotNull SNode thisNode) {
    return SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM);
  }
  public static final SMethod<Boolean> isCustomPropertyGetterOnly_id50keBnNZ1U0 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCustomPropertyGetterOnly").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5770301300847419008L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * True only when the implementation is not a DefaultPropertyImplementation and, read as a
   * CustomPropertyImplementation, has no setAccessor. The && short-circuits, so the cast is
   * reached only for non-default implementations. Example: a custom implementation that has only a
   * get accessor gives true, and adding a setAccessor makes it false.
   */
  static boolean isCustomPropertyGetterOnly_id50keBnNZ1U0(@NotNull SNode thisNode) {
    return !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.propertyImplementation$jAz0), CONCEPTS.DefaultPropertyImplementation$g_)) && SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au), LINKS.setAccessor$W5F$) == null;
  }
  public static final SMethod<Boolean> isIntKey_id3VCHlE3$xC0 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isIntKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4533072425307478528L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * isKey is called through its SMethod handle and its Boolean result unboxed. Together with
   * isInt, this splits integer-typed properties by whether they carry a KeyOption.
   */
  static boolean isIntKey_id3VCHlE3$xC0(@NotNull SNode thisNode) {
    return (boolean) isKey_id3bYrH4MDMsZ.invoke(thisNode) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.IntegerType$7a);
  }
  public static final SMethod<Boolean> isInt_id2UG5dQINZoX = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isInt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3363085964092110397L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The exact complement of isIntKey within integer types: for an IntegerType property, exactly
   * one of the two returns true, and for any other type both return false.
   */
  static boolean isInt_id2UG5dQINZoX(@NotNull SNode thisNode) {
    return !(((boolean) isKey_id3bYrH4MDMsZ.invoke(thisNode))) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.IntegerType$7a);
  }
  public static final SMethod<Boolean> isString_id2UG5dQINZpt = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3363085964092110429L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Looks only at the concept of the type child; the key option is not considered here.
   */
  static boolean isString_id2UG5dQINZpt(@NotNull SNode thisNode) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.StringType$uX);
  }
  public static final SMethod<Boolean> isDateTimeType_id3VCHlE3_aWj = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDateTimeType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4533072425307647763L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * How a date-time type is recognized is left to OFXLegacyHelper, which receives the raw type
   * child.
   */
  static boolean isDateTimeType_id3VCHlE3_aWj(@NotNull SNode thisNode) {
    return OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(thisNode, LINKS.type$56v0));
  }
  public static final SMethod<Boolean> isLocalDate_id6RQ_77qGs1M = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocalDate").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7923683811126263922L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * As with isDateTimeType, the decision is delegated to OFXLegacyHelper with the type child.
   */
  static boolean isLocalDate_id6RQ_77qGs1M(@NotNull SNode thisNode) {
    return OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(thisNode, LINKS.type$56v0));
  }
  public static final SMethod<Boolean> isPrimitiveProperty_id3VCHlE3$xDk = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPrimitiveProperty").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4533072425307478612L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Key properties return false before any type is examined, so an int key is never primitive,
   * although isIntKey is true for it.
   */
  static boolean isPrimitiveProperty_id3VCHlE3$xDk(@NotNull SNode thisNode) {
    if((boolean) isKey_id3bYrH4MDMsZ.invoke(thisNode)) {
      return false;
    }
    // The disjuncts repeat the type tests of isInt, isString, isDateTimeType, isStatus and
    // isLocalDate, and the key check above gives the int case the same meaning as isInt.
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.IntegerType$7a) ||
          SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.StringType$uX) ||
          OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(thisNode, LINKS.type$56v0)) ||
          SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.StatusType$Mp) ||
          OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(thisNode, LINKS.type$56v0));
  }
  public static final SMethod<Boolean> isDezimal_id5gW0nkjZoYm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDezimal").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6069728000146771862L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Decimal detection is delegated to OFXLegacyHelper and is not part of the isPrimitiveProperty
   * list.
   */
  static boolean isDezimal_id5gW0nkjZoYm(@NotNull SNode thisNode) {
    return OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(thisNode, LINKS.type$56v0));
  }
  public static final SMethod<Boolean> isStatus_id5gW0nkjYUPo = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isStatus").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6069728000146648408L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Tests only the concept of the type child, the same test isReference uses to exclude status
   * types.
   */
  static boolean isStatus_id5gW0nkjYUPo(@NotNull SNode thisNode) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.StatusType$Mp);
  }
  public static final SMethod<Boolean> isReference_id44KEWewz8Xm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isReference").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4697443268047966038L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * A property counts as a reference only when its type is a ClassifierType that is not also a
   * StatusType and whose classifier's qualified name passes the substring filter below.
   */
  static boolean isReference_id44KEWewz8Xm(@NotNull SNode thisNode) {
    // Status-typed properties are excluded here, so a property whose type passes isStatus is never
    // also a reference.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.ClassifierType$bL) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.StatusType$Mp))) {
      // The type is cast to ClassifierType to follow its classifier reference, and getFqName is
      // invoked on the referenced classifier to obtain the qualified name.
      String name = ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr)));
      // contains matches anywhere in the qualified name: "java.math.BigDecimal" yields false, and
      // so does a model class named "model.DateTimeSlot", while "model.Customer" yields true.
      if (!name.contains("DateTime") && !name.contains("LocalDate") && !name.contains("BigDecimal")) {
        return true;
      }
    }
    return false;
  }
  public static final SMethod<Boolean> isCollection_id44KEWewz8YY = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCollection").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4697443268047966142L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Only ListType counts as a collection, which is also the one wrapper findBusinessObject
   * unwraps.
   */
  static boolean isCollection_id44KEWewz8YY(@NotNull SNode thisNode) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$56v0), CONCEPTS.ListType$LR);
  }
  public static final SMethod<Boolean> isKey_id3bYrH4MDMsZ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3674496190757939007L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * True when any option child is a KeyOption; an empty option list gives false, and several
   * KeyOptions count the same as one.
   */
  static boolean isKey_id3bYrH4MDMsZ(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).any(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.KeyOption$ir);
      }

    });
  }
  public static final SMethod<Boolean> isPresentationProperty_id7hXMISlOc7q = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPresentationProperty").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8394088404405502426L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * A property is treated as a presentation property exactly when one of its options is a
   * NotPersistedOption.
   */
  static boolean isPresentationProperty_id7hXMISlOc7q(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).any(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.NotPersistedOption$o$);
      }

    });
  }
  public static final SMethod<Boolean> isOpposite_id1jMXz13pjjo = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isOpposite").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1509539512272106712L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Same scan as isKey, but it looks for OppositeOption.
   */
  static boolean isOpposite_id1jMXz13pjjo(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).any(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OppositeOption$mu);
      }

    });
  }
  public static final SMethod<Boolean> hasContainmentOption_idIlacaD$3gp = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasContainmentOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(834618122480661529L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Same scan as isKey, but it looks for Containmentoption.
   */
  static boolean hasContainmentOption_idIlacaD$3gp(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).any(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.Containmentoption$G8);
      }

    });
  }
  public static final SMethod<String> getMetaFieldGetAccesor_id1ejJFIuEo50 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMetaFieldGetAccesor").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1410680821327167808L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The empty-string pieces add nothing, so the result is "get" + capitalized name + "_META":
   * propertyName "amount" gives "getAmount_META". An empty name throws on substring(0, 1).
   */
  static String getMetaFieldGetAccesor_id1ejJFIuEo50(@NotNull SNode thisNode) {
    return "get"+"" + SPropertyOperations.getString(thisNode, PROPS.propertyName$DLW4).substring(0, 1).toUpperCase() + SPropertyOperations.getString(thisNode, PROPS.propertyName$DLW4).substring(1)+"" + "_META";
  }
  public static final SMethod<SNode> getLengthOption_id33f56cd10hx = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getLengthOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3517052249652331617L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * findFirst takes the first LengthOption in child order, so any later duplicates are ignored;
   * the cast narrows the result to LengthOption for callers.
   */
  static SNode getLengthOption_id33f56cd10hx(@NotNull SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).findFirst(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.LengthOption$jU);
      }

    }), CONCEPTS.LengthOption$jU);
  }
  public static final SMethod<SNode> getRangeOption_id33f56cd10ih = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRangeOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3517052249652331665L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Same first-match lookup as getLengthOption, but for RangeOption.
   */
  static SNode getRangeOption_id33f56cd10ih(@NotNull SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).findFirst(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.RangeOption$gM);
      }

    }), CONCEPTS.RangeOption$gM);
  }
  public static final SMethod<SNode> getIRangeOption_id1WnjocVCNAu = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getIRangeOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2240344565676718494L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Same first-match lookup as getLengthOption, but for IRangeOption.
   */
  static SNode getIRangeOption_id1WnjocVCNAu(@NotNull SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.propertyOption$7dlM)).findFirst(new IWhereFilter <SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.IRangeOption$d3);
      }

    }), CONCEPTS.IRangeOption$d3);
  }
  public static final SMethod<SNode> findBusinessObject_id3VCHlE3$xGf = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("findBusinessObject").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4533072425307478799L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Resolves the Entity a property points to, either directly or through a list element type; any
   * other type shape yields null.
   */
  static SNode findBusinessObject_id3VCHlE3$xGf(@NotNull SNode thisNode) {
    SNode type = SLinkOperations.getTarget(thisNode, LINKS.type$56v0);
    // Only one level is unwrapped: for List<Customer> the element type is examined, but for
    // List<List<Customer>> the element is itself a ListType, fails the ClassifierType test and
    // gives null.
    if(SNodeOperations.isInstanceOf(type, CONCEPTS.ListType$LR)) {
      type = SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ListType$LR), LINKS.elementType$ssn);
    }

    if(SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      SNode clazz = SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr);
      // A classifier that is not an Entity, such as an ordinary Java class, yields null even
      // though the type is a ClassifierType.
      if(SNodeOperations.isInstanceOf(clazz, CONCEPTS.Entity$WP)) {
        return SNodeOperations.cast(clazz, CONCEPTS.Entity$WP);
      } else {
        return null;
      }
    } else {
      return null;
    }
  }
  /**
   * Unlike the others, this handle is concept-level with one Object parameter, so it is dispatched
   * by the concept overload of invokeSpecial0 at position 22.
   */
  public static final SMethod<String> getMetaFieldGetAccessor_idudf6w1bWwx = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMetaFieldGetAccessor").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(544157547375872033L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * thisConcept is not used; the string is built from the node passed as an argument, exactly as
   * getMetaFieldGetAccesor builds it from thisNode ("amount" gives "getAmount_META").
   */
  static String getMetaFieldGetAccessor_idudf6w1bWwx(@NotNull SAbstractConcept thisConcept, SNode thisNode) {
    return "get"+"" + SPropertyOperations.getString(thisNode, PROPS.propertyName$DLW4).substring(0, 1).toUpperCase() + SPropertyOperations.getString(thisNode, PROPS.propertyName$DLW4).substring(1)+"" + "_META";
  }
  /**
   * The order of this list is the dispatch table: each position must match a case label in
   * invokeSpecial0, so inserting or reordering entries without renumbering the switches sends
   * calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getBOFieldName_id6j_KBLodaaH, getFieldOptions_idhm5BQDGo7a, isCustomPropertyGetterOnly_id50keBnNZ1U0, isIntKey_id3VCHlE3$xC0, isInt_id2UG5dQINZoX, isString_id2UG5dQINZpt, isDateTimeType_id3VCHlE3_aWj, isLocalDate_id6RQ_77qGs1M, isPrimitiveProperty_id3VCHlE3$xDk, isDezimal_id5gW0nkjZoYm, isStatus_id5gW0nkjYUPo, isReference_id44KEWewz8Xm, isCollection_id44KEWewz8YY, isKey_id3bYrH4MDMsZ, isPresentationProperty_id7hXMISlOc7q, isOpposite_id1jMXz13pjjo, hasContainmentOption_idIlacaD$3gp, getMetaFieldGetAccesor_id1ejJFIuEo50, getLengthOption_id33f56cd10hx, getRangeOption_id33f56cd10ih, getIRangeOption_id1WnjocVCNAu, findBusinessObject_id3VCHlE3$xGf, getMetaFieldGetAccessor_idudf6w1bWwx);

  BusinessProperty__BehaviorDescriptor() {
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    // Returns the same handle the SMethods were built with.
    return CONCEPT;
  }

  @Override
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The constructor and parameters are ignored, so every new node receives the same default
    // setup from ___init___.
    BusinessProperty__BehaviorDescriptor.___init___(thisNode);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared static list itself, which is the same list the dispatch methods index
    // into.
    return BH_METHODS;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf matches the handle against the registered ones; a handle from another descriptor
    // gives -1 and is rejected right away.
    int methodIndex = BH_METHODS.indexOf(method);
    if(methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Cases 0 to 21 follow the BH_METHODS order, and boolean results are boxed to Boolean before
    // the unchecked cast to T.
    switch(methodIndex) {
      case 0:
      return (T) BusinessProperty__BehaviorDescriptor.getBOFieldName_id6j_KBLodaaH(thisNode);
      case 1:
      return (T) BusinessProperty__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a(thisNode);
      case 2:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isCustomPropertyGetterOnly_id50keBnNZ1U0(thisNode);
      case 3:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isIntKey_id3VCHlE3$xC0(thisNode);
      case 4:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isInt_id2UG5dQINZoX(thisNode);
      case 5:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isString_id2UG5dQINZpt(thisNode);
      case 6:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isDateTimeType_id3VCHlE3_aWj(thisNode);
      case 7:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isLocalDate_id6RQ_77qGs1M(thisNode);
      case 8:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isPrimitiveProperty_id3VCHlE3$xDk(thisNode);
      case 9:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isDezimal_id5gW0nkjZoYm(thisNode);
      case 10:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isStatus_id5gW0nkjYUPo(thisNode);
      case 11:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isReference_id44KEWewz8Xm(thisNode);
      case 12:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isCollection_id44KEWewz8YY(thisNode);
      case 13:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isKey_id3bYrH4MDMsZ(thisNode);
      case 14:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isPresentationProperty_id7hXMISlOc7q(thisNode);
      case 15:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo(thisNode);
      case 16:
      return (T) (Boolean) BusinessProperty__BehaviorDescriptor.hasContainmentOption_idIlacaD$3gp(thisNode);
      case 17:
      return (T) BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccesor_id1ejJFIuEo50(thisNode);
      case 18:
      return (T) BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx(thisNode);
      case 19:
      return (T) BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih(thisNode);
      case 20:
      return (T) BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu(thisNode);
      case 21:
      return (T) BusinessProperty__BehaviorDescriptor.findBusinessObject_id3VCHlE3$xGf(thisNode);
      // Position 22, the concept-level method, also ends here, because it can only be invoked
      // through the concept overload below.
      default:
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept thisConcept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Uses the same index lookup as the node overload, so both overloads depend on the single
    // BH_METHODS ordering.
    int methodIndex = BH_METHODS.indexOf(method);
    if(methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch(methodIndex) {
      case 22:
      // parameters must be non-null and hold an SNode at index 0; otherwise the array access or
      // the cast throws before the method is entered.
      return (T) BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccessor_idudf6w1bWwx(thisConcept, (SNode) parameters[0]);
      default:
      throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * Containment and reference link handles are built once from id pairs through
   * MetaAdapterFactory; the trailing string gives the link's name.
   */
  private static final class LINKS {
    static final SContainmentLink visibility$Yyua = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    static final SContainmentLink defaultGetAccessor$cpQe = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202065356069L, "defaultGetAccessor");
    static final SContainmentLink defaultSetAccessor$U1cT = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202078082794L, "defaultSetAccessor");
    static final SContainmentLink visibility$Tbjj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1202077725299L, 1202077744034L, "visibility");
    static final SContainmentLink propertyImplementation$jAz0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201372378714L, "propertyImplementation");
    static final SContainmentLink propertyOption$7dlM = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 3674496190757459099L, "propertyOption");
    static final SContainmentLink setAccessor$W5F$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201398722958L, 1201476937466L, "setAccessor");
    static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }

  /**
   * Concept handles used for the isInstanceOf tests, casts and node creation above, each resolved
   * once when the class is loaded.
   */
  private static final class CONCEPTS {
    static final SConcept PublicVisibility$R0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    static final SConcept DefaultGetAccessor$Iy = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202065242027L, "jetbrains.mps.baseLanguage.structure.DefaultGetAccessor");
    static final SConcept DefaultSetAccessor$kI = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202077725299L, "jetbrains.mps.baseLanguage.structure.DefaultSetAccessor");
    static final SConcept CustomPropertyImplementation$Au = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201398722958L, "jetbrains.mps.baseLanguage.structure.CustomPropertyImplementation");
    static final SConcept DefaultPropertyImplementation$g_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201372606839L, "jetbrains.mps.baseLanguage.structure.DefaultPropertyImplementation");
    static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    static final SConcept KeyOption$ir = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557389L, "org.obdelor.manmap.structure.KeyOption");
    static final SConcept NotPersistedOption$o$ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8394088404405502420L, "org.obdelor.objectflow.structure.NotPersistedOption");
    static final SConcept OppositeOption$mu = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3262649880239917894L, "org.obdelor.objectflow.structure.OppositeOption");
    static final SConcept Containmentoption$G8 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2277748321858151924L, "org.obdelor.objectflow.structure.Containmentoption");
    static final SConcept LengthOption$jU = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, "org.obdelor.objectflow.structure.LengthOption");
    static final SConcept RangeOption$gM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L, "org.obdelor.objectflow.structure.RangeOption");
    static final SConcept IRangeOption$d3 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2240344565676644159L, "org.obdelor.objectflow.structure.IRangeOption");
    static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  }

  /**
   * Holds the single property handle; every name-based string builder reads propertyName through
   * it.
   */
  private static final class PROPS {
    static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
