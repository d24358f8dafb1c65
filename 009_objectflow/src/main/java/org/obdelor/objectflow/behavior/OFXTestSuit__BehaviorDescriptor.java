/*
 * Supplies the runtime behavior of OFXTestSuit nodes: each behavior method is registered as an
 * SMethod descriptor, and calls are routed to static implementations by the descriptor's position
 * in BH_METHODS. The implementations read the suit's options children, its content children, its
 * startup and shutdown blocks, and its configuration reference. They call each other through
 * invoke, not directly, so the descriptor table sits on every internal path: isNodeRunnable,
 * outsourcedDependetTests and getScope all reach getTestMethods this way, and isNodeRunnable,
 * getALLDependentTestSuits and getScope reach getIncludedTestSuitOptions. Adding a method needs a
 * new field, a BH_METHODS entry and a switch case at the matching index.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestSuit__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves. getConcept returns it, and every SMethod below is built
   * against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  /**
   * Each descriptor's index in BH_METHODS is the case number invokeSpecial0 switches on, so these
   * fields and that list must stay in step.
   */
  public final static SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public final static SMethod<Boolean> sandboxMode_id7tfEsbGbmYA = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("sandboxMode").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(8597276868324716454L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<Boolean> outsourcedDependetTests_id4orEeMj5hl6 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("outsourcedDependetTests").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(5051817141059523910L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<Boolean> isNodeRunnable_id431DWIovi3C = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNodeRunnable").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(4666195181811081448L).languageId(-8459132261929236328L, 5525638636287967733L).build2(new SParameter[0]);
  /**
   * The declared return type is Object.class because a generic List cannot be written as a class
   * literal. The single boolean parameter reaches the implementation as parameters[0], case 4 in
   * invokeSpecial0.
   */
  public final static SMethod<List<SNode>> getALLDependentTestSuits_id3N5uhQtwSMd = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getALLDependentTestSuits").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(4379039380791331981L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public final static SMethod<List<SNode>> getIncludedTestSuitOptions_id3iT39DfvpA = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getIncludedTestSuitOptions").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(59360650274403942L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getDefaultDateTimeOption_id43EwZw0FYcj = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultDateTimeOption").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(4677696264164336403L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<String> getTestSuitInstanceName_id4AdkG1V0in1 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getTestSuitInstanceName").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(5299983323135813057L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<Iterable<SNode>> getTestMethods_id3iT39Dw7Yu = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTestMethods").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(59360650278764446L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The two Object parameters carry the requested concept kind and the child node, and case 9
   * casts them to SAbstractConcept and SNode.
   */
  public final static SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXTestSuit__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Has an empty body, so initNode leaves new suit nodes unchanged.
   */
  private static void ___init___(@NotNull SNode _this) {
  }

  /*package*/ static String getPresentation_idhEwIMiw(@NotNull SNode _this) {
    // In sandbox mode the name gets a suffix, so a suit named Orders presents as "Orders (sndbx)";
    // otherwise the bare name property is returned.
    if ((boolean) sandboxMode_id7tfEsbGbmYA.invoke(_this)) {
      return ((String) SPropertyOperations.getString(_this, PROPS.name$MnvL)) + " (sndbx)";
    }
    return (String) SPropertyOperations.getString(_this, PROPS.name$MnvL);
  }

  /*package*/ static boolean sandboxMode_id7tfEsbGbmYA(@NotNull SNode _this) {
    // True as soon as one option child is an OFXTestSuitNoExecOption; a suit with no options is
    // never in sandbox mode.
    return ListSequence.fromList(SLinkOperations.getChildren(_this, LINKS.options$M6aB)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXTestSuitNoExecOption$8_);
      }
    });
  }

  /*package*/ static boolean outsourcedDependetTests_id4orEeMj5hl6(@NotNull SNode _this) {
    // Returns false at the first test method that is not dependent, so the result is true only
    // when every test method is dependent, and also true when the suit has no test methods at all.
    for (SNode m : (Iterable<SNode>) getTestMethods_id3iT39Dw7Yu.invoke(_this)) {
      if (!((boolean) OFXTestMethod__BehaviorDescriptor.isDependent_id2w93nZwYwzi.invoke(m))) {
        return false;
      }
    }
    return true;
  }

  /*package*/ static boolean isNodeRunnable_id431DWIovi3C(@NotNull SNode _this) {
    // First condition: at least one of the suit's own test methods is marked to execute.
    boolean execute = Sequence.fromIterable(((Iterable<SNode>) getTestMethods_id3iT39Dw7Yu.invoke(_this))).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return (boolean) OFXTestMethod__BehaviorDescriptor.isToExecute_id2w93nZw6XUO.invoke(it);
      }
    });
    // The |= adds a second condition: at least one include option is marked to execute its suit.
    // Both sequences are scanned even when the first already matched.
    execute |= ListSequence.fromList((List) getIncludedTestSuitOptions_id3iT39DfvpA.invoke(_this)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return (boolean) OFXTestSuitIncludeSuit__BehaviorDescriptor.isExecuteSuit_id5VdJHVotlUI.invoke(it);
      }
    });

    // true if startup or shutdown contain any statement
    boolean startupShutdown = SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(_this, LINKS.onStartup$XkuF), CONCEPTS.Statement$9d, false, new SAbstractConcept[]{}).size() > 0 || SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(_this, LINKS.onShutdown$Xkub), CONCEPTS.Statement$9d, false, new SAbstractConcept[]{}).size() > 0;

    // A configuration reference is required in all cases. For example, a suit with one executable
    // test but no configuration is not runnable, while a suit with no executable tests but a
    // statement in onStartup and a configuration set is runnable.
    return (startupShutdown || execute) && SLinkOperations.getTarget(_this, LINKS.configuration$OduL) != null;
  }

  /*package*/ static List<SNode> getALLDependentTestSuits_id3N5uhQtwSMd(@NotNull SNode _this, final boolean onlyToExecute) {
    // Collects the suits reached through include options, depth first. A suit's own dependents are
    // added before the suit itself, and the contains checks keep each node only once while
    // preserving first-seen order.
    final List<SNode> suits = new ArrayList<SNode>();
    ListSequence.fromList((List<SNode>) getIncludedTestSuitOptions_id3iT39DfvpA.invoke(_this)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode opt) {
        // With onlyToExecute false every include option is followed. With it true, only options
        // whose isExecuteSuit holds are followed, and the same flag is passed down so nested
        // includes are filtered the same way.
        if (!(onlyToExecute) || (boolean) OFXTestSuitIncludeSuit__BehaviorDescriptor.isExecuteSuit_id5VdJHVotlUI.invoke(opt)) {
          // Recurses through the descriptor on the suit the option points to, then merges that
          // suit's dependents into the shared list.
          ListSequence.fromList((List<SNode>) getALLDependentTestSuits_id3N5uhQtwSMd.invoke(SLinkOperations.getTarget(opt, LINKS.testsuit$Ch0x), onlyToExecute)).visitAll(new IVisitor<SNode>() {
            public void visit(SNode dependent) {
              if (!(ListSequence.fromList(suits).contains(dependent))) {
                ListSequence.fromList(suits).addElement(dependent);
              }
            }
          });
          // Adds the included suit after its own dependents. For example, if A includes B and B
          // includes C, A's result is [C, B].
          if (!(ListSequence.fromList(suits).contains(SLinkOperations.getTarget(opt, LINKS.testsuit$Ch0x)))) {
            ListSequence.fromList(suits).addElement(SLinkOperations.getTarget(opt, LINKS.testsuit$Ch0x));
          }
        }
      }
    });
    return suits;
  }

  /*package*/ static List<SNode> getIncludedTestSuitOptions_id3iT39DfvpA(@NotNull SNode _this) {
    // Keeps only OFXTestSuitIncludeSuit option children, casts them, and copies the result into a
    // new list in their original child order.
    return ListSequence.fromList(SLinkOperations.getChildren(_this, LINKS.options$M6aB)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXTestSuitIncludeSuit$cQ);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.OFXTestSuitIncludeSuit$cQ);
      }
    }).toList();
  }

  /*package*/ static SNode getDefaultDateTimeOption_id43EwZw0FYcj(@NotNull SNode _this) {
    // Returns the first option that is an OFXTestSuitDefaultDateTimeOption, skipping any option
    // that is also an OFXTestDateTimeOption. Returns null when no option qualifies, including when
    // there are no options.
    for (SNode opt : ListSequence.fromList(SLinkOperations.getChildren(_this, LINKS.options$M6aB))) {
      if (SNodeOperations.isInstanceOf(opt, CONCEPTS.OFXTestSuitDefaultDateTimeOption$tp) && !(SNodeOperations.isInstanceOf(opt, CONCEPTS.OFXTestDateTimeOption$hZ))) {
        return (SNode) SNodeOperations.cast(opt, CONCEPTS.OFXTestSuitDefaultDateTimeOption$tp);
      }
    }
    return null;
  }

  /*package*/ static String getTestSuitInstanceName_id4AdkG1V0in1(@NotNull SNode _this) {
    // The instance name is the fixed prefix "___inst_" followed by the escaped name from
    // ISpaceNamed.
    return "___inst_" + (String) ISpaceNamed__BehaviorDescriptor.getEscapedName_id6ffh1MX_A5k.invoke(_this);
  }

  /*package*/ static Iterable<SNode> getTestMethods_id3iT39Dw7Yu(@NotNull SNode _this) {
    // Filters content children down to OFXTestMethod nodes and casts them, keeping their order in
    // content. Other kinds of content are ignored.
    return Sequence.fromIterable(((Iterable<SNode>)ListSequence.fromList(SLinkOperations.getChildren(_this, LINKS.content$O9lm)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXTestMethod$Zh);
      }
    }))).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.OFXTestMethod$Zh);
      }
    });
  }

  /*package*/ static Scope getScope_id52_Geb4QDV$(@NotNull SNode _this, SAbstractConcept kind, final SNode child) {
    // isExactly matches only the OFXTestMethod concept itself, so requests for any other concept
    // fall through to the checks below.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.OFXTestMethod$Zh)) {
      final List<SNode> reachable = new ArrayList<SNode>();
      // Reachable methods are the suit's own test methods followed by those of each directly
      // included suit. Unlike getALLDependentTestSuits, this does not follow includes of included
      // suits.
      ListSequence.fromList(reachable).addSequence(Sequence.fromIterable(((Iterable<SNode>)getTestMethods_id3iT39Dw7Yu.invoke(_this))));
      ListSequence.fromList((List<SNode>) getIncludedTestSuitOptions_id3iT39DfvpA.invoke(_this)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          ListSequence.fromList(reachable).addSequence(Sequence.fromIterable(((Iterable<SNode>)getTestMethods_id3iT39Dw7Yu.invoke(SLinkOperations.getTarget(it, LINKS.testsuit$Ch0x)))));
        }
      });
      // Builds the scope from the collected methods by their names.
      return ListScope.forNamedElements(reachable);
    }
    // For ContainerVariable, the inherited scope is combined with the suit's configuredComponents
    // children, made available by name.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.ContainerVariable$zZ)) {
      return CompositeScope.createComposite((Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(_this, CONCEPTS.OFXTestSuit$ur, kind, child), ListScope.forNamedElements(ListSequence.fromList(SLinkOperations.getChildren(_this, LINKS.configuredComponents$26DN))));
    }
    // Every other kind falls back to the ScopeProvider implementation, called as super of
    // OFXTestSuit.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(_this, CONCEPTS.OFXTestSuit$ur, kind, child);
  }

  /*package*/ OFXTestSuit__BehaviorDescriptor() {

  }

  /**
   * The constructor and parameters are ignored; every node gets the same empty initialization.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Looks up the requested descriptor's position in the declared list; a descriptor not in that
    // list is rejected before the switch.
    List<SMethod<?>> methods = getDeclaredMethods();

    int methodIndex = methods.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The case numbers follow BH_METHODS order, so reordering that list without renumbering here
    // would send calls to the wrong implementation.
    switch (methodIndex) {
      case 0: return (T) ((T) getPresentation_idhEwIMiw(node));
      case 1: return (T) ((T) (Boolean) sandboxMode_id7tfEsbGbmYA(node));
      case 2: return (T) ((T) (Boolean) outsourcedDependetTests_id4orEeMj5hl6(node));
      case 3: return (T) ((T) (Boolean) isNodeRunnable_id431DWIovi3C(node));
      // parameters[0] is unboxed from Boolean, so the caller must pass a non-null Boolean.
      case 4: return (T) ((T) getALLDependentTestSuits_id3N5uhQtwSMd(node, (Boolean) parameters[0]));
      case 5: return (T) ((T) getIncludedTestSuitOptions_id3iT39DfvpA(node));
      case 6: return (T) ((T) getDefaultDateTimeOption_id43EwZw0FYcj(node));
      case 7: return (T) ((T) getTestSuitInstanceName_id4AdkG1V0in1(node));
      case 8: return (T) ((T) getTestMethods_id3iT39Dw7Yu(node));
      // The kind and child arrive untyped and are cast here; a wrong argument type fails with a
      // ClassCastException.
      case 9: return (T) ((T) getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]));
      default: throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Dispatch for calls on the concept rather than on a node. The switch has only a default, so
   * even a method found in the list throws BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    List<SMethod<?>> methods = getDeclaredMethods();

    int methodIndex = methods.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default: throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the one shared list; Arrays.asList makes it fixed in size, so entries cannot be
    // added or removed through it.
    return OFXTestSuit__BehaviorDescriptor.BH_METHODS;
  }

  /**
   * Declared after the SMethod fields because static fields are initialized in textual order;
   * placed above them, it would capture nulls. Its order defines the indexes used in
   * invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(OFXTestSuit__BehaviorDescriptor.getPresentation_idhEwIMiw, OFXTestSuit__BehaviorDescriptor.sandboxMode_id7tfEsbGbmYA, OFXTestSuit__BehaviorDescriptor.outsourcedDependetTests_id4orEeMj5hl6, OFXTestSuit__BehaviorDescriptor.isNodeRunnable_id431DWIovi3C, OFXTestSuit__BehaviorDescriptor.getALLDependentTestSuits_id3N5uhQtwSMd, OFXTestSuit__BehaviorDescriptor.getIncludedTestSuitOptions_id3iT39DfvpA, OFXTestSuit__BehaviorDescriptor.getDefaultDateTimeOption_id43EwZw0FYcj, OFXTestSuit__BehaviorDescriptor.getTestSuitInstanceName_id4AdkG1V0in1, OFXTestSuit__BehaviorDescriptor.getTestMethods_id3iT39Dw7Yu, OFXTestSuit__BehaviorDescriptor.getScope_id52_Geb4QDV$);

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return OFXTestSuit__BehaviorDescriptor.CONCEPT;
  }

  /**
   * Holds the name property that both getPresentation branches read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Holds the links read by the behavior methods. All but testsuit are read from the suit node;
   * testsuit is read from include-option nodes to reach the included suit.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options$M6aB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 2884851879190335597L, "options");
    /*package*/ static final SContainmentLink onShutdown$Xkub = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984683978186L, "onShutdown");
    /*package*/ static final SContainmentLink onStartup$XkuF = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984683978133L, "onStartup");
    /*package*/ static final SReferenceLink configuration$OduL = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 1335996842166433049L, "configuration");
    /*package*/ static final SReferenceLink testsuit$Ch0x = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, 59360650273300414L, "testsuit");
    /*package*/ static final SContainmentLink content$O9lm = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984685371541L, "content");
    /*package*/ static final SContainmentLink configuredComponents$26DN = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 4079546759073522236L, "configuredComponents");
  }

  /**
   * Holds the concepts used for instance checks, casts and scope kinds. OFXTestSuit$ur also names
   * the concept for the super call in getScope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitNoExecOption$8_ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 59360650270057719L, "org.obdelor.objectflow.structure.OFXTestSuitNoExecOption");
    /*package*/ static final SConcept Statement$9d = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123157L, "jetbrains.mps.baseLanguage.structure.Statement");
    /*package*/ static final SConcept OFXTestSuitIncludeSuit$cQ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, "org.obdelor.objectflow.structure.OFXTestSuitIncludeSuit");
    /*package*/ static final SConcept OFXTestSuitDefaultDateTimeOption$tp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, "org.obdelor.objectflow.structure.OFXTestSuitDefaultDateTimeOption");
    /*package*/ static final SConcept OFXTestDateTimeOption$hZ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L, "org.obdelor.objectflow.structure.OFXTestDateTimeOption");
    /*package*/ static final SConcept OFXTestMethod$Zh = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
    /*package*/ static final SConcept OFXTestSuit$ur = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
    /*package*/ static final SConcept ContainerVariable$zZ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
  }
}
