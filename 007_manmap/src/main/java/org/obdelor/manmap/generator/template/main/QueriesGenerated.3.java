package org.obdelor.manmap.generator.template.main;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import org.jetbrains.mps.openapi.model.SNode;
import org.joda.time.DateTime;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IPrimitiveConstant__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IReferenceMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IStatus__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ListMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ReferenceMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SaveWithMap__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;
import org.obdelor.manmap.conventions.ManmapSQLStatementProvider;
import org.obdelor.manmap.conventions.SqlMySqlTableDescriptor;
import org.obdelor.manmap.conventions.SqlOracleTableDescriptor;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static Object propertyMacro_GetValue_3_0(final PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getAppropriateTypeHandler_id7kypvuI$E7z.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_3_1(final PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldGetter_id2Oo32eoN9wE.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_3_2(final PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_3_3(final PropertyMacroContext _context) {
    return (String) FieldMapping__BehaviorDescriptor.getFieldGetter_id2Oo32eoN9wE.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_3_4(final PropertyMacroContext _context) {
    return (String) IStatus__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_));
  }

  public static Object propertyMacro_GetValue_3_5(final PropertyMacroContext _context) {
    return (String) EmbeddedMapping__BehaviorDescriptor.getGetterMethod_id2Oo32eoNa4A.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_3_6(final PropertyMacroContext _context) {
    return (String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_4_0(final PropertyMacroContext _context) {
    return (String) QueryFromMap__BehaviorDescriptor.getParamNameForExpression_id6_Sln9uHcdj.invoke(SNodeOperations.asSConcept(CONCEPTS.QueryFromMap$Pj), _context.getNode());
  }

  public static Object propertyMacro_GetValue_4_1(final PropertyMacroContext _context) {
    StringBuilder st = new StringBuilder();
    ManmapSQLStatementProvider.getQuerySqlFromStatement(_context.getNode(), st, (Boolean) QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(_context.getNode()));
    return st.toString();
  }

  public static Object propertyMacro_GetValue_4_2(final PropertyMacroContext _context) {
    StringBuilder sb = new StringBuilder();
    sb.append((String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.SortByQuery$Su), LINKS.toComparable$ghgl), CONCEPTS.MappingReference$gj)) + " ");
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(SNodeOperations.cast(_context.getNode(), CONCEPTS.SortByQuery$Su), PROPS.sortDirection$zDyS), 774207833082860962L)) {
      sb.append("ASC");
    } else {
      sb.append("DESC");
    }
    int numOfSorts = ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SNodeOperations.getParent(_context.getNode()), CONCEPTS.QueryFromMap$Pj), LINKS.queryOperation$zV5$)).where((operation) -> {
      return _lambda$propertyMacro_GetValue_4_2$0((SNode) operation);
    }).count();
    // separate all but the last sort criterion with a comma
    if ((Integer) _context.getVariable("loop:index") + 1 < numOfSorts) {
      sb.append(", ");
    }
    return sb.toString();
  }

  public static Object propertyMacro_GetValue_4_3(final PropertyMacroContext _context) {
    StringBuilder sb = new StringBuilder();
    sb.append((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false)) + " query debug:");
    if (SPropertyOperations.getBoolean(_context.getNode(), PROPS.readOnly$Kyw7)) {
      sb.append(" READONLY ");
    }
    sb.append("\n");
    return sb.toString();
  }

  public static Object propertyMacro_GetValue_4_4(final PropertyMacroContext _context) {
    return (String) IJoinOption__BehaviorDescriptor.getClassInstanceName_id1NLiuQti4Xm.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_4_5(final PropertyMacroContext _context) {
    return (String) IJoinOption__BehaviorDescriptor.getClassInstanceKeyName_id1HOHq98IJIS.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_4_6(final PropertyMacroContext _context) {
    return (String) IJoinOption__BehaviorDescriptor.getClassInstanceName_id1NLiuQti4Xm.invoke(_context.getNode()) + "store";
  }

  public static Object propertyMacro_GetValue_4_7(final PropertyMacroContext _context) {
    return (String) IJoinOption__BehaviorDescriptor.getClassInstanceName_id1NLiuQti4Xm.invoke(_context.getNode()) + "store_Checkout";
  }

  public static Object propertyMacro_GetValue_4_8(final PropertyMacroContext _context) {
    return ((Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_4_9(final PropertyMacroContext _context) {
    return (String) ListMapping__BehaviorDescriptor.getGetterMethodName_id4EMiYCo3QFV.invoke(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l), LINKS.listMapping$ZeVJ));
  }

  public static Object propertyMacro_GetValue_4_10(final PropertyMacroContext _context) {
    return (Integer) _context.getVariable("loop:index") + 1;
  }

  public static Object propertyMacro_GetValue_4_11(final PropertyMacroContext _context) {
    return (Integer) _context.getVariable("loop:index") + 1;
  }

  public static Object propertyMacro_GetValue_4_12(final PropertyMacroContext _context) {
    return (String) ReferenceMapping__BehaviorDescriptor.getObjectSetterMethod_id4EMiYCo3Q_B.invoke(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.RefJoinOption$hD), LINKS.refMapping$apx4));
  }

  public static Object propertyMacro_GetValue_4_13(final PropertyMacroContext _context) {
    SNode p = (SNode) IReferenceMapping__BehaviorDescriptor.getReferenceProperty_id4HJH2PntzTF.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l), LINKS.listMapping$ZeVJ), LINKS.mappedfieldRef$gS23));
    return ManmapNamingPolicy.getObjectSetterMethod(p);
  }

  public static Object propertyMacro_GetValue_4_14(final PropertyMacroContext _context) {
    return (String) ListMapping__BehaviorDescriptor.getGetterMethodName_id4EMiYCo3QFV.invoke(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l), LINKS.listMapping$ZeVJ));
  }

  public static Object propertyMacro_GetValue_4_15(final PropertyMacroContext _context) {
    return ((Boolean) IJoinOption__BehaviorDescriptor.isReadOnly_id3sx4Hz3QNc_.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_4_16(final PropertyMacroContext _context) {
    return (String) ReferenceMapping__BehaviorDescriptor.getObjectSetterMethod_id4EMiYCo3Q_B.invoke(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.RefJoinOption$hD), LINKS.refMapping$apx4));
  }

  public static Object propertyMacro_GetValue_4_17(final PropertyMacroContext _context) {
    SNode p = (SNode) IReferenceMapping__BehaviorDescriptor.getReferenceProperty_id4HJH2PntzTF.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l), LINKS.listMapping$ZeVJ), LINKS.mappedfieldRef$gS23));
    return ManmapNamingPolicy.getObjectSetterMethod(p);
  }

  public static Object propertyMacro_GetValue_4_18(final PropertyMacroContext _context) {
    return (String) ListMapping__BehaviorDescriptor.getGetterMethodName_id4EMiYCo3QFV.invoke(SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l), LINKS.listMapping$ZeVJ));
  }

  public static Object propertyMacro_GetValue_4_19(final PropertyMacroContext _context) {
    return _context.createUniqueName("query", SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false));
  }

  public static Object propertyMacro_GetValue_5_0(final PropertyMacroContext _context) {
    return (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operand$HFgz), CONCEPTS.MappingReference$gj));
  }

  public static Object propertyMacro_GetValue_5_1(final PropertyMacroContext _context) {
    // neutral condition for the enclosing boolean operator
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getNode()), CONCEPTS.OrExpression$VK)) {
      return "( 1 != 1)";
    }
    return "(1 = 1)";
  }

  public static Object propertyMacro_GetValue_5_2(final PropertyMacroContext _context) {
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getNode()), CONCEPTS.OrExpression$VK)) {
      return "( 1 != 1)";
    }
    return "(1 = 1)";
  }

  public static Object propertyMacro_GetValue_5_3(final PropertyMacroContext _context) {
    if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.NotEqualsExpression$aX)) {
      return (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj), CONCEPTS.MappingReference$gj)) + " IS NOT NULL ";
    } else if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.EqualsExpression$MF)) {
      return (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj), CONCEPTS.MappingReference$gj)) + " IS NULL ";
    }
    throw new RuntimeException("Only == and != are supported when comparing againgst null.");
  }

  public static Object propertyMacro_GetValue_5_4(final PropertyMacroContext _context) {
    if (SConceptOperations.conceptAlias(SNodeOperations.getConcept(_context.getNode())).equals("==")) {
      return "=";
    }
    return SConceptOperations.conceptAlias(SNodeOperations.getConcept(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_5(final PropertyMacroContext _context) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(_context.getNode(), PROPS.option$1cuk), 8771400347576083744L)) {
      return " LOWER(" + (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(_context.getNode()) + ") ";
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(_context.getNode(), PROPS.option$1cuk), 8771400347576083748L)) {
      return " UPPER(" + (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(_context.getNode()) + ") ";
    }
    return (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_5_6(final PropertyMacroContext _context) {
    return "" + SPropertyOperations.getInteger(_context.getNode(), PROPS.value$jgCM);
  }

  public static Object propertyMacro_GetValue_5_7(final PropertyMacroContext _context) {
    return "'" + SPropertyOperations.getString(_context.getNode(), PROPS.value$w7MM) + "'";
  }

  public static Object propertyMacro_GetValue_5_8(final PropertyMacroContext _context) {
    return (String) IPrimitiveConstant__BehaviorDescriptor.getConstantValue_id51BqQ8KtRx7.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_5_9(final PropertyMacroContext _context) {
    _context.showErrorMessage(_context.getNode(), "Manmap does not understand " + SNodeOperations.present(_context.getNode()) + " in query method " + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh, false, false), PROPS.name$MnvL) + "()");
    return "unknown expression " + SNodeOperations.present(_context.getNode()) + " in query dispatch.. ";
  }

  public static Object propertyMacro_GetValue_6_0(final PropertyMacroContext _context) {
    return _context.createUniqueName("startDate", SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.QueryFromMap$Pj, false, false));
  }

  public static Object propertyMacro_GetValue_6_1(final PropertyMacroContext _context) {
    return _context.createUniqueName("stopDate", SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.QueryFromMap$Pj, false, false));
  }

  public static Object propertyMacro_GetValue_6_2(final PropertyMacroContext _context) {
    String fieldName = (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(BinaryOPHelper.getMappingRef(_context.getNode()));
    String condition = "(" + fieldName + " >= ";
    if (SConceptOperations.conceptAlias(SNodeOperations.getConcept(_context.getNode())).equals("==")) {
      return condition;
    }
    return "NOT " + condition;
  }

  public static Object propertyMacro_GetValue_6_3(final PropertyMacroContext _context) {
    String fieldName = (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(BinaryOPHelper.getMappingRef(_context.getNode()));
    String condition = " AND " + fieldName + " <= ";
    return condition;
  }

  public static Object propertyMacro_GetValue_6_4(final PropertyMacroContext _context) {
    String fieldName = (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(BinaryOPHelper.getMappingRef(_context.getNode()));
    String condition = fieldName + " " + BinaryOPHelper.getAlias(_context.getNode());
    return condition;
  }

  public static Object propertyMacro_GetValue_7_0(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_1(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_2(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_3(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_4(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_5(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_6(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_7_7(final PropertyMacroContext _context) {
    return ((Boolean) SaveWithMap__BehaviorDescriptor.isDoAudit_id6RVk_zw0iSc.invoke(_context.getNode())).booleanValue();
  }

  public static Object propertyMacro_GetValue_9_0(final PropertyMacroContext _context) {
    return "" + new DateTime();
  }

  public static Object propertyMacro_GetValue_9_1(final PropertyMacroContext _context) {
    if (System.getenv("WERKBANK_MYSQL") != null) {
      return SqlMySqlTableDescriptor.getAllSqlForPersistanceDescription(_context.getNode());
    }
    return SqlOracleTableDescriptor.getAllSqlForPersistanceDescription(_context.getNode());
  }

  public static Object propertyMacro_GetValue_9_2(final PropertyMacroContext _context) {
    return "DbSchema_" + SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_10_0(final PropertyMacroContext _context) {
    return "MapSELECT in " + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.MethodDeclaration$_P, false, false), PROPS.name$MnvL) + "() led to an exception: ";
  }

}
