package org.obdelor.manmap.generator.template.main;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.DeleteWithMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromSql__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SaveWithMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.UpdateFormSql__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  public static SNode sourceNodeQuery_10_0(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), QueryFromSql__BehaviorDescriptor.getElementType_id6LKPMZJloI3.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_10_1(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), QueryFromSql__BehaviorDescriptor.getElementType_id6LKPMZJloI3.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_10_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), QueryFromSql__BehaviorDescriptor.getElementType_id6LKPMZJloI3.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_10_3(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_10_4(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_10_5(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke((SNode)QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode())))).findFirst(constructor -> {
      return _lambda$sourceNodeQuery_10_5$5(constructor);
    }));
    return cc;
  }

  public static SNode sourceNodeQuery_10_6(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode()));
  }

  public static SNode sourceNodeQuery_12_0(final SourceSubstituteMacroNodeContext _context) {
    return SNodeOperations.getParent(_context.getNode());
  }

  public static SNode sourceNodeQuery_12_1(final SourceSubstituteMacroNodeContext _context) {
    return SNodeOperations.getParent(_context.getNode());
  }

  public static SNode sourceNodeQuery_12_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)_context.getVariable("entityClassifierType");
  }

  public static SNode sourceNodeQuery_13_0(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_14_0(final SourceSubstituteMacroNodeContext _context) {
    if (ManmapNamingPolicy.isDTO((SNode)IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(_context.getNode()))) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode)IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode)EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
    }
  }

  public static SNode sourceNodeQuery_14_1(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_14_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.returnType$5xoi);
  }

  public static SNode sourceNodeQuery_14_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.visibility$Yyua);
  }

  public static SNode sourceNodeQuery_14_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.body$5xQk);
  }

  public static SNode sourceNodeQuery_14_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.superclass$Mp9$);
  }

  public static SNode sourceNodeQuery_15_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.condition$PE66);
  }

  public static SNode sourceNodeQuery_16_0(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_16_1(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_3(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_4(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_5(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_6(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_7(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_8(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_9(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_10(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_11(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_12(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_13(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_14(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_16_15(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)_context.getNode());
  }

  public static SNode sourceNodeQuery_17_0(final SourceSubstituteMacroNodeContext _context) {
    return ManmapNamingPolicy.getNPTForType(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.argument$tCJg)));
  }

  public static SNode sourceNodeQuery_17_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.argument$tCJg);
  }

  public static SNode sourceNodeQuery_17_2(final SourceSubstituteMacroNodeContext _context) {
    return ManmapNamingPolicy.getNPTForType(TypecheckingFacade.getFromContext().getTypeOf((SNode)_context.getNode()));
  }

  public static SNode sourceNodeQuery_17_3(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static Object templateArgumentQuery_0_0(final TemplateArgumentContext _context) {
    return ManmapNamingPolicy.isDTO((SNode)IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static Object templateArgumentQuery_1_0(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_1(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_2(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_3(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_4(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_5(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_6(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_7(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode)SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_0_1(final TemplateArgumentContext _context) {
    return IMappingInstance__BehaviorDescriptor.getAdditionalTableReference_id5Wi2c3mrq$F.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_0_2(final TemplateArgumentContext _context) {
    return IMappingInstance__BehaviorDescriptor.getAdditionalTableReference_id5Wi2c3mrq$F.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_4_0(final TemplateArgumentContext _context) {
    return IMappingInstance__BehaviorDescriptor.getAdditionalTableReference_id5Wi2c3mrq$F.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_0(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_1(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_2(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_3(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_4(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_5(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_6(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_7_7(final TemplateArgumentContext _context) {
    return SaveWithMap__BehaviorDescriptor.getAlternativeTables_id5KMLUmCxljl.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_8_0(final TemplateArgumentContext _context) {
    return DeleteWithMap__BehaviorDescriptor.getAlternativeTables_id5Wi2c3m$ZpB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_0_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)QueryFromMap__BehaviorDescriptor.getParametersOfQueryFunction_id4ufYzPFnFJW.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_0_1(final SourceSubstituteMacroNodesContext _context) {
    if ((Boolean)QueryFromSql__BehaviorDescriptor.namedParamsUsed_id68SDKOKsZji.invoke(_context.getNode())) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.namedParams$40Ns);
    } else {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.arguments$Zp4D);
    }
  }

  public static Iterable<SNode> sourceNodesQuery_0_2(final SourceSubstituteMacroNodesContext _context) {
    if ((Boolean)UpdateFormSql__BehaviorDescriptor.namedParamsUsed_id1OUNVZ7KwA1.invoke(_context.getNode())) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.namedParams$wikr);
    } else {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.arguments$uWaN);
    }
  }

  public static Iterable<SNode> sourceNodesQuery_0_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx);
  }

  public static Iterable<SNode> sourceNodesQuery_0_4(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx);
  }

}
