/*
 * Makes sure each named PlatformDeclaration's name appears exactly once among the platform
 * declarations returned for its enclosing StaticRessources. applyRule looks up that ancestor and
 * asks its behavior method getAllOriginalPlatformDeclarations for the list. It then counts the
 * entries whose name equals this platform's name and reports an error on the platform when the
 * count is not one.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.StaticRessources__BehaviorDescriptor;

/**
 * Holds no state: each call reads the platform's name and its ancestor's declarations afresh.
 */
public class check_Platform_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Platform_NonTypesystemRule() {
  }

  /**
   * The status argument is not used. A declaration with a null or empty name is never checked, so
   * several unnamed platforms raise no error here.
   */
  public void applyRule(final SNode platform, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (check_Platform_NonTypesystemRule.isNotEmptyString(SPropertyOperations.getString(platform, PROPS.name$MnvL))) {
      // The two false flags make the search skip the platform node itself and accept an ancestor
      // that is not a root. The result is the nearest enclosing StaticRessources.
      SNode root = SNodeOperations.getNodeAncestor(platform, CONCEPTS.StaticRessources$xz, false, false);
      if (ListSequence.fromList((List<SNode>) StaticRessources__BehaviorDescriptor.getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm.invoke(root)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          // equals is called on the platform's own name, which the check above guarantees is
          // non-empty. Other declarations with a null name simply fail to match.
          return SPropertyOperations.getString(platform, PROPS.name$MnvL).equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
        }
      }).count() != 1) {
        org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
        jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
        typeCheckingContext.reportTypeError(platform, "Platform name has to be unique, but used more than once.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3146313690716405009", optimizeTo, errorTarget);
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PlatformDeclaration$8X;
  }

  /**
   * Matches PlatformDeclaration and any sub-concept of it, with no pattern, so the second argument
   * is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returns false, so this rule does not claim to override other rules that apply to the same
   * node.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Returns true only for a non-null string with at least one character. For example, null and ""
   * both give false.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRessources$xz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
    /*package*/ static final SConcept PlatformDeclaration$8X = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L, "org.obdelor.objectflow.structure.PlatformDeclaration");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
