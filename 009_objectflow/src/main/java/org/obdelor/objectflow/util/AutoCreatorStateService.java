/*
 * Builds pieces of MPS model trees for the objectflow language. One helper appends a public void
 * service method that takes a single parameter typed by a given classifier. The other assembles a
 * standalone statement that assigns a status element to a property. Both work only through static
 * SNode operations and look up their concepts, links and property through the constant holders at
 * the bottom. The helpers share no state, can be called in any order, and each returns the node it
 * built.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Stateless holder of static helpers; its nested holder classes are private, so their meta-objects
 * are reached only through the two public methods.
 */
public class AutoCreatorStateService {
  /**
   * Adds a method named name to inService and returns it, already attached as a member. For
   * example, a forProcDoc named "Invoice" yields a public void method with one parameter "invoice"
   * of type Invoice. inService must accept the member link, and forProcDoc must be a classifier
   * node that has a name.
   */
  public static SNode addDocMethod(SNode inService, String name, SNode forProcDoc) {
    // addNewChild both creates the node of the given concept and inserts it under inService, so
    // later steps modify a node that already lives in the model.
    SNode simd = SLinkOperations.addNewChild(inService, AutoCreatorStateService.LINKS.member, AutoCreatorStateService.CONCEPTS.ServiceInstanceMethodDeclaration);
    SPropertyOperations.assign(simd, AutoCreatorStateService.PROPS.name, name);
    // setNewChild replaces whatever the link held with a fresh node of the named concept, so each
    // of these single-child links ends up with exactly one child.
    SLinkOperations.setNewChild(simd, AutoCreatorStateService.LINKS.returnType, AutoCreatorStateService.CONCEPTS.VoidType);
    // The body is created with a null concept argument, unlike the neighbouring calls, which name
    // a concept.
    SLinkOperations.setNewChild(simd, AutoCreatorStateService.LINKS.body, null);
    SLinkOperations.setNewChild(simd, AutoCreatorStateService.LINKS.visibility, AutoCreatorStateService.CONCEPTS.PublicVisibility);
    // The parameter is added through addNewChild rather than setNewChild; on a freshly created
    // method it is the only parameter.
    SNode param = SLinkOperations.addNewChild(simd, AutoCreatorStateService.LINKS.parameter, AutoCreatorStateService.CONCEPTS.ParameterDeclaration);
    // The inner call creates the ClassifierType child and returns it, and the outer call points
    // that type's classifier reference at forProcDoc, so the parameter's type names that node.
    SLinkOperations.setTarget(SLinkOperations.setNewChild(param, AutoCreatorStateService.LINKS.type, AutoCreatorStateService.CONCEPTS.ClassifierType), AutoCreatorStateService.LINKS.classifier, forProcDoc);
    // The parameter name is the classifier's name in lower case, so "ProcDoc" becomes "procdoc".
    SPropertyOperations.assign(param, AutoCreatorStateService.PROPS.name, SPropertyOperations.getString(forProcDoc, AutoCreatorStateService.PROPS.name).toLowerCase());
    return simd;
  }
  // builds the statement "vd.property = <status of elm>.elm;"
  public static SNode createStatusChange(SNode vd, SNode property, SNode elm) {
    // The assignment is built first as a detached node; both of its sides are filled in below
    // before it is wrapped in a statement.
    SNode ae = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886294L, "jetbrains.mps.baseLanguage.structure.AssignmentExpression"));
    // The right-hand side is a status constant reference, which refers both to a status
    // declaration and to one of its elements.
    SNode scr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference"));
    // elm is expected to sit directly inside a StatusDeclaration. Its parent becomes the status
    // this reference points to, so the element and its status come from the same declaration.
    SLinkOperations.setTarget(scr, AutoCreatorStateService.LINKS.status, SNodeOperations.cast(SNodeOperations.getParent(elm), AutoCreatorStateService.CONCEPTS.StatusDeclaration));
    // The operation child refers to the element itself, which completes the "<status of elm>.elm"
    // form on the right-hand side.
    SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(scr, AutoCreatorStateService.LINKS.statusRefOperation, AutoCreatorStateService.CONCEPTS.StatusElementReference), AutoCreatorStateService.LINKS.statusElement, elm);
    SLinkOperations.setTarget(ae, AutoCreatorStateService.LINKS.rValue, scr);
    // The left-hand side is a dot expression: its operand refers to the variable vd, and its
    // operation refers to property.
    SNode dot = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
    SLinkOperations.setTarget(SLinkOperations.setNewChild(dot, AutoCreatorStateService.LINKS.operand, AutoCreatorStateService.CONCEPTS.VariableReference), AutoCreatorStateService.LINKS.variableDeclaration, vd);
    SLinkOperations.setTarget(SLinkOperations.setNewChild(dot, AutoCreatorStateService.LINKS.dotOperation, AutoCreatorStateService.CONCEPTS.PropertyReference), AutoCreatorStateService.LINKS.property, property);
    SLinkOperations.setTarget(ae, AutoCreatorStateService.LINKS.lValue, dot);
    // Wrapping the assignment in an ExpressionStatement lets it go into a statement list. The
    // returned statement has no parent, so the caller must insert it.
    SNode es = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement"));
    SLinkOperations.setTarget(es, AutoCreatorStateService.LINKS.expression, ae);
    return es;
  }
  /**
   * Containment links hold children, while reference links point to nodes elsewhere; each is
   * looked up by numeric identifiers plus its name. Two entries both named "operation" belong to
   * different concepts, which is why the fields are distinguished as statusRefOperation and
   * dotOperation.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
    /*package*/ static final SContainmentLink statusRefOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink rValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink dotOperation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
    /*package*/ static final SContainmentLink lValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
  }
  /**
   * This single name property is used to set the method name, to read the classifier's name and to
   * set the parameter name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
  /**
   * These are the concepts created or cast to by the two helpers; the assignment, dot and
   * expression statement concepts are instead looked up inline in createStatusChange.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
    /*package*/ static final SConcept VoidType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType");
    /*package*/ static final SConcept PublicVisibility = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SConcept ParameterDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept PropertyReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
  }

}
