package org.obdelor.manmap.generator.template.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.CallArgumentQuery;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.MapRootRuleCondition;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.impl.query.SourceNodesQuery;
import jetbrains.mps.generator.impl.query.WeaveAnchorQuery;
import jetbrains.mps.generator.impl.query.WeaveRuleCondition;
import jetbrains.mps.generator.impl.query.WeaveRuleQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.MapRootRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;
import jetbrains.mps.generator.template.WeavingAnchorContext;
import jetbrains.mps.generator.template.WeavingMappingRuleContext;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import jetbrains.mps.util.IterableUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.joda.time.DateTime;
import org.obdelor.manmap.behavior.DeleteWithMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAutoIdProvider__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IDataBaseOperation__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.INeedsClassMapper__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IPrimitiveConstant__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IReferenceMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IStatus__BehaviorDescriptor;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ListJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ListMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromSql__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ReferenceMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.RepositoryInstanceMethodDeclaration__BehaviorDescriptor;
import org.obdelor.manmap.behavior.Repository__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SaveWithMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SqlString__BehaviorDescriptor;
import org.obdelor.manmap.behavior.UpdateFormSql__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;
import org.obdelor.manmap.conventions.L2RuntimeDefinitions;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;
import org.obdelor.manmap.conventions.ManmapSQLStatementProvider;
import org.obdelor.manmap.conventions.SqlMySqlTableDescriptor;
import org.obdelor.manmap.conventions.SqlOracleTableDescriptor;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  private final static class MRRC implements MapRootRuleCondition {
    private final int methodKey;
    public MRRC(int methodKey) {
      this.methodKey = methodKey;
    }
    public boolean check(@NotNull MapRootRuleContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return rule_Condition_0_6(ctx);
        case 1: return rule_Condition_0_7(ctx);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }
  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<>();
  private final Map<String, MapRootRuleCondition> mrrcMethods;
  private final Map<String, WRQ> wrcnMethods;
  private final Map<String, SourceNodeQuery> snqMethods;
  private final Map<String, SourceNodesQuery> snsqMethods;
  private final Map<String, PropertyValueQuery> pvqMethods;
  private final Map<String, IfMacroCondition> imcMethods;
  private final Map<String, ReferenceTargetQuery> rtqMethods;
  private final Map<String, CallArgumentQuery> caqMethods;

  // Registers each query object under the id of the template node it belongs to; the running
  // counter is the key the query uses to pick its method.
  public QueriesGenerated() {
    super(1);
    int i = 0;
    rrcMethods.put("2277748321858517442", new RRC(i++));
    rrcMethods.put("2277748321858517799", new RRC(i++));
    rrcMethods.put("2277748321858517723", new RRC(i++));
    rrcMethods.put("1766436229161984575", new RRC(i++));
    rrcMethods.put("2193774682502541568", new RRC(i++));
    rrcMethods.put("3919460072360190617", new RRC(i++));
    rrcMethods.put("3249360478174644499", new RRC(i++));
    rrcMethods.put("3249360478174746236", new RRC(i++));
    rrcMethods.put("3249360478174746441", new RRC(i++));
    rrcMethods.put("8729701974213492817", new RRC(i++));
    rrcMethods.put("7096172277812700371", new RRC(i++));
    rrcMethods.put("8729701974213277056", new RRC(i++));
    rrcMethods.put("747532013210118898", new RRC(i++));
    rrcMethods.put("1974135804381626192", new RRC(i++));
    rrcMethods.put("3696499106023589600", new RRC(i++));
    rrcMethods.put("3696499106023609174", new RRC(i++));
    mrrcMethods = new HashMap<>();
    int i1 = 0;
    mrrcMethods.put("774207833082698309", new MRRC(i1++));
    mrrcMethods.put("7249533695533976521", new MRRC(i1++));
    wrcnMethods = new HashMap<>();
    int i2 = 0;
    wrcnMethods.put("8172309840348952574", new WRQ(i2++));
    wrcnMethods.put("7813981954405251538", new WRQ(i2++));
    wrcnMethods.put("8510097166251542808", new WRQ(i2++));
    snqMethods = new HashMap<>();
    int i3 = 0;
    snqMethods.put("2277748321858517483", new SNQ(i3++));
    snqMethods.put("1009739194493152632", new SNQ(i3++));
    snqMethods.put("2277748321858517831", new SNQ(i3++));
    snqMethods.put("1009739194493269222", new SNQ(i3++));
    snqMethods.put("8510097166245309671", new SNQ(i3++));
    snqMethods.put("8510097166251576892", new SNQ(i3++));
    snqMethods.put("3919460072360589380", new SNQ(i3++));
    snqMethods.put("5382447973459134696", new SNQ(i3++));
    snqMethods.put("2277748321858301188", new SNQ(i3++));
    snqMethods.put("2277748321858300847", new SNQ(i3++));
    snqMethods.put("2277748321858300859", new SNQ(i3++));
    snqMethods.put("1978405844931048126", new SNQ(i3++));
    snqMethods.put("1978405844931073295", new SNQ(i3++));
    snqMethods.put("7249533695501980495", new SNQ(i3++));
    snqMethods.put("7249533695503817325", new SNQ(i3++));
    snqMethods.put("6944070492477625298", new SNQ(i3++));
    snqMethods.put("7504598402825740066", new SNQ(i3++));
    snqMethods.put("7504598402833024813", new SNQ(i3++));
    snqMethods.put("8915366638470256926", new SNQ(i3++));
    snqMethods.put("8915366638470257002", new SNQ(i3++));
    snqMethods.put("7249533695496600327", new SNQ(i3++));
    snqMethods.put("7249533695496570372", new SNQ(i3++));
    snqMethods.put("3340964334427729118", new SNQ(i3++));
    snqMethods.put("3340964334432990477", new SNQ(i3++));
    snqMethods.put("6118054721424368298", new SNQ(i3++));
    snqMethods.put("8729701974215252320", new SNQ(i3++));
    snqMethods.put("7707475259600053906", new SNQ(i3++));
    snqMethods.put("7707475259600053931", new SNQ(i3++));
    snqMethods.put("2277748321858299237", new SNQ(i3++));
    snqMethods.put("2277748321858407410", new SNQ(i3++));
    snqMethods.put("6944070492477608341", new SNQ(i3++));
    snqMethods.put("2277748321858407472", new SNQ(i3++));
    snqMethods.put("2277748321858407451", new SNQ(i3++));
    snqMethods.put("1978405844931048252", new SNQ(i3++));
    snqMethods.put("6286584125163471511", new SNQ(i3++));
    snqMethods.put("6286584125163791847", new SNQ(i3++));
    snqMethods.put("6286584125163791857", new SNQ(i3++));
    snqMethods.put("6286584125163791878", new SNQ(i3++));
    snqMethods.put("6435836305144973687", new SNQ(i3++));
    snqMethods.put("1978405844931048188", new SNQ(i3++));
    snqMethods.put("1287714018224341200", new SNQ(i3++));
    snqMethods.put("8771400347566812981", new SNQ(i3++));
    snqMethods.put("3249360478174896057", new SNQ(i3++));
    snqMethods.put("2428815495475228393", new SNQ(i3++));
    snqMethods.put("2428815495475320421", new SNQ(i3++));
    snqMethods.put("2428815495475314164", new SNQ(i3++));
    snqMethods.put("2428815495482023890", new SNQ(i3++));
    snqMethods.put("3249360478174746688", new SNQ(i3++));
    snqMethods.put("8771400347568461641", new SNQ(i3++));
    snqMethods.put("3249360478174749005", new SNQ(i3++));
    snqMethods.put("3249360478174748985", new SNQ(i3++));
    snqMethods.put("5156615240063972589", new SNQ(i3++));
    snqMethods.put("6435836305145493589", new SNQ(i3++));
    snqMethods.put("7218553558426095145", new SNQ(i3++));
    snqMethods.put("677445287128500837", new SNQ(i3++));
    snqMethods.put("2085529387343845726", new SNQ(i3++));
    snqMethods.put("1954916302089273187", new SNQ(i3++));
    snqMethods.put("1954916302089273478", new SNQ(i3++));
    snqMethods.put("37499631052113078", new SNQ(i3++));
    snqMethods.put("37499631052113088", new SNQ(i3++));
    snqMethods.put("2085529387344073106", new SNQ(i3++));
    snqMethods.put("1978405844932030064", new SNQ(i3++));
    snqMethods.put("4126206778139870099", new SNQ(i3++));
    snqMethods.put("5223015521991600432", new SNQ(i3++));
    snqMethods.put("4126206778139870934", new SNQ(i3++));
    snqMethods.put("5223015521991633328", new SNQ(i3++));
    snqMethods.put("1978405844932029062", new SNQ(i3++));
    snqMethods.put("6855023620850685268", new SNQ(i3++));
    snqMethods.put("1978405844932029350", new SNQ(i3++));
    snqMethods.put("6855023620850778782", new SNQ(i3++));
    snqMethods.put("2085529387344073389", new SNQ(i3++));
    snqMethods.put("1978405844932032891", new SNQ(i3++));
    snqMethods.put("1978405844932029579", new SNQ(i3++));
    snqMethods.put("6855023620850049547", new SNQ(i3++));
    snqMethods.put("4126206778139872187", new SNQ(i3++));
    snqMethods.put("5223015521991520587", new SNQ(i3++));
    snqMethods.put("4126206778139872558", new SNQ(i3++));
    snqMethods.put("5223015521991557462", new SNQ(i3++));
    snqMethods.put("3262649880243471951", new SNQ(i3++));
    snqMethods.put("6855023620850301258", new SNQ(i3++));
    snqMethods.put("7249533695522492859", new SNQ(i3++));
    snqMethods.put("7249533695522514315", new SNQ(i3++));
    snqMethods.put("8771400347566755864", new SNQ(i3++));
    snqMethods.put("8771400347566757672", new SNQ(i3++));
    snqMethods.put("8771400347566773961", new SNQ(i3++));
    snqMethods.put("8771400347566775762", new SNQ(i3++));
    snqMethods.put("8771400347566777516", new SNQ(i3++));
    snqMethods.put("8771400347566779735", new SNQ(i3++));
    snqMethods.put("464931614031296055", new SNQ(i3++));
    snqMethods.put("8771400347566782011", new SNQ(i3++));
    snqMethods.put("8771400347566784237", new SNQ(i3++));
    snqMethods.put("7367575887167851112", new SNQ(i3++));
    snqMethods.put("8729701974213492882", new SNQ(i3++));
    snqMethods.put("2911334080249396316", new SNQ(i3++));
    snqMethods.put("8771400347566785407", new SNQ(i3++));
    snqMethods.put("7367575887167816435", new SNQ(i3++));
    snqMethods.put("7367575887167816444", new SNQ(i3++));
    snqMethods.put("7367575887167816484", new SNQ(i3++));
    snqMethods.put("8771400347566787626", new SNQ(i3++));
    snqMethods.put("8771400347566789292", new SNQ(i3++));
    snqMethods.put("1974135804381727259", new SNQ(i3++));
    snqMethods.put("1974135804381626204", new SNQ(i3++));
    snqMethods.put("8729701974213445322", new SNQ(i3++));
    snqMethods.put("8729701974213445326", new SNQ(i3++));
    snqMethods.put("8729701974213445333", new SNQ(i3++));
    snqMethods.put("8729701974213445340", new SNQ(i3++));
    snqMethods.put("8729701974213445347", new SNQ(i3++));
    snqMethods.put("8729701974213445354", new SNQ(i3++));
    snqMethods.put("7032039167863672617", new SNQ(i3++));
    snqMethods.put("5186513829537505550", new SNQ(i3++));
    snqMethods.put("8172309840348950124", new SNQ(i3++));
    snqMethods.put("1009739194493292862", new SNQ(i3++));
    snqMethods.put("8172309840348950139", new SNQ(i3++));
    snqMethods.put("1009739194493294634", new SNQ(i3++));
    snqMethods.put("8172309840348950169", new SNQ(i3++));
    snqMethods.put("1009739194493296144", new SNQ(i3++));
    snqMethods.put("7032039167863708809", new SNQ(i3++));
    snqMethods.put("8172309840348950184", new SNQ(i3++));
    snqMethods.put("1009739194493297654", new SNQ(i3++));
    snqMethods.put("6281920345770054585", new SNQ(i3++));
    snqMethods.put("3340964334457632374", new SNQ(i3++));
    snqMethods.put("3340964334460227843", new SNQ(i3++));
    snqMethods.put("7433800982194348284", new SNQ(i3++));
    snqMethods.put("3340964334462079963", new SNQ(i3++));
    snqMethods.put("3340964334457604023", new SNQ(i3++));
    snqMethods.put("3340964334457562722", new SNQ(i3++));
    snqMethods.put("3340964334457562798", new SNQ(i3++));
    snqMethods.put("3340964334457684990", new SNQ(i3++));
    snqMethods.put("7433800982194489471", new SNQ(i3++));
    snqMethods.put("7433800982194489483", new SNQ(i3++));
    snqMethods.put("7433800982194691361", new SNQ(i3++));
    snqMethods.put("7433800982194691373", new SNQ(i3++));
    snqMethods.put("7433800982194489523", new SNQ(i3++));
    snqMethods.put("7433800982194489533", new SNQ(i3++));
    snqMethods.put("7433800982194489739", new SNQ(i3++));
    snqMethods.put("7433800982194489867", new SNQ(i3++));
    snqMethods.put("7433800982194489810", new SNQ(i3++));
    snqMethods.put("7433800982194862211", new SNQ(i3++));
    snqMethods.put("8172309840349143369", new SNQ(i3++));
    snqMethods.put("1009739194493276626", new SNQ(i3++));
    snqMethods.put("6281920345770846256", new SNQ(i3++));
    snqMethods.put("7813981954405594281", new SNQ(i3++));
    snqMethods.put("6403417936768921800", new SNQ(i3++));
    snqMethods.put("6403417936768921893", new SNQ(i3++));
    snqMethods.put("2428815495468363759", new SNQ(i3++));
    snqMethods.put("2428815495468397592", new SNQ(i3++));
    snqMethods.put("2428815495468397601", new SNQ(i3++));
    snqMethods.put("2428815495468381500", new SNQ(i3++));
    snqMethods.put("6636951840079091276", new SNQ(i3++));
    snqMethods.put("6636951840079093634", new SNQ(i3++));
    snqMethods.put("3020531402770244446", new SNQ(i3++));
    snqMethods.put("747532013210192583", new SNQ(i3++));
    snqMethods.put("4989738089868462407", new SNQ(i3++));
    snqMethods.put("4989738089868462377", new SNQ(i3++));
    snqMethods.put("574477024657399291", new SNQ(i3++));
    snqMethods.put("574477024657393364", new SNQ(i3++));
    snqMethods.put("574477024657515872", new SNQ(i3++));
    snqMethods.put("3919460072359691717", new SNQ(i3++));
    snqMethods.put("6643591914635648435", new SNQ(i3++));
    snqMethods.put("7249533695531827215", new SNQ(i3++));
    snqMethods.put("7249533695531827270", new SNQ(i3++));
    snqMethods.put("7249533695531827278", new SNQ(i3++));
    snqMethods.put("7249533695531827290", new SNQ(i3++));
    snqMethods.put("7249533695531827724", new SNQ(i3++));
    snqMethods.put("7249533695531827766", new SNQ(i3++));
    snqMethods.put("7249533695531827937", new SNQ(i3++));
    snqMethods.put("7249533695531828168", new SNQ(i3++));
    snqMethods.put("7249533695531828400", new SNQ(i3++));
    snqMethods.put("7249533695531828445", new SNQ(i3++));
    snqMethods.put("7249533695531828612", new SNQ(i3++));
    snqMethods.put("7249533695531828861", new SNQ(i3++));
    snqMethods.put("7249533695531828908", new SNQ(i3++));
    snqMethods.put("7249533695531829008", new SNQ(i3++));
    snqMethods.put("7249533695531829631", new SNQ(i3++));
    snqMethods.put("7249533695531829663", new SNQ(i3++));
    snqMethods.put("3696499106023587352", new SNQ(i3++));
    snqMethods.put("3696499106023518988", new SNQ(i3++));
    snqMethods.put("3696499106023590473", new SNQ(i3++));
    snqMethods.put("3696499106023601606", new SNQ(i3++));
    snsqMethods = new HashMap<>();
    int i4 = 0;
    snsqMethods.put("5156615240063972627", new SNsQ(i4++));
    snsqMethods.put("3696499106023614885", new SNsQ(i4++));
    snsqMethods.put("3696499106032890053", new SNsQ(i4++));
    snsqMethods.put("2193774682502542443", new SNsQ(i4++));
    snsqMethods.put("3919460072360585387", new SNsQ(i4++));
    snsqMethods.put("5382447973459134606", new SNsQ(i4++));
    snsqMethods.put("2277748321858300915", new SNsQ(i4++));
    snsqMethods.put("1978405844931073693", new SNsQ(i4++));
    snsqMethods.put("7249533695503369680", new SNsQ(i4++));
    snsqMethods.put("6944070492476001567", new SNsQ(i4++));
    snsqMethods.put("6643591914639868447", new SNsQ(i4++));
    snsqMethods.put("8531475210686516356", new SNsQ(i4++));
    snsqMethods.put("6636951840094182010", new SNsQ(i4++));
    snsqMethods.put("6636951840094207070", new SNsQ(i4++));
    snsqMethods.put("4476379748747719618", new SNsQ(i4++));
    snsqMethods.put("7504598402833024896", new SNsQ(i4++));
    snsqMethods.put("7504598402833024938", new SNsQ(i4++));
    snsqMethods.put("7504598402833024982", new SNsQ(i4++));
    snsqMethods.put("4476379748747755879", new SNsQ(i4++));
    snsqMethods.put("6286584125170298268", new SNsQ(i4++));
    snsqMethods.put("3340964334429657230", new SNsQ(i4++));
    snsqMethods.put("3340964334427191914", new SNsQ(i4++));
    snsqMethods.put("6286584125163471695", new SNsQ(i4++));
    snsqMethods.put("3249360478175053622", new SNsQ(i4++));
    snsqMethods.put("3249360478174644878", new SNsQ(i4++));
    snsqMethods.put("3249360478174746430", new SNsQ(i4++));
    snsqMethods.put("3249360478174746471", new SNsQ(i4++));
    snsqMethods.put("5156615240063972574", new SNsQ(i4++));
    snsqMethods.put("5337232230514451751", new SNsQ(i4++));
    snsqMethods.put("2911334080249574816", new SNsQ(i4++));
    snsqMethods.put("2085529387343845610", new SNsQ(i4++));
    snsqMethods.put("2085529387344073285", new SNsQ(i4++));
    snsqMethods.put("1978405844932032905", new SNsQ(i4++));
    snsqMethods.put("5382447973459336229", new SNsQ(i4++));
    snsqMethods.put("4126206778139872208", new SNsQ(i4++));
    snsqMethods.put("3262649880243471963", new SNsQ(i4++));
    snsqMethods.put("312461953126165338", new SNsQ(i4++));
    snsqMethods.put("3029495087473101565", new SNsQ(i4++));
    snsqMethods.put("5382447973459336186", new SNsQ(i4++));
    snsqMethods.put("6403417936768921851", new SNsQ(i4++));
    snsqMethods.put("2428815495468397653", new SNsQ(i4++));
    snsqMethods.put("2106224198346525556", new SNsQ(i4++));
    snsqMethods.put("3636128850648944355", new SNsQ(i4++));
    snsqMethods.put("3647347687854812772", new SNsQ(i4++));
    snsqMethods.put("4989738089868270804", new SNsQ(i4++));
    snsqMethods.put("574477024657477766", new SNsQ(i4++));
    snsqMethods.put("574477024657328545", new SNsQ(i4++));
    snsqMethods.put("6643591914635646921", new SNsQ(i4++));
    snsqMethods.put("7249533695531827171", new SNsQ(i4++));
    snsqMethods.put("7249533695531827310", new SNsQ(i4++));
    snsqMethods.put("7249533695531827917", new SNsQ(i4++));
    pvqMethods = new HashMap<>();
    int i5 = 0;
    pvqMethods.put("2277748321858517495", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("3981727751142989594", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SQLSTRING"));
    pvqMethods.put("481177942888283443", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SQLString"));
    pvqMethods.put("3919460072360576637", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 3731567766880819155L, 3731567766880819160L, "methodName"), "someMethodName"));
    pvqMethods.put("2718504314763926458", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "Object"));
    pvqMethods.put("1379025364633475398", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "Object"));
    pvqMethods.put("7451499380597457833", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "mapperFqName"));
    pvqMethods.put("7451499380597445191", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "objectNAme"));
    pvqMethods.put("7707475259597108749", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "default Tabelname"));
    pvqMethods.put("2277748321858300902", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "target"));
    pvqMethods.put("1978405844931073832", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setter"));
    pvqMethods.put("1978405844931073858", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setter"));
    pvqMethods.put("4458704002880199827", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("4458704002880338153", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173990517731L, 1173992483054L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("4458704002880150984", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setter"));
    pvqMethods.put("7249533695503583051", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "existingEntity"));
    pvqMethods.put("7249533695503817331", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "existingEntity"));
    pvqMethods.put("1287714018224348248", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "field, field"));
    pvqMethods.put("1287714018224348261", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "field, field"));
    pvqMethods.put("6643591914639996098", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "TABLENAME"));
    pvqMethods.put("6643591914639987521", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "TABLENAME"));
    pvqMethods.put("1287714018224108623", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "UPDATE"));
    pvqMethods.put("6286584125170298197", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SequenceName"));
    pvqMethods.put("6286584125170298225", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SequenceName"));
    pvqMethods.put("6286584125170298235", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setField"));
    pvqMethods.put("6286584125170298258", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getField"));
    pvqMethods.put("3249360478174866063", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "INSERT"));
    pvqMethods.put("3340964334427191980", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "INSERT"));
    pvqMethods.put("3340964334429641824", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "sequenceName"));
    pvqMethods.put("3340964334427191904", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setField"));
    pvqMethods.put("6118054721425954642", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "UPDATE"));
    pvqMethods.put("7707475259599535842", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "DELETE FROM TABLE WHERE "));
    pvqMethods.put("7707475259600053913", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "source"));
    pvqMethods.put("2277748321858407389", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SELECT FROM TABLE WHERE "));
    pvqMethods.put("2277748321858407417", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "source"));
    pvqMethods.put("6286584125164575184", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SELECT FROM .. "));
    pvqMethods.put("6286584125163471583", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getter"));
    pvqMethods.put("6286584125163471614", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getter"));
    pvqMethods.put("6286584125163471645", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("6286584125163471659", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getter"));
    pvqMethods.put("6286584125163471668", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173990517731L, 1173992483054L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("4625932951326168589", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ""));
    pvqMethods.put("7451499380595269755", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_EntityMapping"));
    pvqMethods.put("7476382043047194021", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "FIELDNAME"));
    pvqMethods.put("4458704002874642497", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("4458704002874663516", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173990517731L, 1173992483054L, "fqClassName"), "StatusFQName"));
    pvqMethods.put("8440420766105908131", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setField"));
    pvqMethods.put("4458704002874560025", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), "intTypeHandler"));
    pvqMethods.put("4458704002874560044", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "FIELDNAME"));
    pvqMethods.put("4458704002874560065", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setField"));
    pvqMethods.put("3249360478174896042", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "inner"));
    pvqMethods.put("2428815495478027228", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Entity <NAME> with key "));
    pvqMethods.put("3249360478174644728", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setField"));
    pvqMethods.put("3249360478174746256", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1176743162354L, 1176743296073L, "name"), "intTypeHandler"));
    pvqMethods.put("4458704002876905601", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getField"));
    pvqMethods.put("4458704002876911868", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("3249360478174746625", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getField"));
    pvqMethods.put("4458704002876925584", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173990517731L, 1173992483054L, "fqClassName"), "StatusFqName"));
    pvqMethods.put("3249360478174748950", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getField"));
    pvqMethods.put("3249360478174749025", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "inner"));
    pvqMethods.put("5156615240063972606", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "param"));
    pvqMethods.put("2085529387343528544", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "SELECT * FROM TABLE"));
    pvqMethods.put("2911334080249604384", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " fieldname ASC "));
    pvqMethods.put("8660793628825029479", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Querying: \\n"));
    pvqMethods.put("2085529387344073423", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "subElement"));
    pvqMethods.put("1978405844932032897", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "subElementKey"));
    pvqMethods.put("5382447973459336363", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "subElementStore"));
    pvqMethods.put("4126206778139872198", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "subElementStore_Checkout"));
    pvqMethods.put("3972477068539901947", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("3029495087473078126", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getPropertyList"));
    pvqMethods.put("5382447973459336542", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "1"));
    pvqMethods.put("2085529387344144782", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value"), "1"));
    pvqMethods.put("5382447973459257638", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setReference"));
    pvqMethods.put("3572493221072090237", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setReference"));
    pvqMethods.put("5382447973459258041", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getPropertyList"));
    pvqMethods.put("3972477068539915247", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("1954916302089462084", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setReference"));
    pvqMethods.put("271145352764538458", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "setReference"));
    pvqMethods.put("271145352764538500", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174294166120L, 1174294288199L, "methodName"), "getPropertyList"));
    pvqMethods.put("6435836305145493602", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "query"));
    pvqMethods.put("8729701974213789567", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "fieldname"));
    pvqMethods.put("8729701974213548358", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "(1=1)"));
    pvqMethods.put("7367575887167816499", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "(1=1)"));
    pvqMethods.put("7096172277812929407", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " AND "));
    pvqMethods.put("1974135804381626081", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " = "));
    pvqMethods.put("1974135804381626145", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " AND "));
    pvqMethods.put("1974135804381626263", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "10"));
    pvqMethods.put("1974135804381626247", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), " it.d "));
    pvqMethods.put("6685487307416753880", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "100.0"));
    pvqMethods.put("2540918732499996144", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "unknown case in queryDispatch "));
    pvqMethods.put("2911334080249514050", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "startDate"));
    pvqMethods.put("2911334080249514111", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "stopDate"));
    pvqMethods.put("8729701974213294945", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "(fieldname >= "));
    pvqMethods.put("7997292058673772688", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "AND fieldname <="));
    pvqMethods.put("8729701974213295712", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "fieldname <alias> ?"));
    pvqMethods.put("7925018510957335528", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("7925018510957330512", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("7925018510957323889", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("7925018510957121993", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("3340964334457562713", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("3340964334457562789", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("7433800982194489730", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("7433800982194489801", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value"), "true"));
    pvqMethods.put("5619153479949000648", new PVQ(i5++, MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 6666499814681541919L, 6666499814681541920L, "text"), "DateTime"));
    pvqMethods.put("7145888567854055195", new PVQ(i5++, MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 1622293396948952339L, 1622293396948953704L, "value"), "hallo"));
    pvqMethods.put("7145888567854019742", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_SQLDescription"));
    pvqMethods.put("6584186185179331123", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "MapSELECT() in XXX led to an exception: "));
    pvqMethods.put("6403417936768999245", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "MapSELECT() in XXX led to an exception: "));
    pvqMethods.put("1909915434414910612", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Querying: \\n"));
    pvqMethods.put("8104480915311282119", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Querying: \\n"));
    pvqMethods.put("2428815495468397635", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "target"));
    pvqMethods.put("7813981954405684340", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "queryFromSql"));
    pvqMethods.put("6403417936769036457", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "MapUPDATE() in XXX led to an exception: "));
    pvqMethods.put("2106224198346525562", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ""));
    pvqMethods.put("1909915434417559705", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Querying: \\n"));
    pvqMethods.put("8104480915311437602", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Querying: \\n"));
    pvqMethods.put("1724990426818715878", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "updateFromSql"));
    pvqMethods.put("747532013210128153", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "fieldname <alias> ?"));
    pvqMethods.put("3636128850648958052", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1174914042989L, 1174914081067L, "fqClassName"), "fqName"));
    pvqMethods.put("3636128850648963025", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "serviceField2"));
    pvqMethods.put("5185021411659886833", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "localServiceNAme"));
    pvqMethods.put("4989738089868270784", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "classMapper"));
    pvqMethods.put("4989738089868462519", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "org.obdelor.manmap.Repo"));
    pvqMethods.put("6446036086326769715", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "fqName"));
    pvqMethods.put("574477024657387921", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "repoMethod"));
    pvqMethods.put("3919460072359228235", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_Repository"));
    pvqMethods.put("6643591914635659047", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "TABLE_REF_NAME"));
    pvqMethods.put("7249533695531827144", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "Object"));
    pvqMethods.put("7249533695531827153", new PVQ(i5++, MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName"), "Object"));
    pvqMethods.put("7249533695531827226", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "mapperFqName"));
    pvqMethods.put("7249533695531827234", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "objectNAme"));
    pvqMethods.put("7249533695531827244", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "default Tabelname"));
    pvqMethods.put("7249533695531827296", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "target"));
    pvqMethods.put("7249533695531827730", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "existingEntity"));
    pvqMethods.put("7249533695531827772", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "existingEntity"));
    pvqMethods.put("7249533695531827844", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "field, field"));
    pvqMethods.put("7249533695531827866", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "field, field"));
    pvqMethods.put("7249533695531827896", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "TABLENAME"));
    pvqMethods.put("7249533695531827907", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "TABLENAME"));
    pvqMethods.put("7249533695531829640", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), ""));
    pvqMethods.put("7249533695531829669", new PVQ(i5++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "map_DTOMapping"));
    pvqMethods.put("3696499106023519361", new PVQ(i5++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "name"));
    imcMethods = new HashMap<>();
    int i6 = 0;
    imcMethods.put("5337232230515399740", new IfMC(i6++));
    imcMethods.put("1978405844932030656", new IfMC(i6++));
    imcMethods.put("1978405844932030885", new IfMC(i6++));
    imcMethods.put("1978405844931073616", new IfMC(i6++));
    imcMethods.put("1978405844931073626", new IfMC(i6++));
    imcMethods.put("4458704002880150992", new IfMC(i6++));
    imcMethods.put("1978405844931073375", new IfMC(i6++));
    imcMethods.put("3249360478174866008", new IfMC(i6++));
    imcMethods.put("7504598402825909642", new IfMC(i6++));
    imcMethods.put("7504598402833024849", new IfMC(i6++));
    imcMethods.put("6286584125170298205", new IfMC(i6++));
    imcMethods.put("3340964334427191874", new IfMC(i6++));
    imcMethods.put("3440456921930192197", new IfMC(i6++));
    imcMethods.put("2225264109763454316", new IfMC(i6++));
    imcMethods.put("3440456921929932653", new IfMC(i6++));
    imcMethods.put("6286584125163471534", new IfMC(i6++));
    imcMethods.put("6286584125163471556", new IfMC(i6++));
    imcMethods.put("6286584125163471592", new IfMC(i6++));
    imcMethods.put("6286584125163471623", new IfMC(i6++));
    imcMethods.put("6286584125163471682", new IfMC(i6++));
    imcMethods.put("6286584125163471754", new IfMC(i6++));
    imcMethods.put("7476382043047179957", new IfMC(i6++));
    imcMethods.put("4458704002874560036", new IfMC(i6++));
    imcMethods.put("2428815495481107889", new IfMC(i6++));
    imcMethods.put("2428815495438836236", new IfMC(i6++));
    imcMethods.put("4458704002876896066", new IfMC(i6++));
    imcMethods.put("2949652638846248030", new IfMC(i6++));
    imcMethods.put("6357202824597334769", new IfMC(i6++));
    imcMethods.put("2911334080249574135", new IfMC(i6++));
    imcMethods.put("677445287128347463", new IfMC(i6++));
    imcMethods.put("8660793628825082691", new IfMC(i6++));
    imcMethods.put("550951758786010784", new IfMC(i6++));
    imcMethods.put("8660793628825083019", new IfMC(i6++));
    imcMethods.put("7249533695535995464", new IfMC(i6++));
    imcMethods.put("7249533695536174819", new IfMC(i6++));
    imcMethods.put("5186513829536957245", new IfMC(i6++));
    imcMethods.put("5186513829536957868", new IfMC(i6++));
    imcMethods.put("5186513829536958266", new IfMC(i6++));
    imcMethods.put("5186513829536959030", new IfMC(i6++));
    imcMethods.put("8660793628825188196", new IfMC(i6++));
    imcMethods.put("7196723413549508291", new IfMC(i6++));
    imcMethods.put("3572493221072090111", new IfMC(i6++));
    imcMethods.put("1954916302089462094", new IfMC(i6++));
    imcMethods.put("7196723413549630566", new IfMC(i6++));
    imcMethods.put("271145352764538511", new IfMC(i6++));
    imcMethods.put("5186513829536959886", new IfMC(i6++));
    imcMethods.put("5186513829536960277", new IfMC(i6++));
    imcMethods.put("2949652638846749259", new IfMC(i6++));
    imcMethods.put("6435836305145493571", new IfMC(i6++));
    imcMethods.put("8729701974213295110", new IfMC(i6++));
    imcMethods.put("8729701974213295173", new IfMC(i6++));
    imcMethods.put("8729701974213295177", new IfMC(i6++));
    imcMethods.put("8729701974213295793", new IfMC(i6++));
    imcMethods.put("8729701974213295797", new IfMC(i6++));
    imcMethods.put("8729701974213295801", new IfMC(i6++));
    imcMethods.put("7925018510957552809", new IfMC(i6++));
    imcMethods.put("8172309840348949838", new IfMC(i6++));
    imcMethods.put("8172309840348949866", new IfMC(i6++));
    imcMethods.put("8172309840348949996", new IfMC(i6++));
    imcMethods.put("3340964334457530677", new IfMC(i6++));
    imcMethods.put("7433800982194311047", new IfMC(i6++));
    imcMethods.put("3340964334457595928", new IfMC(i6++));
    imcMethods.put("3340964334457562753", new IfMC(i6++));
    imcMethods.put("3340964334457562829", new IfMC(i6++));
    imcMethods.put("3340964334457536737", new IfMC(i6++));
    imcMethods.put("7433800982194937705", new IfMC(i6++));
    imcMethods.put("7433800982194489886", new IfMC(i6++));
    imcMethods.put("2902875620060724011", new IfMC(i6++));
    imcMethods.put("1909915434414910652", new IfMC(i6++));
    imcMethods.put("8104480915311341918", new IfMC(i6++));
    imcMethods.put("6403417936768921830", new IfMC(i6++));
    imcMethods.put("2902875620035371437", new IfMC(i6++));
    imcMethods.put("6558853917914087512", new IfMC(i6++));
    imcMethods.put("1909915434417559735", new IfMC(i6++));
    imcMethods.put("8104480915311473793", new IfMC(i6++));
    imcMethods.put("1909915434419667128", new IfMC(i6++));
    imcMethods.put("6447749930389604394", new IfMC(i6++));
    imcMethods.put("574477024657421862", new IfMC(i6++));
    imcMethods.put("3919460072359692388", new IfMC(i6++));
    imcMethods.put("6643591914635587008", new IfMC(i6++));
    imcMethods.put("7249533695531827328", new IfMC(i6++));
    rtqMethods = new HashMap<>();
    rtqMethods.put("2277748321858517471", new RTQ(0, "classMapper"));
    rtqMethods.put("2277748321858517819", new RTQ(1, "classMapper"));
    rtqMethods.put("6435836305145493652", new RTQ(2, "dumym"));
    rtqMethods.put("7813981954407346555", new RTQ(3, "dumym"));
    rtqMethods.put("8510097166251576907", new RTQ(4, "dumym"));
    rtqMethods.put("2193774682502542424", new RTQ(5, "dummy"));
    rtqMethods.put("1978405844931073414", new RTQ(6, "Object"));
    rtqMethods.put("3340964334430363425", new RTQ(7, "keysForEntities"));
    rtqMethods.put("3340964334430253772", new RTQ(8, "keysForEntities"));
    rtqMethods.put("8440420766105951044", new RTQ(9, "target"));
    rtqMethods.put("4458704002874560055", new RTQ(10, "target"));
    rtqMethods.put("3249360478174896070", new RTQ(11, "MMDummyEntity"));
    rtqMethods.put("3249360478174644716", new RTQ(12, "target"));
    rtqMethods.put("4458704002876905591", new RTQ(13, "source"));
    rtqMethods.put("3249360478174746622", new RTQ(14, "source"));
    rtqMethods.put("3249360478174778551", new RTQ(15, "source"));
    rtqMethods.put("5337232230514856509", new RTQ(16, "classMapper"));
    rtqMethods.put("2085529387344022837", new RTQ(17, "classMapper"));
    rtqMethods.put("312461953126114682", new RTQ(18, "MMDummyEntity"));
    rtqMethods.put("312461953126344449", new RTQ(19, "MMDummyEntity"));
    rtqMethods.put("5382447973459256729", new RTQ(20, "classMapper"));
    rtqMethods.put("2085529387344061519", new RTQ(21, "classMapper"));
    rtqMethods.put("5382447973459337100", new RTQ(22, "classMapper"));
    rtqMethods.put("1978405844932033422", new RTQ(23, "subElementKey"));
    rtqMethods.put("5382447973459337220", new RTQ(24, "subElement"));
    rtqMethods.put("5382447973459337129", new RTQ(25, "subElementStore"));
    rtqMethods.put("1978405844932033560", new RTQ(26, "subElementKey"));
    rtqMethods.put("2085529387344073581", new RTQ(27, "classMapper"));
    rtqMethods.put("2085529387344073555", new RTQ(28, "subElement"));
    rtqMethods.put("5382447973459337159", new RTQ(29, "subElementStore"));
    rtqMethods.put("1978405844932033614", new RTQ(30, "subElementKey"));
    rtqMethods.put("5382447973459337190", new RTQ(31, "subElement"));
    rtqMethods.put("4126206778139884016", new RTQ(32, "subElementStore_Checkout"));
    rtqMethods.put("4126206778139883886", new RTQ(33, "subElementKey"));
    rtqMethods.put("4126206778139883951", new RTQ(34, "subElement"));
    rtqMethods.put("5382447973459257724", new RTQ(35, "subElement"));
    rtqMethods.put("3572493221072090326", new RTQ(36, "subElement"));
    rtqMethods.put("5382447973459257757", new RTQ(37, "subElement"));
    rtqMethods.put("5382447973459337251", new RTQ(38, "subElement"));
    rtqMethods.put("1954916302089462075", new RTQ(39, "subElement"));
    rtqMethods.put("271145352764538478", new RTQ(40, "subElement"));
    rtqMethods.put("271145352764538490", new RTQ(41, "subElement"));
    rtqMethods.put("1379025364637285865", new RTQ(42, "subElement"));
    rtqMethods.put("4126206778140290928", new RTQ(43, "subElementKey"));
    rtqMethods.put("8172309840349582464", new RTQ(44, "subElement"));
    rtqMethods.put("1379025364681024712", new RTQ(45, "subElement"));
    rtqMethods.put("4126206778139886027", new RTQ(46, "subElementKey"));
    rtqMethods.put("4126206778139884668", new RTQ(47, "subElementStore_Checkout"));
    rtqMethods.put("4126206778139884679", new RTQ(48, "subElementKey"));
    rtqMethods.put("3572493221071996790", new RTQ(49, "subElementKey"));
    rtqMethods.put("2949652638847556859", new RTQ(50, "classMapper"));
    rtqMethods.put("8172309840349133967", new RTQ(51, "mapping"));
    rtqMethods.put("8172309840349134002", new RTQ(52, "mapping"));
    rtqMethods.put("8172309840349134015", new RTQ(53, "mapping"));
    rtqMethods.put("8172309840349134025", new RTQ(54, "mapping"));
    rtqMethods.put("3340964334457562687", new RTQ(55, "mapping"));
    rtqMethods.put("3340964334457562763", new RTQ(56, "mapping"));
    rtqMethods.put("7433800982194489711", new RTQ(57, "mapping"));
    rtqMethods.put("7433800982194489782", new RTQ(58, "mapping"));
    rtqMethods.put("8172309840349143357", new RTQ(59, "mapping"));
    rtqMethods.put("8531475210688929164", new RTQ(60, "testprop"));
    rtqMethods.put("8531475210688941749", new RTQ(61, "testprop"));
    caqMethods = new HashMap<>();
    caqMethods.put("7249533695535520522", new CAQ(0));
    caqMethods.put("8531475210689063007", new CAQ(1));
    caqMethods.put("6636951840094181998", new CAQ(2));
    caqMethods.put("6636951840094207058", new CAQ(3));
    caqMethods.put("4476379748747719606", new CAQ(4));
    caqMethods.put("7504598402833024884", new CAQ(5));
    caqMethods.put("7504598402833024926", new CAQ(6));
    caqMethods.put("7504598402833024970", new CAQ(7));
    caqMethods.put("4476379748747755867", new CAQ(8));
    caqMethods.put("6643591914635684245", new CAQ(9));
    caqMethods.put("6643591914635687890", new CAQ(10));
    caqMethods.put("6643591914635886098", new CAQ(11));
    caqMethods.put("6643591914635765607", new CAQ(12));
    caqMethods.put("6643591914635770489", new CAQ(13));
    caqMethods.put("6643591914635773246", new CAQ(14));
    caqMethods.put("6643591914635774000", new CAQ(15));
    caqMethods.put("3340964334457562708", new CAQ(16));
    caqMethods.put("3340964334457562784", new CAQ(17));
    caqMethods.put("7433800982194489725", new CAQ(18));
    caqMethods.put("7433800982194489796", new CAQ(19));
    caqMethods.put("6643591914635694284", new CAQ(20));
  }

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

  public static Object propertyMacro_GetValue_10_1(PropertyMacroContext _context) {
    return "MapSELECT in " + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.MethodDeclaration$_P, false, false), PROPS.name$MnvL) + "() led to an exception: ";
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
    return "MapUPDATE in " + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.MethodDeclaration$_P, false, false), PROPS.name$MnvL) + "() led to an exception: ";
  }

  public static Object propertyMacro_GetValue_11_1(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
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
    return SPropertyOperations.getString(_context.getNode(), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_14_1(PropertyMacroContext _context) {
    return L2RuntimeDefinitions.getInstanceNameFromFQName(SPropertyOperations.getString(_context.getNode(), PROPS.value$w7MM));
  }

  public static Object propertyMacro_GetValue_14_2(PropertyMacroContext _context) {
    return L2RuntimeDefinitions.getInstanceNameFromFQName(((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0])));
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
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_14_7(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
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
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.tableName$PpjQ), PROPS.value$w7MM);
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
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.tablename$LZwA), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_16_11(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_16_12(PropertyMacroContext _context) {
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(_context.getNode(), new Object[0]));
  }

  public static Object propertyMacro_GetValue_16_13(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_17_0(PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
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
  public static Object referenceMacro_GetReferent_4_16(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementStoreChkOut");
  }

  public static Object referenceMacro_GetReferent_4_17(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_18(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_19(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_20(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_21(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_22(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_23(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_24(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_25(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_26(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_27(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_28(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_29(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_30(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_31(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementStoreChkOut");
  }

  public static Object referenceMacro_GetReferent_4_32(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_33(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_34(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_3(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_4(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_5(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_6(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_7(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_8_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_12_0(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR);
  }

  public static Object referenceMacro_GetReferent_12_1(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$xstI);
  }

  public static boolean ifMacro_Condition_1_0(final IfMacroContext _context) {
    return (Boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_1(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_2(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_3(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0));
  }

  public static boolean ifMacro_Condition_1_4(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_5(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean ifMacro_Condition_1_6(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.ClassifierType$bL);
  }

  public static boolean ifMacro_Condition_1_7(final IfMacroContext _context) {
    return (Boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_8(final IfMacroContext _context) {
    return ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).count() > 0 || ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).count() > 0;
  }

  public static boolean ifMacro_Condition_1_9(final IfMacroContext _context) {
    return ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).count() > 0 || ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).count() > 0;
  }

  public static boolean ifMacro_Condition_1_10(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_11(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_12(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_13(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_14(final IfMacroContext _context) {
    return !((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())))) && !((Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()))));
  }

  public static boolean ifMacro_Condition_1_15(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_16(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_17(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0));
  }

  public static boolean ifMacro_Condition_1_18(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_19(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean ifMacro_Condition_1_20(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.ClassifierType$bL);
  }

  public static boolean ifMacro_Condition_2_0(final IfMacroContext _context) {
    return !((Boolean) _context.getVariable("noKeyMapper"));
  }

  public static boolean ifMacro_Condition_2_1(final IfMacroContext _context) {
    return !((Boolean) _context.getVariable("noKeyMapper"));
  }

  public static boolean ifMacro_Condition_2_2(final IfMacroContext _context) {
    SNode keyType = (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(_context.getNode());
    return keyType != null;
  }

  public static boolean ifMacro_Condition_2_3(final IfMacroContext _context) {
    return (Boolean) _context.getVariable("noKeyMapper");
  }

  public static boolean ifMacro_Condition_3_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean ifMacro_Condition_4_0(final IfMacroContext _context) {
    return !((Boolean) QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_1(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).count() >= 1 && SNodeOperations.isInstanceOf((SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).first(), CONCEPTS.WhereQuery$n_);
  }

  public static boolean ifMacro_Condition_4_2(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).any(it -> _lambda$ifMacro_Condition_4_2$3((SNode) it));
  }

  public static boolean ifMacro_Condition_4_3(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).last(), CONCEPTS.LimitQuery$bE);
  }

  public static boolean ifMacro_Condition_4_4(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB);
  }

  public static boolean ifMacro_Condition_4_5(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB);
  }

  public static boolean ifMacro_Condition_4_6(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB);
  }

  public static boolean ifMacro_Condition_4_7(final IfMacroContext _context) {
    return !((Boolean) _context.getVariable("queryFromDTO"));
  }

  public static boolean ifMacro_Condition_4_8(final IfMacroContext _context) {
    return (Boolean) _context.getVariable("queryFromDTO");
  }

  public static boolean ifMacro_Condition_4_9(final IfMacroContext _context) {
    return !((Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_10(final IfMacroContext _context) {
    return (Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_4_11(final IfMacroContext _context) {
    return !((Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode()));
  }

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

  public static SNode sourceNodeQuery_1_19(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_20(SourceSubstituteMacroNodeContext context) {
    return (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_21(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_22(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_23(SourceSubstituteMacroNodeContext context) {
    return (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_24(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_25(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_26(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode())));
  }

  public static SNode sourceNodeQuery_1_27(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode())));
  }

  public static SNode sourceNodeQuery_1_28(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_29(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_30(SourceSubstituteMacroNodeContext context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(context.getNode())))).findFirst(constructor -> _lambda$sourceNodeQuery_1_30$4(constructor)));
    return cc;
  }

  public static SNode sourceNodeQuery_1_31(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_32(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode())));
  }

  public static SNode sourceNodeQuery_1_33(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_0(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(context.getNode(), LINKS.keyMapping$D3gI);
  }

  public static SNode sourceNodeQuery_2_1(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_2(SourceSubstituteMacroNodeContext context) {
    SNode t = (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(context.getNode());
    return t;
  }

  public static SNode sourceNodeQuery_2_3(SourceSubstituteMacroNodeContext context) {
    return (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_4(SourceSubstituteMacroNodeContext context) {
    return (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_5(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_3_0(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(context.getNode(), LINKS.property$JxuR), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_3_1(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(context.getNode(), LINKS.keyMapping$D3gI);
  }

  public static SNode sourceNodeQuery_3_2(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(context.getNode(), LINKS.property$xstI), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_3_3(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(context.getNode(), LINKS.property$xstI), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_4_0(SourceSubstituteMacroNodeContext context) {
    return TypecheckingFacade.getFromContext().getTypeOf(context.getNode());
  }

  public static SNode sourceNodeQuery_4_1(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_2(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.queryOperation$zV5$)).first(), CONCEPTS.WhereQuery$n_), LINKS.filter$bnkI);
  }

  public static SNode sourceNodeQuery_4_3(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.queryOperation$zV5$)).last(), CONCEPTS.LimitQuery$bE), LINKS.count$XlvC);
  }

  public static SNode sourceNodeQuery_4_4(SourceSubstituteMacroNodeContext context) {
    return context.getNode();
  }

  public static SNode sourceNodeQuery_4_5(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_6(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_7(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_8(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_9(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_10(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_11(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_12(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_13(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_14(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_15(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_16(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_17(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_18(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_19(SourceSubstituteMacroNodeContext context) {
    return (SNode) IJoinOption__BehaviorDescriptor.getJoinedClassAsType_id1NLiuQti4UL.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_20(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_21(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_22(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()));
  }

  public static SNode sourceNodeQuery_4_23(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_24(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()));
  }

  public static SNode sourceNodeQuery_4_25(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), new Object[]{IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(((SNode)EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode())))))}));
  }

  public static SNode sourceNodeQuery_4_26(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_27(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), new Object[]{IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(((SNode)EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode())))))}));
  }

  public static SNode sourceNodeQuery_4_28(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_29(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) EntityMapping__BehaviorDescriptor.getCreatorToClass_id6irx7M4OumR.invoke(SNodeOperations.asSConcept(CONCEPTS.EntityMapping$ux), new Object[]{IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke))}));
  }

  public static SNode sourceNodeQuery_4_30(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) EntityMapping__BehaviorDescriptor.getCreatorToClass_id6irx7M4OumR.invoke(SNodeOperations.asSConcept(CONCEPTS.EntityMapping$ux), new Object[]{IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode())))}));
  }

  public static SNode sourceNodeQuery_5_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$TlhM);
  }

  public static SNode sourceNodeQuery_5_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$sv_H);
  }

  public static SNode sourceNodeQuery_5_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.targetList$HFv$);
  }

  public static SNode sourceNodeQuery_5_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.operand$CXaE);
  }

  public static SNode sourceNodeQuery_5_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.target$CXpF);
  }

  public static SNode sourceNodeQuery_5_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B)), CONCEPTS.DotExpression$yW), LINKS.operand$w6IR);
  }

  public static SNode sourceNodeQuery_5_10(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B));
  }

  public static SNode sourceNodeQuery_5_11(final SourceSubstituteMacroNodeContext _context) {
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{TypecheckingFacade.getFromContext().getTypeOf(BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B)))})) {
      SNode ic = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant"));
      SPropertyOperations.assign(ic, PROPS.value$jgCM, 0);
      return ic;
    } else {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  public static SNode sourceNodeQuery_5_12(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B);
  }

  public static SNode sourceNodeQuery_5_13(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B));
  }

  public static SNode sourceNodeQuery_5_14(final SourceSubstituteMacroNodeContext _context) {
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{TypecheckingFacade.getFromContext().getTypeOf(BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B)))})) {
      SNode ic = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant"));
      SPropertyOperations.assign(ic, PROPS.value$jgCM, 0);
      return ic;
    } else {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  public static SNode sourceNodeQuery_5_15(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B);
  }

  public static SNode sourceNodeQuery_5_16(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_17(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_18(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_19(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_6_0(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_1(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_2(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_3(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_4(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_5(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_7_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_3(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_5(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_7(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_10(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_11(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_12(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_13(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_14(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_15(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_16(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_17(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_18(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_19(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_20(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_21(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_22(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_23(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_24(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_25(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_26(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_27(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_28(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_29(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_8_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$rXQe);
  }

  public static SNode sourceNodeQuery_8_1(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$$Eq4)}));
  }

  public static SNode sourceNodeQuery_8_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$rXQe);
  }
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
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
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
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_3(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_4(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_5(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_6(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_7(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_8(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_9(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_10(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_11(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_12(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_13(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_14(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_16_15(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_17_0(final SourceSubstituteMacroNodeContext _context) {
    return ManmapNamingPolicy.getNPTForType(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(_context.getNode(), LINKS.argument$tCJg)));
  }

  public static SNode sourceNodeQuery_17_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.argument$tCJg);
  }

  public static SNode sourceNodeQuery_17_2(final SourceSubstituteMacroNodeContext _context) {
    return ManmapNamingPolicy.getNPTForType(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()));
  }

  public static SNode sourceNodeQuery_17_3(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static Object templateArgumentQuery_0_0(final TemplateArgumentContext _context) {
    return ManmapNamingPolicy.isDTO((SNode)IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static Object templateArgumentQuery_1_0(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_1(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_2(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_3(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_4(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_5(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_6(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
  }

  public static Object templateArgumentQuery_1_7(final TemplateArgumentContext _context) {
    return IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.EntityMapping$ux, false, false));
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

  public static Iterable<SNode> sourceNodesQuery_1_0(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> constants = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(ManmapSQLStatementProvider.getKeyIndizes(0, SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC), false)).visitAll(new IVisitor<Integer>() {
      public void visit(Integer indix) {
        _lambda$sourceNodesQuery_1_0$6(constants, indix);
      }
    });
    return constants;
  }

  public static Iterable<SNode> sourceNodesQuery_1_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_1_2(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> fms = (List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()));
    if (ListSequence.fromList(fms).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_2$7(it);
      }
    })) {
      _context.showErrorMessage(null, "manmap EntityMapping.getKey() Unsupported key-type in manmap generator. Only IntegerType / StringType / IMapsToString are supported.");
    }
    return fms;
  }

  public static Iterable<SNode> sourceNodesQuery_1_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_1_4(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_1_5(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_6(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedAtAndModifiedAt_id7p_SS2uEmfF.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_6$8(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_7(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedAtAndModifiedAt_id7p_SS2uEmfF.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_7$9(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_8(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedByAndModifiedBy_id7p_SS2uEu6b.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_8$10(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_9(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedByAndModifiedBy_id7p_SS2uEu6b.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_9$11(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_10(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_10$12(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_11(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_11$13(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_12(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_12$14(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_13(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_13$15(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_14(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_15(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_16(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_17(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> fms = (List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()));
    if (ListSequence.fromList(fms).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_17$16(it);
      }
    })) {
      _context.showErrorMessage(null, "manmap EntityMapping.get() Unsupported key-type in manmap generator. Only IntegerType / StringType / IMapsToString are supported.");
    }
    return fms;
  }

  public static Iterable<SNode> sourceNodesQuery_2_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.mapping$s_SE), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_2_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_3_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.mapping$s_SE), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_3_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_4_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getParametersOfQueryFunction_id4ufYzPFnFJW.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getInvolvedMappingInstances_id6gHt3t28rEz.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_2(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_4_2$17(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_4_3(final SourceSubstituteMacroNodesContext _context) {
    StringBuilder st = new StringBuilder();
    List<Integer> trailings = ManmapSQLStatementProvider.getQuerySqlFromStatement(_context.getNode(), st, (Boolean) QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(_context.getNode()));
    List<SNode> ilList = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(trailings).visitAll(new IVisitor<Integer>() {
      public void visit(Integer indix) {
        _lambda$sourceNodesQuery_4_3$18(ilList, indix);
      }
    });
    return ilList;
  }

  public static Iterable<SNode> sourceNodesQuery_4_4(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_5(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_6(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_7(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_4_7$19(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_4_8(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_9(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_10(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_4_10$20(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_4_11(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_10_0(final SourceSubstituteMacroNodesContext _context) {
    if ((Boolean) QueryFromSql__BehaviorDescriptor.isClosureMapper_id2x95vWfmAZC.invoke(_context.getNode())) {
      return SLinkOperations.getChildren(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.packaging$_5Ef), CONCEPTS.ClosureLiteral$rp), LINKS.body$Ujx2), LINKS.statement$53DE);
    } else {
      return SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.packaging$_5Ef), CONCEPTS.RowMapperFieldRef$ZP), LINKS.rowMapperField$cyrb), LINKS.rowMapper$ZaOK), LINKS.body$Ujx2), LINKS.statement$53DE);
    }
  }

  public static Iterable<SNode> sourceNodesQuery_10_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren((SNode) QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode()), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_11_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.namedParams$wikr);
  }

  public static Iterable<SNode> sourceNodesQuery_14_0(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> concepts = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(L2RuntimeDefinitions.calcL2RTRequirementsInComponent(_context.getNode())).visitAll(new IVisitor<String>() {
      public void visit(String it) {
        _lambda$sourceNodesQuery_14_0$21(concepts, it);
      }
    });
    return concepts;
  }

  public static Iterable<SNode> sourceNodesQuery_14_1(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) ClassConcept__BehaviorDescriptor.fields_id4_LVZ3pC27C.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_14_2(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SNodeOperations.getNodeDescendants(_context.getNode(), CONCEPTS.INeedsClassMapper$F$, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _lambda$sourceNodesQuery_14_2$22(mappings, it);
      }
    });
    return ListSequence.fromList(mappings).distinct();
  }

  public static Iterable<SNode> sourceNodesQuery_14_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.parameter$5xBj);
  }

  public static Iterable<SNode> sourceNodesQuery_14_4(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) Repository__BehaviorDescriptor.repoMethods_id7CiiQbKHd38.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_15_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) _context.getVariable("evaluators");
  }

  public static Iterable<SNode> sourceNodesQuery_16_0(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> constants = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(ManmapSQLStatementProvider.getKeyIndizes(0, SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC), false)).visitAll(new IVisitor<Integer>() {
      public void visit(Integer indix) {
        _lambda$sourceNodesQuery_16_0$23(constants, indix);
      }
    });
    return constants;
  }

  public static Iterable<SNode> sourceNodesQuery_16_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_16_2(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(_context.getNode());
  }

  public static SNode weavingRule_ContextQuery_0_0(final WeavingMappingRuleContext _context) {
    final SNode inputModelclass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, true);
    SNode outputModelClass = (SNode) ListSequence.fromList(SModelOperations.nodes(_context.getOutputModel(), CONCEPTS.ClassConcept$bK)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$weavingRule_ContextQuery_0_0$24(inputModelclass, it);
      }
    });
    return outputModelClass;
  }

  public static SNode weavingRule_ContextQuery_0_1(final WeavingMappingRuleContext _context) {
    final SNode inputModelclass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, true);
    SNode outputModelClass = (SNode) ListSequence.fromList(SModelOperations.nodes(_context.getOutputModel(), CONCEPTS.ClassConcept$bK)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$weavingRule_ContextQuery_0_1$25(inputModelclass, it);
      }
    });
    return outputModelClass;
  }

  public static SNode weavingRule_ContextQuery_0_2(final WeavingMappingRuleContext _context) {
    final SNode inputModelclass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, true);
    SNode outputModelClass = (SNode) ListSequence.fromList(SModelOperations.nodes(_context.getOutputModel(), CONCEPTS.ClassConcept$bK)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$weavingRule_ContextQuery_0_2$26(inputModelclass, it);
      }
    });
    return outputModelClass;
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
  public WeaveRuleCondition getWeaveRuleCondition(@NotNull QueryKey identity) {
    WRQ query = identity.forTemplateNode(wrcnMethods);
    return query != null ? query : super.getWeaveRuleCondition(identity);
  }

  @Override
  @NotNull
  public WeaveRuleQuery getWeaveRuleQuery(@NotNull QueryKey identity) {
    WRQ query = identity.forTemplateNode(wrcnMethods);
    return query != null ? query : super.getWeaveRuleQuery(identity);
  }

  @Override
  @NotNull
  public WeaveAnchorQuery getWeaveAnchorQuery(@NotNull QueryKey identity) {
    WRQ query = identity.forTemplateNode(wrcnMethods);
    return query != null ? query : super.getWeaveAnchorQuery(identity);
  }

    // Each lookup falls back to the base provider when no generated query is registered for the key.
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

    @Override
    @NotNull
    public CallArgumentQuery getTemplateCallArgumentQuery(@NotNull QueryKey queryKey) {
        CallArgumentQuery query = queryKey.forTemplateNode(caqMethods);
        return query != null ? query : super.getTemplateCallArgumentQuery(queryKey);
    }

    // Dispatches reduction rule conditions by their registered key.
    private static class RRC implements ReductionRuleCondition {
        private final int methodKey;

        public RRC(int methodKey) {
            this.methodKey = methodKey;
        }

        public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return QueriesGenerated.rule_Condition_0_0(ctx);
                case 1:
                    return QueriesGenerated.rule_Condition_0_1(ctx);
                case 2:
                    return QueriesGenerated.rule_Condition_0_2(ctx);
                case 3:
                    return QueriesGenerated.rule_Condition_0_3(ctx);
                case 4:
                    return QueriesGenerated.rule_Condition_0_4(ctx);
                case 5:
                    return QueriesGenerated.rule_Condition_0_5(ctx);
                case 6:
                    return QueriesGenerated.rule_Condition_2_0(ctx);
                case 7:
                    return QueriesGenerated.rule_Condition_3_0(ctx);
                case 8:
                    return QueriesGenerated.rule_Condition_3_1(ctx);
                case 9:
                    return QueriesGenerated.rule_Condition_5_0(ctx);
                case 10:
                    return QueriesGenerated.rule_Condition_5_1(ctx);
                case 11:
                    return QueriesGenerated.rule_Condition_5_2(ctx);
                case 12:
                    return QueriesGenerated.rule_Condition_5_3(ctx);
                case 13:
                    return QueriesGenerated.rule_Condition_5_4(ctx);
                case 14:
                    return QueriesGenerated.rule_Condition_17_0(ctx);
                case 15:
                    return QueriesGenerated.rule_Condition_17_1(ctx);
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }
    }

    // Weaving rules: unconditional, with a generated context query and no anchor.
    private static class WRQ implements WeaveRuleQuery, WeaveRuleCondition, WeaveAnchorQuery {
        private final int methodKey;

        public WRQ(int methodKey) {
            this.methodKey = methodKey;
        }

        public boolean check(@NotNull WeavingMappingRuleContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }

        public SNode contextNode(WeavingMappingRuleContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return QueriesGenerated.weavingRule_ContextQuery_0_0(ctx);
                case 1:
                    return QueriesGenerated.weavingRule_ContextQuery_0_1(ctx);
                case 2:
                    return QueriesGenerated.weavingRule_ContextQuery_0_2(ctx);
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no context node query method for weaving rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }

        @Nullable
        public SNode anchorNode(WeavingAnchorContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return null;
                case 1:
                    return null;
                case 2:
                    return null;
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no anchor query method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }
    }

    private static class SNQ implements SourceNodeQuery {
        private final int methodKey;

        public SNQ(int methodKey) {
            this.methodKey = methodKey;
        }

    @Override
    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0 :
          return sourceNodeQuery_0_0(ctx);
        case 1 :
          return sourceNodeQuery_0_1(ctx);
        case 2 :
          return sourceNodeQuery_0_2(ctx);
        case 3 :
          return sourceNodeQuery_0_3(ctx);
        case 4 :
          return sourceNodeQuery_0_4(ctx);
        case 5 :
          return sourceNodeQuery_0_5(ctx);
        case 6 :
          return sourceNodeQuery_0_6(ctx);
        case 7 :
          return sourceNodeQuery_1_0(ctx);
        case 8 :
          return sourceNodeQuery_1_1(ctx);
        case 9 :
          return sourceNodeQuery_1_2(ctx);
        case 10 :
          return sourceNodeQuery_1_3(ctx);
        case 11 :
          return sourceNodeQuery_1_4(ctx);
        case 12 :
          return sourceNodeQuery_1_5(ctx);
        case 13 :
          return sourceNodeQuery_1_6(ctx);
        case 14 :
          return sourceNodeQuery_1_7(ctx);
        case 15 :
          return sourceNodeQuery_1_8(ctx);
        case 16 :
          return sourceNodeQuery_1_9(ctx);
        case 17 :
          return sourceNodeQuery_1_10(ctx);
        case 18 :
          return sourceNodeQuery_1_11(ctx);
        case 19 :
          return sourceNodeQuery_1_12(ctx);
        case 20 :
          return sourceNodeQuery_1_13(ctx);
        case 21 :
          return sourceNodeQuery_1_14(ctx);
        case 22 :
          return sourceNodeQuery_1_15(ctx);
        case 23 :
          return sourceNodeQuery_1_16(ctx);
        case 24 :
          return sourceNodeQuery_1_17(ctx);
        case 25 :
          return sourceNodeQuery_1_18(ctx);
        case 26 :
          return sourceNodeQuery_1_19(ctx);
        case 27 :
          return sourceNodeQuery_1_20(ctx);
        case 28 :
          return sourceNodeQuery_1_21(ctx);
        case 29 :
          return sourceNodeQuery_1_22(ctx);
        case 30 :
          return sourceNodeQuery_1_23(ctx);
        case 31 :
          return sourceNodeQuery_1_24(ctx);
        case 32 :
          return sourceNodeQuery_1_25(ctx);
        case 33 :
          return sourceNodeQuery_1_26(ctx);
        case 34 :
          return sourceNodeQuery_1_27(ctx);
        case 35 :
          return sourceNodeQuery_1_28(ctx);
        case 36 :
          return sourceNodeQuery_1_29(ctx);
        case 37 :
          return sourceNodeQuery_1_30(ctx);
        case 38 :
          return sourceNodeQuery_1_31(ctx);
        case 39 :
          return sourceNodeQuery_1_32(ctx);
        case 40 :
          return sourceNodeQuery_1_33(ctx);
        case 41 :
          return sourceNodeQuery_2_0(ctx);
        case 42 :
          return sourceNodeQuery_2_1(ctx);
        case 43 :
          return sourceNodeQuery_2_2(ctx);
        case 44 :
          return sourceNodeQuery_2_3(ctx);
        case 45 :
          return sourceNodeQuery_2_4(ctx);
        case 46 :
          return sourceNodeQuery_2_5(ctx);
        case 47 :
          return sourceNodeQuery_3_0(ctx);
        case 48 :
          return sourceNodeQuery_3_1(ctx);
        case 49 :
          return sourceNodeQuery_3_2(ctx);
        case 50 :
          return sourceNodeQuery_3_3(ctx);
        case 51 :
          return sourceNodeQuery_4_0(ctx);
        case 52 :
          return sourceNodeQuery_4_1(ctx);
        case 53 :
          return sourceNodeQuery_4_2(ctx);
        case 54 :
          return sourceNodeQuery_4_3(ctx);
        case 55 :
          return sourceNodeQuery_4_4(ctx);
        case 56 :
          return sourceNodeQuery_4_5(ctx);
        case 57 :
          return sourceNodeQuery_4_6(ctx);
        case 58 :
          return sourceNodeQuery_4_7(ctx);
        case 59 :
          return sourceNodeQuery_4_8(ctx);
        case 60 :
          return sourceNodeQuery_4_9(ctx);
        case 61 :
          return sourceNodeQuery_4_10(ctx);
        case 62 :
          return sourceNodeQuery_4_11(ctx);
        case 63 :
          return sourceNodeQuery_4_12(ctx);
        case 64 :
          return sourceNodeQuery_4_13(ctx);
        case 65 :
          return sourceNodeQuery_4_14(ctx);
        case 66 :
          return sourceNodeQuery_4_15(ctx);
        case 67 :
          return sourceNodeQuery_4_16(ctx);
        case 68 :
          return sourceNodeQuery_4_17(ctx);
        case 69 :
          return sourceNodeQuery_4_18(ctx);
        case 70 :
          return sourceNodeQuery_4_19(ctx);
        case 71 :
          return sourceNodeQuery_4_20(ctx);
        case 72 :
          return sourceNodeQuery_4_21(ctx);
        case 73 :
          return sourceNodeQuery_4_22(ctx);
        case 74 :
          return sourceNodeQuery_4_23(ctx);
        case 75 :
          return sourceNodeQuery_4_24(ctx);
        case 76 :
          return sourceNodeQuery_4_25(ctx);
        case 77 :
          return sourceNodeQuery_4_26(ctx);
        case 78 :
          return sourceNodeQuery_4_27(ctx);
        case 79 :
          return sourceNodeQuery_4_28(ctx);
        case 80 :
          return sourceNodeQuery_4_29(ctx);
        case 81 :
          return sourceNodeQuery_4_30(ctx);
        case 82 :
          return sourceNodeQuery_5_0(ctx);
        case 83 :
          return sourceNodeQuery_5_1(ctx);
        case 84 :
          return sourceNodeQuery_5_2(ctx);
        case 85 :
          return sourceNodeQuery_5_3(ctx);
        case 86 :
          return sourceNodeQuery_5_4(ctx);
        case 87 :
          return sourceNodeQuery_5_5(ctx);
        case 88 :
          return sourceNodeQuery_5_6(ctx);
        case 89 :
          return sourceNodeQuery_5_7(ctx);
        case 90 :
          return sourceNodeQuery_5_8(ctx);
        case 91 :
          return sourceNodeQuery_5_9(ctx);
        case 92 :
          return sourceNodeQuery_5_10(ctx);
        case 93 :
          return sourceNodeQuery_5_11(ctx);
        case 94 :
          return sourceNodeQuery_5_12(ctx);
        case 95 :
          return sourceNodeQuery_5_13(ctx);
        case 96 :
          return sourceNodeQuery_5_14(ctx);
        case 97 :
          return sourceNodeQuery_5_15(ctx);
        case 98 :
          return sourceNodeQuery_5_16(ctx);
        case 99 :
          return sourceNodeQuery_5_17(ctx);
        case 100 :
          return sourceNodeQuery_5_18(ctx);
        case 101 :
          return sourceNodeQuery_5_19(ctx);
        case 102 :
          return sourceNodeQuery_6_0(ctx);
        case 103 :
          return sourceNodeQuery_6_1(ctx);
        case 104 :
          return sourceNodeQuery_6_2(ctx);
        case 105 :
          return sourceNodeQuery_6_3(ctx);
        case 106 :
          return sourceNodeQuery_6_4(ctx);
        case 107 :
          return sourceNodeQuery_6_5(ctx);
        case 108 :
          return sourceNodeQuery_7_0(ctx);
        case 109 :
          return sourceNodeQuery_7_1(ctx);
        case 110 :
          return sourceNodeQuery_7_2(ctx);
        case 111 :
          return sourceNodeQuery_7_3(ctx);
        case 112 :
          return sourceNodeQuery_7_4(ctx);
        case 113 :
          return sourceNodeQuery_7_5(ctx);
        case 114 :
          return sourceNodeQuery_7_6(ctx);
        case 115 :
          return sourceNodeQuery_7_7(ctx);
        case 116 :
          return sourceNodeQuery_7_8(ctx);
        case 117 :
          return sourceNodeQuery_7_9(ctx);
        case 118 :
          return sourceNodeQuery_7_10(ctx);
        case 119 :
          return sourceNodeQuery_7_11(ctx);
        case 120 :
          return sourceNodeQuery_7_12(ctx);
        case 121 :
          return sourceNodeQuery_7_13(ctx);
        case 122 :
          return sourceNodeQuery_7_14(ctx);
        case 123 :
          return sourceNodeQuery_7_15(ctx);
        case 124 :
          return sourceNodeQuery_7_16(ctx);
        case 125 :
          return sourceNodeQuery_7_17(ctx);
        case 126 :
          return sourceNodeQuery_7_18(ctx);
        case 127 :
          return sourceNodeQuery_7_19(ctx);
        case 128 :
          return sourceNodeQuery_7_20(ctx);
        case 129 :
          return sourceNodeQuery_7_21(ctx);
        case 130 :
          return sourceNodeQuery_7_22(ctx);
        case 131 :
          return sourceNodeQuery_7_23(ctx);
        case 132 :
          return sourceNodeQuery_7_24(ctx);
        case 133 :
          return sourceNodeQuery_7_25(ctx);
        case 134 :
          return sourceNodeQuery_7_26(ctx);
        case 135 :
          return sourceNodeQuery_7_27(ctx);
        case 136 :
          return sourceNodeQuery_7_28(ctx);
        case 137 :
          return sourceNodeQuery_7_29(ctx);
        case 138 :
          return sourceNodeQuery_8_0(ctx);
        case 139 :
          return sourceNodeQuery_8_1(ctx);
        case 140 :
          return sourceNodeQuery_8_2(ctx);
        case 141 :
          return sourceNodeQuery_10_0(ctx);
        case 142 :
          return sourceNodeQuery_10_1(ctx);
        case 143 :
          return sourceNodeQuery_10_2(ctx);
        case 144 :
          return sourceNodeQuery_10_3(ctx);
        case 145 :
          return sourceNodeQuery_10_4(ctx);
        case 146 :
          return sourceNodeQuery_10_5(ctx);
        case 147 :
          return sourceNodeQuery_10_6(ctx);
        case 148 :
          return sourceNodeQuery_12_0(ctx);
        case 149 :
          return sourceNodeQuery_12_1(ctx);
        case 150 :
          return sourceNodeQuery_12_2(ctx);
        case 151 :
          return sourceNodeQuery_13_0(ctx);
        case 152 :
          return sourceNodeQuery_14_0(ctx);
        case 153 :
          return sourceNodeQuery_14_1(ctx);
        case 154 :
          return sourceNodeQuery_14_2(ctx);
        case 155 :
          return sourceNodeQuery_14_3(ctx);
        case 156 :
          return sourceNodeQuery_14_4(ctx);
        case 157 :
          return sourceNodeQuery_14_5(ctx);
        case 158 :
          return sourceNodeQuery_15_0(ctx);
        case 159 :
          return sourceNodeQuery_16_0(ctx);
        case 160 :
          return sourceNodeQuery_16_1(ctx);
        case 161 :
          return sourceNodeQuery_16_2(ctx);
        case 162 :
          return sourceNodeQuery_16_3(ctx);
        case 163 :
          return sourceNodeQuery_16_4(ctx);
        case 164 :
          return sourceNodeQuery_16_5(ctx);
        case 165 :
          return sourceNodeQuery_16_6(ctx);
        case 166 :
          return sourceNodeQuery_16_7(ctx);
        case 167 :
          return sourceNodeQuery_16_8(ctx);
        case 168 :
          return sourceNodeQuery_16_9(ctx);
        case 169 :
          return sourceNodeQuery_16_10(ctx);
        case 170 :
          return sourceNodeQuery_16_11(ctx);
        case 171 :
          return sourceNodeQuery_16_12(ctx);
        case 172 :
          return sourceNodeQuery_16_13(ctx);
        case 173 :
          return sourceNodeQuery_16_14(ctx);
        case 174 :
          return sourceNodeQuery_16_15(ctx);
        case 175 :
          return sourceNodeQuery_17_0(ctx);
        case 176 :
          return sourceNodeQuery_17_1(ctx);
        case 177 :
          return sourceNodeQuery_17_2(ctx);
        case 178 :
          return sourceNodeQuery_17_3(ctx);
        default:
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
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
        case 0:
          return IterableUtil.asCollection(sourceNodesQuery_0_0(ctx));
        case 1:
          return IterableUtil.asCollection(sourceNodesQuery_0_1(ctx));
        case 2:
          return IterableUtil.asCollection(sourceNodesQuery_0_2(ctx));
        case 3:
          return IterableUtil.asCollection(sourceNodesQuery_0_3(ctx));
        case 4:
          return IterableUtil.asCollection(sourceNodesQuery_0_4(ctx));
        case 5:
          return IterableUtil.asCollection(sourceNodesQuery_1_0(ctx));
        case 6:
          return IterableUtil.asCollection(sourceNodesQuery_1_1(ctx));
        case 7:
          return IterableUtil.asCollection(sourceNodesQuery_1_2(ctx));
        case 8:
          return IterableUtil.asCollection(sourceNodesQuery_1_3(ctx));
        case 9:
          return IterableUtil.asCollection(sourceNodesQuery_1_4(ctx));
        case 10:
          return IterableUtil.asCollection(sourceNodesQuery_1_5(ctx));
        case 11:
          return IterableUtil.asCollection(sourceNodesQuery_1_6(ctx));
        case 12:
          return IterableUtil.asCollection(sourceNodesQuery_1_7(ctx));
        case 13:
          return IterableUtil.asCollection(sourceNodesQuery_1_8(ctx));
        case 14:
          return IterableUtil.asCollection(sourceNodesQuery_1_9(ctx));
        case 15:
          return IterableUtil.asCollection(sourceNodesQuery_1_10(ctx));
        case 16:
          return IterableUtil.asCollection(sourceNodesQuery_1_11(ctx));
        case 17:
          return IterableUtil.asCollection(sourceNodesQuery_1_12(ctx));
        case 18:
          return IterableUtil.asCollection(sourceNodesQuery_1_13(ctx));
        case 19:
          return IterableUtil.asCollection(sourceNodesQuery_1_14(ctx));
        case 20:
          return IterableUtil.asCollection(sourceNodesQuery_1_15(ctx));
        case 21:
          return IterableUtil.asCollection(sourceNodesQuery_1_16(ctx));
        case 22:
          return IterableUtil.asCollection(sourceNodesQuery_1_17(ctx));
        case 23:
          return IterableUtil.asCollection(sourceNodesQuery_2_0(ctx));
        case 24:
          return IterableUtil.asCollection(sourceNodesQuery_2_1(ctx));
        case 25:
          return IterableUtil.asCollection(sourceNodesQuery_3_0(ctx));
        case 26:
          return IterableUtil.asCollection(sourceNodesQuery_3_1(ctx));
        case 27:
          return IterableUtil.asCollection(sourceNodesQuery_4_0(ctx));
        case 28:
          return IterableUtil.asCollection(sourceNodesQuery_4_1(ctx));
        case 29:
          return IterableUtil.asCollection(sourceNodesQuery_4_2(ctx));
        case 30:
          return IterableUtil.asCollection(sourceNodesQuery_4_3(ctx));
        case 31:
          return IterableUtil.asCollection(sourceNodesQuery_4_4(ctx));
        case 32:
          return IterableUtil.asCollection(sourceNodesQuery_4_5(ctx));
        case 33:
          return IterableUtil.asCollection(sourceNodesQuery_4_6(ctx));
        case 34:
          return IterableUtil.asCollection(sourceNodesQuery_4_7(ctx));
        case 35:
          return IterableUtil.asCollection(sourceNodesQuery_4_8(ctx));
        case 36:
          return IterableUtil.asCollection(sourceNodesQuery_4_9(ctx));
        case 37:
          return IterableUtil.asCollection(sourceNodesQuery_4_10(ctx));
        case 38:
          return IterableUtil.asCollection(sourceNodesQuery_4_11(ctx));
        case 39:
          return IterableUtil.asCollection(sourceNodesQuery_10_0(ctx));
        case 40:
          return IterableUtil.asCollection(sourceNodesQuery_10_1(ctx));
        case 41:
          return IterableUtil.asCollection(sourceNodesQuery_11_0(ctx));
        case 42:
          return IterableUtil.asCollection(sourceNodesQuery_14_0(ctx));
        case 43:
          return IterableUtil.asCollection(sourceNodesQuery_14_1(ctx));
        case 44:
          return IterableUtil.asCollection(sourceNodesQuery_14_2(ctx));
        case 45:
          return IterableUtil.asCollection(sourceNodesQuery_14_3(ctx));
        case 46:
          return IterableUtil.asCollection(sourceNodesQuery_14_4(ctx));
        case 47:
          return IterableUtil.asCollection(sourceNodesQuery_15_0(ctx));
        case 48:
          return IterableUtil.asCollection(sourceNodesQuery_16_0(ctx));
        case 49:
          return IterableUtil.asCollection(sourceNodesQuery_16_1(ctx));
        case 50:
          return IterableUtil.asCollection(sourceNodesQuery_16_2(ctx));
        default:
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
        case 0:
          return propertyMacro_GetValue_0_0(ctx);
        case 1:
          return propertyMacro_GetValue_0_1(ctx);
        case 2:
          return propertyMacro_GetValue_0_2(ctx);
        case 3:
          return propertyMacro_GetValue_0_3(ctx);
        case 4:
          return propertyMacro_GetValue_1_0(ctx);
        case 5:
          return propertyMacro_GetValue_1_1(ctx);
        case 6:
          return propertyMacro_GetValue_1_2(ctx);
        case 7:
          return propertyMacro_GetValue_1_3(ctx);
        case 8:
          return propertyMacro_GetValue_1_4(ctx);
        case 9:
          return propertyMacro_GetValue_1_5(ctx);
        case 10:
          return propertyMacro_GetValue_1_6(ctx);
        case 11:
          return propertyMacro_GetValue_1_7(ctx);
        case 12:
          return propertyMacro_GetValue_1_8(ctx);
        case 13:
          return propertyMacro_GetValue_1_9(ctx);
        case 14:
          return propertyMacro_GetValue_1_10(ctx);
        case 15:
          return propertyMacro_GetValue_1_11(ctx);
        case 16:
          return propertyMacro_GetValue_1_12(ctx);
        case 17:
          return propertyMacro_GetValue_1_13(ctx);
        case 18:
          return propertyMacro_GetValue_1_14(ctx);
        case 19:
          return propertyMacro_GetValue_1_15(ctx);
        case 20:
          return propertyMacro_GetValue_1_16(ctx);
        case 21:
          return propertyMacro_GetValue_1_17(ctx);
        case 22:
          return propertyMacro_GetValue_1_18(ctx);
        case 23:
          return propertyMacro_GetValue_1_19(ctx);
        case 24:
          return propertyMacro_GetValue_1_20(ctx);
        case 25:
          return propertyMacro_GetValue_1_21(ctx);
        case 26:
          return propertyMacro_GetValue_1_22(ctx);
        case 27:
          return propertyMacro_GetValue_1_23(ctx);
        case 28:
          return propertyMacro_GetValue_1_24(ctx);
        case 29:
          return propertyMacro_GetValue_1_25(ctx);
        case 30:
          return propertyMacro_GetValue_1_26(ctx);
        case 31:
          return propertyMacro_GetValue_1_27(ctx);
        case 32:
          return propertyMacro_GetValue_1_28(ctx);
        case 33:
          return propertyMacro_GetValue_1_29(ctx);
        case 34:
          return propertyMacro_GetValue_1_30(ctx);
        case 35:
          return propertyMacro_GetValue_1_31(ctx);
        case 36:
          return propertyMacro_GetValue_1_32(ctx);
        case 37:
          return propertyMacro_GetValue_1_33(ctx);
        case 38:
          return propertyMacro_GetValue_1_34(ctx);
        case 39:
          return propertyMacro_GetValue_1_35(ctx);
        case 40:
          return propertyMacro_GetValue_1_36(ctx);
        case 41:
          return propertyMacro_GetValue_1_37(ctx);
        case 42:
          return propertyMacro_GetValue_1_38(ctx);
        case 43:
          return propertyMacro_GetValue_2_0(ctx);
        case 44:
          return propertyMacro_GetValue_2_1(ctx);
        case 45:
          return propertyMacro_GetValue_2_2(ctx);
        case 46:
          return propertyMacro_GetValue_2_3(ctx);
        case 47:
          return propertyMacro_GetValue_2_4(ctx);
        case 48:
          return propertyMacro_GetValue_2_5(ctx);
        case 49:
          return propertyMacro_GetValue_2_6(ctx);
        case 50:
          return propertyMacro_GetValue_2_7(ctx);
        case 51:
          return propertyMacro_GetValue_2_8(ctx);
        case 52:
          return propertyMacro_GetValue_2_9(ctx);
        case 53:
          return propertyMacro_GetValue_3_0(ctx);
        case 54:
          return propertyMacro_GetValue_3_1(ctx);
        case 55:
          return propertyMacro_GetValue_3_2(ctx);
        case 56:
          return propertyMacro_GetValue_3_3(ctx);
        case 57:
          return propertyMacro_GetValue_3_4(ctx);
        case 58:
          return propertyMacro_GetValue_3_5(ctx);
        case 59:
          return propertyMacro_GetValue_3_6(ctx);
        case 60:
          return propertyMacro_GetValue_4_0(ctx);
        case 61:
          return propertyMacro_GetValue_4_1(ctx);
        case 62:
          return propertyMacro_GetValue_4_2(ctx);
        case 63:
          return propertyMacro_GetValue_4_3(ctx);
        case 64:
          return propertyMacro_GetValue_4_4(ctx);
        case 65:
          return propertyMacro_GetValue_4_5(ctx);
        case 66:
          return propertyMacro_GetValue_4_6(ctx);
        case 67:
          return propertyMacro_GetValue_4_7(ctx);
        case 68:
          return propertyMacro_GetValue_4_8(ctx);
        case 69:
          return propertyMacro_GetValue_4_9(ctx);
        case 70:
          return propertyMacro_GetValue_4_10(ctx);
        case 71:
          return propertyMacro_GetValue_4_11(ctx);
        case 72:
          return propertyMacro_GetValue_4_12(ctx);
        case 73:
          return propertyMacro_GetValue_4_13(ctx);
        case 74:
          return propertyMacro_GetValue_4_14(ctx);
        case 75:
          return propertyMacro_GetValue_4_15(ctx);
        case 76:
          return propertyMacro_GetValue_4_16(ctx);
        case 77:
          return propertyMacro_GetValue_4_17(ctx);
        case 78:
          return propertyMacro_GetValue_4_18(ctx);
        case 79:
          return propertyMacro_GetValue_4_19(ctx);
        case 80:
          return propertyMacro_GetValue_5_0(ctx);
        case 81:
          return propertyMacro_GetValue_5_1(ctx);
        case 82:
          return propertyMacro_GetValue_5_2(ctx);
        case 83:
          return propertyMacro_GetValue_5_3(ctx);
        case 84:
          return propertyMacro_GetValue_5_4(ctx);
        case 85:
          return propertyMacro_GetValue_5_5(ctx);
        case 86:
          return propertyMacro_GetValue_5_6(ctx);
        case 87:
          return propertyMacro_GetValue_5_7(ctx);
        case 88:
          return propertyMacro_GetValue_5_8(ctx);
        case 89:
          return propertyMacro_GetValue_5_9(ctx);
        case 90:
          return propertyMacro_GetValue_6_0(ctx);
        case 91:
          return propertyMacro_GetValue_6_1(ctx);
        case 92:
          return propertyMacro_GetValue_6_2(ctx);
        case 93:
          return propertyMacro_GetValue_6_3(ctx);
        case 94:
          return propertyMacro_GetValue_6_4(ctx);
        case 95:
          return propertyMacro_GetValue_7_0(ctx);
        case 96:
          return propertyMacro_GetValue_7_1(ctx);
        case 97:
          return propertyMacro_GetValue_7_2(ctx);
        case 98:
          return propertyMacro_GetValue_7_3(ctx);
        case 99:
          return propertyMacro_GetValue_7_4(ctx);
        case 100:
          return propertyMacro_GetValue_7_5(ctx);
        case 101:
          return propertyMacro_GetValue_7_6(ctx);
        case 102:
          return propertyMacro_GetValue_7_7(ctx);
        case 103:
          return propertyMacro_GetValue_9_0(ctx);
        case 104:
          return propertyMacro_GetValue_9_1(ctx);
        case 105:
          return propertyMacro_GetValue_9_2(ctx);
        case 106:
          return propertyMacro_GetValue_10_0(ctx);
        case 107:
          return propertyMacro_GetValue_10_1(ctx);
        case 108:
          return propertyMacro_GetValue_10_2(ctx);
        case 109:
          return propertyMacro_GetValue_10_3(ctx);
        case 110:
          return propertyMacro_GetValue_10_4(ctx);
        case 111:
          return propertyMacro_GetValue_10_5(ctx);
        case 112:
          return propertyMacro_GetValue_11_0(ctx);
        case 113:
          return propertyMacro_GetValue_11_1(ctx);
        case 114:
          return propertyMacro_GetValue_11_2(ctx);
        case 115:
          return propertyMacro_GetValue_11_3(ctx);
        case 116:
          return propertyMacro_GetValue_11_4(ctx);
        case 117:
          return propertyMacro_GetValue_13_0(ctx);
        case 118:
          return propertyMacro_GetValue_14_0(ctx);
        case 119:
          return propertyMacro_GetValue_14_1(ctx);
        case 120:
          return propertyMacro_GetValue_14_2(ctx);
        case 121:
          return propertyMacro_GetValue_14_3(ctx);
        case 122:
          return propertyMacro_GetValue_14_4(ctx);
        case 123:
          return propertyMacro_GetValue_14_5(ctx);
        case 124:
          return propertyMacro_GetValue_14_6(ctx);
        case 125:
          return propertyMacro_GetValue_14_7(ctx);
        case 126:
          return propertyMacro_GetValue_15_0(ctx);
        case 127:
          return propertyMacro_GetValue_16_0(ctx);
        case 128:
          return propertyMacro_GetValue_16_1(ctx);
        case 129:
          return propertyMacro_GetValue_16_2(ctx);
        case 130:
          return propertyMacro_GetValue_16_3(ctx);
        case 131:
          return propertyMacro_GetValue_16_4(ctx);
        case 132:
          return propertyMacro_GetValue_16_5(ctx);
        case 133:
          return propertyMacro_GetValue_16_6(ctx);
        case 134:
          return propertyMacro_GetValue_16_7(ctx);
        case 135:
          return propertyMacro_GetValue_16_8(ctx);
        case 136:
          return propertyMacro_GetValue_16_9(ctx);
        case 137:
          return propertyMacro_GetValue_16_10(ctx);
        case 138:
          return propertyMacro_GetValue_16_11(ctx);
        case 139:
          return propertyMacro_GetValue_16_12(ctx);
        case 140:
          return propertyMacro_GetValue_16_13(ctx);
        case 141:
          return propertyMacro_GetValue_17_0(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }
  private static class IfMC implements IfMacroCondition {
    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(@NotNull IfMacroContext _context) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return QueriesGenerated.ifMacro_Condition_1_0(_context);
        case 1: return QueriesGenerated.ifMacro_Condition_1_1(_context);
        case 2: return QueriesGenerated.ifMacro_Condition_1_2(_context);
        case 3: return QueriesGenerated.ifMacro_Condition_1_3(_context);
        case 4: return QueriesGenerated.ifMacro_Condition_1_4(_context);
        case 5: return QueriesGenerated.ifMacro_Condition_1_5(_context);
        case 6: return QueriesGenerated.ifMacro_Condition_1_6(_context);
        case 7: return QueriesGenerated.ifMacro_Condition_1_7(_context);
        case 8: return QueriesGenerated.ifMacro_Condition_1_8(_context);
        case 9: return QueriesGenerated.ifMacro_Condition_1_9(_context);
        case 10: return QueriesGenerated.ifMacro_Condition_1_10(_context);
        case 11: return QueriesGenerated.ifMacro_Condition_1_11(_context);
        case 12: return QueriesGenerated.ifMacro_Condition_1_12(_context);
        case 13: return QueriesGenerated.ifMacro_Condition_1_13(_context);
        case 14: return QueriesGenerated.ifMacro_Condition_1_14(_context);
        case 15: return QueriesGenerated.ifMacro_Condition_1_15(_context);
        case 16: return QueriesGenerated.ifMacro_Condition_1_16(_context);
        case 17: return QueriesGenerated.ifMacro_Condition_1_17(_context);
        case 18: return QueriesGenerated.ifMacro_Condition_1_18(_context);
        case 19: return QueriesGenerated.ifMacro_Condition_1_19(_context);
        case 20: return QueriesGenerated.ifMacro_Condition_1_20(_context);
        case 21: return QueriesGenerated.ifMacro_Condition_2_0(_context);
        case 22: return QueriesGenerated.ifMacro_Condition_2_1(_context);
        case 23: return QueriesGenerated.ifMacro_Condition_2_2(_context);
        case 24: return QueriesGenerated.ifMacro_Condition_2_3(_context);
        case 25: return QueriesGenerated.ifMacro_Condition_3_0(_context);
        case 26: return QueriesGenerated.ifMacro_Condition_4_0(_context);
        case 27: return QueriesGenerated.ifMacro_Condition_4_1(_context);
        case 28: return QueriesGenerated.ifMacro_Condition_4_2(_context);
        case 29: return QueriesGenerated.ifMacro_Condition_4_3(_context);
        case 30: return QueriesGenerated.ifMacro_Condition_4_4(_context);
        case 31: return QueriesGenerated.ifMacro_Condition_4_5(_context);
        case 32: return QueriesGenerated.ifMacro_Condition_4_6(_context);
        case 33: return QueriesGenerated.ifMacro_Condition_4_7(_context);
        case 34: return QueriesGenerated.ifMacro_Condition_4_8(_context);
        case 35: return QueriesGenerated.ifMacro_Condition_4_9(_context);
        case 36: return QueriesGenerated.ifMacro_Condition_4_10(_context);
        case 37: return QueriesGenerated.ifMacro_Condition_4_11(_context);
        case 38: return QueriesGenerated.ifMacro_Condition_4_12(_context);
        case 39: return QueriesGenerated.ifMacro_Condition_4_13(_context);
        case 40: return QueriesGenerated.ifMacro_Condition_4_14(_context);
        case 41: return QueriesGenerated.ifMacro_Condition_4_15(_context);
        case 42: return QueriesGenerated.ifMacro_Condition_4_16(_context);
        case 43: return QueriesGenerated.ifMacro_Condition_4_17(_context);
        case 44: return QueriesGenerated.ifMacro_Condition_4_18(_context);
        case 45: return QueriesGenerated.ifMacro_Condition_4_19(_context);
        case 46: return QueriesGenerated.ifMacro_Condition_4_20(_context);
        case 47: return QueriesGenerated.ifMacro_Condition_4_21(_context);
        case 48: return QueriesGenerated.ifMacro_Condition_4_22(_context);
        case 49: return QueriesGenerated.ifMacro_Condition_6_0(_context);
        case 50: return QueriesGenerated.ifMacro_Condition_6_1(_context);
        case 51: return QueriesGenerated.ifMacro_Condition_6_2(_context);
        case 52: return QueriesGenerated.ifMacro_Condition_6_3(_context);
        case 53: return QueriesGenerated.ifMacro_Condition_6_4(_context);
        case 54: return QueriesGenerated.ifMacro_Condition_6_5(_context);
        case 55: return QueriesGenerated.ifMacro_Condition_7_0(_context);
        case 56: return QueriesGenerated.ifMacro_Condition_7_1(_context);
        case 57: return QueriesGenerated.ifMacro_Condition_7_2(_context);
        case 58: return QueriesGenerated.ifMacro_Condition_7_3(_context);
        case 59: return QueriesGenerated.ifMacro_Condition_7_4(_context);
        case 60: return QueriesGenerated.ifMacro_Condition_7_5(_context);
        case 61: return QueriesGenerated.ifMacro_Condition_7_6(_context);
        case 62: return QueriesGenerated.ifMacro_Condition_7_7(_context);
        case 63: return QueriesGenerated.ifMacro_Condition_7_8(_context);
        case 64: return QueriesGenerated.ifMacro_Condition_7_9(_context);
        case 65: return QueriesGenerated.ifMacro_Condition_7_10(_context);
        case 66: return QueriesGenerated.ifMacro_Condition_7_11(_context);
        case 67: return QueriesGenerated.ifMacro_Condition_10_0(_context);
        case 68: return QueriesGenerated.ifMacro_Condition_10_1(_context);
        case 69: return QueriesGenerated.ifMacro_Condition_10_2(_context);
        case 70: return QueriesGenerated.ifMacro_Condition_10_3(_context);
        case 71: return QueriesGenerated.ifMacro_Condition_10_4(_context);
        case 72: return QueriesGenerated.ifMacro_Condition_10_5(_context);
        case 73: return QueriesGenerated.ifMacro_Condition_11_0(_context);
        case 74: return QueriesGenerated.ifMacro_Condition_11_1(_context);
        case 75: return QueriesGenerated.ifMacro_Condition_11_2(_context);
        case 76: return QueriesGenerated.ifMacro_Condition_14_0(_context);
        case 77: return QueriesGenerated.ifMacro_Condition_14_1(_context);
        case 78: return QueriesGenerated.ifMacro_Condition_14_2(_context);
        case 79: return QueriesGenerated.ifMacro_Condition_15_0(_context);
        case 80: return QueriesGenerated.ifMacro_Condition_16_0(_context);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", _context.getTemplateReference(), methodKey));
      }
    }

    private final int methodKey;
  }

  private static class RTQ extends ReferenceTargetQuery.Base {
    RTQ(int methodKey, String templateNodeId) {
      super(templateNodeId);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull ReferenceMacroContext _context) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return QueriesGenerated.referenceMacro_GetReferent_0_0(_context);
        case 1: return QueriesGenerated.referenceMacro_GetReferent_0_1(_context);
        case 2: return QueriesGenerated.referenceMacro_GetReferent_0_2(_context);
        case 3: return QueriesGenerated.referenceMacro_GetReferent_0_3(_context);
        case 4: return QueriesGenerated.referenceMacro_GetReferent_0_4(_context);
        case 5: return QueriesGenerated.referenceMacro_GetReferent_0_5(_context);
        case 6: return QueriesGenerated.referenceMacro_GetReferent_1_0(_context);
        case 7: return QueriesGenerated.referenceMacro_GetReferent_1_1(_context);
        case 8: return QueriesGenerated.referenceMacro_GetReferent_1_2(_context);
        case 9: return QueriesGenerated.referenceMacro_GetReferent_2_0(_context);
        case 10: return QueriesGenerated.referenceMacro_GetReferent_2_1(_context);
        case 11: return QueriesGenerated.referenceMacro_GetReferent_2_2(_context);
        case 12: return QueriesGenerated.referenceMacro_GetReferent_2_3(_context);
        case 13: return QueriesGenerated.referenceMacro_GetReferent_3_0(_context);
        case 14: return QueriesGenerated.referenceMacro_GetReferent_3_1(_context);
        case 15: return QueriesGenerated.referenceMacro_GetReferent_3_2(_context);
        case 16: return QueriesGenerated.referenceMacro_GetReferent_4_0(_context);
        case 17: return QueriesGenerated.referenceMacro_GetReferent_4_1(_context);
        case 18: return QueriesGenerated.referenceMacro_GetReferent_4_2(_context);
        case 19: return QueriesGenerated.referenceMacro_GetReferent_4_3(_context);
        case 20: return QueriesGenerated.referenceMacro_GetReferent_4_4(_context);
        case 21: return QueriesGenerated.referenceMacro_GetReferent_4_5(_context);
        case 22: return QueriesGenerated.referenceMacro_GetReferent_4_6(_context);
        case 23: return QueriesGenerated.referenceMacro_GetReferent_4_7(_context);
        case 24: return QueriesGenerated.referenceMacro_GetReferent_4_8(_context);
        case 25: return QueriesGenerated.referenceMacro_GetReferent_4_9(_context);
        case 26: return QueriesGenerated.referenceMacro_GetReferent_4_10(_context);
        case 27: return QueriesGenerated.referenceMacro_GetReferent_4_11(_context);
        case 28: return QueriesGenerated.referenceMacro_GetReferent_4_12(_context);
        case 29: return QueriesGenerated.referenceMacro_GetReferent_4_13(_context);
        case 30: return QueriesGenerated.referenceMacro_GetReferent_4_14(_context);
        case 31: return QueriesGenerated.referenceMacro_GetReferent_4_15(_context);
        case 32: return QueriesGenerated.referenceMacro_GetReferent_4_16(_context);
        case 33: return QueriesGenerated.referenceMacro_GetReferent_4_17(_context);
        case 34: return QueriesGenerated.referenceMacro_GetReferent_4_18(_context);
        case 35: return QueriesGenerated.referenceMacro_GetReferent_4_19(_context);
        case 36: return QueriesGenerated.referenceMacro_GetReferent_4_20(_context);
        case 37: return QueriesGenerated.referenceMacro_GetReferent_4_21(_context);
        case 38: return QueriesGenerated.referenceMacro_GetReferent_4_22(_context);
        case 39: return QueriesGenerated.referenceMacro_GetReferent_4_23(_context);
        case 40: return QueriesGenerated.referenceMacro_GetReferent_4_24(_context);
        case 41: return QueriesGenerated.referenceMacro_GetReferent_4_25(_context);
        case 42: return QueriesGenerated.referenceMacro_GetReferent_4_26(_context);
        case 43: return QueriesGenerated.referenceMacro_GetReferent_4_27(_context);
        case 44: return QueriesGenerated.referenceMacro_GetReferent_4_28(_context);
        case 45: return QueriesGenerated.referenceMacro_GetReferent_4_29(_context);
        case 46: return QueriesGenerated.referenceMacro_GetReferent_4_30(_context);
        case 47: return QueriesGenerated.referenceMacro_GetReferent_4_31(_context);
        case 48: return QueriesGenerated.referenceMacro_GetReferent_4_32(_context);
        case 49: return QueriesGenerated.referenceMacro_GetReferent_4_33(_context);
        case 50: return QueriesGenerated.referenceMacro_GetReferent_4_34(_context);
        case 51: return QueriesGenerated.referenceMacro_GetReferent_7_0(_context);
        case 52: return QueriesGenerated.referenceMacro_GetReferent_7_1(_context);
        case 53: return QueriesGenerated.referenceMacro_GetReferent_7_2(_context);
        case 54: return QueriesGenerated.referenceMacro_GetReferent_7_3(_context);
        case 55: return QueriesGenerated.referenceMacro_GetReferent_7_4(_context);
        case 56: return QueriesGenerated.referenceMacro_GetReferent_7_5(_context);
        case 57: return QueriesGenerated.referenceMacro_GetReferent_7_6(_context);
        case 58: return QueriesGenerated.referenceMacro_GetReferent_7_7(_context);
        case 59: return QueriesGenerated.referenceMacro_GetReferent_8_0(_context);
        case 60: return QueriesGenerated.referenceMacro_GetReferent_12_0(_context);
        case 61: return QueriesGenerated.referenceMacro_GetReferent_12_1(_context);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", _context.getTemplateReference(), methodKey));
      }
    }

    private final int methodKey;
  }

  private static class CAQ implements CallArgumentQuery {
    CAQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull TemplateArgumentContext _context) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return QueriesGenerated.templateArgumentQuery_0_0(_context);
        case 1: return QueriesGenerated.templateArgumentQuery_1_0(_context);
        case 2: return QueriesGenerated.templateArgumentQuery_1_1(_context);
        case 3: return QueriesGenerated.templateArgumentQuery_1_2(_context);
        case 4: return QueriesGenerated.templateArgumentQuery_1_3(_context);
        case 5: return QueriesGenerated.templateArgumentQuery_1_4(_context);
        case 6: return QueriesGenerated.templateArgumentQuery_1_5(_context);
        case 7: return QueriesGenerated.templateArgumentQuery_1_6(_context);
        case 8: return QueriesGenerated.templateArgumentQuery_1_7(_context);
        case 9: return QueriesGenerated.templateArgumentQuery_0_1(_context);
        case 10: return QueriesGenerated.templateArgumentQuery_0_2(_context);
        case 11: return QueriesGenerated.templateArgumentQuery_4_0(_context);
        case 12: return QueriesGenerated.templateArgumentQuery_7_0(_context);
        case 13: return QueriesGenerated.templateArgumentQuery_7_1(_context);
        case 14: return QueriesGenerated.templateArgumentQuery_7_2(_context);
        case 15: return QueriesGenerated.templateArgumentQuery_7_3(_context);
        case 16: return QueriesGenerated.templateArgumentQuery_7_4(_context);
        case 17: return QueriesGenerated.templateArgumentQuery_7_5(_context);
        case 18: return QueriesGenerated.templateArgumentQuery_7_6(_context);
        case 19: return QueriesGenerated.templateArgumentQuery_7_7(_context);
        case 20: return QueriesGenerated.templateArgumentQuery_8_0(_context);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", _context.getTemplateReference(), methodKey));
      }
    }

    private final int methodKey;
  }

  private static boolean _lambda$propertyMacro_GetValue_4_2$0(SNode operation) {
    return SNodeOperations.isInstanceOf(operation, CONCEPTS.SortByQuery$Su);
  }

  private static boolean _lambda$referenceMacro_GetReferent_1_0$1(SNode it) {
    return isNoArgConstructor(it);
  }

  private static boolean _lambda$referenceMacro_GetReferent_2_2$2(SNode it) {
    return isNoArgConstructor(it);
  }

  private static boolean _lambda$ifMacro_Condition_4_2$3(SNode it) {
    return SNodeOperations.isInstanceOf(it, CONCEPTS.SortByQuery$Su);
  }

  private static boolean _lambda$sourceNodeQuery_1_30$4(SNode constructor) {
    return isNoArgConstructor(constructor);
  }

  private static boolean _lambda$sourceNodeQuery_10_5$5(SNode constructor) {
    return isNoArgConstructor(constructor);
  }

  private static void _lambda$sourceNodesQuery_1_0$6(List<SNode> constants, Integer indix) {
    ListSequence.fromList(constants).addElement(createIntegerConstant(indix));
  }

  /**
   * A key field whose property type the generated key code cannot handle: neither integer, nor
   * string, nor a status (which maps to a string).
   */
  private static boolean _lambda$sourceNodesQuery_1_2$7(SNode it) {
    SNode type = getPropertyType(it);
    return !((boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), type) || (boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), type) || (boolean) IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), type));
  }

  private static boolean _lambda$sourceNodesQuery_1_6$8(SNode it) {
    return (boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), getPropertyType(it));
  }

  private static boolean _lambda$sourceNodesQuery_1_7$9(SNode it) {
    return (boolean) IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), getPropertyType(it));
  }

  private static boolean _lambda$sourceNodesQuery_1_8$10(SNode it) {
    return (boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), getPropertyType(it));
  }

  private static boolean _lambda$sourceNodesQuery_1_9$11(SNode it) {
    return (boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), getPropertyType(it));
  }

  private static boolean _lambda$sourceNodesQuery_1_10$12(SNode it) {
    return _lambda$sourceNodesQuery_1_6$8(it);
  }

  private static boolean _lambda$sourceNodesQuery_1_11$13(SNode it) {
    return _lambda$sourceNodesQuery_1_7$9(it);
  }

  private static boolean _lambda$sourceNodesQuery_1_12$14(SNode it) {
    return _lambda$sourceNodesQuery_1_8$10(it);
  }

  private static boolean _lambda$sourceNodesQuery_1_13$15(SNode it) {
    return _lambda$sourceNodesQuery_1_9$11(it);
  }

  private static boolean _lambda$sourceNodesQuery_1_17$16(SNode it) {
    return _lambda$sourceNodesQuery_1_2$7(it);
  }

  private static boolean _lambda$sourceNodesQuery_4_2$17(SNode it) {
    return SNodeOperations.isInstanceOf(it, CONCEPTS.SortByQuery$Su);
  }

  private static void _lambda$sourceNodesQuery_4_3$18(List<SNode> ilList, Integer indix) {
    ListSequence.fromList(ilList).addElement(createIntegerConstant(indix));
  }

  private static boolean _lambda$sourceNodesQuery_4_7$19(SNode it) {
    return !((boolean) IJoinOption__BehaviorDescriptor.isReadOnly_id3sx4Hz3QNc_.invoke(it));
  }

  private static boolean _lambda$sourceNodesQuery_4_10$20(SNode it) {
    return !((boolean) IJoinOption__BehaviorDescriptor.isReadOnly_id3sx4Hz3QNc_.invoke(it));
  }

  private static void _lambda$sourceNodesQuery_14_0$21(List<SNode> concepts, String it) {
    SNode literal = SConceptOperations.createNewNode(CONCEPTS.StringLiteral$Xm);
    SPropertyOperations.assign(literal, PROPS.value$w7MM, it);
    ListSequence.fromList(concepts).addElement(literal);
  }

  private static void _lambda$sourceNodesQuery_14_2$22(List<SNode> mappings, SNode it) {
    ListSequence.fromList(mappings).addSequence(ListSequence.fromList((List<SNode>) INeedsClassMapper__BehaviorDescriptor.getInvolvedEntityMappingsForRT_id75DS814rreO.invoke(it)));
  }

  private static void _lambda$sourceNodesQuery_16_0$23(List<SNode> constants, Integer indix) {
    ListSequence.fromList(constants).addElement(createIntegerConstant(indix));
  }

  private static boolean _lambda$weavingRule_ContextQuery_0_0$24(SNode inputModelclass, SNode it) {
    return hasSameName(inputModelclass, it);
  }

  private static boolean _lambda$weavingRule_ContextQuery_0_1$25(SNode inputModelclass, SNode it) {
    return hasSameName(inputModelclass, it);
  }

  private static boolean _lambda$weavingRule_ContextQuery_0_2$26(SNode inputModelclass, SNode it) {
    return hasSameName(inputModelclass, it);
  }

  private static boolean isNoArgConstructor(SNode constructor) {
    return ListSequence.fromList(SLinkOperations.getChildren(constructor, LINKS.parameter$5xBj)).count() == 0;
  }

  private static SNode createIntegerConstant(Integer value) {
    SNode ic = SConceptOperations.createNewNode(CONCEPTS.IntegerConstant$gn);
    SPropertyOperations.assign(ic, PROPS.value$jgCM, value);
    return ic;
  }

  private static SNode getPropertyType(SNode fieldMapping) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(fieldMapping, LINKS.property$JxuR), LINKS.type$56v0);
  }

  /**
   * The output class a woven rule adds to is the one generated from the input class, the class
   * with the same name.
   */
  private static boolean hasSameName(SNode inputModelclass, SNode it) {
    return Objects.equals(SPropertyOperations.getString(it, PROPS.name$MnvL), SPropertyOperations.getString(inputModelclass, PROPS.name$MnvL));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument$pzdx = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SReferenceLink alternativeAccess$6tUI = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, 6850547607506548304L, "alternativeAccess");
    /*package*/ static final SContainmentLink argument$b5pC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, 6435836305144935143L, "argument");
    /*package*/ static final SContainmentLink argument$tCJg = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
    /*package*/ static final SContainmentLink argument$vqaj = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2277748321858517381L, 2277748321858517387L, "argument");
    /*package*/ static final SContainmentLink arguments$Zp4D = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697219937324L, "arguments");
    /*package*/ static final SContainmentLink arguments$uWaN = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501838L, "arguments");
    /*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink body$5xQk = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink body$Ujx2 = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569916463L, "body");
    /*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink condition$PE66 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, 6643591914629005478L, "condition");
    /*package*/ static final SContainmentLink count$XlvC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 677445287125520930L, 677445287125520980L, "count");
    /*package*/ static final SReferenceLink entityMapping$Sxke = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink expression$4ea9 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, 8172309840348863385L, "expression");
    /*package*/ static final SContainmentLink expression$TlhM = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
    /*package*/ static final SContainmentLink expression$ba7B = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 8915366638470090994L, "expression");
    /*package*/ static final SContainmentLink expression$rXQe = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 8172309840349143194L, "expression");
    /*package*/ static final SContainmentLink expression$sv_H = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081516740877L, 1081516765348L, "expression");
    /*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SContainmentLink filter$bnkI = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082734171L, 774207833082734172L, "filter");
    /*package*/ static final SContainmentLink keyMapping$D3gI = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105755066L, "keyMapping");
    /*package*/ static final SContainmentLink leftExpression$sEj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ static final SReferenceLink listMapping$ZeVJ = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 5156615240064015278L, "listMapping");
    /*package*/ static final SContainmentLink mappedfieldRef$gS23 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 7754962537266881395L, "mappedfieldRef");
    /*package*/ static final SReferenceLink mapping$s_SE = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071901471997L, 871579071901474029L, "mapping");
    /*package*/ static final SContainmentLink namedParams$40Ns = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 7077590489501240919L, "namedParams");
    /*package*/ static final SContainmentLink namedParams$wikr = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
    /*package*/ static final SContainmentLink operand$CXaE = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120165L, "operand");
    /*package*/ static final SContainmentLink operand$HFgz = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223860L, "operand");
    /*package*/ static final SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink packaging$_5Ef = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SReferenceLink property$xstI = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
    /*package*/ static final SContainmentLink queryOperation$zV5$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L, "queryOperation");
    /*package*/ static final SReferenceLink refMapping$apx4 = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101321L, "refMapping");
    /*package*/ static final SContainmentLink returnType$5xoi = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SContainmentLink rightExpression$nvX = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
    /*package*/ static final SContainmentLink rowMapper$ZaOK = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, 2153030403787874164L, "rowMapper");
    /*package*/ static final SReferenceLink rowMapperField$cyrb = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, 8489315365185882444L, "rowMapperField");
    /*package*/ static final SContainmentLink sqlString$FP33 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697191789858L, "sqlString");
    /*package*/ static final SContainmentLink sqlString$uVVM = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501837L, "sqlString");
    /*package*/ static final SContainmentLink sqlString$yWD5 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787864429L, 2153030403787864432L, "sqlString");
    /*package*/ static final SReferenceLink sqlstringField$5ZBe = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 481177942876864883L, 481177942876864961L, "sqlstringField");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SContainmentLink tableName$PpjQ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
    /*package*/ static final SContainmentLink tablename$LZwA = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607504223631L, 6850547607504225197L, "tablename");
    /*package*/ static final SContainmentLink target$CXpF = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120166L, "target");
    /*package*/ static final SContainmentLink targetList$HFv$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223861L, "targetList");
    /*package*/ static final SContainmentLink toComparable$ghgl = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082839987L, 774207833082840017L, "toComparable");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink variableDeclaration$N1XG = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink visibility$Yyua = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ArrayType$rh = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534760951L, "jetbrains.mps.baseLanguage.structure.ArrayType");
    /*package*/ static final SConcept BlockStatement$u4 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1082485599095L, "jetbrains.mps.baseLanguage.structure.BlockStatement");
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ClosureLiteral$rp = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
    /*package*/ static final SConcept DotExpression$yW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept EntityMapping$ux = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept EqualsExpression$MF = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123152L, "jetbrains.mps.baseLanguage.structure.EqualsExpression");
    /*package*/ static final SConcept GetQuery$ox = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, "org.obdelor.manmap.structure.GetQuery");
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SInterfaceConcept IKeyMapping$KZ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
    /*package*/ static final SInterfaceConcept INeedsClassMapper$F$ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, "org.obdelor.manmap.structure.INeedsClassMapper");
    /*package*/ static final SInterfaceConcept IStatus$z_ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900249030L, "org.obdelor.manmap.structure.IStatus");
    /*package*/ static final SConcept InstanceMethodDeclaration$39 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept LimitQuery$bE = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 677445287125520930L, "org.obdelor.manmap.structure.LimitQuery");
    /*package*/ static final SConcept ListJoinOption$6l = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, "org.obdelor.manmap.structure.ListJoinOption");
    /*package*/ static final SConcept LocalVariableDeclaration$41 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242863L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclaration");
    /*package*/ static final SConcept MappingReference$gj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
    /*package*/ static final SConcept MethodDeclaration$_P = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 7812454656619025416L, "jetbrains.mps.baseLanguage.structure.MethodDeclaration");
    /*package*/ static final SConcept NotEqualsExpression$aX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1073239437375L, "jetbrains.mps.baseLanguage.structure.NotEqualsExpression");
    /*package*/ static final SConcept NullLiteral$QQ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral");
    /*package*/ static final SConcept OptionalOperator$Ls = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, "org.obdelor.manmap.structure.OptionalOperator");
    /*package*/ static final SConcept OrExpression$VK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1080223426719L, "jetbrains.mps.baseLanguage.structure.OrExpression");
    /*package*/ static final SConcept ParameterDeclaration$RG = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
    /*package*/ static final SConcept QueryFromMap$Pj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept RefJoinOption$hD = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, "org.obdelor.manmap.structure.RefJoinOption");
    /*package*/ static final SConcept ReloadQuery$qU = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2277748321858517381L, "org.obdelor.manmap.structure.ReloadQuery");
    /*package*/ static final SConcept Repository$WM = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration$Xh = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/ static final SConcept RowMapperFieldRef$ZP = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
    /*package*/ static final SConcept SortByQuery$Su = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082839987L, "org.obdelor.manmap.structure.SortByQuery");
    /*package*/ static final SConcept StaticFieldReference$cU = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070533707846L, "jetbrains.mps.baseLanguage.structure.StaticFieldReference");
    /*package*/ static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept StringLiteral$Xm = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept IntegerConstant$gn = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant");
    /*package*/ static final SConcept WhereQuery$n_ = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
  }

  private static final class PROPS {
    /*package*/ static final SProperty debugMe$$Eq4 = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 1009739194493278428L, "debugMe");
    /*package*/ static final SProperty debugMe$R2jB = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 8660793628824932667L, "debugMe");
    /*package*/ static final SProperty debugMe$UpkE = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697191785949L, "debugMe");
    /*package*/ static final SProperty debugMe$cQGr = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, 1009739194493281161L, "debugMe");
    /*package*/ static final SProperty debugMe$uOEj = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501827L, "debugMe");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty option$1cuk = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 8771400347576083753L, "option");
    /*package*/ static final SProperty readOnly$Kyw7 = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
    /*package*/ static final SProperty sortDirection$zDyS = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082839987L, 774207833082860964L, "sortDirection");
    /*package*/ static final SProperty value$jgCM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value");
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
