package org.obdelor.objectflow.gen.entity;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  private static class RTQ extends ReferenceTargetQuery.Base {
    private final int methodKey;

    RTQ(int methodKey, String templateValue) {
      super(templateValue);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull ReferenceMacroContext ctx)
        throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          return referenceMacro_GetReferent_0_0(ctx);
        case 1:
          return referenceMacro_GetReferent_0_1(ctx);
        case 2:
          return referenceMacro_GetReferent_0_2(ctx);
        case 3:
          return referenceMacro_GetReferent_1_0(ctx);
        case 4:
          return referenceMacro_GetReferent_1_1(ctx);
        case 5:
          return referenceMacro_GetReferent_1_2(ctx);
        case 6:
          return referenceMacro_GetReferent_1_3(ctx);
        case 7:
          return referenceMacro_GetReferent_1_4(ctx);
        case 8:
          return referenceMacro_GetReferent_1_5(ctx);
        case 9:
          return referenceMacro_GetReferent_1_6(ctx);
        case 10:
          return referenceMacro_GetReferent_1_7(ctx);
        case 11:
          return referenceMacro_GetReferent_1_8(ctx);
        case 12:
          return referenceMacro_GetReferent_2_0(ctx);
        case 13:
          return referenceMacro_GetReferent_2_1(ctx);
        case 14:
          return referenceMacro_GetReferent_2_2(ctx);
        case 15:
          return referenceMacro_GetReferent_2_3(ctx);
        case 16:
          return referenceMacro_GetReferent_2_4(ctx);
        case 17:
          return referenceMacro_GetReferent_2_5(ctx);
        case 18:
          return referenceMacro_GetReferent_2_6(ctx);
        case 19:
          return referenceMacro_GetReferent_2_7(ctx);
        case 20:
          return referenceMacro_GetReferent_2_8(ctx);
        case 21:
          return referenceMacro_GetReferent_2_9(ctx);
        case 22:
          return referenceMacro_GetReferent_2_10(ctx);
        case 23:
          return referenceMacro_GetReferent_2_11(ctx);
        case 24:
          return referenceMacro_GetReferent_2_12(ctx);
        case 25:
          return referenceMacro_GetReferent_2_13(ctx);
        case 26:
          return referenceMacro_GetReferent_2_14(ctx);
        case 27:
          return referenceMacro_GetReferent_2_15(ctx);
        case 28:
          return referenceMacro_GetReferent_2_16(ctx);
        case 29:
          return referenceMacro_GetReferent_2_17(ctx);
        case 30:
          return referenceMacro_GetReferent_2_18(ctx);
        case 31:
          return referenceMacro_GetReferent_2_19(ctx);
        case 32:
          return referenceMacro_GetReferent_2_20(ctx);
        case 33:
          return referenceMacro_GetReferent_2_21(ctx);
        case 34:
          return referenceMacro_GetReferent_2_22(ctx);
        case 35:
          return referenceMacro_GetReferent_2_23(ctx);
        case 36:
          return referenceMacro_GetReferent_2_24(ctx);
        case 37:
          return referenceMacro_GetReferent_3_0(ctx);
        default:
      }
      throw new GenerationFailureException(
        String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey)
      );
    }
  }
  private static class IfMC implements IfMacroCondition {
    private final int methodKey;

    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(@NotNull IfMacroContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          return ifMacro_Condition_0_0(ctx);
        case 1:
          return ifMacro_Condition_1_0(ctx);
        case 2:
          return ifMacro_Condition_1_1(ctx);
        case 3:
          return ifMacro_Condition_1_2(ctx);
        case 4:
          return ifMacro_Condition_1_3(ctx);
        case 5:
          return ifMacro_Condition_1_4(ctx);
        case 6:
          return ifMacro_Condition_1_5(ctx);
        case 7:
          return ifMacro_Condition_1_6(ctx);
        case 8:
          return ifMacro_Condition_2_0(ctx);
        case 9:
          return ifMacro_Condition_2_1(ctx);
        case 10:
          return ifMacro_Condition_2_2(ctx);
        case 11:
          return ifMacro_Condition_2_3(ctx);
        case 12:
          return ifMacro_Condition_2_4(ctx);
        case 13:
          return ifMacro_Condition_2_5(ctx);
        case 14:
          return ifMacro_Condition_2_6(ctx);
        case 15:
          return ifMacro_Condition_2_7(ctx);
        case 16:
          return ifMacro_Condition_2_8(ctx);
        case 17:
          return ifMacro_Condition_3_0(ctx);
        case 18:
          return ifMacro_Condition_3_1(ctx);
        case 19:
          return ifMacro_Condition_3_2(ctx);
        case 20:
          return ifMacro_Condition_3_3(ctx);
        case 21:
          return ifMacro_Condition_3_4(ctx);
        case 22:
          return ifMacro_Condition_3_5(ctx);
        case 23:
          return ifMacro_Condition_3_6(ctx);
        case 24:
          return ifMacro_Condition_5_0(ctx);
        case 25:
          return ifMacro_Condition_5_1(ctx);
        case 26:
          return ifMacro_Condition_5_2(ctx);
        case 27:
          return ifMacro_Condition_5_3(ctx);
        default:
      }
      throw new GenerationFailureException(
        String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", ctx.getTemplateReference(), methodKey)
      );
    }
  }
  private static final class CONCEPTS {
    static final SConcept StatusElementReference$_D = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 7919209473516657581l, "org.obdelor.objectflow.structure.StatusElementReference");
    static final SConcept StatusFromDbValue$fh = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 1410203836822400481l, "org.obdelor.objectflow.structure.StatusFromDbValue");
    static final SConcept StatusAllElements$qg = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 1303316523343439632l, "org.obdelor.objectflow.structure.StatusAllElements");
    static final SConcept SelectOperation$LF = MetaAdapterFactory.getConcept(-8968771020793164004l, -7182180101671965361l, 1202128969694l, "jetbrains.mps.baseLanguage.collections.structure.SelectOperation");
    static final SConcept FunctionType$9U = MetaAdapterFactory.getConcept(-200093298712821347l, -8038623698278341771l, 1199542442495l, "jetbrains.mps.baseLanguage.closures.structure.FunctionType");
    static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4533072425307800381l, "org.obdelor.objectflow.structure.StatusType");
    static final SConcept ExpressionStatement$O8 = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1068580123155l, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    static final SConcept ParenthesizedExpression$Ws = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1079359253375l, "jetbrains.mps.baseLanguage.structure.ParenthesizedExpression");
    static final SConcept LocalPropertyReference$x2 = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 5862977038373003187l, "jetbrains.mps.baseLanguage.structure.LocalPropertyReference");
    static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 5225022991485184063l, "org.obdelor.objectflow.structure.DTO");
    static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 1372017518093514468l, "org.obdelor.objectflow.structure.Entity");
    static final SConcept CustomPropertyImplementation$Au = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1201398722958l, "jetbrains.mps.baseLanguage.structure.CustomPropertyImplementation");
    static final SConcept Classifier$Ix = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1107461130800l, "jetbrains.mps.baseLanguage.structure.Classifier");
    static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1068390468198l, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1107535904670l, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    static final SConcept StatusDeclaration$of = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4533072425307715669l, "org.obdelor.objectflow.structure.StatusDeclaration");
    static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004l, -7182180101671965361l, 1151688443754l, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }
  private static final class LINKS {
    static final SReferenceLink status$QKBp = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 4533072425307838443l, 4533072425307838444l, "status");
    static final SContainmentLink operation$i4kl = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 4533072425307838443l, 1410203836819592831l, "operation");
    static final SContainmentLink resultType$2oOC = MetaAdapterFactory.getContainmentLink(-200093298712821347l, -8038623698278341771l, 1199542442495l, 1199542457201l, "resultType");
    static final SContainmentLink body$Ujx2 = MetaAdapterFactory.getContainmentLink(-200093298712821347l, -8038623698278341771l, 1199569711397l, 1199569916463l, "body");
    static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123136l, 1068581517665l, "statement");
    static final SContainmentLink expression$5L7M = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123155l, 1068580123156l, "expression");
    static final SReferenceLink statusElement$Mjgp = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 7919209473516657581l, 7919209473516657582l, "statusElement");
    static final SContainmentLink lValue$splI = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1215693861676l, 1068498886295l, "lValue");
    static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201371521209l, "type");
    static final SContainmentLink propertyImplementation$jAz0 = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201372378714l, "propertyImplementation");
    static final SReferenceLink property$n7$M = MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 5862977038373003187l, 5862977038373003188l, "property");
    static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier");
    static final SContainmentLink shortDescNew$mKyp = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 4533072425307715670l, 6436022531938294753l, "shortDescNew");
    static final SContainmentLink longDescNew$pIm2 = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 4533072425307715670l, 6436022531938294806l, "longDescNew");
    static final SReferenceLink property$O$6p = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 836579671456120410l, 836579671456120411l, "property");
    static final SContainmentLink equalProperties$$lik = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 8009046666042261418l, 8009046666042261535l, "equalProperties");
    static final SContainmentLink element$GLWK = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 4533072425307715669l, 4533072425307715672l, "element");
    static final SReferenceLink status$PoDo = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 4533072425307800381l, 6600213247848012755l, "status");
    static final SContainmentLink statusLeftSide$Bp1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 7919209473516657270l, 7919209473516657283l, "statusLeftSide");
    static final SContainmentLink param$F6lW = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 1410203836822400481l, 8292887433944249825l, "param");
    static final SContainmentLink rValue$spNK = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1215693861676l, 1068498886297l, "rValue");
    static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068390468198l, 1165602531693l, "superclass");
    static final SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1204053956946l, 1068499141037l, "baseMethodDeclaration");
    static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123132l, 1068580123134l, "parameter");
    static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004l, -7182180101671965361l, 1151688443754l, 1151688676805l, "elementType");
    static final SContainmentLink string$861q = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 2338955645597912844l, 2338955645597912846l, "string");
    static final SContainmentLink getAccessor$NzSE = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201398722958l, 1201402259264l, "getAccessor");
    static final SContainmentLink setAccessor$W5F$ = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201398722958l, 1201476937466l, "setAccessor");
    static final SContainmentLink statusElements$OFx3 = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 7919209473516657270l, 7919209473516657611l, "statusElements");
    static final SContainmentLink parameter$b4Y3 = MetaAdapterFactory.getContainmentLink(-200093298712821347l, -8038623698278341771l, 1199569711397l, 1199569906740l, "parameter");
    static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 4313579457188683399l, 3207218222495905601l, "businessProperties");
  }
  private static final class PROPS {
    static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201371481316l, "propertyName");
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990l, -7236703803128771572l, 1169194658468l, 1169194664001l, "name");
    static final SProperty min$YJke = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 8614254524338490549l, 8614254524338490550l, "min");
    static final SProperty max$YJzf = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 8614254524338490549l, 8614254524338490551l, "max");
    static final SProperty start$Fbfc = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 2240344565676644159l, 3517052249651130108l, "start");
    static final SProperty stop$Fbud = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 2240344565676644159l, 3517052249651130109l, "stop");
    static final SProperty scale$lzhV = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 3517052249651130105l, 5903203825074373802l, "scale");
    static final SProperty value$GToT = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 4533072425307715670l, 4533072425307715682l, "value");
    static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931l, -6610165693999523818l, 1070475926800l, 1070475926801l, "value");
  }
}
