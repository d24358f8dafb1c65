package org.obdelor.objectflow.gen.javaext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.CallArgumentQuery;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.impl.query.SourceNodesQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typechecking.TypecheckingFacade;
import jetbrains.mps.util.IterableUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.obdelor.manmap.behavior.IPrimitiveConstant__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.ISpaceNamed__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXTestMethod__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OnStatement__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusOfOperator__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXExpDecendentsPrinter;
import org.obdelor.objectflow.util.OFXLegacyHelper;
import org.obdelor.objectflow.util.OFXTestSuitGenHeler;
import org.obdelor.objectflow.util.OFXUtil;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
  private final Map<String, SourceNodeQuery> snqMethods;
  private final Map<String, SourceNodesQuery> snsqMethods;
  private final Map<String, PropertyValueQuery> pvqMethods;
  private final Map<String, IfMacroCondition> imcMethods;
  private final Map<String, ReferenceTargetQuery> rtqMethods;
  private final Map<String, CallArgumentQuery> caqMethods;
  public QueriesGenerated() {
    super(1);
    int rrcIndex = 0;
    rrcMethods.put("8113764509544504553", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("8664828365449447580", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("1164984513018175677", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("6060276387489020022", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("6060276387492398144", new QueriesGenerated.RRC(rrcIndex++));
    snqMethods = new HashMap<String, SourceNodeQuery>();
    int snqIndex = 0;
    snqMethods.put("1488248757433807677", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4678401045838377690", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8614254524339718784", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8614254524339718815", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8614254524339718892", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8614254524339718942", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("3860064244104998799", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288664623769", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288664646675", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("9127051365898756374", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("2861610396318774965", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("2861610396318774982", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288664680866", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288664702486", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288664732682", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288664730339", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288668422620", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387490498727", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8113764509535804366", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("7450193474546145924", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("7450193474537148661", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8113764509544514057", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802635565", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802700251", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802359519", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802665943", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802384187", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802761634", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489008380", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802580748", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802589370", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802593697", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802599847", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("1617729002802607130", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489077479", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489020031", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489071550", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489020042", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489020091", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387492398172", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387492398180", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387492398272", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387492432607", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("3661765739979951453", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387490630942", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("8966508288655660590", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489095255", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489095241", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("6060276387489112219", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105776543", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105776554", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105785136", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105785147", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105786520", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105786543", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105786554", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105786577", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105792993", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105793004", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105794229", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105794240", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105796480", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105796491", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105798107", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105798118", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105799353", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105799364", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105801684", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105801695", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105817605", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105817616", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105778567", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105778578", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105778586", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105781693", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105781704", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861105781712", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861122568052", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861122568060", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861122568111", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("4930228861122568119", new QueriesGenerated.SNQ(snqIndex++));
    snsqMethods = new HashMap<String, SourceNodesQuery>();
    int snsqIndex = 0;
    snsqMethods.put("8614254524339718837", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8614254524339718909", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8614254524339718949", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("3860064244104809201", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8966508288664630366", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8966508288664622522", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8966508288664683241", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8966508288664715607", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8966508288664730369", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("6060276387489060202", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("6060276387491623989", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("6060276387491632755", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("6060276387492398185", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("6060276387492398209", new QueriesGenerated.SNsQ(snsqIndex++));
    snsqMethods.put("8966508288655660583", new QueriesGenerated.SNsQ(snsqIndex++));
    pvqMethods = new HashMap<String, PropertyValueQuery>();
    int pvqIndex = 0;
    pvqMethods.put("6069728000146313626", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "10.2"));
    pvqMethods.put("4387324304304116353", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "bpLieferantKEY"));
    pvqMethods.put("4137166455006538954", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getMetaInfo"));
    pvqMethods.put("4706474809440657600", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995466678L, "fieldName"), "CONSTNAME"));
    pvqMethods.put("8966508288664628036", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "StatusFqNAme"));
    pvqMethods.put("8966508288664683222", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995466678L, "fieldName"), "CONSTNAME"));
    pvqMethods.put("8966508288664683231", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "StatusFqNAme"));
    pvqMethods.put("8966508288664730350", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995466678L, "fieldName"), "CONSTNAME"));
    pvqMethods.put("8966508288664730359", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "StatusFqNAme"));
    pvqMethods.put("8966508288664665545", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "fqName"));
    pvqMethods.put("8113764509535808181", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "methodName"));
    pvqMethods.put("8113764509535804314", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("9206301907535600899", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "methodName"));
    pvqMethods.put("9206301907535600911", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("7450193474537178996", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ": "));
    pvqMethods.put("8113764509546207555", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ": "));
    pvqMethods.put("8113764509546217115", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ": "));
    pvqMethods.put("6060276387488951490", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("6060276387488951562", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("1617729002802580715", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("1617729002802580738", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("1617729002802589337", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("1617729002802589360", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("1617729002802593664", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("1617729002802593687", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("1617729002802599814", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("1617729002802599837", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("1617729002802607097", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("1617729002802607120", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("6060276387492829964", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "param1"));
    pvqMethods.put("6060276387489020058", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("6060276387489020081", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " != "));
    pvqMethods.put("6060276387491632763", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "methodName"));
    pvqMethods.put("6060276387492817377", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "param1"));
    pvqMethods.put("6060276387492398231", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("6060276387490630909", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    pvqMethods.put("6060276387489095693", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "msg"));
    imcMethods = new HashMap<String, IfMacroCondition>();
    int imcIndex = 0;
    imcMethods.put("4930228861122664194", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("8966508288664652099", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("5869886876435687092", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("7450193474537137908", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("9206301907535650364", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("1617729002802544920", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("1617729002802580788", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("1617729002802589410", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("1617729002802593737", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("1617729002802599887", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("1617729002802607170", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("654493841913468696", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("654493841913478694", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("4930228861105786526", new QueriesGenerated.IfMC(imcIndex++));
    imcMethods.put("4930228861105786560", new QueriesGenerated.IfMC(imcIndex++));
    rtqMethods = new HashMap<String, ReferenceTargetQuery>();
    rtqMethods.put("8614254524339718792", new QueriesGenerated.RTQ(0, "reduce_BuilderExpression2"));
    rtqMethods.put("8614254524339718829", new QueriesGenerated.RTQ(1, "listProperty"));
    rtqMethods.put("8614254524339718901", new QueriesGenerated.RTQ(2, "simpleProperty"));
    rtqMethods.put("8614254524339718931", new QueriesGenerated.RTQ(3, "listProperty"));
    rtqMethods.put("3860064244104809183", new QueriesGenerated.RTQ(4, "listProperty"));
    rtqMethods.put("9119145296339754798", new QueriesGenerated.RTQ(5, "Exception"));
    caqMethods = new HashMap<String, CallArgumentQuery>();
    caqMethods.put("9206301907535506363", new QueriesGenerated.CAQ(0));
  }

  public static boolean rule_Condition_0_0(final BaseMappingRuleContext _context) {
    return new IAttributeDescriptor.NodeAttribute(CONCEPTS.OFXTestFailInAttribue$T4).get(_context.getNode()) != null;
  }

  public static boolean rule_Condition_0_1(final BaseMappingRuleContext _context) {
    // remembers per node whether the comparison is a string comparison, read back by ifMacro_Condition_0_0
    String transKey = SNodeOperations.getPointer(_context.getNode()) + "_saveCmp";
    _context.putTransientObject(transKey, false);
    if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.EqualsExpression$MF) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.NotEqualsExpression$aX)) {
      boolean nullInvolved = SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj), CONCEPTS.NullLiteral$QQ) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX), CONCEPTS.NullLiteral$QQ);
      if (nullInvolved) {
        return false;
      }
      SNode ltype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj));
      boolean leftBigDezi = OFXUtil.isBigDezi(ltype);
      boolean leftString = OFXUtil.isString(ltype);
      if (leftBigDezi || leftString) {
        SNode rtype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX));
        if (leftBigDezi && OFXUtil.isBigDezi(rtype)) {
          return true;
        }
        if (leftString && OFXUtil.isString(rtype)) {
          _context.putTransientObject(transKey, true);
          return true;
        }
      }
      return false;
    } else if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.PlusExpression$k0) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.MinusExpression$6V) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.GreaterThanExpression$XD) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.GreaterThanOrEqualsExpression$NV) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.LessThanExpression$Li) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.LessThanOrEqualsExpression$jY)) {
      SNode ltype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj));
      if (!(OFXUtil.isBigDezi(ltype))) {
        return false;
      }
      {
        SNode rtype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX));
        if (OFXUtil.isBigDezi(rtype)) {
          return true;
        }
      }
    } else if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.DivExpression$En)) {
      {
        SNode ltype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj));
        if (!(OFXUtil.isBigDezi(ltype))) {
          return false;
        }
        SNode rtype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX));
        if (OFXUtil.isInt(rtype)) {
          return true;
        }
      }
    } else if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.MulExpression$_n)) {
      SNode ltype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj));
      boolean lDeci = OFXUtil.isBigDezi(ltype);
      boolean lInt = OFXUtil.isInt(ltype);
      if (!(lDeci || lInt)) {
        return false;
      }
      {
        SNode rtype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX));
        boolean rDeci = OFXUtil.isBigDezi(rtype);
        if (rDeci && (lDeci || lInt)) {
          return true;
        }
        if (OFXUtil.isInt(rtype) && lDeci) {
          return true;
        }
      }
    }
    return false;

  }

  public static boolean rule_Condition_0_2(final BaseMappingRuleContext _context) {
    {
      if ((SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.PlusAssignmentExpression$cY) || SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.MinusAssignmentExpression$j1))) {
        {
          SNode ltype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI));
          if (!(OFXUtil.isBigDezi(ltype))) {
            return false;
          }
          SNode rtype = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rValue$spNK));
          if (!(OFXUtil.isBigDezi(rtype))) {
            return false;
          }
          return true;
        }
      }
      return false;
    }

  }

  public static boolean rule_Condition_5_0(final BaseMappingRuleContext _context) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu)) {
      return true;

    }

    return false;
  }

  public static boolean rule_Condition_5_1(final BaseMappingRuleContext _context) {
    return true;
  }

  public static Object propertyMacro_GetValue_0_0(final PropertyMacroContext _context) {
    return ((String) IPrimitiveConstant__BehaviorDescriptor.getConstantValue_id51BqQ8KtRx7.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_0_1(final PropertyMacroContext _context) {
    return "get" + SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.businessProperty$KeGT), PROPS.propertyName$DLW4).substring(0, 1).toUpperCase() + SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.businessProperty$KeGT), PROPS.propertyName$DLW4).substring(1) + "KEY";
  }

  public static Object propertyMacro_GetValue_0_2(final PropertyMacroContext _context) {
    return ((String) BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccesor_id1ejJFIuEo50.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.businessProperty$9fMU)));
  }

  public static Object propertyMacro_GetValue_2_0(final PropertyMacroContext _context) {
    return ((String) StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)));
  }

  public static Object propertyMacro_GetValue_2_1(final PropertyMacroContext _context) {
    return ((String) StatusElement__BehaviorDescriptor.getIMPL_StatusFqName_id2WQ7pT5TuSG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)));
  }

  public static Object propertyMacro_GetValue_2_2(final PropertyMacroContext _context) {
    return ((String) StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)));
  }

  public static Object propertyMacro_GetValue_2_3(final PropertyMacroContext _context) {
    return ((String) StatusElement__BehaviorDescriptor.getIMPL_StatusFqName_id2WQ7pT5TuSG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)));
  }

  public static Object propertyMacro_GetValue_2_4(final PropertyMacroContext _context) {
    return ((String) StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)));
  }

  public static Object propertyMacro_GetValue_2_5(final PropertyMacroContext _context) {
    return ((String) StatusElement__BehaviorDescriptor.getIMPL_StatusFqName_id2WQ7pT5TuSG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)));
  }

  public static Object propertyMacro_GetValue_2_6(final PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(StatusOfOperator__BehaviorDescriptor.getInvolvedStatusDeclaratoin_id6RAFKVMRCvh.invoke(SNodeOperations.asSConcept(CONCEPTS.StatusOfOperator$xG), SLinkOperations.getTarget(_context.getNode(), LINKS.sourceStatusExpression$pYqT))));
  }

  public static Object propertyMacro_GetValue_3_0(final PropertyMacroContext _context) {
    return ((String) ISpaceNamed__BehaviorDescriptor.getEscapedFqName_id6ffh1MX_A66.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestSuit$Iy, false, false)));
  }

  public static Object propertyMacro_GetValue_3_1(final PropertyMacroContext _context) {
    return "passed: " + new OFXExpDecendentsPrinter(SLinkOperations.getTarget(_context.getNode(), LINKS.condition$ccjq)).print();
  }

  public static Object propertyMacro_GetValue_4_0(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false)));
  }

  public static Object propertyMacro_GetValue_4_1(final PropertyMacroContext _context) {
    return "passed: fail in exception " + SNodeOperations.present(SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.classifier$RgaQ)) + " (and containing string!): ";
  }

  public static Object propertyMacro_GetValue_4_2(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": Fail In Exception " + SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.classifier$RgaQ) + " catched but text not correct! Got instead: \n";
  }

  public static Object propertyMacro_GetValue_4_3(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": Fail In Exception " + SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.classifier$RgaQ) + " was NOT catched!";
  }

  public static Object propertyMacro_GetValue_4_4(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": Fail In Exception '" + SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.classifier$RgaQ) + "' was not catched, instead \n";
  }

  public static Object propertyMacro_GetValue_5_0(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_1(final PropertyMacroContext _context) {
    return " " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_2(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_3(final PropertyMacroContext _context) {
    return " " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_4(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_5(final PropertyMacroContext _context) {
    return " " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_6(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_7(final PropertyMacroContext _context) {
    return " " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_8(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_9(final PropertyMacroContext _context) {
    return " " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_10(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_11(final PropertyMacroContext _context) {
    return " " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_5_12(final PropertyMacroContext _context) {
    return "param" + SNodeOperations.getIndexInParent(_context.getNode());
  }

  public static Object propertyMacro_GetValue_5_13(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>> '";
  }

  public static Object propertyMacro_GetValue_5_14(final PropertyMacroContext _context) {
    return "'." + SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu), LINKS.baseMethodDeclaration$pyYw), PROPS.name$MnvL) + "(";
  }

  public static Object propertyMacro_GetValue_5_15(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu), LINKS.baseMethodDeclaration$pyYw), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_5_16(final PropertyMacroContext _context) {
    return "param" + SNodeOperations.getIndexInParent(_context.getNode());
  }

  public static Object propertyMacro_GetValue_5_17(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>> op call with(";
  }

  public static Object propertyMacro_GetValue_5_18(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(_context.getNode()).print() + "          ==>>";
  }

  public static Object propertyMacro_GetValue_5_19(final PropertyMacroContext _context) {
    return ((String) OFXTestMethod__BehaviorDescriptor.getPrintableName_id33fNNpeEYjn.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false))) + ": " + new OFXExpDecendentsPrinter(SNodeOperations.cast(_context.getNode(), CONCEPTS.Expression$mB)).print() + "          ==>> FALSE !";
  }

  public static Object referenceMacro_GetReferent_1_0(final ReferenceMacroContext _context) {
    return Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$ovXx), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.ClassConcept$bK)))).first();
  }

  public static Object referenceMacro_GetReferent_1_1(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$b3UB);
  }

  public static Object referenceMacro_GetReferent_1_2(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$b3UB);
  }

  public static Object referenceMacro_GetReferent_1_3(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$b3UB);
  }

  public static Object referenceMacro_GetReferent_1_4(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$b3UB);
  }

  public static Object referenceMacro_GetReferent_4_0(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.classifier$RgaQ);
  }

  public static boolean ifMacro_Condition_0_0(final IfMacroContext _context) {
    boolean isSaveCmp = (boolean) _context.getTransientObject(SNodeOperations.getPointer(_context.getNode()) + "_saveCmp");
    return !isSaveCmp;
  }

  public static boolean ifMacro_Condition_2_0(final IfMacroContext _context) {
    return (boolean) OnStatement__BehaviorDescriptor.usesDefaultNoChecks_id7LJrWwG17Qo.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_3_0(final IfMacroContext _context) {
    return (boolean) OFXTestMethod__BehaviorDescriptor.isToDebug_id2w93nZwA53j.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false));
  }

  public static boolean ifMacro_Condition_4_0(final IfMacroContext _context) {
    return SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.contains$8imB) != null;

  }

  public static boolean ifMacro_Condition_4_1(final IfMacroContext _context) {
    return (boolean) OFXTestMethod__BehaviorDescriptor.isToDebug_id2w93nZwA53j.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OFXTestMethod$cv, false, false));


  }

  public static boolean ifMacro_Condition_5_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.EqualsExpression$MF);
  }

  public static boolean ifMacro_Condition_5_1(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.NotEqualsExpression$aX);
  }

  public static boolean ifMacro_Condition_5_2(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.LessThanExpression$Li);
  }

  public static boolean ifMacro_Condition_5_3(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.LessThanOrEqualsExpression$jY);
  }

  public static boolean ifMacro_Condition_5_4(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.GreaterThanExpression$XD);
  }

  public static boolean ifMacro_Condition_5_5(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.GreaterThanOrEqualsExpression$NV);
  }

  public static boolean ifMacro_Condition_5_6(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu), LINKS.actualArgument$pzdx)).count() > 0;

  }

  public static boolean ifMacro_Condition_5_7(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx)).count() > 0;

  }

  public static boolean ifMacro_Condition_6_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj)), CONCEPTS.IntegerType$7a);
  }

  public static boolean ifMacro_Condition_6_1(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX)), CONCEPTS.IntegerType$7a);
  }

  public static SNode sourceNodeQuery_0_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget((OFXLegacyHelper.getKeyPropertyromBusinessObjectProperty(SLinkOperations.getTarget(_context.getNode(), LINKS.businessProperty$KeGT))), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_0_1(final SourceSubstituteMacroNodeContext _context) {
    return TypecheckingFacade.getFromContext().getTypeOf(_context.getNode());
  }

  public static SNode sourceNodeQuery_1_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$ovXx);
  }

  public static SNode sourceNodeQuery_1_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$b3UB), LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
  }

  public static SNode sourceNodeQuery_1_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$aYxg);
  }

  public static SNode sourceNodeQuery_1_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$aYxg);
  }

  public static SNode sourceNodeQuery_1_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$aYxg);
  }

  public static SNode sourceNodeQuery_2_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget((SNodeOperations.cast(SNodeOperations.getParent(_context.getNode()), CONCEPTS.OnStatement$VY)), LINKS.sourceStatusExpression$pYqT);
  }

  public static SNode sourceNodeQuery_2_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.statementList$q5Vp);
  }

  public static SNode sourceNodeQuery_2_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.defaultStatementList$EfE9);
  }

  public static SNode sourceNodeQuery_2_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.defaultStatementList$EfE9);
  }

  public static SNode sourceNodeQuery_2_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.sourceStatusExpression$pYqT);
  }

  public static SNode sourceNodeQuery_2_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.sourceStatusExpression$pYqT);
  }

  public static SNode sourceNodeQuery_2_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)).first(), LINKS.statementList$q5Vp);
  }

  public static SNode sourceNodeQuery_2_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.statementList$q5Vp);
  }

  public static SNode sourceNodeQuery_2_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget((SNodeOperations.cast(SNodeOperations.getParent(_context.getNode()), CONCEPTS.OnStatement$VY)), LINKS.sourceStatusExpression$pYqT);
  }

  public static SNode sourceNodeQuery_2_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.sourceStatusExpression$pYqT);
  }

  public static SNode sourceNodeQuery_3_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.condition$ccjq);
  }

  public static SNode sourceNodeQuery_3_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.condition$ccjq);
  }

  public static SNode sourceNodeQuery_4_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.contains$8imB);
  }

  public static SNode sourceNodeQuery_4_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(((SNode) _context.getVariable("origFailin")), LINKS.contains$8imB);
  }

  public static SNode sourceNodeQuery_4_2(final SourceSubstituteMacroNodeContext _context) {
    // strips the fail-in attribute so the node is not reduced by the same rule again
    SNode tf = SNodeOperations.cast(ListSequence.fromList((new IAttributeDescriptor.AllAttributes()).list(_context.getNode())).findFirst((node) -> {
      return SNodeOperations.isInstanceOf(((SNode)node), CONCEPTS.OFXTestFailInAttribue$T4);
    }), CONCEPTS.OFXTestFailInAttribue$T4);
    SNodeOperations.deleteNode(tf);
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_0(final SourceSubstituteMacroNodeContext _context) {
    return OFXTestSuitGenHeler.saveNullAlso(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()));
  }

  public static SNode sourceNodeQuery_5_1(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_3(final SourceSubstituteMacroNodeContext _context) {
    return OFXTestSuitGenHeler.saveNullAlso(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()));
  }

  public static SNode sourceNodeQuery_5_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_5(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_6(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_7(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_8(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_9(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_10(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_11(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_12(final SourceSubstituteMacroNodeContext _context) {
    return TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.operand$w6IR));
  }

  public static SNode sourceNodeQuery_5_13(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.operand$w6IR);
  }

  public static SNode sourceNodeQuery_5_14(final SourceSubstituteMacroNodeContext _context) {
    return OFXTestSuitGenHeler.saveNullAlso(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()));
  }

  public static SNode sourceNodeQuery_5_15(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_16(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_17(final SourceSubstituteMacroNodeContext _context) {
    return OFXTestSuitGenHeler.saveNullAlso(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()));
  }

  public static SNode sourceNodeQuery_5_18(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_19(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_20(final SourceSubstituteMacroNodeContext _context) {
    // copy of the call with every argument replaced by a reference to the local paramN variable
    SNode oc = (SNodeOperations.copyNode(_context.getNode()));
    int numArguments = ListSequence.fromList(SLinkOperations.getChildren(oc, LINKS.actualArgument$pzdx)).count();
    for (int i = 0; i < numArguments; i++) {
      ListSequence.fromList(SLinkOperations.getChildren(oc, LINKS.actualArgument$pzdx)).setElement(i, _quotation_createNode_x583g4_a0a0a4a601("param" + i));
    }
    return oc;
  }

  public static SNode sourceNodeQuery_5_21(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.statusLeftSide$Bp1q);
  }

  public static SNode sourceNodeQuery_5_22(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_5_23(final SourceSubstituteMacroNodeContext _context) {
    SNode scr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference"));
    SLinkOperations.setTarget(scr, LINKS.status$QKBp, SNodeOperations.cast(SNodeOperations.getParent(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)), CONCEPTS.StatusDeclaration$of));
    SLinkOperations.setTarget(SLinkOperations.setNewChild(scr, LINKS.operation$i4kl, CONCEPTS.StatusElementReference$_D), LINKS.statusElement$Mjgp, SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp));
    return scr;
  }

  public static SNode sourceNodeQuery_5_24(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_25(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_26(final SourceSubstituteMacroNodeContext _context) {
    SNode ass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.AssertStatement$CT, false, false);
    if (SLinkOperations.getTarget(ass, LINKS.message$RThe) != null) {
      return SLinkOperations.getTarget(ass, LINKS.message$RThe);
    } else {
      {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, "\n");
        return sl;
      }
    }
  }

  public static SNode sourceNodeQuery_6_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_10(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_11(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_12(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_13(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_14(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_15(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_16(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_17(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_18(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_19(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_20(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_6_21(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_6_22(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI);
  }

  public static SNode sourceNodeQuery_6_23(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rValue$spNK);
  }

  public static SNode sourceNodeQuery_6_24(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI);
  }

  public static SNode sourceNodeQuery_6_25(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI);
  }

  public static SNode sourceNodeQuery_6_26(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rValue$spNK);
  }

  public static SNode sourceNodeQuery_6_27(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI);
  }

  public static SNode sourceNodeQuery_7_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_7_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_7_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_7_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static Object templateArgumentQuery_0_0(final TemplateArgumentContext _context) {
    return new IAttributeDescriptor.NodeAttribute(CONCEPTS.OFXTestFailInAttribue$T4).get(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_0(final SourceSubstituteMacroNodesContext _context) {
    // list builder elements, only the first one per property
    final List<SNode> elmts = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.elements$1zqT)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode x) {
        if (SNodeOperations.isInstanceOf(x, CONCEPTS.ListBuilderElement$fh) && !(ListSequence.fromList(elmts).any(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.property$b3UB) == SLinkOperations.getTarget(x, LINKS.property$b3UB);
          }
        }))) {
          ListSequence.fromList(elmts).addElement(SNodeOperations.cast(x, CONCEPTS.ListBuilderElement$fh));
        }
      }
    });
    return elmts;
  }

  public static Iterable<SNode> sourceNodesQuery_1_1(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.elements$1zqT)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return !(SNodeOperations.isInstanceOf(it, CONCEPTS.ListBuilderElement$fh));
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_2(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.elements$1zqT)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.ListBuilderElement$fh) && !(SNodeOperations.isInstanceOf(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(it, LINKS.expression$aYxg)), CONCEPTS.ListType$LR));
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_3(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.elements$1zqT)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.ListBuilderElement$fh) && SNodeOperations.isInstanceOf(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(it, LINKS.expression$aYxg)), CONCEPTS.ListType$LR);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_2_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.status$7rIB);
  }

  public static Iterable<SNode> sourceNodesQuery_2_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun);
  }

  public static Iterable<SNode> sourceNodesQuery_2_2(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)).first(), LINKS.status$7rIB);
  }

  public static Iterable<SNode> sourceNodesQuery_2_3(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)).skip(1);
  }

  public static Iterable<SNode> sourceNodesQuery_2_4(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.status$7rIB);
  }

  public static Iterable<SNode> sourceNodesQuery_5_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu), LINKS.actualArgument$pzdx);
  }

  public static Iterable<SNode> sourceNodesQuery_5_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu), LINKS.actualArgument$pzdx);
  }

  public static Iterable<SNode> sourceNodesQuery_5_2(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.InstanceMethodCallOperation$uu), LINKS.actualArgument$pzdx);
  }

  public static Iterable<SNode> sourceNodesQuery_5_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx);
  }

  public static Iterable<SNode> sourceNodesQuery_5_4(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx);
  }

  public static Iterable<SNode> sourceNodesQuery_5_5(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.statusElements$OFx3);
  }

  @NotNull
  public ReductionRuleCondition getReductionRuleCondition(@NotNull final QueryKey identity) {
    ReductionRuleCondition query = identity.forTemplateNode(rrcMethods);
    return query != null ? query : super.getReductionRuleCondition(identity);
  }

  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull final QueryKey identity) {
    SourceNodeQuery query = identity.forFunctionNode(snqMethods);
    return query != null ? query : super.getSourceNodeQuery(identity);
  }

  @NotNull
  public SourceNodesQuery getSourceNodesQuery(@NotNull final QueryKey identity) {
    SourceNodesQuery query = identity.forFunctionNode(snsqMethods);
    return query != null ? query : super.getSourceNodesQuery(identity);
  }

  @NotNull
  public PropertyValueQuery getPropertyValueQuery(@NotNull final QueryKey identity) {
    PropertyValueQuery query = identity.forTemplateNode(pvqMethods);
    return query != null ? query : super.getPropertyValueQuery(identity);
  }

  @NotNull
  public IfMacroCondition getIfMacroCondition(@NotNull final QueryKey identity) {
    IfMacroCondition query = identity.forTemplateNode(imcMethods);
    return query != null ? query : super.getIfMacroCondition(identity);
  }

  @NotNull
  public ReferenceTargetQuery getReferenceTargetQuery(@NotNull final QueryKey queryKey) {
    ReferenceTargetQuery query = queryKey.forTemplateNode(rtqMethods);
    return query != null ? query : super.getReferenceTargetQuery(queryKey);
  }

  @NotNull
  public CallArgumentQuery getTemplateCallArgumentQuery(@NotNull final QueryKey queryKey) {
    CallArgumentQuery query = queryKey.forTemplateNode(caqMethods);
    return query != null ? query : super.getTemplateCallArgumentQuery(queryKey);
  }

  private static SNode _quotation_createNode_x583g4_a0a0a4a601(Object parameter_1) {
    SNode quotedNode_2 = null;
    SNode quotedNode_3 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"), 1176743162354L, "InternalVariableReference"));
    quotedNode_2 = nb.getResult();
    SNodeAccessUtil.setPropertyValue(quotedNode_2, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), (String) parameter_1);
    SNodeBuilder nb1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_3 = nb1.getResult();
    nb1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Object");
    quotedNode_2.addChild(MetaAdapterFactory.getContainmentLink(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743202636L, "type"), quotedNode_3);
    return quotedNode_2;
  }

  private static final class CONCEPTS {
    /*package*/ final static SConcept OFXTestFailInAttribue$T4 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, "org.obdelor.objectflow.structure.OFXTestFailInAttribue");
    /*package*/ final static SConcept NullLiteral$QQ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral");
    /*package*/ final static SConcept NotEqualsExpression$aX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1073239437375L, "jetbrains.mps.baseLanguage.structure.NotEqualsExpression");
    /*package*/ final static SConcept EqualsExpression$MF = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123152L, "jetbrains.mps.baseLanguage.structure.EqualsExpression");
    /*package*/ final static SConcept LessThanOrEqualsExpression$jY = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1153422305557L, "jetbrains.mps.baseLanguage.structure.LessThanOrEqualsExpression");
    /*package*/ final static SConcept PlusExpression$k0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242875L, "jetbrains.mps.baseLanguage.structure.PlusExpression");
    /*package*/ final static SConcept MinusExpression$6V = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242869L, "jetbrains.mps.baseLanguage.structure.MinusExpression");
    /*package*/ final static SConcept GreaterThanExpression$XD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081506762703L, "jetbrains.mps.baseLanguage.structure.GreaterThanExpression");
    /*package*/ final static SConcept GreaterThanOrEqualsExpression$NV = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1153417849900L, "jetbrains.mps.baseLanguage.structure.GreaterThanOrEqualsExpression");
    /*package*/ final static SConcept LessThanExpression$Li = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081506773034L, "jetbrains.mps.baseLanguage.structure.LessThanExpression");
    /*package*/ final static SConcept DivExpression$En = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1095950406618L, "jetbrains.mps.baseLanguage.structure.DivExpression");
    /*package*/ final static SConcept MulExpression$_n = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1092119917967L, "jetbrains.mps.baseLanguage.structure.MulExpression");
    /*package*/ final static SConcept MinusAssignmentExpression$j1 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1215695201514L, "jetbrains.mps.baseLanguage.structure.MinusAssignmentExpression");
    /*package*/ final static SConcept PlusAssignmentExpression$cY = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1215695189714L, "jetbrains.mps.baseLanguage.structure.PlusAssignmentExpression");
    /*package*/ final static SConcept InstanceMethodCallOperation$uu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ final static SConcept StatusOfOperator$xG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ final static SConcept OFXTestSuit$Iy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
    /*package*/ final static SConcept OFXTestMethod$cv = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
    /*package*/ final static SConcept Expression$mB = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
    /*package*/ final static SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ final static SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ final static SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ final static SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ final static SConcept OnStatement$VY = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, "org.obdelor.objectflow.structure.OnStatement");
    /*package*/ final static SConcept AssertStatement$CT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1160998861373L, "jetbrains.mps.baseLanguage.structure.AssertStatement");
    /*package*/ final static SConcept StatusDeclaration$of = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ final static SConcept StatusElementReference$_D = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ final static SConcept ListBuilderElement$fh = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, "org.obdelor.objectflow.structure.ListBuilderElement");
  }

  private static final class LINKS {
    /*package*/ final static SContainmentLink rightExpression$nvX = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
    /*package*/ final static SContainmentLink leftExpression$sEj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ final static SContainmentLink lValue$splI = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
    /*package*/ final static SContainmentLink rValue$spNK = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
    /*package*/ final static SContainmentLink operation$gs9E = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ final static SReferenceLink businessProperty$KeGT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, 7270431012770461292L, "businessProperty");
    /*package*/ final static SReferenceLink businessProperty$9fMU = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, 1410680821326658966L, "businessProperty");
    /*package*/ final static SReferenceLink statusElement$Mjgp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ final static SContainmentLink sourceStatusExpression$pYqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
    /*package*/ final static SContainmentLink condition$ccjq = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1160998861373L, 1160998896846L, "condition");
    /*package*/ final static SReferenceLink classifier$RgaQ = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, 8113764509539932973L, "classifier");
    /*package*/ final static SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ final static SContainmentLink type$ovXx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    /*package*/ final static SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ final static SReferenceLink property$b3UB = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
    /*package*/ final static SContainmentLink contains$8imB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, 8113764509540567394L, "contains");
    /*package*/ final static SContainmentLink actualArgument$pzdx = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ final static SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ final static SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ final static SContainmentLink expression$aYxg = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851668L, "expression");
    /*package*/ final static SContainmentLink statementList$q5Vp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 9127051365898173148L, "statementList");
    /*package*/ final static SContainmentLink defaultStatementList$EfE9 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898310193L, "defaultStatementList");
    /*package*/ final static SContainmentLink onStatementCase$qkun = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173169L, "onStatementCase");
    /*package*/ final static SContainmentLink message$RThe = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1160998861373L, 1160998916832L, "message");
    /*package*/ final static SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ final static SContainmentLink statusLeftSide$Bp1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
    /*package*/ final static SReferenceLink status$QKBp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
    /*package*/ final static SContainmentLink operation$i4kl = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ final static SContainmentLink elements$1zqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 6135709767654760053L, "elements");
    /*package*/ final static SContainmentLink status$7rIB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 8966508288636670501L, "status");
    /*package*/ final static SContainmentLink statusElements$OFx3 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657611L, "statusElements");
  }

  private static final class PROPS {
    /*package*/ final static SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ final static SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ final static SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  private static class RRC implements ReductionRuleCondition {
    private final int methodKey;
    public RRC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return QueriesGenerated.rule_Condition_0_0(ctx);
        case (1):
          return QueriesGenerated.rule_Condition_0_1(ctx);
        case (2):
          return QueriesGenerated.rule_Condition_0_2(ctx);
        case (3):
          return QueriesGenerated.rule_Condition_5_0(ctx);
        case (4):
          return QueriesGenerated.rule_Condition_5_1(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static class SNQ implements SourceNodeQuery {
    private final int methodKey;
    public SNQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return QueriesGenerated.sourceNodeQuery_0_0(ctx);
        case (1):
          return QueriesGenerated.sourceNodeQuery_0_1(ctx);
        case (2):
          return QueriesGenerated.sourceNodeQuery_1_0(ctx);
        case (3):
          return QueriesGenerated.sourceNodeQuery_1_1(ctx);
        case (4):
          return QueriesGenerated.sourceNodeQuery_1_2(ctx);
        case (5):
          return QueriesGenerated.sourceNodeQuery_1_3(ctx);
        case (6):
          return QueriesGenerated.sourceNodeQuery_1_4(ctx);
        case (7):
          return QueriesGenerated.sourceNodeQuery_2_0(ctx);
        case (8):
          return QueriesGenerated.sourceNodeQuery_2_1(ctx);
        case (9):
          return QueriesGenerated.sourceNodeQuery_2_2(ctx);
        case (10):
          return QueriesGenerated.sourceNodeQuery_2_3(ctx);
        case (11):
          return QueriesGenerated.sourceNodeQuery_2_4(ctx);
        case (12):
          return QueriesGenerated.sourceNodeQuery_2_5(ctx);
        case (13):
          return QueriesGenerated.sourceNodeQuery_2_6(ctx);
        case (14):
          return QueriesGenerated.sourceNodeQuery_2_7(ctx);
        case (15):
          return QueriesGenerated.sourceNodeQuery_2_8(ctx);
        case (16):
          return QueriesGenerated.sourceNodeQuery_2_9(ctx);
        case (17):
          return QueriesGenerated.sourceNodeQuery_3_0(ctx);
        case (18):
          return QueriesGenerated.sourceNodeQuery_3_1(ctx);
        case (19):
          return QueriesGenerated.sourceNodeQuery_4_0(ctx);
        case (20):
          return QueriesGenerated.sourceNodeQuery_4_1(ctx);
        case (21):
          return QueriesGenerated.sourceNodeQuery_4_2(ctx);
        case (22):
          return QueriesGenerated.sourceNodeQuery_5_0(ctx);
        case (23):
          return QueriesGenerated.sourceNodeQuery_5_1(ctx);
        case (24):
          return QueriesGenerated.sourceNodeQuery_5_2(ctx);
        case (25):
          return QueriesGenerated.sourceNodeQuery_5_3(ctx);
        case (26):
          return QueriesGenerated.sourceNodeQuery_5_4(ctx);
        case (27):
          return QueriesGenerated.sourceNodeQuery_5_5(ctx);
        case (28):
          return QueriesGenerated.sourceNodeQuery_5_6(ctx);
        case (29):
          return QueriesGenerated.sourceNodeQuery_5_7(ctx);
        case (30):
          return QueriesGenerated.sourceNodeQuery_5_8(ctx);
        case (31):
          return QueriesGenerated.sourceNodeQuery_5_9(ctx);
        case (32):
          return QueriesGenerated.sourceNodeQuery_5_10(ctx);
        case (33):
          return QueriesGenerated.sourceNodeQuery_5_11(ctx);
        case (34):
          return QueriesGenerated.sourceNodeQuery_5_12(ctx);
        case (35):
          return QueriesGenerated.sourceNodeQuery_5_13(ctx);
        case (36):
          return QueriesGenerated.sourceNodeQuery_5_14(ctx);
        case (37):
          return QueriesGenerated.sourceNodeQuery_5_15(ctx);
        case (38):
          return QueriesGenerated.sourceNodeQuery_5_16(ctx);
        case (39):
          return QueriesGenerated.sourceNodeQuery_5_17(ctx);
        case (40):
          return QueriesGenerated.sourceNodeQuery_5_18(ctx);
        case (41):
          return QueriesGenerated.sourceNodeQuery_5_19(ctx);
        case (42):
          return QueriesGenerated.sourceNodeQuery_5_20(ctx);
        case (43):
          return QueriesGenerated.sourceNodeQuery_5_21(ctx);
        case (44):
          return QueriesGenerated.sourceNodeQuery_5_22(ctx);
        case (45):
          return QueriesGenerated.sourceNodeQuery_5_23(ctx);
        case (46):
          return QueriesGenerated.sourceNodeQuery_5_24(ctx);
        case (47):
          return QueriesGenerated.sourceNodeQuery_5_25(ctx);
        case (48):
          return QueriesGenerated.sourceNodeQuery_5_26(ctx);
        case (49):
          return QueriesGenerated.sourceNodeQuery_6_0(ctx);
        case (50):
          return QueriesGenerated.sourceNodeQuery_6_1(ctx);
        case (51):
          return QueriesGenerated.sourceNodeQuery_6_2(ctx);
        case (52):
          return QueriesGenerated.sourceNodeQuery_6_3(ctx);
        case (53):
          return QueriesGenerated.sourceNodeQuery_6_4(ctx);
        case (54):
          return QueriesGenerated.sourceNodeQuery_6_5(ctx);
        case (55):
          return QueriesGenerated.sourceNodeQuery_6_6(ctx);
        case (56):
          return QueriesGenerated.sourceNodeQuery_6_7(ctx);
        case (57):
          return QueriesGenerated.sourceNodeQuery_6_8(ctx);
        case (58):
          return QueriesGenerated.sourceNodeQuery_6_9(ctx);
        case (59):
          return QueriesGenerated.sourceNodeQuery_6_10(ctx);
        case (60):
          return QueriesGenerated.sourceNodeQuery_6_11(ctx);
        case (61):
          return QueriesGenerated.sourceNodeQuery_6_12(ctx);
        case (62):
          return QueriesGenerated.sourceNodeQuery_6_13(ctx);
        case (63):
          return QueriesGenerated.sourceNodeQuery_6_14(ctx);
        case (64):
          return QueriesGenerated.sourceNodeQuery_6_15(ctx);
        case (65):
          return QueriesGenerated.sourceNodeQuery_6_16(ctx);
        case (66):
          return QueriesGenerated.sourceNodeQuery_6_17(ctx);
        case (67):
          return QueriesGenerated.sourceNodeQuery_6_18(ctx);
        case (68):
          return QueriesGenerated.sourceNodeQuery_6_19(ctx);
        case (69):
          return QueriesGenerated.sourceNodeQuery_6_20(ctx);
        case (70):
          return QueriesGenerated.sourceNodeQuery_6_21(ctx);
        case (71):
          return QueriesGenerated.sourceNodeQuery_6_22(ctx);
        case (72):
          return QueriesGenerated.sourceNodeQuery_6_23(ctx);
        case (73):
          return QueriesGenerated.sourceNodeQuery_6_24(ctx);
        case (74):
          return QueriesGenerated.sourceNodeQuery_6_25(ctx);
        case (75):
          return QueriesGenerated.sourceNodeQuery_6_26(ctx);
        case (76):
          return QueriesGenerated.sourceNodeQuery_6_27(ctx);
        case (77):
          return QueriesGenerated.sourceNodeQuery_7_0(ctx);
        case (78):
          return QueriesGenerated.sourceNodeQuery_7_1(ctx);
        case (79):
          return QueriesGenerated.sourceNodeQuery_7_2(ctx);
        case (80):
          return QueriesGenerated.sourceNodeQuery_7_3(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static class SNsQ implements SourceNodesQuery {
    private final int methodKey;
    public SNsQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @NotNull
    public Collection<SNode> evaluate(@NotNull SourceSubstituteMacroNodesContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_0(ctx));
        case (1):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_1(ctx));
        case (2):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_2(ctx));
        case (3):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_3(ctx));
        case (4):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_0(ctx));
        case (5):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_1(ctx));
        case (6):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_2(ctx));
        case (7):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_3(ctx));
        case (8):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_4(ctx));
        case (9):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_0(ctx));
        case (10):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_1(ctx));
        case (11):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_2(ctx));
        case (12):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_3(ctx));
        case (13):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_4(ctx));
        case (14):
          return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_5(ctx));
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static class PVQ extends PropertyValueQuery.Base {
    private final int methodKey;
    /*package*/ PVQ(int methodKey, SProperty property, String templateValue) {
      super(property, templateValue);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull PropertyMacroContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return QueriesGenerated.propertyMacro_GetValue_0_0(ctx);
        case (1):
          return QueriesGenerated.propertyMacro_GetValue_0_1(ctx);
        case (2):
          return QueriesGenerated.propertyMacro_GetValue_0_2(ctx);
        case (3):
          return QueriesGenerated.propertyMacro_GetValue_2_0(ctx);
        case (4):
          return QueriesGenerated.propertyMacro_GetValue_2_1(ctx);
        case (5):
          return QueriesGenerated.propertyMacro_GetValue_2_2(ctx);
        case (6):
          return QueriesGenerated.propertyMacro_GetValue_2_3(ctx);
        case (7):
          return QueriesGenerated.propertyMacro_GetValue_2_4(ctx);
        case (8):
          return QueriesGenerated.propertyMacro_GetValue_2_5(ctx);
        case (9):
          return QueriesGenerated.propertyMacro_GetValue_2_6(ctx);
        case (10):
          return QueriesGenerated.propertyMacro_GetValue_3_0(ctx);
        case (11):
          return QueriesGenerated.propertyMacro_GetValue_3_1(ctx);
        case (12):
          return QueriesGenerated.propertyMacro_GetValue_4_0(ctx);
        case (13):
          return QueriesGenerated.propertyMacro_GetValue_4_1(ctx);
        case (14):
          return QueriesGenerated.propertyMacro_GetValue_4_2(ctx);
        case (15):
          return QueriesGenerated.propertyMacro_GetValue_4_3(ctx);
        case (16):
          return QueriesGenerated.propertyMacro_GetValue_4_4(ctx);
        case (17):
          return QueriesGenerated.propertyMacro_GetValue_5_0(ctx);
        case (18):
          return QueriesGenerated.propertyMacro_GetValue_5_1(ctx);
        case (19):
          return QueriesGenerated.propertyMacro_GetValue_5_2(ctx);
        case (20):
          return QueriesGenerated.propertyMacro_GetValue_5_3(ctx);
        case (21):
          return QueriesGenerated.propertyMacro_GetValue_5_4(ctx);
        case (22):
          return QueriesGenerated.propertyMacro_GetValue_5_5(ctx);
        case (23):
          return QueriesGenerated.propertyMacro_GetValue_5_6(ctx);
        case (24):
          return QueriesGenerated.propertyMacro_GetValue_5_7(ctx);
        case (25):
          return QueriesGenerated.propertyMacro_GetValue_5_8(ctx);
        case (26):
          return QueriesGenerated.propertyMacro_GetValue_5_9(ctx);
        case (27):
          return QueriesGenerated.propertyMacro_GetValue_5_10(ctx);
        case (28):
          return QueriesGenerated.propertyMacro_GetValue_5_11(ctx);
        case (29):
          return QueriesGenerated.propertyMacro_GetValue_5_12(ctx);
        case (30):
          return QueriesGenerated.propertyMacro_GetValue_5_13(ctx);
        case (31):
          return QueriesGenerated.propertyMacro_GetValue_5_14(ctx);
        case (32):
          return QueriesGenerated.propertyMacro_GetValue_5_15(ctx);
        case (33):
          return QueriesGenerated.propertyMacro_GetValue_5_16(ctx);
        case (34):
          return QueriesGenerated.propertyMacro_GetValue_5_17(ctx);
        case (35):
          return QueriesGenerated.propertyMacro_GetValue_5_18(ctx);
        case (36):
          return QueriesGenerated.propertyMacro_GetValue_5_19(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static class IfMC implements IfMacroCondition {
    private final int methodKey;
    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(@NotNull IfMacroContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return QueriesGenerated.ifMacro_Condition_0_0(ctx);
        case (1):
          return QueriesGenerated.ifMacro_Condition_2_0(ctx);
        case (2):
          return QueriesGenerated.ifMacro_Condition_3_0(ctx);
        case (3):
          return QueriesGenerated.ifMacro_Condition_4_0(ctx);
        case (4):
          return QueriesGenerated.ifMacro_Condition_4_1(ctx);
        case (5):
          return QueriesGenerated.ifMacro_Condition_5_0(ctx);
        case (6):
          return QueriesGenerated.ifMacro_Condition_5_1(ctx);
        case (7):
          return QueriesGenerated.ifMacro_Condition_5_2(ctx);
        case (8):
          return QueriesGenerated.ifMacro_Condition_5_3(ctx);
        case (9):
          return QueriesGenerated.ifMacro_Condition_5_4(ctx);
        case (10):
          return QueriesGenerated.ifMacro_Condition_5_5(ctx);
        case (11):
          return QueriesGenerated.ifMacro_Condition_5_6(ctx);
        case (12):
          return QueriesGenerated.ifMacro_Condition_5_7(ctx);
        case (13):
          return QueriesGenerated.ifMacro_Condition_6_0(ctx);
        case (14):
          return QueriesGenerated.ifMacro_Condition_6_1(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static class RTQ extends ReferenceTargetQuery.Base {
    private final int methodKey;
    /*package*/ RTQ(int methodKey, String templateValue) {
      super(templateValue);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull ReferenceMacroContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return QueriesGenerated.referenceMacro_GetReferent_1_0(ctx);
        case (1):
          return QueriesGenerated.referenceMacro_GetReferent_1_1(ctx);
        case (2):
          return QueriesGenerated.referenceMacro_GetReferent_1_2(ctx);
        case (3):
          return QueriesGenerated.referenceMacro_GetReferent_1_3(ctx);
        case (4):
          return QueriesGenerated.referenceMacro_GetReferent_1_4(ctx);
        case (5):
          return QueriesGenerated.referenceMacro_GetReferent_4_0(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static class CAQ implements CallArgumentQuery {
    private final int methodKey;
    /*package*/ CAQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull TemplateArgumentContext ctx) throws GenerationFailureException {
      switch(methodKey) {
        case (0):
          return QueriesGenerated.templateArgumentQuery_0_0(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }
}
