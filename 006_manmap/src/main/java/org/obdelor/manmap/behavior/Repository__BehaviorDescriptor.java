/*
 * Supplies the behavior methods of the Repository concept, a node whose members and methods are
 * read through the Classifier behavior. Node-level methods return the fully qualified name, report
 * whether a superclass child is set, collect IRepositoryContent members other than repository
 * instance methods, and list the repository instance method declarations. getScope answers
 * IRepositoryContent lookups from that collected content and passes every other kind to the
 * inherited scope provider. Two methods, isRepoClass and isRepoMethodNeedsTransaction, run at
 * concept level and receive the concept instead of a node. Both invokeSpecial0 overloads use a
 * descriptor's position in BH_METHODS to choose the static method, so the list order, the node
 * switch and the concept switch must agree.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Repository__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  public static final SMethod<String> getComponentClassFqName_idYd9evR5_dz = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getComponentClassFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(1120592460986602339L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isRepoClass_id7CiiQbJZI_L = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRepoClass").modifiers(1, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(8796175910513338737L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, "")});
  public static final SMethod<Boolean> isTestImplementation_id5_V0ApC0ZLz = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isTestImplementation").modifiers(8, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(6447749930366008419L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isRepoMethodNeedsTransaction_id4d9s5Sw0rjL = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRepoMethodNeedsTransaction").modifiers(1, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(4848530023407269105L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<List<SNode>> getContentOtherThanMethods_id7wnMfTraumd = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getContentOtherThanMethods").modifiers(0, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(8653606203792418189L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Unlike the other descriptors, this one carries a different language id; with baseMethodId,
   * this identifies the inherited getScope that the static getScope falls back to through
   * invokeSuper.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder<Scope>(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<List<SNode>> repoMethods_id7CiiQbKHd38 = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("repoMethods").modifiers(0, AccessPrivileges.PUBLIC).concept(Repository__BehaviorDescriptor.CONCEPT).baseMethodId(8796175910525259976L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Dispatch order: 0 getComponentClassFqName, 1 isRepoClass, 2 isTestImplementation, 3
   * isRepoMethodNeedsTransaction, 4 getContentOtherThanMethods, 5 getScope, 6 repoMethods; indices
   * 1 and 3 are served only by the concept dispatcher and the rest only by the node dispatcher.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getComponentClassFqName_idYd9evR5_dz, isRepoClass_id7CiiQbJZI_L, isTestImplementation_id5_V0ApC0ZLz, isRepoMethodNeedsTransaction_id4d9s5Sw0rjL, getContentOtherThanMethods_id7wnMfTraumd, getScope_id52_Geb4QDV$, repoMethods_id7CiiQbKHd38);

  /**
   * Has an empty body, so creating a Repository node runs no setup from this descriptor.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * Adds no logic of its own: the answer is whatever the INamedConcept getFqName behavior returns
   * for this node.
   */
  static String getComponentClassFqName(@NotNull SNode thisNode) {
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(thisNode);
  }

  /**
   * Compares the whole string exactly: a null reference, a short name or any other class name
   * returns false.
   */
  static boolean isRepoClass(@NotNull SAbstractConcept concept, String baseClassRef) {
    if ("org.obdelor.manmap.runtime.IM3Repository".equals(baseClassRef)) {
      return true;
    }
    return false;
  }

  /**
   * Only checks whether the superclass child exists; nothing about the superclass itself is
   * inspected.
   */
  static boolean isTestImplementation(@NotNull SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.superclass$BYiP) != null;
  }

  /**
   * imd is read through its annotation children; the result is true as soon as one annotation's
   * referenced declaration is named exactly RepoMethodNeedsTransaction, and false when there are
   * no annotations or none match.
   */
  static boolean isRepoMethodNeedsTransaction(@NotNull SAbstractConcept concept, SNode imd) {
    return ListSequence.fromList(SLinkOperations.getChildren(imd, LINKS.annotationContainment$F761)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode annot) {
        return "RepoMethodNeedsTransaction".equals(SPropertyOperations.getString(SLinkOperations.getTarget(annot, LINKS.annotationReference$F7kZ), PROPS.name$MnvL));
      }
    });
  }

  /**
   * Walks every classifier member and keeps only those that are IRepositoryContent and not
   * RepositoryInstanceMethodDeclaration; a new list is built on each call, in member order.
   */
  static List<SNode> getContentOtherThanMethods(@NotNull SNode thisNode) {
    final List<SNode> others = ListSequence.fromList(new ArrayList<SNode>());
    Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.members_id1hodSy8nQmC.invoke(thisNode))).visitAll(new IVisitor<SNode>() {
      public void visit(SNode m) {
        // The exclusion matters because repository instance methods are also kept here only if
        // they are IRepositoryContent; without it, getScope would expose them among the content
        // names.
        if (SNodeOperations.isInstanceOf(m, CONCEPTS.IRepositoryContent$Ef) && !(SNodeOperations.isInstanceOf(m, CONCEPTS.RepositoryInstanceMethodDeclaration$Dk))) {
          ListSequence.fromList(others).addElement(SNodeOperations.cast(m, CONCEPTS.IRepositoryContent$Ef));
        }
      }
    });
    return others;
  }

  static Scope getScope(@NotNull SNode thisNode, SAbstractConcept kind, SNode child) {
    // Covers IRepositoryContent and any of its subconcepts; the scope is built from the filtered
    // member list, so it offers names only from that content.
    if (SConceptOperations.isSubConceptOf(SNodeOperations.asSConcept(kind), CONCEPTS.IRepositoryContent$Ef)) {
      List<SNode> other = (List<SNode>) getContentOtherThanMethods_id7wnMfTraumd.invoke(thisNode);
      return ListScope.forNamedElements(other);
    }
    // Any other kind goes to the inherited getScope, passing this concept as the starting point of
    // the super lookup and forwarding kind and child unchanged.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(thisNode, CONCEPTS.Repository$Xc, new Object[]{kind, child});
  }

  /**
   * Unlike getContentOtherThanMethods, this walks the methods view rather than all members and
   * keeps only RepositoryInstanceMethodDeclaration nodes, cast to that concept.
   */
  static List<SNode> repoMethods(@NotNull SNode thisNode) {
    final List<SNode> repoMethods = ListSequence.fromList(new ArrayList<SNode>());
    Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(thisNode))).visitAll(new IVisitor<SNode>() {
      public void visit(SNode m) {
        if (SNodeOperations.isInstanceOf(m, CONCEPTS.RepositoryInstanceMethodDeclaration$Dk)) {
          ListSequence.fromList(repoMethods).addElement(SNodeOperations.cast(m, CONCEPTS.RepositoryInstanceMethodDeclaration$Dk));
        }
      }
    });
    return repoMethods;
  }

  /*package*/ Repository__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  /**
   * Handles indices 0, 2, 4, 5 and 6; the concept-level indices 1 and 3 are listed but fall to
   * default here and throw.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((String) getComponentClassFqName(node));
      case 2:
        return (T) ((Boolean) isTestImplementation(node));
      case 4:
        return (T) ((List<SNode>) getContentOtherThanMethods(node));
      case 5:
        // Expects parameters[0] to be the concept kind and parameters[1] the child node, in that
        // order.
        return (T) ((Scope) getScope(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]));
      case 6:
        return (T) ((List<SNode>) repoMethods(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Handles only indices 1 and 3; asking here for a node-level method throws even though it is in
   * BH_METHODS.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) ((Boolean) isRepoClass(concept, (String) parameters[0]));
      case 3:
        // parameters[0] must be the method declaration node whose annotations are checked.
        return (T) ((Boolean) isRepoMethodNeedsTransaction(concept, (SNode) parameters[0]));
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
   * Link handles: the superclass child used by isTestImplementation, plus the annotation children
   * and each annotation's reference to its declaration, used by isRepoMethodNeedsTransaction.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclass$BYiP = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SContainmentLink annotationContainment$F761 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1188208481402L, 1188208488637L, "annotation");
    /*package*/ static final SReferenceLink annotationReference$F7kZ = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1188207840427L, 1188208074048L, "annotation");
  }

  /**
   * The name property read from the declaration that an annotation refers to.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept handles used for the instanceOf filters, the subconcept test in getScope and the super
   * call; the repository instance method handle uses the same ids as the CONCEPT in that concept's
   * own descriptor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IRepositoryContent$Ef = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration$Dk = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/ static final SConcept Repository$Xc = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  }
}
