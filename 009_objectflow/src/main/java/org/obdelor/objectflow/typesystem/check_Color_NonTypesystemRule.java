/*
 * Reports a Color whose non-empty name is shared with another color among the color children of
 * the nearest enclosing StaticRessources node. The check compares names only. It runs once per
 * Color node, so each color in a clash gets its own error.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.model.SNode;

public class check_Color_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_Color_NonTypesystemRule() {
  }

  @Override
  public void applyRule(final SNode color, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The count includes the color being checked, so a unique name gives 1 and a clash gives at
    // least 2. Example: two colors named primary each see a count of 2, and both are flagged.
    // isNotEmptyString skips null or empty names before any comparison, and equals makes the match
    // case-sensitive.
    if (isNotEmptyString(SPropertyOperations.getString(color, PROPS.name$MnvL)) && ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(color, CONCEPTS.StaticRessources$xz, false, false), LINKS.color$7PSK)).where((it) -> SPropertyOperations.getString(color, PROPS.name$MnvL).equals(SPropertyOperations.getString(it, PROPS.name$MnvL))).count() > 1) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message embeds the duplicated name so the user can see which one clashes.
        typeCheckingContext.reportTypeError(color, "The color name " + SPropertyOperations.getString(color, PROPS.name$MnvL) + " is used multiple times.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4862154259426873273", null, errorTarget);
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Color$ji;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // The match is by concept, so subconcepts of Color are checked as well.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Treats null and the zero-length string alike as empty; a name made only of whitespace counts
   * as non-empty.
   */
  private static boolean isNotEmptyString(String s) {
    return s != null && s.length() > 0;
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRessources$xz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
    /*package*/ static final SConcept Color$ji = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259426722580L, "org.obdelor.objectflow.structure.Color");
  }

  /**
   * This is the color containment link of StaticRessources; only colors held in this link are
   * compared.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink color$7PSK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 4862154259426820861L, "color");
  }
}
