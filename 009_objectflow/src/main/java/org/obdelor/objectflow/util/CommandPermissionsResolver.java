/*
 * Renders the permission commands attached to a command node as a flat text summary.
 * resolveCmdPresmission walks the command's permissionNew children, tags each one RW or RO, and
 * hands its expression to getRoleInfos. getRoleInfos recursively turns the and/or/parenthesis tree
 * of permission references and status tests into readable text. Unrecognised node kinds are not
 * rejected: both methods write an inline ERROR marker naming the concept and its root instead. The
 * nested LINKS, CONCEPTS and PROPS classes hold the metamodel handles both methods read.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class CommandPermissionsResolver {

  /**
   * Returns one segment per permissionNew child, in child order, so a command with no such
   * children yields the empty string. Each segment is padded with spaces, so two children give
   * text like " RW 'A'  RO 'B' ".
   */
  public static String resolveCmdPresmission(SNode cmd) {
    // The accumulator is wrapped because the visitAll lambda cannot reassign a plain local
    // variable.
    Wrappers._T<String> permissions = new Wrappers._T<String>("");
    ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.permissionNew)).visitAll(node -> {
      // The RW test runs first, so a node matching both concepts is reported as RW.
      if (SNodeOperations.isInstanceOf(node, CONCEPTS.OpenSavePermissionCmd)) {
        // Both command kinds read the same expression link, so their expression trees are rendered
        // the same way and only the prefix differs.
        permissions.value = permissions.value + " RW '" + getRoleInfos(SLinkOperations.getTarget(node, LINKS.cmdExpression)) + "' ";
      } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.OpenPermissionCmd)) {
        permissions.value = permissions.value + " RO '" + getRoleInfos(SLinkOperations.getTarget(node, LINKS.cmdExpression)) + "' ";
      } else {
        // Unrecognised children are kept in the output as a marker rather than skipped, so the
        // problem stays visible in the rendered text.
        permissions.value = permissions.value + " ERROR [Unknown ref " + SNodeOperations.getConcept(node) + " in " + SNodeOperations.getContainingRoot(node) + "] ";
      }
    });
    return permissions.value;
  }

  /**
   * Maps one expression node to text by recursing into its operands: And becomes " & ", Or becomes
   * " , ", and parentheses are kept with spaces around them. For example Or(Paren(And(A, B)), C)
   * renders as " ( A & B )  , C".
   */
  private static String getRoleInfos(SNode exp) {
    // A permission reference contributes the name of the permission it points to.
    if (SNodeOperations.isInstanceOf(exp, CONCEPTS.PermissionHasReference)) {
      return SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(exp, CONCEPTS.PermissionHasReference), LINKS.evaluatePermission), PROPS.name);
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.AndExpression)) {
      // The left operand is rendered before the right, keeping the order written in the model.
      SNode and = exp;
      return getRoleInfos(SLinkOperations.getTarget(and, LINKS.leftExpression)) + " & " + getRoleInfos(SLinkOperations.getTarget(and, LINKS.rightExpression));
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.OrExpression)) {
      SNode and = exp;
      return getRoleInfos(SLinkOperations.getTarget(and, LINKS.leftExpression)) + " , " + getRoleInfos(SLinkOperations.getTarget(and, LINKS.rightExpression));
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.ParenthesizedExpression)) {
      SNode par = exp;
      return " ( " + getRoleInfos(SLinkOperations.getTarget(par, LINKS.parenthesizedExpression)) + " ) ";
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.StatusOfOperator)) {

      // A status test prints the name of the declaration that owns the first listed status, then "
      // = ", then every listed status name joined by ", ". With statuses Open and Closed of
      // declaration State this gives "State = Open, Closed"; only the first element decides the
      // declaration name.
      return SPropertyOperations.getString(SNodeOperations.cast(SNodeOperations.getParent(SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(exp, CONCEPTS.StatusOfOperator), LINKS.statusElements)).first(), LINKS.statusElement)), CONCEPTS.StatusDeclaration), PROPS.name) + " = " + ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(exp, CONCEPTS.StatusOfOperator), LINKS.statusElements)).select(node -> SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.statusElement), PROPS.name)).reduceLeft((a, b) -> a + ", " + b);
    } else {
      // Uses the same marker format as resolveCmdPresmission, so callers see one error style at
      // either level.
      String msg = " ERROR [Unknown ref " + SNodeOperations.getConcept(exp) + " in " + SNodeOperations.getContainingRoot(exp) + "] ";
      return msg;
    }
  }

  /**
   * cmdExpression and parenthesizedExpression both carry the name "expression" but belong to
   * different concepts, hence the separate fields.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink permissionNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1243073729492713846L, "permissionNew");
    /*package*/ static final SContainmentLink cmdExpression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L, 5475437120044931195L, "expression");
    /*package*/ static final SReferenceLink evaluatePermission = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L, 5697903518443819941L, "evaluatePermission");
    /*package*/ static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
    /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ static final SContainmentLink parenthesizedExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
    /*package*/ static final SContainmentLink statusElements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657611L, "statusElements");
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
  }

  /**
   * Concept handles used for the isInstanceOf dispatch and the casts above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OpenSavePermissionCmd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492713809L, "org.obdelor.objectflow.structure.OpenSavePermissionCmd");
    /*package*/ static final SConcept OpenPermissionCmd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492711254L, "org.obdelor.objectflow.structure.OpenPermissionCmd");
    /*package*/ static final SConcept PermissionHasReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2665553595289276900L, "org.obdelor.objectflow.structure.PermissionHasReference");
    /*package*/ static final SConcept AndExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1080120340718L, "jetbrains.mps.baseLanguage.structure.AndExpression");
    /*package*/ static final SConcept OrExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1080223426719L, "jetbrains.mps.baseLanguage.structure.OrExpression");
    /*package*/ static final SConcept ParenthesizedExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1079359253375L, "jetbrains.mps.baseLanguage.structure.ParenthesizedExpression");
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }

  /**
   * The name property read from permissions, status elements and status declarations.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
