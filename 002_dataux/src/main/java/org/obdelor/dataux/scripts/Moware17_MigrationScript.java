/*
 * Migration script with one refactoring for RowMapperField nodes whose rowMapper closure has an
 * inferred closure parameter as its first parameter. For each such node it collects the variable
 * references in the closure body that point to that parameter. It then replaces the parameter with
 * a new QuerySmartClosureParamDeclaration named "row" and points the collected references at it.
 * The order of these steps matters: once the parameter is replaced, the references could no longer
 * be matched against it. ScriptsDescriptor registers this script.
 */
package org.obdelor.dataux.scripts;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.script.runtime.AbstractMigrationRefactoring;
import jetbrains.mps.lang.script.runtime.BaseMigrationScript;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public final class Moware17_MigrationScript extends BaseMigrationScript {
  public Moware17_MigrationScript() {
    super("THE MOWARE WERKBANK 2023.3 for java 17");
    // The refactoring is first limited by concept through getApplicableConcept, then by the
    // per-node check in isApplicableInstanceNode.
    this.addRefactoring(new AbstractMigrationRefactoring() {
      public String getName() {
        return "Adjust RowMapper where necessary";
      }
      
      public String getAdditionalInfo() {
        return "Adjust RowMapper where necessary";
      }
      
      public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.RowMapperField;
      }
      
      // Only the first parameter of the rowMapper closure is checked; any further parameters play
      // no part in the test and are never changed.
      public boolean isApplicableInstanceNode(SNode node_) {
        return SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(node_, LINKS.rowMapper), LINKS.parameter)).first(), CONCEPTS.InferredClosureParameterDeclaration);
      }
      
      // The reference search walks the closure body without counting the body node itself, and no
      // concept stops the walk. It keeps only references whose declaration is the first parameter,
      // so references to other variables are left alone.
      public void doUpdateInstanceNode(SNode node_) {
        //collect the variable references to the closure parameter before it is replaced
        List<SNode> toFix = ListSequence.fromList(SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(SLinkOperations.getTarget(node_, LINKS.rowMapper), LINKS.body), CONCEPTS.VariableReference, false, new SAbstractConcept[]{})).where(ref -> SLinkOperations.getTarget(ref, LINKS.variableDeclaration) == ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(node_, LINKS.rowMapper), LINKS.parameter)).first()).toList();
        
        //change the type first, afterwards fix the references
        SNode qscpd = SNodeOperations.replaceWithNewChild(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(node_, LINKS.rowMapper), LINKS.parameter)).first(), CONCEPTS.QuerySmartClosureParamDeclaration);
        // The new declaration is always named "row", whatever the old parameter was called.
        SPropertyOperations.assign(qscpd, PROPS.name, "row");
        
        // Only the references collected from the body are pointed at the new declaration.
        ListSequence.fromList(toFix).visitAll(ref -> SLinkOperations.setTarget(ref, LINKS.variableDeclaration, qscpd));
      }
      
      // Returning false keeps this refactoring out of the intention menu, so it runs only as part
      // of the migration.
      public boolean isShowAsIntention() {
        return false;
      }
    });
  }
  
  @Nullable
  @Override
  public SNodeReference getScriptNode() {
    // Returns a fixed node reference, built by PersistenceFacade from a serialized model and node
    // id.
    return PersistenceFacade.getInstance().createNodeReference("r:9ca93f4a-82c3-4c5a-810c-ee058ac6f6cf(org.obdelor.dataux.scripts)/2026410646565414099");
  }
  
  /**
   * Concept handles. RowMapperField and QuerySmartClosureParamDeclaration come from one language,
   * and the closure parameter and variable reference concepts come from two others.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept RowMapperField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, "org.obdelor.manmap.structure.RowMapperField");
    /*package*/ static final SConcept InferredClosureParameterDeclaration = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 2524418899405758586L, "jetbrains.mps.baseLanguage.closures.structure.InferredClosureParameterDeclaration");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
  }
  
  /**
   * rowMapper belongs to RowMapperField, parameter and body belong to the same closure concept,
   * and variableDeclaration belongs to VariableReference; each shares its owner's concept id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink rowMapper = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, 2153030403787874164L, "rowMapper");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569906740L, "parameter");
    /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569916463L, "body");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
  
  /**
   * The name property given to the new closure parameter declaration.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
