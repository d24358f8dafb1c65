package org.obdelor.manmap.generator.template.main;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromSql__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;
import org.obdelor.manmap.conventions.L2RuntimeDefinitions;
import org.obdelor.manmap.conventions.ManmapSQLStatementProvider;

/**
 * Property and reference macro queries that build query text, labels and
 * output node lookups for the generated mapping code.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static Object propertyMacro_GetValue_10_1(PropertyMacroContext _context) {
    return "MapSELECT in " + ((String) SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.MethodDeclaration$_P, false, false), PROPS.name$MnvL)) + "() led to an exception: ";
  }

  public static Object propertyMacro_GetValue_10_2(PropertyMacroContext _context) {
    StringBuilder sb = new StringBuilder();
    sb.append(((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false), new Object[0])) + " query debug:");
    sb.append(" .. the MapSELECT SQL QUERY follows:\n");
    return sb.toString();
  }

  public static Object propertyMacro_GetValue_10_3(PropertyMacroContext _context) {
    StringBuilder sb = new StringBuilder();
    sb.append(((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false), new Object[0])) + " query debug:");
    sb.append(" .. the MapSELECT SQL PARAMS follow:\n\n");
    return sb.toString();
  }

  public static Object propertyMacro_GetValue_10_4(PropertyMacroContext _context) {
    return ((String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(((SNode) QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode(), new Object[0])), new Object[0]));
  }

  public static Object propertyMacro_GetValue_10_5(PropertyMacroContext _context) {
    return _context.createUniqueName("sqlQuery", SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false));
  }

  public static Object propertyMacro_GetValue_11_0(PropertyMacroContext _context) {
    return "MapUPDATE in " + ((String) SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.MethodDeclaration$_P, false, false), PROPS.name$MnvL)) + "() led to an exception: ";
  }

  public static Object propertyMacro_GetValue_11_1(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_11_2(PropertyMacroContext _context) {
    StringBuilder sb = new StringBuilder();
    sb.append(((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false), new Object[0])) + " query debug:");
    sb.append(" .. the MapUPDATE SQL QUERY follows:\n");
    return sb.toString();
  }

  public static Object propertyMacro_GetValue_11_3(PropertyMacroContext _context) {
    StringBuilder sb = new StringBuilder();
    sb.append(((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false), new Object[0])) + " query debug:");
    sb.append(" .. the MapUPDATE SQL PARAMS follow:\n\n");
    return sb.toString();
  }

  public static Object propertyMacro_GetValue_11_4(PropertyMacroContext _context) {
    return _context.createUniqueName("sqlQuery", SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, false));
  }

  public static Object propertyMacro_GetValue_13_0(PropertyMacroContext _context) {
    String fieldName = ((String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(BinaryOPHelper.getMappingRef(_context.getNode()), new Object[0]));
    String sqlOperator = BinaryOPHelper.getAlias(_context.getNode());
    if (sqlOperator.equals("==")) {
      sqlOperator = "=";
    }
    String condition = fieldName + " " + sqlOperator;
    return condition;
  }

  public static Object propertyMacro_GetValue_14_0(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.value$w7MM));
  }

  public static Object propertyMacro_GetValue_14_1(PropertyMacroContext _context) {
    return ((String) L2RuntimeDefinitions.getInstanceNameFromFQName(((String) SPropertyOperations.getString(_context.getNode(), PROPS.value$w7MM))));
  }

  public static Object propertyMacro_GetValue_14_2(PropertyMacroContext _context) {
    return ((String) L2RuntimeDefinitions.getInstanceNameFromFQName(((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0]))));
  }

  public static Object propertyMacro_GetValue_14_3(PropertyMacroContext _context) {
    return ((String) EntityMapping__BehaviorDescriptor.getInstanceName_id5_gFKlwK4gv.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_14_4(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_14_5(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_14_6(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_14_7(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_15_0(PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.alternativeAccess$6tUI), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_16_0(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode(), new Object[0])), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_1(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode(), new Object[0])), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_2(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_3(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.classConcept$r5Kr), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_4(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.tableName$PpjQ), PROPS.value$w7MM));
  }

  public static Object propertyMacro_GetValue_16_5(PropertyMacroContext _context) {
    return ((String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_6(PropertyMacroContext _context) {
    return ((String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_7(PropertyMacroContext _context) {
    return ((String) IMapsClassConcept__BehaviorDescriptor.getMappedInstanceName_id7kypvuI$PFA.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_8(PropertyMacroContext _context) {
    final StringBuilder st = new StringBuilder();
    ManmapSQLStatementProvider.fieldsForSelect(_context.getNode(), -1, st);
    return st.toString();
  }

  public static Object propertyMacro_GetValue_16_9(PropertyMacroContext _context) {
    final StringBuilder st = new StringBuilder();
    ManmapSQLStatementProvider.fieldsForSelect(_context.getNode(), -1, st);
    return st.toString();
  }

  public static Object propertyMacro_GetValue_16_10(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.tablename$LZwA), PROPS.value$w7MM));
  }

  public static Object propertyMacro_GetValue_16_11(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_16_12(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_13(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_17_0(PropertyMacroContext _context) {
    return ((String) SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  public static Object referenceMacro_GetReferent_0_0(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_0_1(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_0_2(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QueryFromMapMethod");
  }

  public static Object referenceMacro_GetReferent_0_3(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QueryFromSqlMethod");
  }

  public static Object referenceMacro_GetReferent_0_4(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "UpdateFromSqlMethod");
  }

  public static Object referenceMacro_GetReferent_0_5(ReferenceMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.baseMethodDeclaration$pyYw), PROPS.name$MnvL);
  }

  public static Object referenceMacro_GetReferent_1_0(ReferenceMacroContext _context) {
    return Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode(), new Object[0])), new Object[0])), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.ClassConcept$bK), new Object[0]))).findFirst((SNode it) -> _lambda$referenceMacro_GetReferent_1_0$1(it));
  }

  public static Object referenceMacro_GetReferent_1_1(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "BulkInsertSeqIdVars");
  }

  public static Object referenceMacro_GetReferent_1_2(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "BulkInsertSeqIdVars");
  }

  public static Object referenceMacro_GetReferent_2_0(ReferenceMacroContext _context) {
    return ((SNode) IAtomMapping__BehaviorDescriptor.getCurrentObjectToSetField_id2Oo32eoOkqk.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{_context.getOutputNode()}));
  }

  public static Object referenceMacro_GetReferent_2_1(ReferenceMacroContext _context) {
    return ((SNode) IAtomMapping__BehaviorDescriptor.getCurrentObjectToSetField_id2Oo32eoOkqk.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{_context.getOutputNode()}));
  }

  public static Object referenceMacro_GetReferent_2_2(ReferenceMacroContext _context) {
    return Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode(), new Object[0])), new Object[0]))).findFirst((SNode it) -> _lambda$referenceMacro_GetReferent_2_2$2(it));
  }

  public static Object referenceMacro_GetReferent_2_3(ReferenceMacroContext _context) {
    return ((SNode) IAtomMapping__BehaviorDescriptor.getCurrentObjectToSetField_id2Oo32eoOkqk.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{SNodeOperations.getParent(SNodeOperations.getNodeAncestor(_context.getOutputNode(), CONCEPTS.BlockStatement$u4, false, false))}));
  }

  public static Object referenceMacro_GetReferent_3_0(ReferenceMacroContext _context) {
    return ((SNode) IAtomMapping__BehaviorDescriptor.getCurrentObjectToSetField_id2Oo32eoOkqk.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{_context.getOutputNode()}));
  }

  public static Object referenceMacro_GetReferent_3_1(ReferenceMacroContext _context) {
    return ((SNode) IAtomMapping__BehaviorDescriptor.getCurrentObjectToSetField_id2Oo32eoOkqk.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{_context.getOutputNode()}));
  }

  public static Object referenceMacro_GetReferent_3_2(ReferenceMacroContext _context) {
    return ((SNode) IAtomMapping__BehaviorDescriptor.getCurrentObjectToSetField_id2Oo32eoOkqk.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{SNodeOperations.getParent(SNodeOperations.getNodeAncestor(_context.getOutputNode(), CONCEPTS.BlockStatement$u4, false, false))}));
  }

  public static Object referenceMacro_GetReferent_4_0(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(((SNode) IMappingInstance__BehaviorDescriptor.getEntiyMappingUsed_id5Wi2c3mtfN7.invoke(_context.getNode(), new Object[0])), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_4_1(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_4_2(ReferenceMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(((SNode) QueryFromMap__BehaviorDescriptor.getElementClass_idEYyuKpeqsJ.invoke(_context.getNode(), new Object[0])), new Object[0]));
  }

  public static Object referenceMacro_GetReferent_4_3(ReferenceMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(((SNode) IJoinOption__BehaviorDescriptor.getJoinedClassAsType_id1NLiuQti4UL.invoke(_context.getNode(), new Object[0])), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), new Object[0]));
  }

  public static Object referenceMacro_GetReferent_4_4(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_4_5(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_4_6(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode(), new Object[0])), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_4_7(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_8(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_9(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementStore");
  }

  public static Object referenceMacro_GetReferent_4_10(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_11(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode(), new Object[0])), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_4_12(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_13(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementStore");
  }

  public static Object referenceMacro_GetReferent_4_14(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_15(ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }
}
