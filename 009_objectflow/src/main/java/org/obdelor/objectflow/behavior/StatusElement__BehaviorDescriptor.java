/*
 * Supplies the behavior methods of StatusElement nodes. Four boolean queries test whether the
 * node's "options" children include an instance of a given option concept, one method returns the
 * colorRef target of the first color option, and two build names: the fully qualified name of the
 * parent status declaration and an upper-case identifier derived from the node's name. Each method
 * is described by an SMethod listed in BH_METHODS. invokeSpecial0 maps a requested descriptor to
 * its position in that list and calls the matching static implementation. The LINKS, CONCEPTS and
 * PROPS holders keep the metamodel handles these implementations share.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Inherits dispatch plumbing from BaseBHDescriptor and overrides only node initialization, the two
 * invokeSpecial0 hooks, the declared-method list and the concept getter.
 */
public final class StatusElement__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
  /**
   * Every descriptor is public, parameterless (built from an empty SParameter array) and bound to
   * CONCEPT, so callers pass only the node.
   */
  public static final SMethod<Boolean> isOnCreation_id1uKMA6ME0Ng = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isOnCreation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1707086779731414224L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isWhenNullOnDb_id1uKMA6ME2qc = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isWhenNullOnDb").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1707086779731420812L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isWhenUndefinedOnDb_id1uKMA6MNgDi = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isWhenUndefinedOnDb").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1707086779733838418L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasColor_id1uKMA6MOIKq = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("hasColor").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1707086779734223898L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getIMPL_StatusFqName_id2WQ7pT5TuSG = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getIMPL_StatusFqName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3401939134139723308L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getIMPL_ElementName_id2WQ7pT63$KE = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getIMPL_ElementName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3401939134142368810L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getColorReference_id1uKMA6MOJgE = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getColorReference").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1707086779734225962L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The order here is the dispatch contract: invokeSpecial0 switches on the index found in this
   * list. Inserting or reordering an entry without renumbering the switch cases would route calls
   * to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isOnCreation_id1uKMA6ME0Ng, isWhenNullOnDb_id1uKMA6ME2qc, isWhenUndefinedOnDb_id1uKMA6MNgDi, hasColor_id1uKMA6MOIKq, getIMPL_StatusFqName_id2WQ7pT5TuSG, getIMPL_ElementName_id2WQ7pT63$KE, getColorReference_id1uKMA6MOJgE);


  /**
   * Empty initializer; initNode calls it for every new node, so per-node setup would go here.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Returns true as soon as one option child is an instance of the on-creation option concept;
   * isInstanceOf also accepts sub-concepts. A node with no options yields false.
   */
  static boolean isOnCreation_id1uKMA6ME0Ng(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$canA)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode option) {
        return SNodeOperations.isInstanceOf(option, CONCEPTS.OnCreationStatusElemOption$l4);
      }
    });
  }
  /**
   * Same scan over the options children as isOnCreation, but matching the when-null-on-db option
   * concept.
   */
  static boolean isWhenNullOnDb_id1uKMA6ME2qc(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$canA)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode option) {
        return SNodeOperations.isInstanceOf(option, CONCEPTS.WhenNullOnDbStatusElemOption$cR);
      }
    });
  }
  /**
   * Same scan, matching the when-undefined option concept.
   */
  static boolean isWhenUndefinedOnDb_id1uKMA6MNgDi(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$canA)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode option) {
        return SNodeOperations.isInstanceOf(option, CONCEPTS.WhenUndefinedStatusElemOption$go);
      }
    });
  }
  /**
   * True exactly when getColorReference finds an option to read, since both test the same concept.
   */
  static boolean hasColor_id1uKMA6MOIKq(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$canA)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode option) {
        return SNodeOperations.isInstanceOf(option, CONCEPTS.ColorStatusElemOption$QH);
      }
    });
  }
  /**
   * Relies on the direct parent being a StatusDeclaration and asks that parent's INamedConcept
   * behavior for its fully qualified name.
   */
  static String getIMPL_StatusFqName_id2WQ7pT5TuSG(@NotNull SNode __thisNode__) {
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.StatusDeclaration$of));
  }
  static String getIMPL_ElementName_id2WQ7pT63$KE(@NotNull SNode __thisNode__) {
    // Requires a non-empty name, because the first character is read without a length check.
    final String name = SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
    String elementName = name;
    // A leading digit gets an underscore prefix so the result does not begin with a digit, e.g.
    // "3-state ok" becomes "_3-state ok".
    if (Character.isDigit(elementName.charAt(0))) {
      elementName = "_" + elementName;
    }
    // Hyphens are deleted before the general replacement, so they vanish rather than become
    // underscores. Continuing the example: "_3state ok" → "_3state_ok" → "_3STATE_OK". Any
    // character outside ASCII letters, digits and underscore, including accented letters, turns
    // into "_".
    return elementName.replace("-", "").replaceAll("[^\\dA-Za-z_]", "_").toUpperCase();
  }
  static SNode getColorReference_id1uKMA6MOJgE(@NotNull SNode __thisNode__) {
    // Only the first color option counts; findFirst returns null when none exists, and the cast
    // then narrows it to the color option concept.
    SNode opt = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$canA)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode option) {
        return SNodeOperations.isInstanceOf(option, CONCEPTS.ColorStatusElemOption$QH);
      }
    }), CONCEPTS.ColorStatusElemOption$QH);
    // No color option means no reference, so callers get null here in the same case where hasColor
    // is false.
    if (opt == null) {
      return null;
    }
    // colorRef is a child of the option and may itself be unset, so a present option can still
    // give null.
    return SLinkOperations.getTarget(opt, LINKS.colorRef$KkT4);
  }

  /*package*/ StatusElement__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; every node gets the same parameterless
   * initialization.
   */
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf finds the descriptor by equals against the list built above; a method from another
    // concept gives -1 and is rejected at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Each case number equals the method's position in BH_METHODS. Primitive results are boxed to
    // their wrapper type before the unchecked cast to T.
    switch (methodIndex) {
      case 0:
        return (T) ((Boolean)isOnCreation_id1uKMA6ME0Ng(node));
      case 1:
        return (T) ((Boolean)isWhenNullOnDb_id1uKMA6ME2qc(node));
      case 2:
        return (T) ((Boolean)isWhenUndefinedOnDb_id1uKMA6MNgDi(node));
      case 3:
        return (T) ((Boolean)hasColor_id1uKMA6MOIKq(node));
      case 4:
        return (T) ((String)getIMPL_StatusFqName_id2WQ7pT5TuSG(node));
      case 5:
        return (T) ((String)getIMPL_ElementName_id2WQ7pT63$KE(node));
      case 6:
        return (T) ((SNode)getColorReference_id1uKMA6MOJgE(node));
    }
    // Reached only if an index in the list has no case, which keeps the switch and the list from
    // diverging silently.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch: none of the declared methods runs without a node, so the switch is
   * empty and every request ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list itself, so its order is the one the dispatch switch
    // depends on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * options hangs off the StatusElement concept (the same concept id as CONCEPT). colorRef hangs
   * off the color option concept, matching the id of ColorStatusElemOption below.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options$canA = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 1707086779727598829L, "options");
    /*package*/ static final SContainmentLink colorRef$KkT4 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1707086779732260968L, 4862154259428333129L, "colorRef");
  }

  /**
   * Concept handles used for isInstanceOf checks and casts, each carrying its qualified name
   * alongside the ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OnCreationStatusElemOption$l4 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1707086779731223260L, "org.obdelor.objectflow.structure.OnCreationStatusElemOption");
    /*package*/ static final SConcept WhenNullOnDbStatusElemOption$cR = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1707086779731422527L, "org.obdelor.objectflow.structure.WhenNullOnDbStatusElemOption");
    /*package*/ static final SConcept WhenUndefinedStatusElemOption$go = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1707086779731422922L, "org.obdelor.objectflow.structure.WhenUndefinedStatusElemOption");
    /*package*/ static final SConcept ColorStatusElemOption$QH = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1707086779732260968L, "org.obdelor.objectflow.structure.ColorStatusElemOption");
    /*package*/ static final SConcept StatusDeclaration$of = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }

  /**
   * The name property is declared under a different language id pair than the objectflow concepts,
   * so it is read as an inherited property rather than one of StatusElement's own.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
