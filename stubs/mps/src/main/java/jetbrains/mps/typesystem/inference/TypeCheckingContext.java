// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.typesystem.inference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import jetbrains.mps.errors.BaseQuickFixProvider;
import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Records what typesystem rules report and the types their equations give. A node's type starts as
 * a fresh type variable; an equation binds a variable to the other side. Inequalities are only
 * recorded. whenConcrete blocks run once their node's type is bound to a non-variable.
 */
public class TypeCheckingContext {
  /**
   * Concept of the type variables this context makes.
   */
  public static final SConcept RUNTIME_TYPE_VARIABLE = MetaAdapterFactory.getConcept(0x7a5dda6291404668L, 0xab76d5ed1746f2b2L, 0x1L, "jetbrains.mps.lang.typesystem.structure.RuntimeTypeVariable");

  public enum Kind {
    ERROR, WARNING, INFO
  }

  /**
   * One reported message.
   */
  public static class Report implements IErrorReporter {
    private final Kind myKind;
    private final SNode myNode;
    private final String myMessage;
    private final String myRuleModel;
    private final String myRuleId;
    private final MessageTarget myTarget;
    private final List<BaseQuickFixProvider> myQuickFixes = new ArrayList<BaseQuickFixProvider>();

    public Report(Kind kind, SNode node, String message, String ruleModel, String ruleId, MessageTarget target) {
      myKind = kind;
      myNode = node;
      myMessage = message;
      myRuleModel = ruleModel;
      myRuleId = ruleId;
      myTarget = target;
    }

    public void addIntentionProvider(BaseQuickFixProvider provider) {
      myQuickFixes.add(provider);
    }

    public Kind getKind() {
      return myKind;
    }

    public SNode getNode() {
      return myNode;
    }

    public String getMessage() {
      return myMessage;
    }

    public String getRuleModel() {
      return myRuleModel;
    }

    public String getRuleId() {
      return myRuleId;
    }

    public MessageTarget getTarget() {
      return myTarget;
    }

    public List<BaseQuickFixProvider> getQuickFixes() {
      return myQuickFixes;
    }

    @Override
    public String toString() {
      return myKind + ": " + myMessage;
    }
  }

  /**
   * One equation or inequality as a rule gave it.
   */
  public static class Equation {
    private final String myRelation;
    private final SNode myLeft;
    private final SNode myRight;
    private final EquationInfo myInfo;

    public Equation(String relation, SNode left, SNode right, EquationInfo info) {
      myRelation = relation;
      myLeft = left;
      myRight = right;
      myInfo = info;
    }

    public String getRelation() {
      return myRelation;
    }

    public SNode getLeft() {
      return myLeft;
    }

    public SNode getRight() {
      return myRight;
    }

    public EquationInfo getInfo() {
      return myInfo;
    }
  }

  private final List<Report> myReports = new ArrayList<Report>();
  private final List<Equation> myEquations = new ArrayList<Equation>();
  private final Map<SNode, SNode> myNodeTypes = new HashMap<SNode, SNode>();
  private final Map<SNode, SNode> myBindings = new HashMap<SNode, SNode>();
  private final List<Object[]> myWaiting = new ArrayList<Object[]>();
  private boolean mySingleTypeComputation;

  public TypeCheckingContext() {
  }

  public SNode typeOf(SNode node, String ruleModel, String ruleId, boolean addDependency) {
    SNode type = myNodeTypes.get(node);
    if (type == null) {
      type = createNewRuntimeTypesVariable();
      myNodeTypes.put(node, type);
    }
    return getRepresentative(type);
  }

  public SNode createNewRuntimeTypesVariable() {
    return new SNodeBuilder(null, null).init(RUNTIME_TYPE_VARIABLE).getResult();
  }

  public boolean isVariable(SNode type) {
    return type != null && type.getConcept().equals(RUNTIME_TYPE_VARIABLE);
  }

  public SNode getRepresentative(SNode type) {
    SNode current = type;
    while (current != null && myBindings.containsKey(current)) {
      current = myBindings.get(current);
    }
    return current;
  }

  /**
   * Resolves only the top-level variable and leaves variables nested inside a concrete type as
   * they are, whereas MPS expands those too.
   */
  public SNode getExpandedNode(SNode type) {
    return getRepresentative(type);
  }

  public void createEquation(SNode left, SNode right, EquationInfo info) {
    createEquation(left, right, false, info);
  }

  public void createEquation(SNode left, SNode right, boolean checkOnly, EquationInfo info) {
    myEquations.add(new Equation("==", left, right, info));
    SNode l = getRepresentative(left);
    SNode r = getRepresentative(right);
    if (l == null || r == null || l == r) {
      return;
    }
    if (isVariable(l)) {
      myBindings.put(l, r);
    } else if (isVariable(r)) {
      myBindings.put(r, l);
    } else {
      // Two non-variable sides are neither compared nor reported, and checkOnly is ignored; the
      // MPS solver compares them and reports a mismatch.
      return;
    }
    runConcrete();
  }

  public void createComparableEquation(SNode left, SNode right, boolean checkOnly, EquationInfo info) {
    // Only recorded: it never binds a variable or wakes a whenConcrete block.
    myEquations.add(new Equation("~", left, right, info));
  }

  public void createLessThanInequality(SNode subtype, SNode supertype, boolean checkOnly, boolean isWeak, EquationInfo info) {
    myEquations.add(new Equation("<=", subtype, supertype, info));
  }

  public void createGreaterThanInequality(SNode supertype, SNode subtype, boolean checkOnly, boolean isWeak, EquationInfo info) {
    myEquations.add(new Equation(">=", supertype, subtype, info));
  }

  public void whenConcrete(SNode type, Runnable block, String ruleModel, String ruleId, boolean isShallow, boolean skipError) {
    // isShallow and skipError are ignored: the block runs once the top-level representative is not
    // a variable, even if variables remain inside it, unlike the deep wait MPS does when isShallow
    // is false.
    myWaiting.add(new Object[]{type, block});
    runConcrete();
  }

  private void runConcrete() {
    boolean ran = true;
    while (ran) {
      ran = false;
      for (Iterator<Object[]> it = myWaiting.iterator(); it.hasNext();) {
        Object[] waiting = it.next();
        SNode type = getRepresentative((SNode) waiting[0]);
        if (type != null && !(isVariable(type))) {
          it.remove();
          ((Runnable) waiting[1]).run();
          ran = true;
          break;
        }
      }
    }
  }

  public boolean isSingleTypeComputation() {
    return mySingleTypeComputation;
  }

  public void setSingleTypeComputation(boolean single) {
    mySingleTypeComputation = single;
  }

  public IErrorReporter reportTypeError(SNode node, String message, String ruleModel, String ruleId, Object quickFix, MessageTarget target) {
    return report(Kind.ERROR, node, message, ruleModel, ruleId, quickFix, target);
  }

  public IErrorReporter reportWarning(SNode node, String message, String ruleModel, String ruleId, Object quickFix, MessageTarget target) {
    return report(Kind.WARNING, node, message, ruleModel, ruleId, quickFix, target);
  }

  public IErrorReporter reportInfo(SNode node, String message, String ruleModel, String ruleId, Object quickFix, MessageTarget target) {
    return report(Kind.INFO, node, message, ruleModel, ruleId, quickFix, target);
  }

  private IErrorReporter report(Kind kind, SNode node, String message, String ruleModel, String ruleId, Object quickFix, MessageTarget target) {
    Report report = new Report(kind, node, message, ruleModel, ruleId, target);
    if (quickFix instanceof BaseQuickFixProvider) {
      report.addIntentionProvider((BaseQuickFixProvider) quickFix);
    }
    myReports.add(report);
    return report;
  }

  public List<Report> getReports() {
    return myReports;
  }

  public List<Report> getReports(Kind kind) {
    List<Report> result = new ArrayList<Report>();
    for (Report report : myReports) {
      if (report.getKind() == kind) {
        result.add(report);
      }
    }
    return result;
  }

  public List<Equation> getEquations() {
    return myEquations;
  }

  /**
   * The type the equations gave the node so far, or null when it has none.
   */
  public SNode getTypeOf(SNode node) {
    SNode type = getRepresentative(myNodeTypes.get(node));
    return (isVariable(type) ? null : type);
  }
}
