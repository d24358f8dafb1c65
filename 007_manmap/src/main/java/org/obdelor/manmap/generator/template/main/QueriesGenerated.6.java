package org.obdelor.manmap.generator.template.main;

import java.util.List;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ListJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromSql__BehaviorDescriptor;
import org.obdelor.manmap.behavior.RepositoryInstanceMethodDeclaration__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SaveWithMap__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

// Generated macro-condition and source-node query methods for the main template.
@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static boolean ifMacro_Condition_4_12(final IfMacroContext _context) {
    return !((boolean) IJoinOption__BehaviorDescriptor.isReadOnly_id3sx4Hz3QNc_.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_13(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.RefJoinOption$hD);
  }

  public static boolean ifMacro_Condition_4_14(final IfMacroContext _context) {
    return !((boolean) ListJoinOption__BehaviorDescriptor.isKeyOnlyBackRefMapping_id6fvTt2jmtat.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l)));
  }

  public static boolean ifMacro_Condition_4_15(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.ListJoinOption$6l);
  }

  public static boolean ifMacro_Condition_4_16(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.RefJoinOption$hD);
  }

  public static boolean ifMacro_Condition_4_17(final IfMacroContext _context) {
    return !((boolean) ListJoinOption__BehaviorDescriptor.isKeyOnlyBackRefMapping_id6fvTt2jmtat.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ListJoinOption$6l)));
  }

  public static boolean ifMacro_Condition_4_18(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.ListJoinOption$6l);
  }

  public static boolean ifMacro_Condition_4_19(final IfMacroContext _context) {
    return ((boolean) IJoinOption__BehaviorDescriptor.isReadOnly_id3sx4Hz3QNc_.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_20(final IfMacroContext _context) {
    return !((boolean) IJoinOption__BehaviorDescriptor.isReadOnly_id3sx4Hz3QNc_.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_21(final IfMacroContext _context) {
    return !((boolean) QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_22(final IfMacroContext _context) {
    return ((boolean) QueryFromMap__BehaviorDescriptor.isWhereOperation_id1Ysc0vs7BE$.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_6_0(final IfMacroContext _context) {
    return BinaryOPHelper.isEqualOrNotEqual(_context.getNode());
  }

  public static boolean ifMacro_Condition_6_1(final IfMacroContext _context) {
    return BinaryOPHelper.isEqualOrNotEqual(_context.getNode());
  }

  public static boolean ifMacro_Condition_6_2(final IfMacroContext _context) {
    return BinaryOPHelper.isEqualOrNotEqual(_context.getNode());
  }

  public static boolean ifMacro_Condition_6_3(final IfMacroContext _context) {
    return !BinaryOPHelper.isEqualOrNotEqual(_context.getNode());
  }

  public static boolean ifMacro_Condition_6_4(final IfMacroContext _context) {
    return BinaryOPHelper.getAlias(_context.getNode()).equals(">") || BinaryOPHelper.getAlias(_context.getNode()).equals("<=");
  }

  public static boolean ifMacro_Condition_6_5(final IfMacroContext _context) {
    return BinaryOPHelper.getAlias(_context.getNode()).equals(">=") || BinaryOPHelper.getAlias(_context.getNode()).equals("<");
  }

  public static boolean ifMacro_Condition_7_0(final IfMacroContext _context) {
    return !((boolean) SaveWithMap__BehaviorDescriptor.isForceAudit_id6RVk_zvT1nZ.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_1(final IfMacroContext _context) {
    return ((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_2(final IfMacroContext _context) {
    return ((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_3(final IfMacroContext _context) {
    return !((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(_context.getNode())) && !((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_4(final IfMacroContext _context) {
    return !((boolean) SaveWithMap__BehaviorDescriptor.isBatch_id2TtvlLE_JZM.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_5(final IfMacroContext _context) {
    return !((boolean) SaveWithMap__BehaviorDescriptor.isForceAudit_id6RVk_zvT1nZ.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_6(final IfMacroContext _context) {
    return !((boolean) SaveWithMap__BehaviorDescriptor.isForceAudit_id6RVk_zvT1nZ.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_7(final IfMacroContext _context) {
    return ((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_8(final IfMacroContext _context) {
    return ((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_9(final IfMacroContext _context) {
    return ((boolean) SaveWithMap__BehaviorDescriptor.isBatch_id2TtvlLE_JZM.invoke(_context.getNode())) && (((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(_context.getNode())) || ((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_7_10(final IfMacroContext _context) {
    return !((boolean) SaveWithMap__BehaviorDescriptor.isForceAudit_id6RVk_zvT1nZ.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_7_11(final IfMacroContext _context) {
    return ((boolean) SaveWithMap__BehaviorDescriptor.isBatch_id2TtvlLE_JZM.invoke(_context.getNode())) && !((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(_context.getNode())) && !((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_10_0(final IfMacroContext _context) {
    return !((boolean) QueryFromSql__BehaviorDescriptor.isNoKeyMapper_id2x95vWfmyp8.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_10_1(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$UpkE);
  }

  public static boolean ifMacro_Condition_10_2(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$UpkE);
  }

  public static boolean ifMacro_Condition_10_3(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$UpkE);
  }

  public static boolean ifMacro_Condition_10_4(final IfMacroContext _context) {
    return !((boolean) QueryFromSql__BehaviorDescriptor.isNoKeyMapper_id2x95vWfmyp8.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_10_5(final IfMacroContext _context) {
    {
      SNode cc = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke((SNode) QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode()));
      return ManmapNamingPolicy.isEntity(cc) || ManmapNamingPolicy.isDTO(cc);
    }
  }

  public static boolean ifMacro_Condition_11_0(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$uOEj);
  }

  public static boolean ifMacro_Condition_11_1(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$uOEj);
  }

  public static boolean ifMacro_Condition_11_2(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$uOEj);
  }

  public static boolean ifMacro_Condition_14_0(final IfMacroContext _context) {
    return !((boolean) L2RTComponent__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_14_1(final IfMacroContext _context) {
    return ((boolean) RepositoryInstanceMethodDeclaration__BehaviorDescriptor.isCheckinOrDelete_id7CiiQbKGMlT.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_14_2(final IfMacroContext _context) {
    return ((boolean) L2RTComponent__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_15_0(final IfMacroContext _context) {
    return ListSequence.fromList((List<SNode>) _context.getVariable("evaluators")).count() > 0;
  }

  public static boolean ifMacro_Condition_16_0(final IfMacroContext _context) {
    return (boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_0_0(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode inc = SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).first(), CONCEPTS.GetQuery$ox), LINKS.argument$b5pC);
      return inc;
    }
  }

  public static SNode sourceNodeQuery_0_1(final SourceSubstituteMacroNodeContext _context) {
    if (SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB)) {
      SNode lit = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
      SPropertyOperations.assign(lit, PROPS.value$w7MM, SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh, false, false), PROPS.name$MnvL));
      return lit;
    } else {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  public static SNode sourceNodeQuery_0_2(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode inc = SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).first(), CONCEPTS.ReloadQuery$qU), LINKS.argument$vqaj);
      return inc;
    }
  }

  public static SNode sourceNodeQuery_0_3(final SourceSubstituteMacroNodeContext _context) {
    if (SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB)) {
      SNode lit = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
      SPropertyOperations.assign(lit, PROPS.value$w7MM, SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh, false, false), PROPS.name$MnvL));
      return lit;
    } else {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  public static SNode sourceNodeQuery_0_4(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode alias = SLinkOperations.getTarget(_context.getNode(), LINKS.sqlString$FP33);
      return alias;
    }
  }

  public static SNode sourceNodeQuery_0_5(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode alias = SLinkOperations.getTarget(_context.getNode(), LINKS.sqlString$uVVM);
      return alias;
    }
  }

  public static SNode sourceNodeQuery_0_6(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode returnType = SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.baseMethodDeclaration$pyYw), LINKS.returnType$5xoi);
      return returnType;
    }
  }

  public static SNode sourceNodeQuery_1_0(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode instParent = _context.getNode();
      return instParent;
    }
  }

  public static SNode sourceNodeQuery_1_1(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_2(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_3(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode mappedClassType = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return mappedClassType;
    }
  }

  public static SNode sourceNodeQuery_1_4(final SourceSubstituteMacroNodeContext _context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static SNode sourceNodeQuery_1_5(final SourceSubstituteMacroNodeContext _context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_1_6(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_7(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode mappedClassType = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return mappedClassType;
    }
  }

  public static SNode sourceNodeQuery_1_8(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode keyMapping = (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode());
      return keyMapping;
    }
  }

  public static SNode sourceNodeQuery_1_9(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode t = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return t;
    }
  }

  public static SNode sourceNodeQuery_1_10(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_11(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_12(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_13(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_14(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_15(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_16(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_17(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }

  public static SNode sourceNodeQuery_1_18(final SourceSubstituteMacroNodeContext _context) {
    {
      SNode snt = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
      return snt;
    }
  }
}
