package org.obdelor.objectflow.gen.entity;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.IMethodLike__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.MapRootRuleCondition;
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
import jetbrains.mps.generator.template.MapRootRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import jetbrains.mps.util.IterableUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.RangeOption__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusDeclaration__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.util.OFXLegacyHelper;

@Generated
public class QueriesGenerated extends QueryProviderBase {
    private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
    private final Map<String, MapRootRuleCondition> mrrcMethods;
    private final Map<String, SourceNodeQuery> snqMethods;
    private final Map<String, SourceNodesQuery> snsqMethods;
    private final Map<String, PropertyValueQuery> pvqMethods;
    private final Map<String, IfMacroCondition> imcMethods;
    private final Map<String, ReferenceTargetQuery> rtqMethods;

    public QueriesGenerated() {
        super(1);
        int rrcIndex = 0;
        rrcMethods.put("7518401560606279392", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("7518401560606900946", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("1707329006120052521", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("8292887433971869382", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("1303316523354022279", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("1129605246282321482", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("5955050215066816613", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("6016635605738378370", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("6397908388807045333", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("6397908388807048558", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("3020531402765905151", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("6397908388807051941", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("479292144867055785", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4137166455006236954", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4137166455007875532", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("544157547374622619", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("5130395593884424028", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("5130395593884424134", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("2949652638899159311", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4137166455007875569", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("6693209993757747321", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("6693209993757876074", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045850693415", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4615098664781377473", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844726394", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844732900", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844733847", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844717454", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844717538", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844717739", new QueriesGenerated.RRC(rrcIndex++));
        rrcMethods.put("4678401045844717760", new QueriesGenerated.RRC(rrcIndex++));
        mrrcMethods = new HashMap<String, MapRootRuleCondition>();
        int mrrcIndex = 0;
        mrrcMethods.put("7923683811126027213", new QueriesGenerated.MRRC(mrrcIndex++));
        snqMethods = new HashMap<String, SourceNodeQuery>();
        int snqIndex = 0;
        snqMethods.put("7518401560605382606", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("7518401560603524777", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("8966508288647784716", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("8966508288647786522", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("8292887433972097102", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("1129605246282423457", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("1129605246282439518", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("5955050215066648172", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("5955050215066827944", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4150506339797261434", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6078761252791180258", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6016635605738848128", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("2550584743461802457", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("2550584743461820622", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("8060537993796020369", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("2911334080249787160", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("3781342930781452569", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("3781342930781678853", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("8060537993796301372", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4706474809439000837", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4706474809439001347", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("479292144867055799", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("479292144867055809", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6016635605738301041", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4137166455006237009", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6016635605738349834", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4137166455006246397", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6693209993757832243", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6693209993757851513", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6693209993757876081", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("6693209993757876101", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4615098664781380453", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("479292144862919032", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("4678401045844754127", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("5526332918288920512", new QueriesGenerated.SNQ(snqIndex++));
        snqMethods.put("2338955645603749644", new QueriesGenerated.SNQ(snqIndex++));
        snsqMethods = new HashMap<String, SourceNodesQuery>();
        int snsqIndex = 0;
        snsqMethods.put("7518401560605482659", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5223015521996527540", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("8966508288647785363", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1129605246282423192", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("7923683811126244683", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1410680821326087070", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("6078761252859623863", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("8443700925918163460", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2550584743461699902", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2550584743461710670", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("6016635605741345020", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("7334967086736316718", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2162427310154863036", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("7587496436755767091", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("606846700885773013", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("606846700885809009", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5700179021011768950", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5700179021011768969", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5700179021011768981", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5700179021011768992", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("3064999499760081080", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2112501634493885549", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2698586165267167581", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2698586165267364000", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("479292144854710267", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2225264109787888485", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("3781342930781200083", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("3781342930781201343", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("3781342930781219723", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("3781342930781202122", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("8443700925917702764", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2669983200827739333", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1617729002806270938", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5152127439252066865", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("3149272736730459976", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("2400708484738291095", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("8060537993788153077", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("8060537993788153157", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1374787009672639451", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1374787009672639469", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1374787009672639493", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1374787009672639517", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("5192736124098381749", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1374787009672639752", new QueriesGenerated.SNsQ(snsqIndex++));
        snsqMethods.put("1374787009672639814", new QueriesGenerated.SNsQ(snsqIndex++));
        pvqMethods = new HashMap<String, PropertyValueQuery>();
        int pvqIndex = 0;
        pvqMethods.put("7518401560605382686", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName"), "ofxVirtulProperty"));
        pvqMethods.put("6378348624674345414", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Changing values in read only entity (key "));
        pvqMethods.put("7518401560604595756", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName"), "ofxIntegerProperty"));
        pvqMethods.put("4706474809440652806", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "StatusFqNAme"));
        pvqMethods.put("8292887433971865144", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995466678L, "fieldName"), "CONSTNAME"));
        pvqMethods.put("8292887433972115613", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173990517731L, 1173992483054L, "fqClassName"), "StatusFqName"));
        pvqMethods.put("8292887433972130568", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqNAme"));
        pvqMethods.put("1303316523354022294", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173990517731L, 1173992483054L, "fqClassName"), "StatusFqName"));
        pvqMethods.put("1303316523354022304", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqNAme"));
        pvqMethods.put("4458704002873767407", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqNAme"));
        pvqMethods.put("5955050215066655462", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getterMethod"));
        pvqMethods.put("5955050215066928312", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getterMethod"));
        pvqMethods.put("7923683811126027864", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_Entity"));
        pvqMethods.put("2550584743463893343", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "getReferenceKEY"));
        pvqMethods.put("2550584743463951989", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "setReferenceKEY"));
        pvqMethods.put("6016635605741420024", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "getMetaIniformation"));
        pvqMethods.put("2400708484737497163", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ""));
        pvqMethods.put("606846700885788655", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), "entity.ofReference"));
        pvqMethods.put("606846700885782611", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), "this.ofxReference"));
        pvqMethods.put("606846700885817317", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), "this.ofxReference.copy()"));
        pvqMethods.put("606846700885815503", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), "entity.ofxReference"));
        pvqMethods.put("8443700925917457628", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_ValueObject"));
        pvqMethods.put("2112501634493885555", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "getMetaIniformation"));
        pvqMethods.put("3781342930781679276", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173996401517L, 1173996588177L, "fqClassName"), "map_ValueObject"));
        pvqMethods.put("2400708484738283065", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ""));
        pvqMethods.put("6397908388807357055", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "bigdecimal"));
        pvqMethods.put("6397908388807528945", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "0.0d"));
        pvqMethods.put("6397908388807528961", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "0.0d"));
        pvqMethods.put("6397908388807369991", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "string"));
        pvqMethods.put("6397908388807370001", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "2"));
        pvqMethods.put("6397908388807370011", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "20"));
        pvqMethods.put("6397908388807566236", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "integer"));
        pvqMethods.put("6397908388807566246", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "0"));
        pvqMethods.put("6397908388807566257", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "1"));
        pvqMethods.put("3020531402765905168", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "status"));
        pvqMethods.put("2907500106644151842", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "classFqName"));
        pvqMethods.put("6397908388807051946", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "virtualProperty"));
        pvqMethods.put("479292144867055789", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "status"));
        pvqMethods.put("2907500106644139469", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "classFqName"));
        pvqMethods.put("4137166455006236959", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "reference"));
        pvqMethods.put("588251345711548228", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
        pvqMethods.put("4137166455007875545", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "integer"));
        pvqMethods.put("4137166455007876551", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "0"));
        pvqMethods.put("4137166455007876613", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "1"));
        pvqMethods.put("544157547374622625", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "bigdecimal"));
        pvqMethods.put("544157547375051953", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "0.0d"));
        pvqMethods.put("544157547375051960", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "0.0d"));
        pvqMethods.put("5903203825074810036", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "0"));
        pvqMethods.put("5130395593884424034", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "localdate"));
        pvqMethods.put("5130395593884424140", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "datetime"));
        pvqMethods.put("2949652638899159316", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "datetime"));
        pvqMethods.put("4137166455007875582", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "string"));
        pvqMethods.put("4137166455007876695", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "2"));
        pvqMethods.put("4137166455007876753", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "20"));
        pvqMethods.put("6693209993757747327", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "collection"));
        pvqMethods.put("6693209993757876090", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "valujeObject"));
        pvqMethods.put("1374787009672639398", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "idName"));
        pvqMethods.put("1374787009672639406", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "o"));
        pvqMethods.put("1374787009672639414", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "open"));
        pvqMethods.put("1374787009672639424", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "open"));
        pvqMethods.put("2078475698444986162", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "1"));
        pvqMethods.put("1374787009672639457", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "STATUSELEMENT"));
        pvqMethods.put("1374787009672639652", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Name "));
        pvqMethods.put("1374787009672374258", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_StatusDeclaration"));
        imcMethods = new HashMap<String, IfMacroCondition>();
        int imcIndex = 0;
        imcMethods.put("6251593130515169150", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6078761252791147647", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6078761252781260092", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("5505918508548669948", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6016635605737052631", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6355371521774310678", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("4150506339797048665", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("2400708484737464995", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6855023620828532747", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6855023620828532766", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6855023620828532782", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6855023620832140224", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("2698586165267341025", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("2669983200827988155", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("1879461712354792268", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("51388931086350034", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("2400708484738218979", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6397908388807357106", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6397908388807370020", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("6397908388807566267", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("8751965151313042046", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("4137166455007876516", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("544157547374622658", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("4137166455007876639", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("1374787009672639434", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("1374787009672639675", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("1374787009672639782", new QueriesGenerated.IfMC(imcIndex++));
        imcMethods.put("1374787009672639822", new QueriesGenerated.IfMC(imcIndex++));
        rtqMethods = new HashMap<String, ReferenceTargetQuery>();
        rtqMethods.put("4890640610880746894", new QueriesGenerated.RTQ(0, "ofxInteger"));
        rtqMethods.put("4890640610880779003", new QueriesGenerated.RTQ(1, "ofxInteger"));
        rtqMethods.put("4890640610880798366", new QueriesGenerated.RTQ(2, "ofxInteger"));
        rtqMethods.put("6016635605738967385", new QueriesGenerated.RTQ(3, "ofxReference"));
        rtqMethods.put("6355371521774230234", new QueriesGenerated.RTQ(4, "ofxReference"));
        rtqMethods.put("2550584743461787996", new QueriesGenerated.RTQ(5, "ofxReference"));
        rtqMethods.put("2550584743461801346", new QueriesGenerated.RTQ(6, "ofxReference"));
        rtqMethods.put("6016635605741518313", new QueriesGenerated.RTQ(7, "ofxReference"));
        rtqMethods.put("7334967086736325208", new QueriesGenerated.RTQ(8, "ofxReference"));
        rtqMethods.put("4150506339797061556", new QueriesGenerated.RTQ(9, "ofxReference"));
        rtqMethods.put("1277726083484577183", new QueriesGenerated.RTQ(10, "ofxReference"));
        rtqMethods.put("7587496436755624630", new QueriesGenerated.RTQ(11, "ofxReference"));
        rtqMethods.put("2112501634493885540", new QueriesGenerated.RTQ(12, "ofxReference"));
        rtqMethods.put("2698586165267169106", new QueriesGenerated.RTQ(13, "ofxValueObejct"));
        rtqMethods.put("2698586165267461737", new QueriesGenerated.RTQ(14, "ofxValueObejct"));
        rtqMethods.put("2698586165267461752", new QueriesGenerated.RTQ(15, "ofxValueObejct"));
        rtqMethods.put("479292144854710240", new QueriesGenerated.RTQ(16, "ofxValueObejct"));
        rtqMethods.put("2225264109787888458", new QueriesGenerated.RTQ(17, "ofxValueObejct"));
        rtqMethods.put("3781342930781214041", new QueriesGenerated.RTQ(18, "ofxInteger"));
        rtqMethods.put("3781342930781217326", new QueriesGenerated.RTQ(19, "ofxValueObejct"));
        rtqMethods.put("3781342930781219712", new QueriesGenerated.RTQ(20, "ofxValueObejct"));
        rtqMethods.put("3781342930781243428", new QueriesGenerated.RTQ(21, "ofxValueObejct"));
        rtqMethods.put("2669983200827922858", new QueriesGenerated.RTQ(22, "ofxInteger"));
        rtqMethods.put("2669983200827922873", new QueriesGenerated.RTQ(23, "ofxInteger"));
        rtqMethods.put("1617729002806298570", new QueriesGenerated.RTQ(24, "ofxValueObejct"));
        rtqMethods.put("1617729002806298585", new QueriesGenerated.RTQ(25, "ofxValueObejct"));
        rtqMethods.put("1617729002806270911", new QueriesGenerated.RTQ(26, "ofxValueObejct"));
        rtqMethods.put("1617729002806270926", new QueriesGenerated.RTQ(27, "ofxValueObejct"));
        rtqMethods.put("2669983200828200911", new QueriesGenerated.RTQ(28, "ofxValueObejct"));
        rtqMethods.put("5152127439260616059", new QueriesGenerated.RTQ(29, "ofxValueObejct"));
        rtqMethods.put("3149272736730459961", new QueriesGenerated.RTQ(30, "ofxValueObejct"));
        rtqMethods.put("3149272736730459991", new QueriesGenerated.RTQ(31, "ofxValueObejct"));
        rtqMethods.put("2400708484738289643", new QueriesGenerated.RTQ(32, "ofxValueObejct"));
        rtqMethods.put("8060537993788153067", new QueriesGenerated.RTQ(33, "ofxReference"));
        rtqMethods.put("8060537993788153056", new QueriesGenerated.RTQ(34, "ofxReference"));
        rtqMethods.put("8060537993788153136", new QueriesGenerated.RTQ(35, "ofxReference"));
        rtqMethods.put("8060537993788153147", new QueriesGenerated.RTQ(36, "ofxReference"));
        rtqMethods.put("8924244190636113063", new QueriesGenerated.RTQ(37, "Object"));
    }

    private static class MRRC implements MapRootRuleCondition {
        private final int methodKey;

        public MRRC(int methodKey) {
            this.methodKey = methodKey;
        }

        public boolean check(@NotNull MapRootRuleContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return rule_Condition_0_7(ctx);
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
            }
        }
    }
  public static boolean rule_Condition_0_0(final BaseMappingRuleContext _context) {
    return (Boolean)Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(_context.getNode());
  }

  public static boolean rule_Condition_0_1(final BaseMappingRuleContext _context) {
    return !((Boolean)Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(_context.getNode()));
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
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_0_1(final PropertyMacroContext _context) {
    return "Changing values in read only " + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.Classifier$Ix, false, false), PROPS.name$MnvL) + " (key ";
  }

  public static Object propertyMacro_GetValue_0_2(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_0_3(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_4(final PropertyMacroContext _context) {
    return (String)StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusElementReference$_D), LINKS.statusElement$Mjgp));
  }

  public static Object propertyMacro_GetValue_0_5(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_6(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_7(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_8(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$QKBp));
  }

  public static Object propertyMacro_GetValue_0_9(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.status$PoDo));
  }

  public static Object propertyMacro_GetValue_0_10(final PropertyMacroContext _context) {
    return "get" + MoVersion.getCapitalizedShortNameFromFQ(SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.property$n7$M), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_0_11(final PropertyMacroContext _context) {
    return "set" + MoVersion.getCapitalizedShortNameFromFQ(SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.lValue$splI), CONCEPTS.LocalPropertyReference$x2), LINKS.property$n7$M), PROPS.name$MnvL));
  }

  public static Object propertyMacro_GetValue_1_0(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_1_1(final PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectRefGetterMethod(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_2(final PropertyMacroContext _context) {
    return ManmapNamingPolicy.getObjectRefSetterMethod(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_3(final PropertyMacroContext _context) {
    return (String)BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccesor_id1ejJFIuEo50.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_1_4(final PropertyMacroContext _context) {
    return (String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(_context.getNode()) + " ";
  }

  public static Object propertyMacro_GetValue_1_5(final PropertyMacroContext _context) {
    return "entity." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_1_6(final PropertyMacroContext _context) {
    return "this." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_1_7(final PropertyMacroContext _context) {
    return "this." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4) + ".copy()";
  }

  public static Object propertyMacro_GetValue_1_8(final PropertyMacroContext _context) {
    return "entity." + SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_2_0(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_2_1(final PropertyMacroContext _context) {
    return (String)BusinessProperty__BehaviorDescriptor.getMetaFieldGetAccesor_id1ejJFIuEo50.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_2_2(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
  }

  public static Object propertyMacro_GetValue_2_3(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL) + "  ";
  }

  public static Object propertyMacro_GetValue_3_0(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_1(final PropertyMacroContext _context) {
    return (String)RangeOption__BehaviorDescriptor.getStartValue_id3UVBaKgXOSW.invoke((SNode)BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_2(final PropertyMacroContext _context) {
    return (String)RangeOption__BehaviorDescriptor.getStopValue_id3UVBaKgXOT7.invoke((SNode)BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_3(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_4(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.min$YJke);
  }

  public static Object propertyMacro_GetValue_3_5(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.max$YJzf);
  }

  public static Object propertyMacro_GetValue_3_6(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_7(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.start$Fbfc);
  }

  public static Object propertyMacro_GetValue_3_8(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger((SNode)BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.stop$Fbud);
  }

  public static Object propertyMacro_GetValue_3_9(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_10(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.StatusType$Mp), LINKS.status$PoDo));
  }

  public static Object propertyMacro_GetValue_3_11(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_12(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_13(final PropertyMacroContext _context) {
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.StatusType$Mp), LINKS.status$PoDo));
  }

  public static Object propertyMacro_GetValue_3_14(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_15(final PropertyMacroContext _context) {
    return (boolean) BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_3_16(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_17(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.start$Fbfc);
  }

  public static Object propertyMacro_GetValue_3_18(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.stop$Fbud);
  }

  public static Object propertyMacro_GetValue_3_19(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_20(final PropertyMacroContext _context) {
    return (String) RangeOption__BehaviorDescriptor.getStartValue_id3UVBaKgXOSW.invoke(BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_21(final PropertyMacroContext _context) {
    return (String) RangeOption__BehaviorDescriptor.getStopValue_id3UVBaKgXOT7.invoke(BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_22(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()), PROPS.scale$lzhV);
  }

  public static Object propertyMacro_GetValue_3_23(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_24(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_25(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_26(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_27(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.min$YJke);
  }

  public static Object propertyMacro_GetValue_3_28(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.max$YJzf);
  }

  public static Object propertyMacro_GetValue_3_29(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_30(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_5_0(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_5_1(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.value$GToT);
  }

  public static Object propertyMacro_GetValue_5_2(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.shortDescNew$mKyp), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_5_3(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.longDescNew$pIm2), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_5_4(final PropertyMacroContext _context) {
    return SNodeOperations.getIndexInParent(_context.getNode()) + 1;
  }

  public static Object propertyMacro_GetValue_5_5(final PropertyMacroContext _context) {
    return (String) StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_5_6(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL) + " ";
  }

  public static Object propertyMacro_GetValue_5_7(final PropertyMacroContext _context) {
    return (String) StatusDeclaration__BehaviorDescriptor.getStatusImplementationName_id2LoYshIteQ0.invoke(_context.getNode());
  }

  public static Object referenceMacro_GetReferent_0_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_0_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_0_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(_context.getNode()), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(_context.getNode()), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_3(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_4(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_5(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_6(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(_context.getNode()), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_7(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_8(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_3(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_4(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_5(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_6(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_7(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_8(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_9(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_10(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_11(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_12(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_13(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_14(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_15(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_16(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_17(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_18(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_19(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_20(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_21(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_2_22(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_2_23(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_2_24(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_3_0(final ReferenceMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode()), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
  }

  public static boolean ifMacro_Condition_0_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getNode()), CONCEPTS.Entity$WP) && (Boolean) !(BusinessProperty__BehaviorDescriptor.isPresentationProperty_id7hXMISlOc7q.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_1_0(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_1(final IfMacroContext _context) {
    return !(SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP));
  }

  public static boolean ifMacro_Condition_1_2(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP);
  }

  public static boolean ifMacro_Condition_1_3(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_4(final IfMacroContext _context) {
    return (Boolean) IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode()) && SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP);
  }

  public static boolean ifMacro_Condition_1_5(final IfMacroContext _context) {
    return (Boolean) IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode()) && SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP);
  }

  public static boolean ifMacro_Condition_1_6(final IfMacroContext _context) {
    return !(Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK)))).any(it -> _lambda$ifMacro_Condition_1_6$0(it)));
  }

  public static boolean ifMacro_Condition_2_0(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_1(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_2(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_3(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_4(final IfMacroContext _context) {
    return !(IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_2_5(final IfMacroContext _context) {
    return false;
  }

  public static boolean ifMacro_Condition_2_6(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).count() > 0;
  }

  public static boolean ifMacro_Condition_2_7(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).count() > 0;
  }

  public static boolean ifMacro_Condition_2_8(final IfMacroContext _context) {
    return !(Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(_context.getNode()))).any(it -> _lambda$ifMacro_Condition_2_8$1(it)));
  }

  public static boolean ifMacro_Condition_3_0(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()) != null;
  }

  public static boolean ifMacro_Condition_3_1(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()) != null;
  }

  public static boolean ifMacro_Condition_3_2(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_3_3(final IfMacroContext _context) {
    return (boolean)BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo.invoke(_context.getNode());
  }
  public static boolean ifMacro_Condition_3_4(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_3_5(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_3_6(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_5_0(final IfMacroContext _context) {
    return (boolean)StatusElement__BehaviorDescriptor.hasColor_id1uKMA6MOIKq.invoke(_context.getNode());
  }
  public static boolean ifMacro_Condition_5_1(final IfMacroContext _context) {
    return (boolean)StatusDeclaration__BehaviorDescriptor.isNullAllowedOption_id45gKusSOxwh.invoke(_context.getNode());
  }
  public static boolean ifMacro_Condition_5_2(final IfMacroContext _context) {
    return (boolean)StatusDeclaration__BehaviorDescriptor.isNullAllowedOption_id45gKusSOxwh.invoke(_context.getNode()) && !(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).any(it -> _lambda$ifMacro_Condition_5_2$2((SNode) it)));
  }
  public static boolean ifMacro_Condition_5_3(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).any(it -> _lambda$ifMacro_Condition_5_3$3((SNode) it));
  }
  public static SNode sourceNodeQuery_0_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_0_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_0_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.statusLeftSide$Bp1q);
  }
  public static SNode sourceNodeQuery_0_3(final SourceSubstituteMacroNodeContext _context) {
    SNode scr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference"));
    SLinkOperations.setTarget(scr, LINKS.status$QKBp, SNodeOperations.cast(SNodeOperations.getParent(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)), CONCEPTS.StatusDeclaration$of));
    SLinkOperations.setTarget(SLinkOperations.setNewChild(scr, LINKS.operation$i4kl, CONCEPTS.StatusElementReference$_D), LINKS.statusElement$Mjgp, SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp));
    return scr;
  }
  public static SNode sourceNodeQuery_0_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusFromDbValue$fh), LINKS.param$F6lW);
  }
  public static SNode sourceNodeQuery_0_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()), CONCEPTS.FunctionType$9U), LINKS.resultType$2oOC);
  }
  public static SNode sourceNodeQuery_0_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.body$Ujx2), LINKS.statement$53DE)).first(), CONCEPTS.ExpressionStatement$O8), LINKS.expression$5L7M);
  }
  public static SNode sourceNodeQuery_0_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$n7$M), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_0_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rValue$spNK);
  }
  public static SNode sourceNodeQuery_1_0(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IOFXObject__BehaviorDescriptor.getOFXKeyPropertyAsType_id4LCWVp06AzM.invoke(_context.getNode());
  }
  public static SNode sourceNodeQuery_1_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK), LINKS.superclass$Mp9$);
  }
  public static SNode sourceNodeQuery_1_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IOFXObject__BehaviorDescriptor.getOFXKeyPropertyAsType_id4LCWVp06AzM.invoke(_context.getNode());
  }
  public static SNode sourceNodeQuery_1_3(final SourceSubstituteMacroNodeContext _context) {
    SNode t = OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
    SNode res;
    // int keys are generated as primitive int
    if (OFXLegacyHelper.isIntOrObjectInt(t)) {
      res = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType"));
    } else {
      res = t;
    }
    return res;
  }
  public static SNode sourceNodeQuery_1_4(final SourceSubstituteMacroNodeContext _context) {
    return OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
  }
  public static SNode sourceNodeQuery_1_5(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK)))).findFirst(constructor -> _lambda$sourceNodeQuery_1_5$4((SNode) constructor)));
    return cc;
  }
  public static SNode sourceNodeQuery_2_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.superclass$Mp9$);
  }
  public static SNode sourceNodeQuery_2_1(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode()))).findFirst(constructor -> _lambda$sourceNodeQuery_2_1$5((SNode) constructor)));
    return cc;
  }
  public static SNode sourceNodeQuery_2_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_2_3(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode()))).findFirst(constructor -> _lambda$sourceNodeQuery_2_3$6((SNode) constructor)));
    return cc;
  }
  public static SNode sourceNodeQuery_3_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_4(final SourceSubstituteMacroNodeContext _context) {
    return OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
  }
  public static SNode sourceNodeQuery_3_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_6(final SourceSubstituteMacroNodeContext _context) {
    return OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
  }
  public static SNode sourceNodeQuery_3_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
  }
  public static SNode sourceNodeQuery_3_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
  }
  public static SNode sourceNodeQuery_3_10(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_11(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_4_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_4_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_4_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_5_0(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)StatusElement__BehaviorDescriptor.getColorReference_id1uKMA6MOJgE.invoke(_context.getNode());
  }
  public static SNode sourceNodeQuery_5_1(final SourceSubstituteMacroNodeContext _context) {
    SNode opt = (SNode)StatusDeclaration__BehaviorDescriptor.hasOptionalAsStatusDecl_id21PCWhLAN0x.invoke(_context.getNode());
    return (opt == null ? SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral")) : SLinkOperations.getTarget(opt, LINKS.string$861q));
  }
  public static Iterable<SNode> sourceNodesQuery_0_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren((SNode)IMethodLike__BehaviorDescriptor.getBody_idi2fhZ_m.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au), LINKS.getAccessor$NzSE)), LINKS.statement$53DE);
  }
  public static Iterable<SNode> sourceNodesQuery_0_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren((SNode)IMethodLike__BehaviorDescriptor.getBody_idi2fhZ_m.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au), LINKS.setAccessor$W5F$)), LINKS.statement$53DE);
  }
  public static Iterable<SNode> sourceNodesQuery_0_2(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.statusElements$OFx3);
  }
  public static Iterable<SNode> sourceNodesQuery_0_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.parameter$b4Y3);
  }
  public static Iterable<SNode> sourceNodesQuery_1_0(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK));
  }
  public static Iterable<SNode> sourceNodesQuery_1_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_1_2(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.businessProperties$cI4J);
  }
  public static Iterable<SNode> sourceNodesQuery_1_3(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>)Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK));
  }
  public static Iterable<SNode> sourceNodesQuery_1_4(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_4$7((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_5(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_5$8((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_6(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_1_7(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_7$9((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_8(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_8$10((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_9(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_9$11((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_10(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_1_11(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_2_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_2_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_2_2(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode());
  }

    public static Iterable<SNode> sourceNodesQuery_2_3(final SourceSubstituteMacroNodesContext _context) {
      return Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_4(final SourceSubstituteMacroNodesContext _context) {
      return ClassConcept__BehaviorDescriptor.staticMethods_id4_LVZ3pCeXr.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_5(final SourceSubstituteMacroNodesContext _context) {
      return IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_6(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isInt(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_7(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isString(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_8(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isStatus(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_9(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_10(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isInt(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_11(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isString(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_12(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isStatus(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_13(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_14(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  OFXLegacyHelper.isInt(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_15(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_16(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  !(OFXLegacyHelper.isInt(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)))&&!(OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0))) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_17(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  !(OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0))) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_18(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_19(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.businessProperties$cI4J)).where((node) ->  !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(node, LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_20(final SourceSubstituteMacroNodesContext _context) {
      return IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_21(final SourceSubstituteMacroNodesContext _context) {
      return IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_5_0(final SourceSubstituteMacroNodesContext _context) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK);
    }
    public static Iterable<SNode> sourceNodesQuery_5_1(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isOnCreation_id1uKMA6ME0Ng.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_2(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isWhenUndefinedOnDb_id1uKMA6MNgDi.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_3(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_4(final SourceSubstituteMacroNodesContext _context) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK);
    }
    public static Iterable<SNode> sourceNodesQuery_5_5(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_6(final SourceSubstituteMacroNodesContext _context) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK);
    }

  @Override
  @NotNull
  public ReductionRuleCondition getReductionRuleCondition(@NotNull QueryKey identity) {
    ReductionRuleCondition query = identity.forTemplateNode(rrcMethods);
    return query != null ? query : super.getReductionRuleCondition(identity);
  }

  @Override
  @NotNull
  public MapRootRuleCondition getMapRootRuleCondition(@NotNull QueryKey identity) {
    MapRootRuleCondition query = identity.forTemplateNode(mrrcMethods);
    return query != null ? query : super.getMapRootRuleCondition(identity);
  }

  @Override
  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    SourceNodeQuery query = identity.forFunctionNode(snqMethods);
    return query != null ? query : super.getSourceNodeQuery(identity);
  }

  @Override
  @NotNull
  public SourceNodesQuery getSourceNodesQuery(@NotNull QueryKey identity) {
    SourceNodesQuery query = identity.forFunctionNode(snsqMethods);
    return query != null ? query : super.getSourceNodesQuery(identity);
  }

  @Override
  @NotNull
  public PropertyValueQuery getPropertyValueQuery(@NotNull QueryKey identity) {
    PropertyValueQuery query = identity.forTemplateNode(pvqMethods);
    return query != null ? query : super.getPropertyValueQuery(identity);
  }

  @Override
  @NotNull
  public IfMacroCondition getIfMacroCondition(@NotNull QueryKey identity) {
    IfMacroCondition query = identity.forTemplateNode(imcMethods);
    return query != null ? query : super.getIfMacroCondition(identity);
  }

  @Override
  @NotNull
  public ReferenceTargetQuery getReferenceTargetQuery(@NotNull QueryKey queryKey) {
    ReferenceTargetQuery query = queryKey.forTemplateNode(rtqMethods);
    return query != null ? query : super.getReferenceTargetQuery(queryKey);
  }

	private static Boolean _lambda$ifMacro_Condition_1_6$0(SNode it) {
		return "toString" .equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
	}

	private static Boolean _lambda$ifMacro_Condition_2_8$1(SNode it) {
		return "toString".equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
	}

	private static Boolean _lambda$ifMacro_Condition_5_2$2(SNode it) {
		return (boolean) StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(it);
	}

	private static Boolean _lambda$ifMacro_Condition_5_3$3(SNode it) {
		return (boolean) StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(it);
	}

	private static Boolean _lambda$sourceNodeQuery_1_5$4(SNode constructor) {
		return ListSequence.fromList(SLinkOperations.getChildren(constructor, LINKS.parameter$5xBj)).isEmpty();
	}

	private static Boolean _lambda$sourceNodeQuery_2_1$5(SNode constructor) {
		return ListSequence.fromList(SLinkOperations.getChildren(constructor, LINKS.parameter$5xBj)).isEmpty();
	}

	private static Boolean _lambda$sourceNodeQuery_2_3$6(SNode constructor) {
		return ListSequence.fromList(SLinkOperations.getChildren(constructor, LINKS.parameter$5xBj)).isEmpty();
	}

	private static Boolean _lambda$sourceNodesQuery_1_4$7(SNode it) {
		return OFXLegacyHelper.isIntKeyAtBusinessObjectProperty(it);
	}

	private static Boolean _lambda$sourceNodesQuery_1_5$8(SNode it) {
		return OFXLegacyHelper.isStringObjKeyAtBusinessObjectProperty(it);
	}

	private static Boolean _lambda$sourceNodesQuery_1_7$9(SNode it) {
		return OFXLegacyHelper.isEntityReference(SLinkOperations.getTarget(it, LINKS.type$56v0));
	}

	private static Boolean _lambda$sourceNodesQuery_1_8$10(SNode it) {
		return OFXLegacyHelper.isValueObjKeyAtBusinessObjectProperty(it);
	}

	private static Boolean _lambda$sourceNodesQuery_1_9$11(SNode it) {
		return OFXLegacyHelper.isEntityOrViewReference(SLinkOperations.getTarget(it, LINKS.type$56v0));
	}

	private static class RRC implements ReductionRuleCondition {
		private final int methodKey;

		public RRC(int methodKey) {
			this.methodKey = methodKey;
		}

		public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.rule_Condition_0_0(ctx);
				case 1 :
					return QueriesGenerated.rule_Condition_0_1(ctx);
				case 2 :
					return QueriesGenerated.rule_Condition_0_2(ctx);
				case 3 :
					return QueriesGenerated.rule_Condition_0_3(ctx);
				case 4 :
					return QueriesGenerated.rule_Condition_0_4(ctx);
				case 5 :
					return QueriesGenerated.rule_Condition_0_5(ctx);
				case 6 :
					return QueriesGenerated.rule_Condition_0_6(ctx);
				case 7 :
					return QueriesGenerated.rule_Condition_3_0(ctx);
				case 8 :
					return QueriesGenerated.rule_Condition_3_1(ctx);
				case 9 :
					return QueriesGenerated.rule_Condition_3_2(ctx);
				case 10 :
					return QueriesGenerated.rule_Condition_3_3(ctx);
				case 11 :
					return QueriesGenerated.rule_Condition_3_4(ctx);
				case 12 :
					return QueriesGenerated.rule_Condition_3_5(ctx);
				case 13 :
					return QueriesGenerated.rule_Condition_3_6(ctx);
				case 14 :
					return QueriesGenerated.rule_Condition_3_7(ctx);
				case 15 :
					return QueriesGenerated.rule_Condition_3_8(ctx);
				case 16 :
					return QueriesGenerated.rule_Condition_3_9(ctx);
				case 17 :
					return QueriesGenerated.rule_Condition_3_10(ctx);
				case 18 :
					return QueriesGenerated.rule_Condition_3_11(ctx);
				case 19 :
					return QueriesGenerated.rule_Condition_3_12(ctx);
				case 20 :
					return QueriesGenerated.rule_Condition_3_13(ctx);
				case 21 :
					return QueriesGenerated.rule_Condition_3_14(ctx);
				case 22 :
					return QueriesGenerated.rule_Condition_4_0(ctx);
				case 23 :
					return QueriesGenerated.rule_Condition_4_1(ctx);
				case 24 :
					return QueriesGenerated.rule_Condition_4_2(ctx);
				case 25 :
					return QueriesGenerated.rule_Condition_4_3(ctx);
				case 26 :
					return QueriesGenerated.rule_Condition_4_4(ctx);
				case 27 :
					return QueriesGenerated.rule_Condition_4_5(ctx);
				case 28 :
					return QueriesGenerated.rule_Condition_4_6(ctx);
				case 29 :
					return QueriesGenerated.rule_Condition_4_7(ctx);
				case 30 :
					return QueriesGenerated.rule_Condition_4_8(ctx);
				default :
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
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.sourceNodeQuery_0_0(ctx);
				case 1 :
					return QueriesGenerated.sourceNodeQuery_0_1(ctx);
				case 2 :
					return QueriesGenerated.sourceNodeQuery_0_2(ctx);
				case 3 :
					return QueriesGenerated.sourceNodeQuery_0_3(ctx);
				case 4 :
					return QueriesGenerated.sourceNodeQuery_0_4(ctx);
				case 5 :
					return QueriesGenerated.sourceNodeQuery_0_5(ctx);
				case 6 :
					return QueriesGenerated.sourceNodeQuery_0_6(ctx);
				case 7 :
					return QueriesGenerated.sourceNodeQuery_0_7(ctx);
				case 8 :
					return QueriesGenerated.sourceNodeQuery_0_8(ctx);
				case 9 :
					return QueriesGenerated.sourceNodeQuery_1_0(ctx);
				case 10 :
					return QueriesGenerated.sourceNodeQuery_1_1(ctx);
				case 11 :
					return QueriesGenerated.sourceNodeQuery_1_2(ctx);
				case 12 :
					return QueriesGenerated.sourceNodeQuery_1_3(ctx);
				case 13 :
					return QueriesGenerated.sourceNodeQuery_1_4(ctx);
				case 14 :
					return QueriesGenerated.sourceNodeQuery_1_5(ctx);
				case 15 :
					return QueriesGenerated.sourceNodeQuery_2_0(ctx);
				case 16 :
					return QueriesGenerated.sourceNodeQuery_2_1(ctx);
				case 17 :
					return QueriesGenerated.sourceNodeQuery_2_2(ctx);
				case 18 :
					return QueriesGenerated.sourceNodeQuery_2_3(ctx);
				case 19 :
					return QueriesGenerated.sourceNodeQuery_3_0(ctx);
				case 20 :
					return QueriesGenerated.sourceNodeQuery_3_1(ctx);
				case 21 :
					return QueriesGenerated.sourceNodeQuery_3_2(ctx);
				case 22 :
					return QueriesGenerated.sourceNodeQuery_3_3(ctx);
				case 23 :
					return QueriesGenerated.sourceNodeQuery_3_4(ctx);
				case 24 :
					return QueriesGenerated.sourceNodeQuery_3_5(ctx);
				case 25 :
					return QueriesGenerated.sourceNodeQuery_3_6(ctx);
				case 26 :
					return QueriesGenerated.sourceNodeQuery_3_7(ctx);
				case 27 :
					return QueriesGenerated.sourceNodeQuery_3_8(ctx);
				case 28 :
					return QueriesGenerated.sourceNodeQuery_3_9(ctx);
				case 29 :
					return QueriesGenerated.sourceNodeQuery_3_10(ctx);
				case 30 :
					return QueriesGenerated.sourceNodeQuery_3_11(ctx);
				case 31 :
					return QueriesGenerated.sourceNodeQuery_4_0(ctx);
				case 32 :
					return QueriesGenerated.sourceNodeQuery_4_1(ctx);
				case 33 :
					return QueriesGenerated.sourceNodeQuery_4_2(ctx);
				case 34 :
					return QueriesGenerated.sourceNodeQuery_5_0(ctx);
				case 35 :
					return QueriesGenerated.sourceNodeQuery_5_1(ctx);
				default :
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
			switch (methodKey) {
				case 0 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_0(ctx));
				case 1 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_1(ctx));
				case 2 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_2(ctx));
				case 3 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_3(ctx));
				case 4 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_0(ctx));
				case 5 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_1(ctx));
				case 6 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_2(ctx));
				case 7 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_3(ctx));
				case 8 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_4(ctx));
				case 9 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_5(ctx));
				case 10 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_6(ctx));
				case 11 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_7(ctx));
				case 12 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_8(ctx));
				case 13 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_9(ctx));
				case 14 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_10(ctx));
				case 15 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_11(ctx));
				case 16 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_0(ctx));
				case 17 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_1(ctx));
				case 18 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_2(ctx));
				case 19 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_3(ctx));
				case 20 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_4(ctx));
				case 21 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_5(ctx));
				case 22 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_6(ctx));
				case 23 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_7(ctx));
				case 24 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_8(ctx));
				case 25 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_9(ctx));
				case 26 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_10(ctx));
				case 27 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_11(ctx));
				case 28 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_12(ctx));
				case 29 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_13(ctx));
				case 30 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_14(ctx));
				case 31 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_15(ctx));
				case 32 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_16(ctx));
				case 33 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_17(ctx));
				case 34 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_18(ctx));
				case 35 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_19(ctx));
				case 36 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_20(ctx));
				case 37 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_21(ctx));
				case 38 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_0(ctx));
				case 39 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_1(ctx));
				case 40 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_2(ctx));
				case 41 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_3(ctx));
				case 42 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_4(ctx));
				case 43 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_5(ctx));
				case 44 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_6(ctx));
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}

	private static class PVQ extends PropertyValueQuery.Base {
		private final int methodKey;

		PVQ(int methodKey, SProperty property, String templateValue) {
			super(property, templateValue);
			this.methodKey = methodKey;
		}

		@Nullable
		public Object evaluate(@NotNull PropertyMacroContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.propertyMacro_GetValue_0_0(ctx);
				case 1 :
					return QueriesGenerated.propertyMacro_GetValue_0_1(ctx);
				case 2 :
					return QueriesGenerated.propertyMacro_GetValue_0_2(ctx);
				case 3 :
					return QueriesGenerated.propertyMacro_GetValue_0_3(ctx);
				case 4 :
					return QueriesGenerated.propertyMacro_GetValue_0_4(ctx);
				case 5 :
					return QueriesGenerated.propertyMacro_GetValue_0_5(ctx);
				case 6 :
					return QueriesGenerated.propertyMacro_GetValue_0_6(ctx);
				case 7 :
					return QueriesGenerated.propertyMacro_GetValue_0_7(ctx);
				case 8 :
					return QueriesGenerated.propertyMacro_GetValue_0_8(ctx);
				case 9 :
					return QueriesGenerated.propertyMacro_GetValue_0_9(ctx);
				case 10 :
					return QueriesGenerated.propertyMacro_GetValue_0_10(ctx);
				case 11 :
					return QueriesGenerated.propertyMacro_GetValue_0_11(ctx);
				case 12 :
					return QueriesGenerated.propertyMacro_GetValue_1_0(ctx);
				case 13 :
					return QueriesGenerated.propertyMacro_GetValue_1_1(ctx);
				case 14 :
					return QueriesGenerated.propertyMacro_GetValue_1_2(ctx);
				case 15 :
					return QueriesGenerated.propertyMacro_GetValue_1_3(ctx);
				case 16 :
					return QueriesGenerated.propertyMacro_GetValue_1_4(ctx);
				case 17 :
					return QueriesGenerated.propertyMacro_GetValue_1_5(ctx);
				case 18 :
					return QueriesGenerated.propertyMacro_GetValue_1_6(ctx);
				case 19 :
					return QueriesGenerated.propertyMacro_GetValue_1_7(ctx);
				case 20 :
					return QueriesGenerated.propertyMacro_GetValue_1_8(ctx);
				case 21 :
					return QueriesGenerated.propertyMacro_GetValue_2_0(ctx);
				case 22 :
					return QueriesGenerated.propertyMacro_GetValue_2_1(ctx);
				case 23 :
					return QueriesGenerated.propertyMacro_GetValue_2_2(ctx);
				case 24 :
					return QueriesGenerated.propertyMacro_GetValue_2_3(ctx);
				case 25 :
					return QueriesGenerated.propertyMacro_GetValue_3_0(ctx);
				case 26 :
					return QueriesGenerated.propertyMacro_GetValue_3_1(ctx);
				case 27 :
					return QueriesGenerated.propertyMacro_GetValue_3_2(ctx);
				case 28 :
					return QueriesGenerated.propertyMacro_GetValue_3_3(ctx);
				case 29 :
					return QueriesGenerated.propertyMacro_GetValue_3_4(ctx);
				case 30 :
					return QueriesGenerated.propertyMacro_GetValue_3_5(ctx);
				case 31 :
					return QueriesGenerated.propertyMacro_GetValue_3_6(ctx);
				case 32 :
					return QueriesGenerated.propertyMacro_GetValue_3_7(ctx);
				case 33 :
					return QueriesGenerated.propertyMacro_GetValue_3_8(ctx);
				case 34 :
					return QueriesGenerated.propertyMacro_GetValue_3_9(ctx);
				case 35 :
					return QueriesGenerated.propertyMacro_GetValue_3_10(ctx);
				case 36 :
					return QueriesGenerated.propertyMacro_GetValue_3_11(ctx);
				case 37 :
					return QueriesGenerated.propertyMacro_GetValue_3_12(ctx);
				case 38 :
					return QueriesGenerated.propertyMacro_GetValue_3_13(ctx);
				case 39 :
					return QueriesGenerated.propertyMacro_GetValue_3_14(ctx);
				case 40 :
					return QueriesGenerated.propertyMacro_GetValue_3_15(ctx);
				case 41 :
					return QueriesGenerated.propertyMacro_GetValue_3_16(ctx);
				case 42 :
					return QueriesGenerated.propertyMacro_GetValue_3_17(ctx);
				case 43 :
					return QueriesGenerated.propertyMacro_GetValue_3_18(ctx);
				case 44 :
					return QueriesGenerated.propertyMacro_GetValue_3_19(ctx);
				case 45 :
					return QueriesGenerated.propertyMacro_GetValue_3_20(ctx);
				case 46 :
					return QueriesGenerated.propertyMacro_GetValue_3_21(ctx);
				case 47 :
					return QueriesGenerated.propertyMacro_GetValue_3_22(ctx);
				case 48 :
					return QueriesGenerated.propertyMacro_GetValue_3_23(ctx);
				case 49 :
					return QueriesGenerated.propertyMacro_GetValue_3_24(ctx);
				case 50 :
					return QueriesGenerated.propertyMacro_GetValue_3_25(ctx);
				case 51 :
					return QueriesGenerated.propertyMacro_GetValue_3_26(ctx);
				case 52 :
					return QueriesGenerated.propertyMacro_GetValue_3_27(ctx);
				case 53 :
					return QueriesGenerated.propertyMacro_GetValue_3_28(ctx);
				case 54 :
					return QueriesGenerated.propertyMacro_GetValue_3_29(ctx);
				case 55 :
					return QueriesGenerated.propertyMacro_GetValue_3_30(ctx);
				case 56 :
					return QueriesGenerated.propertyMacro_GetValue_5_0(ctx);
				case 57 :
					return QueriesGenerated.propertyMacro_GetValue_5_1(ctx);
				case 58 :
					return QueriesGenerated.propertyMacro_GetValue_5_2(ctx);
				case 59 :
					return QueriesGenerated.propertyMacro_GetValue_5_3(ctx);
				case 60 :
					return QueriesGenerated.propertyMacro_GetValue_5_4(ctx);
				case 61 :
					return QueriesGenerated.propertyMacro_GetValue_5_5(ctx);
				case 62 :
					return QueriesGenerated.propertyMacro_GetValue_5_6(ctx);
				case 63 :
					return QueriesGenerated.propertyMacro_GetValue_5_7(ctx);
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}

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
