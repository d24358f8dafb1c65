/*
 * Builds and edits nodes of the MPS base language and the objectflow language, such as types,
 * references, calls, property access and status assignments. Most helpers create a fresh node of
 * one concept, fill its child and reference links from their arguments, and return it without
 * attaching it to any parent, so the caller places it in a model. getOrCreateLabel, procDoc and
 * addStatusChangeMethod also change an existing node that they are given. The concepts, links and
 * properties are resolved once, in the static fields of the private holders LINKS, CONCEPTS and
 * PROPS, which every method reads. Some helpers build on others: listTypeForEnttiy wraps
 * typeForEnttiy, and procDoc uses typeForEnttiy for the parameter it adds.
 */
package org.obdelor.dataux.autcomplete;

import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

/**
 * Holds only static methods and no fields of its own, so calls depend on each other only through
 * the model nodes they change.
 */
public class GU {

  /**
   * Returns a new list type whose element type is a new classifier type for entity, so an entity
   * class Customer gives the equivalent of list<Customer>. Each call builds both nodes anew, and
   * neither is attached to a parent.
   */
  public static SNode listTypeForEnttiy(SNode entity) {
    SNode lt = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));
    SLinkOperations.setTarget(lt, LINKS.elementType, typeForEnttiy(entity));
    return lt;
  }
  /**
   * The entity is cast to ClassConcept before it becomes the classifier reference, so callers are
   * expected to pass a class declaration. The new type node is returned unattached.
   */
  public static SNode typeForEnttiy(SNode entity) {
    SNode ct = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(ct, LINKS.classifier, SNodeOperations.cast(entity, CONCEPTS.ClassConcept));
    return ct;
  }

  /**
   * Wraps a reference to a container variable in its own expression statement, giving a statement
   * that consists of the variable name alone.
   */
  public static SNode expStatementForContainerVar(SNode variable) {
    SNode exps = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement"));
    SNode ref = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference"));
    SLinkOperations.setTarget(ref, LINKS.variableDeclaration, variable);
    SLinkOperations.setTarget(exps, LINKS.expression, ref);
    return exps;
  }

  /**
   * Creates a page command whose page reference points at target. The target is stored as a
   * reference, not copied, so it must already live in a model.
   */
  public static SNode pageCommandForPage(SNode target) {
    SNode pc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L, "org.obdelor.objectflow.structure.PageCommand"));
    SLinkOperations.setTarget(pc, LINKS.page, target);
    return pc;
  }

  /**
   * Looks for a label under res whose name matches labelName, ignoring case, and returns the first
   * match unchanged. For example, an existing label "Name" is returned when labelName is "name".
   */
  public static SNode getOrCreateLabel(SNode res, final String labelName) {
    SNode lab = ListSequence.fromList(SLinkOperations.getChildren(res, LINKS.labels)).findFirst((SNode child) -> SPropertyOperations.getString(child, PROPS.name).toLowerCase().equals(labelName.toLowerCase()));
    // A new label is made only when no label matches. Its name and the text of its first
    // specification are then both set to labelName.
    if (lab == null) {
      // A null concept lets the labels link create its default child concept.
      lab = SNodeFactoryOperations.addNewChild(res, LINKS.labels, null);
      SPropertyOperations.assign(lab, PROPS.name, labelName);
      // This relies on the freshly created label already holding at least one specification child,
      // because its text is set without adding a specification first.
      SNode spec = ListSequence.fromList(SLinkOperations.getChildren(lab, LINKS.specification)).first();
      SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(spec, LINKS.text, CONCEPTS.StringLiteral), PROPS.value, labelName);
    }
    return lab;
  }
  /**
   * Builds an operation call to method. The handled object is the nearest ClassConcept that
   * encloses method, and the method itself is not counted as a match. The call gets at most one
   * argument, whose reference concept depends on the kind of param.
   */
  public static SNode opCallForRepoMethod(final RefResolve refs, SNode method, SNode param) {
    // create method call
    SNode c = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall"));
    // getNodeAncestor is called with both flags false: method itself is excluded, and the search
    // stops at the first enclosing class.
    SLinkOperations.setTarget(c, LINKS.runtimeHandledObject, SNodeOperations.getNodeAncestor(method, CONCEPTS.ClassConcept, false, false));
    SLinkOperations.setTarget(c, LINKS.baseMethodDeclaration, method);
    // Container variables and container parameters each need their own reference concept. Each of
    // them is checked before the general case, so it takes the matching branch.
    if (param != null && SNodeOperations.isInstanceOf(param, CONCEPTS.ContainerVariable)) {
      SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(c, LINKS.actualArgument, CONCEPTS.ContainerVariableReference), LINKS.variableDeclaration, SNodeOperations.cast(param, CONCEPTS.ContainerVariable));
    } else if (param != null && SNodeOperations.isInstanceOf(param, CONCEPTS.ContainerParameter)) {
      SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(c, LINKS.actualArgument, CONCEPTS.ContainerParamReference), LINKS.variableDeclaration, SNodeOperations.cast(param, CONCEPTS.ContainerParameter));
    } else if (param != null) {
      SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(c, LINKS.actualArgument, CONCEPTS.VariableReference), LINKS.variableDeclaration, param);
    }
    return c;
  }
  
  /**
   * Builds a dot expression whose operand is either a new reference to ex or ex itself, followed
   * by a reference to property prop. For example, a container variable order and a property status
   * give order.status.
   */
  public static SNode dotWithProperty(SNode ex, SNode prop) {
    SNode d = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
    // The two container kinds are tested before the general VariableDeclaration branch, so their
    // specific reference concepts are chosen whenever they apply.
    if (SNodeOperations.isInstanceOf(ex, CONCEPTS.ContainerParameter)) {
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(d, LINKS.operand, CONCEPTS.ContainerParamReference), LINKS.variableDeclaration, SNodeOperations.cast(ex, CONCEPTS.ContainerParameter));
    } else if (SNodeOperations.isInstanceOf(ex, CONCEPTS.ContainerVariable)) {
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(d, LINKS.operand, CONCEPTS.ContainerVariableReference), LINKS.variableDeclaration, SNodeOperations.cast(ex, CONCEPTS.ContainerVariable));
    } else if (SNodeOperations.isInstanceOf(ex, CONCEPTS.VariableDeclaration)) {
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(d, LINKS.operand, CONCEPTS.VariableReference), LINKS.variableDeclaration, SNodeOperations.cast(ex, CONCEPTS.VariableDeclaration));
    } else {
      SLinkOperations.setTarget(d, LINKS.operand, SNodeOperations.cast(ex, CONCEPTS.Expression));
    }
    SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(d, LINKS.dotOperation, CONCEPTS.PropertyReference), LINKS.property, prop);
    return d;    
  }

  /**
   * Makes sure the first parameter of cmd is a container parameter for refs.parent, then returns a
   * new reference to that parameter. The parameter name is the parent's name with its first letter
   * lowercased.
   */
  public static SNode procDoc(final RefResolve refs, SNode cmd) {
    String procDocName = (String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent);
    // Lowercases only the first character, so Invoice becomes invoice. An empty name makes
    // substring throw StringIndexOutOfBoundsException.
    procDocName = procDocName.substring(0, 1).toLowerCase()+procDocName.substring(1);
    SNode cp = null;
    // Only the first command parameter is compared, by its exact name. A matching parameter at any
    // later position is not found, so a new one is added at the front.
    if (!procDocName.equals(SPropertyOperations.getString(ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.commandParameter)).first(),PROPS.name))) {
      cp = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter"));
      SPropertyOperations.assign(cp, PROPS.name, procDocName);
      SLinkOperations.setTarget(cp, LINKS.type, typeForEnttiy(refs.parent));
      // The new parameter is initialized with a selected-object expression that points at the
      // parent, and its type is a classifier type for the same parent.
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(cp, LINKS.initializer, CONCEPTS.SelectedObject), LINKS.object, refs.parent);
      // Inserting at index 0 makes the parameter first. A repeated call for the same parent then
      // takes the else branch and reuses it instead of adding a duplicate.
      ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.commandParameter)).insertElement(0, cp);
    } else {
      cp = ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.commandParameter)).first();
    }
    // A fresh reference node is returned on every call, even when the parameter is reused.
    SNode cpr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference"));
    SLinkOperations.setTarget(cpr, LINKS.variableDeclaration, cp);
    return cpr;
  }

  /**
   * Creates a selected-object expression that refers to obj, which must be usable as a
   * ClassConcept because of the cast.
   */
  public static SNode createSelectedObj(SNode obj) {
    SNode sel = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject"));
    SLinkOperations.setTarget(sel, LINKS.object, SNodeOperations.cast(obj, CONCEPTS.ClassConcept));
    return sel;
  }
  /**
   * Returns true only when type is a classifier type whose classifier is the same node as obj,
   * compared by identity. Any other kind of type, such as a list type, gives false.
   */
  public static boolean isType(SNode type,final SNode obj) {
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType)) {
      SNode ct = SNodeOperations.cast(type, CONCEPTS.ClassifierType);
      if (SLinkOperations.getTarget(ct, LINKS.classifier) == obj) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds a new public void service method named name as a member of inService and returns it. The
   * method has an empty default body and one parameter, whose type is forProcDoc.
   */
  public static SNode addStatusChangeMethod(SNode inService, String name, SNode forProcDoc) {
    SNode simd = SLinkOperations.addNewChild(inService, LINKS.member, CONCEPTS.ServiceInstanceMethodDeclaration);
    SPropertyOperations.assign(simd, PROPS.name, name);
    SLinkOperations.setNewChild(simd,LINKS.returnType,CONCEPTS.VoidType);
    // A null concept makes the body link create its default child concept.
    SLinkOperations.setNewChild(simd, LINKS.body, null);
    SLinkOperations.setNewChild(simd,LINKS.visibility,CONCEPTS.PublicVisibility);
    SNode param = SLinkOperations.addNewChild(simd, LINKS.methodParameter, CONCEPTS.ParameterDeclaration);
    SLinkOperations.setTarget(SLinkOperations.setNewChild(param, LINKS.type, CONCEPTS.ClassifierType), LINKS.classifier,forProcDoc );
    // The parameter name is the whole class name lowercased, so PurchaseOrder gives purchaseorder.
    // This differs from procDoc, which lowercases only the first letter and gives purchaseOrder.
    SPropertyOperations.assign(param, PROPS.name, SPropertyOperations.getString(forProcDoc, PROPS.name).toLowerCase());
    return simd;
  }

  /**
   * Returns the statement vd.property = status constant elm as a new, unattached expression
   * statement. The right side is built first and the left side second.
   */
  public static SNode createStatusChange(SNode vd, SNode property, SNode elm) {
    SNode ae = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886294L, "jetbrains.mps.baseLanguage.structure.AssignmentExpression"));
    SNode scr =   SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference"));
    // The parent of elm must be a StatusDeclaration because of the cast. That declaration becomes
    // the status reference, and elm becomes its element operation.
    SLinkOperations.setTarget(scr, LINKS.status, SNodeOperations.cast(SNodeOperations.getParent(elm), CONCEPTS.StatusDeclaration));
    SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(scr, LINKS.statusConstOperation, CONCEPTS.StatusElementReference), LINKS.statusElement, elm);
    SLinkOperations.setTarget(ae, LINKS.rValue, scr);

    // left side: vd.property
    SNode dot = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
    // The operand is always a plain variable reference to vd. Unlike dotWithProperty, no container
    // reference is chosen here.
    SLinkOperations.setTarget(SLinkOperations.setNewChild(dot, LINKS.operand, CONCEPTS.VariableReference), LINKS.variableDeclaration, vd);
    SLinkOperations.setTarget(SLinkOperations.setNewChild(dot,LINKS.dotOperation, CONCEPTS.PropertyReference), LINKS.property, property);
    SLinkOperations.setTarget(ae, LINKS.lValue, dot);
    SNode es = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement"));
    SLinkOperations.setTarget(es, LINKS.expression, ae);
    return es;  
  }

  /**
   * Link descriptors that the methods use to read and set children and references. Each is
   * identified by the ids of its language, its concept and the link itself, together with its
   * name. dotOperation and statusConstOperation are both named operation, and commandParameter and
   * methodParameter are both named parameter. They stay distinct because they belong to different
   * concepts.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elementType =  MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink classifier =  MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink variableDeclaration =  MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink expression =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
    /*package*/ static final SReferenceLink page =  MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L, 1881524139085552759L, "page");
    /*package*/ static final SContainmentLink labels =  MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 3146313690717155086L, "labels");
    /*package*/ static final SContainmentLink specification =  MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, 3146313690717155575L, "specification");
    /*package*/ static final SContainmentLink text =  MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
    /*package*/ static final SReferenceLink runtimeHandledObject =  MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
    /*package*/ static final SReferenceLink baseMethodDeclaration =  MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink actualArgument =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SContainmentLink operand =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink dotOperation =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink property =  MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
    /*package*/ static final SContainmentLink type =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink initializer =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ static final SReferenceLink object =  MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
    /*package*/ static final SContainmentLink commandParameter =  MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink member =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink returnType =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SContainmentLink body =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink visibility =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink methodParameter =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SReferenceLink status =  MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
    /*package*/ static final SContainmentLink statusConstOperation =  MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ static final SReferenceLink statusElement =  MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink rValue =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
    /*package*/ static final SContainmentLink lValue =  MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
  }

  /**
   * Concept descriptors used for instance checks, casts and typed child creation. Several methods
   * build the same concepts through inline getConcept calls instead of these fields.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept ContainerVariableReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference");
    /*package*/ static final SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
    /*package*/ static final SConcept ContainerParamReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
    /*package*/ static final SConcept ContainerParameter = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept VariableDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
    /*package*/ static final SConcept PropertyReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
    /*package*/ static final SConcept SelectedObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
    /*package*/ static final SConcept VoidType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType");
    /*package*/ static final SConcept PublicVisibility = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SConcept ParameterDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
  }

  /**
   * name is read and assigned on labels, parameters, classes and methods alike. value is the text
   * of a string literal and is used only for the label specification text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
