/*
 * Supplies the runtime behavior methods of the OFXConfig concept, each exposed as a public SMethod
 * handle. invokeSpecial0 maps a handle's position in BH_METHODS to the static implementation. The
 * instance form of getConfigFileName hands off to the concept-level overload, so both forms build
 * the same path-style XML name from the node's fully qualified name. getRelevantNamedElements
 * narrows the node's elements children to OFXConfigInstance nodes. getDefaultComponentBase trims
 * the fully qualified name to a short dotted prefix.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXConfig__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept whose nodes this descriptor serves; getConcept returns it, and every SMethod handle
   * below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708906770773L, "org.obdelor.objectflow.structure.OFXConfig");
  public static final SMethod<String> getConfigFileName_idq_zDmI5$W_ = (new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))).name("getConfigFileName").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(478945708906794789L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<List<SNode>> getRelevantNamedElements_id7mQLbAcmKLY = (new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))).name("getRelevantNamedElements").modifiers(8,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8482183249401678974L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<String> getDefaultComponentBase_id40MBoadbMXb = (new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))).name("getDefaultComponentBase").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4625932951302909771L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Concept-level overload: the concept form of invokeSpecial0 dispatches it at index 3 and passes
   * the node to name as its single argument.
   */
  public static final SMethod<String> getConfigFileName_id6XdB5k680LR = (new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))).name("getConfigFileName").modifiers(1,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8020238400405638263L).languageId(-8899840368585285001L, -1438478098872647182L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Position in this list is the dispatch key used by both invokeSpecial0 switches, so reordering
   * or inserting entries changes which implementation a handle reaches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConfigFileName_idq_zDmI5$W_, getRelevantNamedElements_id7mQLbAcmKLY, getDefaultComponentBase_id40MBoadbMXb, getConfigFileName_id6XdB5k680LR);

  /**
   * Hook run by initNode for each new node; nothing is set up here.
   */
  private static void initialize(@NotNull SNode thisNode) {
  }

  static String getConfigFileName_idq_zDmI5$W_(@NotNull SNode thisNode) {
    // Routes through the concept-level overload with thisNode's concept and thisNode as nc, so the
    // instance and concept forms always agree.
    return (String)getConfigFileName_id6XdB5k680LR.invoke(thisNode.getConcept(), thisNode);
  }

  static List<SNode> getRelevantNamedElements_id7mQLbAcmKLY(@NotNull SNode thisNode) {
    // A fresh list is filled on each call, and it is empty when no elements child is an
    // OFXConfigInstance.
    List<SNode> names = ListSequence.fromList(new ArrayList<SNode>());
    // Keeps only the elements children that are OFXConfigInstance nodes and casts each to that
    // concept before adding it.
    ListSequence.fromList(names).addSequence(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.elements$mqP5)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode element) {
        return SNodeOperations.isInstanceOf(element, CONCEPTS.OFXConfigInstance$EN);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode element) {
        return SNodeOperations.cast(element, CONCEPTS.OFXConfigInstance$EN);
      }
    }));
    return names;
  }

  static String getDefaultComponentBase_id40MBoadbMXb(@NotNull SNode thisNode) {
    String prjBase = (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(thisNode);
    // split takes a regular expression, so the dot is escaped to split on literal periods.
    String[] splittedFqName = prjBase.split("\\.");
    // With three or more segments the first three are kept, e.g. org.acme.app.Main gives
    // org.acme.app; exactly two segments keep only the first, so acme.Main gives acme; a single
    // segment gives an empty string.
    if (splittedFqName.length >= 3) {
      return splittedFqName[0] + "." + splittedFqName[1] + "." + splittedFqName[2];
    } else if (splittedFqName.length >= 2) {
      return splittedFqName[0];
    } else {
      return "";
    }
  }

  static String getConfigFileName_id6XdB5k680LR(@NotNull SAbstractConcept thisConcept, SNode nc) {
    // When no fully qualified name is available, the method returns the marker text <null> instead
    // of a path.
    if (((String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(nc)) == null) {
      return "<null>";
    }
    // Each period becomes a slash and .xml is appended, e.g. a.b.Cfg becomes a/b/Cfg.xml.
    return ((String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(nc)).replace(".", "/") + ".xml";
  }

  OFXConfig__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Unknown handles give -1 and fail at once; index 3 is concept-level and so falls through the
    // switch to the same exception.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getConfigFileName_idq_zDmI5$W_(node);
      case 1:
        return (T)getRelevantNamedElements_id7mQLbAcmKLY(node);
      case 2:
        return (T)getDefaultComponentBase_id40MBoadbMXb(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 3:
        // The node to name arrives as the first element of parameters.
        return (T)getConfigFileName_id6XdB5k680LR(concept, (SNode)parameters[0]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list itself, not a copy.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holder for the containment link read by getRelevantNamedElements.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elements$mqP5 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708906770773L, 478945708906902061L, "elements");
  }

  /**
   * Holder for the concept used to filter and cast the elements children.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigInstance$EN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance");
  }
}
