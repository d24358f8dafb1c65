/*
 * Rejects Java features that a repository method may not carry, and checks that the method's
 * repoMethodType fits the database operations in its body. Errors go to the method node through
 * the TypeCheckingContext. applyRule first tests for final, abstract, static, synchronized and
 * native flags, extra modifiers and type variables. It then gathers every IDataBaseOperation below
 * the method and checks repoMethodType against only the first operation kind found in a fixed
 * order. getApplicableConcept and isApplicableAndPattern decide which nodes reach applyRule, and
 * the nested holders supply the metamodel handles it reads.
 */
package org.obdelor.manmap.typesystem;

import java.util.List;

import jetbrains.mps.baseLanguage.behavior.BaseMethodDeclaration__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.ClassifierMember__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;

/**
 * A non-typesystem rule: applyRule only reports errors through the TypeCheckingContext and infers
 * no types.
 */
public class check_RepositoryInstanceMethodDeclaration_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_RepositoryInstanceMethodDeclaration_NonTypesystemRule() {
  }

  public void applyRule(final SNode rim, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Folds seven conditions into one test, so a method with several of these features gets a
    // single error whose message names every kind. Abstract and static come from behavior methods
    // invoked on the node rather than from properties, so those behavior methods decide what
    // counts as abstract or static.
    if (SPropertyOperations.getBoolean(rim, PROPS.isFinal) || (boolean) BaseMethodDeclaration__BehaviorDescriptor.isAbstract_idhWjv7RO.invoke(rim) || (boolean) ClassifierMember__BehaviorDescriptor.isStaticClassifierMember_id7MS72Gc8avw.invoke(rim) || SPropertyOperations.getBoolean(rim, PROPS.isSynchronized) || SPropertyOperations.getBoolean(rim, PROPS.isNative) || ListSequence.fromList(SLinkOperations.getChildren(rim, LINKS.modifiers)).isNotEmpty() || ListSequence.fromList(SLinkOperations.getChildren(rim, LINKS.typeVariableDeclaration)).isNotEmpty()) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error is attached to the whole method node, and the null argument attaches no quick
      // fix. Checking goes on after this, so the operation checks below can add a second error to
      // the same method.
      typeCheckingContext.reportTypeError(rim, "Repo methods do not support final/abstract/static/synchronized/nativ/modifier/typevar semantics", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7919209473506404520", null, errorTarget);
    }

    // Collects every IDataBaseOperation anywhere below the method, leaving out the method itself
    // (false) and with no concepts that stop the descent (empty array). toList builds one list
    // that every branch below scans. A method with no such operations matches no branch and gets
    // no error from this part.
    List<SNode> ops = ListSequence.fromList(SNodeOperations.getNodeDescendants(rim, CONCEPTS.IDataBaseOperation, false, new SAbstractConcept[]{})).toList();
    // The branches form a precedence chain: save, delete, non-read-only query, UpdateFormSql, then
    // MapSELECT. Only the first one that matches is checked. A method containing both save and
    // delete is therefore only checked for the save requirement, and reordering the branches
    // changes which error appears.
    if (ListSequence.fromList(ops).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.SaveWithMap))) {
      // Passes only when repoMethodType is the enum member with this id; every other member,
      // including the ones the later branches require, gives the error.
      if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(rim, PROPS.repoMethodType), 4421815423107469594L))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(rim, "When using 'save with map' in a repo method, mark method as checkin method.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "995084002911554040", null, errorTarget);
      }
    } else if (ListSequence.fromList(ops).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.DeleteWithMap))) {
      // Reached only when the method holds no SaveWithMap, and like that branch it accepts just
      // one repoMethodType member.
      if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(rim, PROPS.repoMethodType), 4421815423107469598L))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(rim, "When using 'delete with map' in a repo method, mark method as delete method.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "995084002911596774", null, errorTarget);
      }
    } else if (ListSequence.fromList(ops).where(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.QueryFromMap)).any(it -> !((boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(SNodeOperations.cast(it, CONCEPTS.QueryFromMap))))) {
      if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(rim, PROPS.repoMethodType), 4421815423107469591L))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(rim, "When using 'checkout queries' in a repo method, mark method as checkout method.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "995084002911616503", null, errorTarget);
      }
    } else if (ListSequence.fromList(ops).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.UpdateFormSql))) {
      // Uses the same repoMethodType member as the MapSELECT branch but with the opposite sense.
      // Being that member is the error here, while not being it is the error there.
      if (SEnumOperations.isMember(SPropertyOperations.getEnum(rim, PROPS.repoMethodType), 4421815423107469590L)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(rim, "When using MapUPDATE (a sql statement) you should mark the method as checkout/checkin/delete.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3647347687840163574", null, errorTarget);
      }
    } else if (ListSequence.fromList(ops).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.QueryFromSql))) {
      // Reached only when none of the earlier operation kinds is present. QueryFromSql is
      // therefore constrained only when it appears alone, beside read-only QueryFromMap nodes, or
      // beside operation kinds this chain does not test.
      if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(rim, PROPS.repoMethodType), 4421815423107469590L))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(rim, "MapSELECT (a sql query) should not be used to checkout any objects or be interweaved with checkout operations. Marks this method as ReadOnly.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2428815495444487624", null, errorTarget);
      }
    }
  }

  /**
   * Names the concept whose nodes this rule receives.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.RepositoryInstanceMethodDeclaration;
  }

  /**
   * Accepts the concept and all of its subconcepts; no pattern is matched, so the second argument
   * is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returns false, so the rule adds its checks without declaring that it replaces other rules.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Holders for the metamodel handles applyRule reads, each built once by MetaAdapterFactory from
   * numeric ids and a name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeVariableDeclaration = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279851642L, 1109279881614L, "typeVariableDeclaration");
    /*package*/ static final SContainmentLink modifiers = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 2323553266850475941L, 2323553266850475953L, "modifiers");
  }

  /**
   * isFinal, isSynchronized and isNative share language ids with the link handles above, while
   * repoMethodType uses the same ids as the concepts below.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isFinal = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1181808852946L, "isFinal");
    /*package*/ static final SProperty isSynchronized = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123132L, 4276006055363816570L, "isSynchronized");
    /*package*/ static final SProperty isNative = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 7812454656619025416L, 8355037393041754995L, "isNative");
    /*package*/ static final SProperty repoMethodType = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, 8796175910513646269L, "repoMethodType");
  }

  /**
   * SaveWithMap, DeleteWithMap, QueryFromMap, UpdateFormSql and QueryFromSql are the concepts the
   * precedence chain tests the collected operations against.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IDataBaseOperation = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8510097166208174348L, "org.obdelor.manmap.structure.IDataBaseOperation");
    /*package*/ static final SConcept DeleteWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, "org.obdelor.manmap.structure.DeleteWithMap");
    /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept QueryFromSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
    /*package*/ static final SConcept UpdateFormSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, "org.obdelor.manmap.structure.UpdateFormSql");
    /*package*/ static final SConcept SaveWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  }
}
