package org.obdelor.objectflow.gen.entity;
import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.RangeOption__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.util.OFXLegacyHelper;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  public static boolean rule_Condition_0_0(final BaseMappingRuleContext _context) {
    return (Boolean)(Boolean)Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(_context.getNode());
  }

  public static boolean rule_Condition_0_1(final BaseMappingRuleContext _context) {
    return !((Boolean)(Boolean)Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(_context.getNode()));
  }

  public static boolean rule_Condition_0_2(final BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusElementReference$_D);
  }

  public static boolean rule_Condition_0_3(final BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusFromDbValue$fh);
  }

  public static boolean rule_Condition_0_4(final BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusAllElements$qg);
  }

  public static boolean rule_Condition_0_5(final BaseMappingRuleContext _context) {
    if (!(SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getNode()), CONCEPTS.SelectOperation$LF))) {
      return false;
    }
    if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()), CONCEPTS.FunctionType$9U), LINKS.resultType$2oOC), CONCEPTS.StatusType$Mp))) {
      return false;
    }
    SNode firstStatement = ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.body$Ujx2), LINKS.statement$53DE)).first();
    if (!(SNodeOperations.isInstanceOf(firstStatement, CONCEPTS.ExpressionStatement$O8))) {
      return false;
    }
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(firstStatement, CONCEPTS.ExpressionStatement$O8), LINKS.expression$5L7M), CONCEPTS.ParenthesizedExpression$Ws)) {
      return false;
    }
    return true;
  }

  public static boolean rule_Condition_0_6(final BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI), CONCEPTS.LocalPropertyReference$x2);
  }

  public static boolean rule_Condition_0_7(final BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.DTO$UE);
  }

  public static boolean rule_Condition_3_0(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isVP(_context.getNode()) && OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_1(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isVP(_context.getNode()) && OFXLegacyHelper.isString(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_2(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isVP(_context.getNode()) && OFXLegacyHelper.isInt(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_3(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isVP(_context.getNode()) && OFXLegacyHelper.isStatus(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_4(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isVP(_context.getNode());
  }

  public static boolean rule_Condition_3_5(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isStatus(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_6(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isEntityOrViewReference(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_7(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isInt(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_8(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_9(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_10(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_11(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isByteArray(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_12(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isString(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_13(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isColleciton(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_3_14(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_0(final BaseMappingRuleContext _context) {
    if (OFXLegacyHelper.isColleciton(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
      return true;
    }
    if (OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
      return true;
    }
    if (OFXLegacyHelper.isByteArray(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
      return true;
    }
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au)) {
      if (OFXLegacyHelper.isInt(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
        return false;
      }
      if (OFXLegacyHelper.isStatus(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
        return false;
      }
      if (OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
        return false;
      }
      if (OFXLegacyHelper.isString(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public static boolean rule_Condition_4_1(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isDTO(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_2(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_3(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isString(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_4(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isInt(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_5(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isStatus(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_6(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isEntityReference(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_7(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static boolean rule_Condition_4_8(final BaseMappingRuleContext _context) {
    return OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0));
  }

  public static Object propertyMacro_GetValue_0_0(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_0_1(final PropertyMacroContext _context) {
    return "Changing values in read only " + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.Classifier$Ix, false, false), PROPS.name$MnvL) + " (key ";
  }

  public static Object propertyMacro_GetValue_0_2(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_0_3(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_4(final PropertyMacroContext _context) {
    return (Object)(String)StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusElementReference$_D), LINKS.statusElement$Mjgp));
  }

  public static Object propertyMacro_GetValue_0_5(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_6(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_7(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_8(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_9(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$PoDo));
  }

  public static Object propertyMacro_GetValue_0_10(final PropertyMacroContext _context) {
    return "get" + MoVersion.getCapitalizedShortNameFromFQ(SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.property$n7$M), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_0_11(final PropertyMacroContext _context) {
    return "set" + MoVersion.getCapitalizedShortNameFromFQ(SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI), CONCEPTS.LocalPropertyReference$x2), LINKS.property$n7$M), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_1_0(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_1_1(final PropertyMacroContext _context) {
    return (Object)ManmapNamingPolicy.getObjectRefGetterMethod(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_2(final PropertyMacroContext _context) {
    return (Object)ManmapNamingPolicy.getObjectRefSetterMethod(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_3(final PropertyMacroContext _context) {
    return (Object)(String)BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccesor_id1ejJFIuEo50.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_4(final PropertyMacroContext _context) {
    return (String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(_context.getNode()) + " ";
  }

  public static Object propertyMacro_GetValue_1_5(final PropertyMacroContext _context) {
    return (Object)"entity." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_1_6(final PropertyMacroContext _context) {
    return (Object)"this." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_1_7(final PropertyMacroContext _context) {
    return (Object)("this." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4) + ".copy()");
  }

  public static Object propertyMacro_GetValue_1_8(final PropertyMacroContext _context) {
    return (Object)"entity." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_2_0(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_2_1(final PropertyMacroContext _context) {
    return (Object)(String)BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccesor_id1ejJFIuEo50.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_2_2(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
  }

  public static Object propertyMacro_GetValue_2_3(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL) + "  ";
  }

  public static Object propertyMacro_GetValue_3_0(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_1(final PropertyMacroContext _context) {
    return (Object)(String)RangeOption__BehaviorDescriptor.getStartValue_id3UVBaKgXOSW.invoke((SNode)BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_2(final PropertyMacroContext _context) {
    return (Object)(String)RangeOption__BehaviorDescriptor.getStopValue_id3UVBaKgXOT7.invoke((SNode)BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_3(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_4(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.min$YJke);
  }

  public static Object propertyMacro_GetValue_3_5(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.max$YJzf);
  }

  public static Object propertyMacro_GetValue_3_6(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_7(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.start$Fbfc);
  }

  public static Object propertyMacro_GetValue_3_8(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.stop$Fbud);
  }

  public static Object propertyMacro_GetValue_3_9(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_10(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.StatusType$Mp), LINKS.status$PoDo));
  }

  public static Object propertyMacro_GetValue_3_11(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_12(final PropertyMacroContext _context) {
    return (Object)SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_13(final PropertyMacroContext _context) {
    return (Object)(String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.StatusType$Mp), LINKS.status$PoDo));
  }
}
