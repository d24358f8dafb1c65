package org.obdelor.manmap.generator.template.main;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAutoIdProvider__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IStatus__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SqlString__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;
import org.obdelor.manmap.conventions.ManmapSQLStatementProvider;

/**
 * Rule condition and property macro query methods used by the mapping templates.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static boolean rule_Condition_0_0(BaseMappingRuleContext _context) {
    return (Boolean) QueryFromMap__BehaviorDescriptor.isGetOperation_id5_gFKlwIBe$.invoke(_context.getNode());
  }

  public static boolean rule_Condition_0_1(BaseMappingRuleContext _context) {
    return (Boolean) QueryFromMap__BehaviorDescriptor.isReloadOperation_id1Ysc0vs7BEU.invoke(_context.getNode());
  }

  public static boolean rule_Condition_0_2(BaseMappingRuleContext _context) {
    return (Boolean) QueryFromMap__BehaviorDescriptor.isWhereOperation_id1Ysc0vs7BE$.invoke(_context.getNode());
  }

  public static boolean rule_Condition_0_3(BaseMappingRuleContext _context) {
    return true;
  }

  public static boolean rule_Condition_0_4(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getContainingRoot(_context.getNode()), CONCEPTS.Repository$WM) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.baseMethodDeclaration$pyYw), CONCEPTS.InstanceMethodDeclaration$39);
  }

  public static boolean rule_Condition_0_5(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getContainingRoot(_context.getNode()), CONCEPTS.Repository$WM);
  }

  public static boolean rule_Condition_0_6(BaseMappingRuleContext _context) {
    return ManmapNamingPolicy.isEntity((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode()));
  }

  public static boolean rule_Condition_0_7(BaseMappingRuleContext _context) {
    return ManmapNamingPolicy.isDTO((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode()));
  }

  public static boolean rule_Condition_2_0(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean rule_Condition_3_0(BaseMappingRuleContext _context) {
    if ((Boolean) _context.getVariable("skipKeyFieldsOfEntityOnUpdate")) {
      if ((Boolean) FieldMapping__BehaviorDescriptor.isKey_id17uSheOyv7O.invoke(_context.getNode())) {
        return false;
      }
    }
    return true;
  }

  public static boolean rule_Condition_3_1(BaseMappingRuleContext _context) {
    if ((Boolean) _context.getVariable("skipKeyFieldsOfEntityOnUpdate")) {
      if ((Boolean) IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(_context.getNode())) {
        return false;
      }
    }
    return true;
  }

  public static boolean rule_Condition_5_0(BaseMappingRuleContext _context) {
    SNode ex = BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B));
    if (SNodeOperations.isInstanceOf(ex, CONCEPTS.DotExpression$yW) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(ex, CONCEPTS.DotExpression$yW), LINKS.operand$w6IR), CONCEPTS.DotExpression$yW)) {
      return true;
    }
    return false;
  }

  public static boolean rule_Condition_5_1(BaseMappingRuleContext _context) {
    if (SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OptionalOperator$Ls, false, false) != null) {
      return false;
    }
    if (!(SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.EqualsExpression$MF)) && !(SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.NotEqualsExpression$aX))) {
      return false;
    }
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj), CONCEPTS.MappingReference$gj) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX), CONCEPTS.NullLiteral$QQ);
  }

  public static boolean rule_Condition_5_2(BaseMappingRuleContext _context) {
    return BinaryOPHelper.isLocalDateInvolvedOrForceDateTime(_context.getNode());
  }

  public static boolean rule_Condition_5_3(BaseMappingRuleContext _context) {
    return BinaryOPHelper.isDateTimeInvolved(_context.getNode());
  }

  public static boolean rule_Condition_5_4(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.variableDeclaration$N1XG), CONCEPTS.ParameterDeclaration$RG) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.variableDeclaration$N1XG), CONCEPTS.LocalVariableDeclaration$41) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.StaticFieldReference$cU);
  }

  public static boolean rule_Condition_17_0(BaseMappingRuleContext _context) {
    SNode type = TypecheckingFacade.getFromContext().getTypeOf(_context.getNode());
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ArrayType$rh)) {
      return false;
    } else {
      return true;
    }
  }

  public static boolean rule_Condition_17_1(BaseMappingRuleContext _context) {
    return true;
  }

  public static Object propertyMacro_GetValue_0_0(PropertyMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.readOnly$Kyw7);
  }

  public static Object propertyMacro_GetValue_0_1(PropertyMacroContext _context) {
    return (String) SqlString__BehaviorDescriptor.getCleanedSql_id6TB1IkoDjkO.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_0_2(PropertyMacroContext _context) {
    return (String) SqlString__BehaviorDescriptor.getCleanedSql_id6TB1IkoDjkO.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.sqlstringField$5ZBe), LINKS.sqlString$yWD5));
  }

  public static Object propertyMacro_GetValue_0_3(PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.baseMethodDeclaration$pyYw), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_1_0(PropertyMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_1_1(PropertyMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_1_2(PropertyMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_3(PropertyMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.classConcept$r5Kr));
  }

  public static Object propertyMacro_GetValue_1_4(PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.tableName$PpjQ), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_1_5(PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_6(PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectSetterMethod(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR));
  }

  public static Object propertyMacro_GetValue_1_7(PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectSetterMethod(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR));
  }

  public static Object propertyMacro_GetValue_1_8(PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_1_9(PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_1_10(PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectSetterMethod(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR));
  }

  public static Object propertyMacro_GetValue_1_11(PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_12(PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_13(PropertyMacroContext _context) {
    StringBuilder st = new StringBuilder();
    ManmapSQLStatementProvider.fieldsForSelect(_context.getNode(), -1, st);
    return st.toString();
  }

  public static Object propertyMacro_GetValue_1_14(PropertyMacroContext _context) {
    StringBuilder st = new StringBuilder();
    ManmapSQLStatementProvider.fieldsForSelect(_context.getNode(), -1, st);
    return st.toString();
  }

  public static Object propertyMacro_GetValue_1_15(PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.tablename$LZwA), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_1_16(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_1_17(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.updateStatement(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_18(PropertyMacroContext _context) {
    return (String) IAutoIdProvider__BehaviorDescriptor.getSequenceName_id35a9wK71eOH.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_19(PropertyMacroContext _context) {
    return (String) IAutoIdProvider__BehaviorDescriptor.getSequenceName_id35a9wK71eOH.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_20(PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldSetter_id7kypvuI$E69.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_1_21(PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldGetter_id2Oo32eoN9wE.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_1_22(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.insertStament(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_23(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.insertStament(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_24(PropertyMacroContext _context) {
    return (String) IAutoIdProvider__BehaviorDescriptor.getSequenceName_id35a9wK71eOH.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_25(PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldSetter_id7kypvuI$E69.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_1_26(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.updateStatement(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_27(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.deleteStatement(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_28(PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_29(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.getQueryForSingleObject(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_30(PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_31(PropertyMacroContext _context) {
    return ManmapSQLStatementProvider.getQueryForSingleObject(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_32(PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectGetterMethod(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR));
  }

  public static Object propertyMacro_GetValue_1_33(PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectGetterMethod(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR));
  }

  public static Object propertyMacro_GetValue_1_34(PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_1_35(PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectGetterMethod(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR));
  }

  public static Object propertyMacro_GetValue_1_36(PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_1_37(PropertyMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_38(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_2_0(PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.fieldName$un98), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_2_1(PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_2_2(PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_2_3(PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldSetter_id7kypvuI$E69.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_2_4(PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getAppropriateTypeHandler_id7kypvuI$E7z.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_2_5(PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.fieldName$un98), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_2_6(PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldSetter_id7kypvuI$E69.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_2_7(PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_2_8(PropertyMacroContext _context) {
    return "Entity " + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode())) + " with key ";
  }

  public static Object propertyMacro_GetValue_2_9(PropertyMacroContext _context) {
    return (String) EmbeddedMapping__BehaviorDescriptor.getSetterMethod_id7kypvuI$PFh.invoke(_context.getNode());
  }
}
