/*
 * Behavior descriptor for LabelSpecification nodes that answers three questions about a label. It
 * reports whether the label is the default (no platform set), whether an option asks it to hide
 * when disabled, and what leading key text its hotkey carries. invokeSpecial0 finds the requested
 * SMethod in BH_METHODS and calls the static method at the same position, boxing the two boolean
 * results. The methods only read the node's platform reference, its options children and its
 * hotkey property; none of them changes the node.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.enumMigration.Hotkey_MigrationUtils;

public final class LabelSpecification__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, "org.obdelor.objectflow.structure.LabelSpecification");
  public static final SMethod<Boolean> isDefault_id2IDWU6ZcKaT = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDefault").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3146313690718077625L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isHideOnDisabled_id1E9WFYpMXve = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isHideOnDisabled").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1912326421528434638L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<String> getOnlyKeyNoCode_id7MWNCzYFOnK = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getOnlyKeyNoCode").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8988286044108441072L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * List position equals the case number in invokeSpecial0, so reordering entries requires
   * changing the switch too.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    LabelSpecification__BehaviorDescriptor.isDefault_id2IDWU6ZcKaT,
    LabelSpecification__BehaviorDescriptor.isHideOnDisabled_id1E9WFYpMXve,
    LabelSpecification__BehaviorDescriptor.getOnlyKeyNoCode_id7MWNCzYFOnK
  );

  private static void ___init___(final @NotNull SNode thisNode) {
  }

  static boolean isDefault_id2IDWU6ZcKaT(final @NotNull SNode thisNode) {
    // A specification counts as default exactly when its platform reference is unset; any set
    // platform makes this return false.
    return SLinkOperations.getTarget(thisNode, LINKS.platform$7aC7) == null;
  }

  static boolean isHideOnDisabled_id1E9WFYpMXve(final @NotNull SNode thisNode) {
    // Scans the options children for a node that is an instance of HideOnDisabledLabelSpacOpt. An
    // empty options list yields false, and one match is enough, so duplicate options change
    // nothing.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.options$hRsy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.HideOnDisabledLabelSpacOpt$4g);
      }
    });
  }

  static String getOnlyKeyNoCode_id7MWNCzYFOnK(final @NotNull SNode thisNode) {
    // For the enum member identified by this constant, the method returns the empty string and
    // skips the conversion and split below.
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(thisNode, PROPS.hotkey$EEzf), 1472214787652271722L)) {
      return "";
    }
    // Otherwise, Hotkey_MigrationUtils.value converts the enum value to a string, which is split
    // on underscores; for example, F5_x gives the pieces F5 and x.
    String[] ls = Hotkey_MigrationUtils.value(SPropertyOperations.getEnum(thisNode, PROPS.hotkey$EEzf)).split("_");
    // Only the first piece is kept; a string with no underscore comes back whole, because split
    // then yields a single element.
    return ls[0];
  }

  /*package*/ LabelSpecification__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    LabelSpecification__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive boolean results are boxed so they can be cast to the generic return type
        // T.
        return (T) ((Boolean) LabelSpecification__BehaviorDescriptor.isDefault_id2IDWU6ZcKaT(node));
      case 1:
        return (T) ((Boolean) LabelSpecification__BehaviorDescriptor.isHideOnDisabled_id1E9WFYpMXve(node));
      case 2:
        // getOnlyKeyNoCode returns a String, which needs no boxing before the cast.
        return (T) LabelSpecification__BehaviorDescriptor.getOnlyKeyNoCode_id7MWNCzYFOnK(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // Every index falls to default because this concept declares no concept-level methods.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the platform reference read by isDefault and the options containment read by
   * isHideOnDisabled.
   */
  private static final class LINKS {
    private LINKS() {
    }

    /*package*/ static final SReferenceLink platform$7aC7 = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 8554054623629703239L, "platform");
    /*package*/ static final SContainmentLink options$hRsy = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1912326421526316127L, "options");
  }

  /**
   * Holds the hotkey enum property read twice in getOnlyKeyNoCode.
   */
  private static final class PROPS {
    private PROPS() {
    }

    /*package*/ static final SProperty hotkey$EEzf = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487963L, "hotkey");
  }

  /**
   * Holds the concept checked by isHideOnDisabled; isInstanceOf also matches its sub-concepts.
   */
  private static final class CONCEPTS {
    private CONCEPTS() {
    }

    /*package*/ static final SConcept HideOnDisabledLabelSpacOpt$4g = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1912326421526316383L, "org.obdelor.objectflow.structure.HideOnDisabledLabelSpacOpt");
  }
}
