/*
 * Checks a Command node and its children for rule violations and reports each one through the
 * TypeCheckingContext, without changing the model. applyRule runs a fixed sequence of checks:
 * command type against color and permissions, the variables allowed in enablement and permission
 * expressions, unique names, successor calls, model-wide command names and URL parameters. No
 * check stops the later ones, so one command can collect several errors in one pass. The rule
 * binds to the Command concept and its sub-concepts through getApplicableConcept and
 * isApplicableAndPattern. Metamodel handles for links, properties and concepts come from the
 * nested LINKS, PROPS and CONCEPTS holders.
 */
package org.obdelor.objectflow.typesystem;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Expression__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.CommandUrlOption__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.SuccessorCommandCall__BehaviorDescriptor;

/**
 * Holds no fields, so all per-call state lives in locals of applyRule and one instance can check
 * any number of commands.
 */
public class check_Command_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Command_NonTypesystemRule() {
  }

  /**
   * Each failure is reported on the node that holds the problem: the command, a child, a parameter
   * or a successor call. Checking then goes on with the next step.
   */
  public void applyRule(final SNode cmd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Fires only when newCommandType is member 7912134052599425624L and a defaultColor child
    // exists; the error is put on the color child rather than on the command.
    if (SLinkOperations.getTarget(cmd, LINKS.defaultColor$Rwku) != null && SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType$SkFQ), 7912134052599425624L)) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(cmd, LINKS.defaultColor$Rwku), "Graph Edit commands should not specify an ui color. The color should be inherited from the session owner.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4873800708644885422", null, errorTarget);
      }
    }
    // Same type member as the color check; the where/count filter is true as soon as any
    // permissionNew child is an OpenPermissionCmd, and the error is put on the command.
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType$SkFQ), 7912134052599425624L) && ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.permissionNew$OhH0)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OpenPermissionCmd$J_);
      }
    }).count() > 0) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(cmd, "Graph edit commands can not restrict to read/only permissions since that perm. is session related (e.g. readonly session)", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4758883302565572155", null, errorTarget);
      }
    }
    // ----- andIsEnabledNew -----
    // only parameter references, closure parameters and compile-time constants are allowed
    ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.andIsEnabledNew$tE0H)).visitAll(new IVisitor<SNode>() {
      // Each andIsEnabledNew condition is scanned on its own, and only variable references are
      // examined, so literals, calls and operators inside a condition are never reported here.
      public void visit(final SNode cond) {
        // Passing true includes cond itself, so a condition that is a bare variable reference is
        // checked as well as references nested at any depth.
        ListSequence.fromList(SNodeOperations.getNodeDescendants(cond, CONCEPTS.VariableReference$TC, true, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
          public void visit(final SNode vr) {
            // A reference passes if any one of four tests holds: it is a ContainerParamReference,
            // its declaration is a SmartClosureParameterDeclaration, it is a compile-time
            // constant, or its declaration's parent is a ClosureLiteral. It is reported only when
            // all four fail.
            if (!(SNodeOperations.isInstanceOf(vr, CONCEPTS.ContainerParamReference$5X)) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(vr, LINKS.variableDeclaration$N1XG), CONCEPTS.SmartClosureParameterDeclaration$bO)) && !((Boolean) Expression__BehaviorDescriptor.isCompileTimeConstant_idi1LOPRp.invoke(vr)) && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(SLinkOperations.getTarget(vr, LINKS.variableDeclaration$N1XG)), CONCEPTS.ClosureLiteral$rp))) {
              {
                MessageTarget errorTarget = new NodeMessageTarget();
                typeCheckingContext.reportTypeError(vr, "You can only use parameter references here. ", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7533959554495566487", null, errorTarget);
              }
            }
          }
        });
      }
    });
    // ----- / andIsEnabledNew
    // ----- permissionNew -----
    ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.permissionNew$OhH0)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode cond) {
        ListSequence.fromList(SNodeOperations.getNodeDescendants(cond, CONCEPTS.VariableReference$TC, true, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
          public void visit(final SNode vr) {
            // Stricter than the andIsEnabledNew check: only ContainerParamReference passes, so
            // closure parameters and constants referenced through a variable are reported inside
            // permissionNew.
            if (!(SNodeOperations.isInstanceOf(vr, CONCEPTS.ContainerParamReference$5X))) {
              {
                MessageTarget errorTarget = new NodeMessageTarget();
                typeCheckingContext.reportTypeError(vr, "You can only use parameter references here. ", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1957039504721288275", null, errorTarget);
              }
            }
          }
        });
      }
    });
    // ----- / permissionNew
    // ----- variable/parameter name unique
    final Wrappers._T<List<String>> varNames = new Wrappers._T<List<String>>(ListSequence.fromList(new ArrayList<String>()));
    // varNames sits in a Wrappers._T because anonymous visitors can only capture effectively final
    // locals, yet the list is replaced later for the page pass. Parameters are added first, then
    // variables, so a clash between a parameter and a variable is caught too.
    ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.parameter$hTPV)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode it) {
        ListSequence.fromList((List<String>) varNames.value).addElement(SPropertyOperations.getString(it, PROPS.name$MnvL));
      }
    });
    ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.variable$hZuj)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode it) {
        ListSequence.fromList((List<String>) varNames.value).addElement(SPropertyOperations.getString(it, PROPS.name$MnvL));
      }
    });
    // j is declared outside the loops so the page pass below can reuse it; the nested loops
    // compare each pair i<j exactly once.
    int j = 0;
    for (int i = 0; i < ListSequence.fromList((List<String>) varNames.value).count(); i++) {
      for (j = i + 1; j < ListSequence.fromList((List<String>) varNames.value).count(); j++) {
        // Equal names at i and j are reported, and a null name at i is reported once per later
        // entry. Example: names [a, b, a] give one report at i=0, j=2, while [a, a, a] give three
        // (0-1, 0-2, 1-2).
        if (ListSequence.fromList((List<String>) varNames.value).getElement(i) == null || ListSequence.fromList((List<String>) varNames.value).getElement(i).equals((ListSequence.fromList((List<String>) varNames.value).getElement(j)))) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(cmd, "Variable/Parameter named '" + ListSequence.fromList((List<String>) varNames.value).getElement(i) + "' is used twice (or not allowed) and should be renamed!", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "916807429096014331", null, errorTarget);
          }
        }
      }
    }
    // select…toList builds a new list of page names, so the parameter and variable names are
    // dropped and the same pairwise scan runs on the pages alone.
    varNames.value = ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.pages$CGHC)).select(new ISelector<SNode, String>() {
      public String select(SNode it) {
        return SPropertyOperations.getString(it, PROPS.name$MnvL);
      }
    }).toList();
    j = 0;
    for (int i = 0; i < ListSequence.fromList((List<String>) varNames.value).count(); i++) {
      for (j = i + 1; j < ListSequence.fromList((List<String>) varNames.value).count(); j++) {
        if (ListSequence.fromList((List<String>) varNames.value).getElement(i) == null || ListSequence.fromList((List<String>) varNames.value).getElement(i).equals((ListSequence.fromList((List<String>) varNames.value).getElement(j)))) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(cmd, "Page named '" + ListSequence.fromList((List<String>) varNames.value).getElement(i) + "' is used twice (or not allowed) and should be renamed!", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4296094616048395650", null, errorTarget);
          }
        }
      }
    }
    // ----- CHECK MODALS -----
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType$SkFQ), 8070894678027838570L) && ((Boolean) Command__BehaviorDescriptor.isWithoutPage_id2FiiyF3e0JS.invoke(cmd)) && !((Boolean) Command__BehaviorDescriptor.hasSuccessorCommands_id6qsy3WVHt4p.invoke(cmd))) {
      {
        // Reached when newCommandType is member 8070894678027838570L, isWithoutPage is true and
        // there are no successor commands. A command of that type with pages or with successors
        // passes.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(cmd, "A modal GRAPH_OWNER without pages/successors does not make much sense. Choose a standard GRAPH_OWNER instead.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8070894678029341361", null, errorTarget);
      }
    }
    // Cancel operations are accepted only with type member 7912134052599425627L; any other type
    // that has them is reported on the command.
    if (((Boolean) Command__BehaviorDescriptor.hasCancelOps_id7JtXXwmgZjJ.invoke(cmd)) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType$SkFQ), 7912134052599425627L))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(cmd, "Only GRAPH_OWNER commands support the marker/journal operation for FINAL_CANCEL.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1531629899317469875", null, errorTarget);
      }
    }
    // ----- / CHECK MODALS
    // ----- successors -----
    if ((Boolean) Command__BehaviorDescriptor.hasSuccessorCommands_id6qsy3WVHt4p.invoke(cmd)) {
      // To have successors the command itself must be of type member 8070894678027838570L or
      // 7912134052599425627L. Otherwise one error goes on cmd, and the per-call checks below still
      // run.
      if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType$SkFQ), 8070894678027838570L)) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType$SkFQ), 7912134052599425627L))) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(cmd, "Only GRAPH_OWNER commands can be succeed imediatelly by another command.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7393934493401559826", null, errorTarget);
        }
      }
      // Each successor call is judged through the command it references, but errors are put on the
      // call node, so the highlight marks the call and not the target command.
      ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.successorCommand$s3pE)).visitAll(new IVisitor<SNode>() {
        public void visit(final SNode it) {
          // The referenced command must be of one of the same two type members that allow a
          // command to have successors.
          if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(it, LINKS.command$aEih), PROPS.newCommandType$SkFQ), 7912134052599425627L)) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(it, LINKS.command$aEih), PROPS.newCommandType$SkFQ), 8070894678027838570L))) {
            {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(it, "Typically, successor commands should be GRAPH_OWNER commands, taking over the session from it s predecessor.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "558450535119028531", null, errorTarget);
            }
          }
          // A target that has successors of its own is reported, which keeps every chain one step
          // deep.
          if ((Boolean) Command__BehaviorDescriptor.hasSuccessorCommands_id6qsy3WVHt4p.invoke(SLinkOperations.getTarget(it, LINKS.command$aEih))) {
            {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(it, "Chaining succeed commands is not supported.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7393934493401628620", null, errorTarget);
            }
          }
          // Together with the next check: for calls [c1 with condition, c2 without, c3 with], c2
          // is reported as an unconditional call that is not last and c3 as a last call with a
          // condition. Only the last call may lack a condition.
          if (!((Boolean) SuccessorCommandCall__BehaviorDescriptor.isLastSuccessorCommandCall_id6qsy3WVH_GF.invoke(it)) && SLinkOperations.getTarget(it, LINKS.condition$Ddvz) == null) {
            {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(it, "Typically only the last successor is the default successor without any condition.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7393934493401644097", null, errorTarget);
            }
          }
          if ((Boolean) SuccessorCommandCall__BehaviorDescriptor.isLastSuccessorCommandCall_id6qsy3WVH_GF.invoke(it) && SLinkOperations.getTarget(it, LINKS.condition$Ddvz) != null) {
            {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(it, "Typically the last successor is the default successor without any condition.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7393934493405032822", null, errorTarget);
            }
          }
        }
      });
    }
    // ----- / successors
    if (isNotEmptyString(SPropertyOperations.getString(cmd, PROPS.name$MnvL)) && ListSequence.fromList(SModelOperations.roots(SNodeOperations.getModel(cmd), CONCEPTS.Command$nA)).where(new IWhereFilter<SNode>() {
      // The roots include cmd when it is a root Command, so it matches its own name once, and a
      // count above one means another root Command in the same model shares the name. Commands
      // with a null or zero-length name skip this check through isNotEmptyString.
      public boolean accept(SNode it) {
        return SPropertyOperations.getString(cmd, PROPS.name$MnvL).equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
      }
    }).count() > 1) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(cmd, "Same Command name '" + SPropertyOperations.getString(cmd, PROPS.name$MnvL) + "' used twice in this model.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7958874889776546486", null, errorTarget);
      }
    }
    // Only commands with a URL are checked; opt is the URL option node whose parameter lists drive
    // both checks below.
    if ((Boolean) Command__BehaviorDescriptor.hasUrl_id1ByVt7W3H_y.invoke(cmd)) {
      // ----- CORRECT URL ANNOTATION ----
      SNode opt = (SNode) Command__BehaviorDescriptor.getUrlOption_id1ByVt7W3P2Z.invoke(cmd);
      {
        // optional turns true at the first optional parameter and stays true, so every later
        // parameter that is not optional is reported. Example: [required, optional, required]
        // reports the third, and [required, required, optional] passes.
        boolean optional = false;
        for (SNode param : (List<SNode>) CommandUrlOption__BehaviorDescriptor.getAllParams_id4YtznjauK7Q.invoke(opt)) {
          if (optional && !(SPropertyOperations.getBoolean(param, PROPS.optional$zh74))) {
            {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(param, "When introducing an optional parameter, all parameters from that on have to be optional.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5736897033092791272", null, errorTarget);
            }
          }
          if (SPropertyOperations.getBoolean(param, PROPS.optional$zh74)) {
            optional = true;
          }
        }
      }
      // ----- CHECK ADJUSTS ----
      if (ListSequence.fromList((List<SNode>) CommandUrlOption__BehaviorDescriptor.getNoneOptionalParams_id4YtznjauKCh.invoke(opt)).count() > ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.urlAdjust$HTpw)).count()) {
        {
          // The count of urlAdjust children must lie between the count of non-optional parameters
          // and the total parameter count. Example: 2 required plus 1 optional parameter accept 2
          // or 3 adjusts; 1 adjust lands here and 4 land in the next branch. The branches are
          // exclusive, so at most one message is reported.
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(cmd, "When using " + ListSequence.fromList((List<SNode>) CommandUrlOption__BehaviorDescriptor.getNoneOptionalParams_id4YtznjauKCh.invoke(opt)).count() + " none optional url parameters, you have to adjust at least those params, not " + ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.urlAdjust$HTpw)).count() + ".", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681818941350", null, errorTarget);
        }
      } else if (ListSequence.fromList((List<SNode>) CommandUrlOption__BehaviorDescriptor.getAllParams_id4YtznjauK7Q.invoke(opt)).count() < ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.urlAdjust$HTpw)).count()) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(cmd, "When using " + ListSequence.fromList((List<SNode>) CommandUrlOption__BehaviorDescriptor.getAllParams_id4YtznjauK7Q.invoke(opt)).count() + " url parameters, you have to adjust those params, not " + ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.urlAdjust$HTpw)).count() + ".", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5736897033094237115", null, errorTarget);
        }
      }
    }
  }

  /**
   * Binds the rule to Command; isApplicableAndPattern extends the match to sub-concepts.
   */
  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Command$nA;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // isSubConceptOf is true for the concept itself, so plain Command nodes match as well. No
    // pattern is matched, hence the null second argument.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Returns false for both null and a zero-length string, so the model-wide name check is skipped
   * for unnamed commands.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Containment and reference link handles, built once when the holder class loads. The numeric
   * arguments are metamodel identifiers, and the string is the link's name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultColor$Rwku = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4873800708640209291L, "defaultColor");
    /*package*/ static final SContainmentLink permissionNew$OhH0 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1243073729492713846L, "permissionNew");
    /*package*/ static final SContainmentLink andIsEnabledNew$tE0H = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4222064144042812753L, "andIsEnabledNew");
    /*package*/ static final SReferenceLink variableDeclaration$N1XG = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink parameter$hTPV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink variable$hZuj = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640432L, "variable");
    /*package*/ static final SContainmentLink pages$CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ static final SContainmentLink successorCommand$s3pE = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7393934493399006223L, "successorCommand");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink condition$Ddvz = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, 7393934493398998974L, "condition");
    /*package*/ static final SContainmentLink urlAdjust$HTpw = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1865314681817568246L, "urlAdjust");
    /*package*/ LINKS() {
    }
  }

  /**
   * Property handles, built once on class load. name is read from commands, parameters, variables
   * and pages, and from each other root Command.
   */
  private static final class PROPS {
    /*package*/ static final SProperty newCommandType$SkFQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty optional$zh74 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5736897033091722969L, "optional");
    /*package*/ PROPS() {
    }
  }

  /**
   * Concept handles used in the isInstanceOf tests and as the applicable concept; each carries its
   * fully qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OpenPermissionCmd$J_ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492711254L, "org.obdelor.objectflow.structure.OpenPermissionCmd");
    /*package*/ static final SConcept VariableReference$TC = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept ClosureLiteral$rp = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
    /*package*/ static final SConcept ContainerParamReference$5X = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
    /*package*/ static final SConcept SmartClosureParameterDeclaration$bO = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1203518072036L, "jetbrains.mps.baseLanguage.collections.structure.SmartClosureParameterDeclaration");
    /*package*/ static final SConcept Command$nA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ CONCEPTS() {
    }
  }
}
