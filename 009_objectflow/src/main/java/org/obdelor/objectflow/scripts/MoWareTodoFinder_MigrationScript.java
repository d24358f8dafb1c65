package org.obdelor.objectflow.scripts;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.IGenericComment__BehaviorDescriptor;
import jetbrains.mps.lang.script.runtime.AbstractMigrationRefactoring;
import jetbrains.mps.lang.script.runtime.BaseMigrationScript;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public final class MoWareTodoFinder_MigrationScript extends BaseMigrationScript {

  public MoWareTodoFinder_MigrationScript() {
    super("aaaMoWare TODO FINDER");
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Todo s in Project";
      }
      @Override
      public String getAdditionalInfo() {
        return "Todo s in Project";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.IComment;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        // The behavior call returns Object, so the result is cast to Boolean and then unboxed to
        // boolean.
        return ((Boolean) IGenericComment__BehaviorDescriptor.isTODOComment_idfB3l7ZufMD.invoke(node));
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {

      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // Rewrites console output statements into log statements. It only does so when the statement
    // has the expected shape and the first argument types as a String. Otherwise the node is
    // matched but left as it is.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "References to System.out/err in Project. -> Replace it with 'log DEBUG' statement if possible and arg is of string type.";
      }
      @Override
      public String getAdditionalInfo() {
        return "References to System.out/err in Project. -> Replace it with 'log DEBUG' statement if possible and arg is of string type.";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.StaticFieldReference;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        // Both names are compared by simple name only. For example, System.out and System.err
        // match, while System.in or a field named out on another class do not.
        return "System".equals(SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.classifier), PROPS.name)) && ("out".equals(SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.variableDeclaration), PROPS.name)) || "err".equals(SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.variableDeclaration), PROPS.name)));
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
        // Requires the whole statement shape: the reference is the operand of a DotExpression, the
        // DotExpression's operation is a method call, and the DotExpression's parent is an
        // ExpressionStatement. For example, a statement like System.out.println(x); qualifies.
        // Passing System.out as an argument to another call does not, so that case is not
        // rewritten.
        if ((SNodeOperations.isInstanceOf(SNodeOperations.getParent(node), CONCEPTS.DotExpression) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(node), CONCEPTS.DotExpression), LINKS.operation), CONCEPTS.InstanceMethodCallOperation) && SNodeOperations.isInstanceOf(SNodeOperations.getParent(SNodeOperations.getParent(node)), CONCEPTS.ExpressionStatement))) {
          final SNode instanceMethodCall = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(node), CONCEPTS.DotExpression), LINKS.operation), CONCEPTS.InstanceMethodCallOperation);
          // Only the first actual argument is type-checked, and it must be a strong subtype of a
          // fresh String type node. For example, println("done") qualifies, but println(42) fails
          // this test and the statement stays unchanged.
          if (TypecheckingFacade.getFromContext().isStrongSubtype(TypecheckingFacade.getFromContext().getTypeOf((ListSequence.<SNode>fromList(SLinkOperations.getChildren(instanceMethodCall, LINKS.actualArgument)).first())), MoWareTodoFinder_MigrationScript.createStringTypeNode())) {

            // The LogStatement concept is looked up by its id constants and its name directly,
            // because it is not listed among the CONCEPTS handles.
            final SNode log = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, "org.obdelor.objectflow.structure.LogStatement"));
            SPropertyOperations.setEnum(log, PROPS.logLevel, 830334255848173437L, "DEBUG");
            // Only the first argument is placed into the log statement's exp child, and any
            // further arguments are not carried over.
            SLinkOperations.setTarget(log, LINKS.exp, ListSequence.<SNode>fromList(SLinkOperations.getChildren(instanceMethodCall, LINKS.actualArgument)).first());
            // Replaces the grandparent, which is the whole ExpressionStatement, and not just the
            // reference. The result is that the entire print call becomes the log statement.
            SNodeOperations.replaceWithAnother(SNodeOperations.getParent(SNodeOperations.getParent(node)), log);

          }
        }
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // Reports annotation instances whose annotation is named deprecated, and changes nothing.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Deprecated Annotations used";
      }
      @Override
      public String getAdditionalInfo() {
        return "Deprecated Annotations used";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.AnnotationInstance;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        // Lower-casing the name makes the match case-insensitive, so "Deprecated" and "DEPRECATED"
        // both match.
        return SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.annotation), PROPS.name).toLowerCase().equals("deprecated");
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // Uses BaseConcept as the applicable concept, so every node is a candidate. The selection
    // rests entirely on the concept's simple name, whatever language the concept comes from.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Deprecated Concepts in MOWARE languages used";
      }
      @Override
      public String getAdditionalInfo() {
        return "Deprecated Concepts in MOWARE languages used";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.BaseConcept;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        return SNodeOperations.getConcept(node).getName().equals("DeprecatedNodeAnnotation");
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // The four refactorings from here on all follow the same pattern. Each selects nodes whose
    // debugMe flag is true and sets it to false. After an update, the node no longer matches, so
    // running the script again finds nothing new.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Debuged QueryFromMap -> Executed turns debug off";
      }
      @Override
      public String getAdditionalInfo() {
        return "Debuged QueryFromMap -> Executed turns debug off";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.QueryFromMap;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        // Each concept has its own debugMe property handle. Even though the four properties share
        // a name, they have different ids, so the handle must match the concept chosen above.
        return SPropertyOperations.hasValue(node, PROPS.debugMeQueryFromMap, true);
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
        SPropertyOperations.set(node, PROPS.debugMeQueryFromMap, false);
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // Same flag-clearing pattern as above, applied to UpdateFormSql through its own debugMe
    // handle.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Debuged UpdateFormSql -> Executed turns debug off";
      }
      @Override
      public String getAdditionalInfo() {
        return "Debuged UpdateFormSql -> Executed turns debug off";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.UpdateFormSql;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        return SPropertyOperations.hasValue(node, PROPS.debugMeUpdateFormSql, true);
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
        SPropertyOperations.set(node, PROPS.debugMeUpdateFormSql, false);
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // Same flag-clearing pattern, applied to SaveWithMap through its own debugMe handle.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Debuged SaveWithMap -> Executed turns debug off";
      }
      @Override
      public String getAdditionalInfo() {
        return "Debuged SaveWithMap -> Executed turns debug off";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.SaveWithMap;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        return SPropertyOperations.hasValue(node, PROPS.debugMeSaveWithMap, true);
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
        SPropertyOperations.set(node, PROPS.debugMeSaveWithMap, false);
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
    // Same flag-clearing pattern, applied to DeleteWithMap through its own debugMe handle.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      @Override
      public String getName() {
        return "Debuged DeleteWithMap -> Executed turns debug off";
      }
      @Override
      public String getAdditionalInfo() {
        return "Debuged DeleteWithMap -> Executed turns debug off";
      }
      @Override
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.DeleteWithMap;
      }
      @Override
      public boolean isApplicableInstanceNode(SNode node) {
        return SPropertyOperations.hasValue(node, PROPS.debugMeDeleteWithMap, true);
      }
      @Override
      public void doUpdateInstanceNode(SNode node) {
        SPropertyOperations.set(node, PROPS.debugMeDeleteWithMap, false);
      }
      @Override
      public boolean isShowAsIntention() {
        return false;
      }
    });
  }

  /**
   * Points back to the model node that defines this script, built from a persisted node reference
   * string.
   */
  @Override
  @Nullable
  public SNodeReference getScriptNode() {
    return PersistenceFacade.getInstance().createNodeReference("r:4c242c41-d2ae-4f5c-b607-09c9bbddd795(org.obdelor.objectflow.scripts)/2153030403783458049");
  }

  /**
   * Builds a new StringType node on each call. It serves only as the supertype in the argument
   * type check of the System.out/err refactoring.
   */
  private static SNode createStringTypeNode() {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    result = builder.getResult();
    return result;
  }

  /**
   * Concept handles for the candidate filters and the shape checks. Each handle is resolved once
   * from the language id, the concept id and the qualified name.
   */
  private static final class CONCEPTS {
    static final SInterfaceConcept IComment =  MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 281208147558998637L, "jetbrains.mps.baseLanguage.structure.IComment");
    /*package*/ static final SConcept StaticFieldReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070533707846L, "jetbrains.mps.baseLanguage.structure.StaticFieldReference");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept InstanceMethodCallOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ static final SConcept ExpressionStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept AnnotationInstance = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1188207840427L, "jetbrains.mps.baseLanguage.structure.AnnotationInstance");
    /*package*/ static final SConcept BaseConcept = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");
    /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept UpdateFormSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, "org.obdelor.manmap.structure.UpdateFormSql");
    /*package*/ static final SConcept SaveWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
    /*package*/ static final SConcept DeleteWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, "org.obdelor.manmap.structure.DeleteWithMap");
  }

  /**
   * Link handles used to follow the references and children that the predicates and the rewrite
   * read or set.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1070533707846L, 1144433057691L, "classifier");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 2356914237085088917L, "exp");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SReferenceLink annotation = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1188207840427L, 1188208074048L, "annotation");
  }

  /**
   * Property handles. The four debugMe entries are distinct properties on different concepts, so
   * the flag-clearing refactorings must not swap them.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty logLevel = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 830334255848575723L, "logLevel");
    /*package*/ static final SProperty debugMeQueryFromMap = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 8660793628824932667L, "debugMe");
    /*package*/ static final SProperty debugMeUpdateFormSql = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501827L, "debugMe");
    /*package*/ static final SProperty debugMeSaveWithMap = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, 1009739194493281161L, "debugMe");
    /*package*/ static final SProperty debugMeDeleteWithMap = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 1009739194493278428L, "debugMe");
  }
}
