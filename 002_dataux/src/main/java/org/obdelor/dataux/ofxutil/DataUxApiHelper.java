package org.obdelor.dataux.ofxutil;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Helpers for api endpoints: which types the standard middleware serializer handles, which need a
 * partial serializer of their own, and the global variable declarations of api containers.
 */
public class DataUxApiHelper {

  /**
   * A primitive int or a string, as plain type or as Integer/String class.
   */
  public static boolean isPrimIntString(SNode type) {
    return SNodeOperations.isInstanceOf(type, CONCEPTS.IntegerType) || SNodeOperations.isInstanceOf(type, CONCEPTS.StringType) || "java.lang.Integer".equals(fqName(type)) || "java.lang.String".equals(fqName(type));
  }

  /**
   * (list of) boolean / int / string / bigDeci / localdate / datetime / status / dto / entity.
   */
  public static boolean standardMwSerializeable(SNode type) {
    SNode t = elementOrSelf(type);
    if (isPrimIntString(t) || SNodeOperations.isInstanceOf(t, CONCEPTS.BooleanType) || SNodeOperations.isInstanceOf(t, CONCEPTS.StatusType)) {
      return true;
    }
    String fq = fqName(t);
    if ("java.lang.Boolean".equals(fq) || "java.math.BigDecimal".equals(fq) || "org.joda.time.LocalDate".equals(fq) || "org.joda.time.DateTime".equals(fq)) {
      return true;
    }
    return needPartialSerdes(t);
  }

  /**
   * A (list of) DTO or entity: the serializer needs a part of its own for the object's properties.
   */
  public static boolean needPartialSerdes(SNode type) {
    SNode cls = classifier(elementOrSelf(type));
    return SNodeOperations.isInstanceOf(cls, CONCEPTS.DTO) || SNodeOperations.isInstanceOf(cls, CONCEPTS.Entity);
  }

  /**
   * Type nodes are distinct nodes even when they say the same; this keeps the first type of each
   * kind: same concept, same classifier, same element type.
   */
  public static List<SNode> specialDistinct(List<SNode> types) {
    List<SNode> result = ListSequence.fromList(new ArrayList<SNode>());
    for (final SNode t : ListSequence.fromList(types)) {
      if (!(ListSequence.fromList(result).any(it -> sameType(it, t)))) {
        ListSequence.fromList(result).addElement(t);
      }
    }
    return result;
  }

  /**
   * The middleware serializer works per object class: lists are reduced to their element type and
   * each class is kept once.
   */
  public static List<SNode> convertForMwSerdes(List<SNode> types) {
    List<SNode> elements = ListSequence.fromList(new ArrayList<SNode>());
    for (SNode t : ListSequence.fromList(types)) {
      ListSequence.fromList(elements).addElement(elementOrSelf(t));
    }
    return specialDistinct(elements);
  }

  /**
   * A local variable declaration statement directly in the body of an api container: variables
   * there have to be api global variables.
   */
  public static boolean invalidLvds(SNode lvds) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(SNodeOperations.getParent(lvds)), CONCEPTS.ApiImplContainer);
  }

  /**
   * Replaces the local variable declaration statement by an api global variable declaration with
   * the same name, type and initializer; references to the local variable are turned into api
   * variable references.
   */
  public static SNode convertToGlobalVarDecl(SNode lvds) {
    SNode local = SLinkOperations.getTarget(lvds, LINKS.localVariableDeclaration);
    SNode container = SNodeOperations.getNodeAncestor(lvds, CONCEPTS.ApiImplContainer, false, false);
    SNode global = SConceptOperations.createNewNode(CONCEPTS.ApiGlobalVarDeclarationStatement);
    SNode apiVar = SLinkOperations.setNewChild(global, LINKS.apiVar, CONCEPTS.ApiVariable);
    SPropertyOperations.assign(apiVar, PROPS.name, SPropertyOperations.getString(local, PROPS.name));
    SLinkOperations.setTarget(apiVar, LINKS.type, SLinkOperations.getTarget(local, LINKS.type));
    SLinkOperations.setTarget(apiVar, LINKS.initializer, SLinkOperations.getTarget(local, LINKS.initializer));
    for (SNode ref : ListSequence.fromList(SNodeOperations.getNodeDescendants(container, CONCEPTS.VariableReference, false))) {
      if (SLinkOperations.getTarget(ref, LINKS.variableDeclaration) == local) {
        SNode apiRef = SNodeOperations.replaceWithAnother(ref, SConceptOperations.createNewNode(CONCEPTS.ApiVariableReference));
        SLinkOperations.setTarget(apiRef, LINKS.apiVariable, apiVar);
      }
    }
    return SNodeOperations.replaceWithAnother(lvds, global);
  }

  /**
   * Index, in the body of the enclosing api container, of the statement holding the node: the
   * global variables declared before it are visible. -1 (all of them) outside a body statement.
   */
  public static int posInApiContImplStatementList(SNode node) {
    for (SNode n = node; n != null; n = SNodeOperations.getParent(n)) {
      if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(SNodeOperations.getParent(n)), CONCEPTS.ApiImplContainer)) {
        return SNodeOperations.getIndexInParent(n);
      }
    }
    return -1;
  }

  private static SNode elementOrSelf(SNode type) {
    return (SNodeOperations.isInstanceOf(type, CONCEPTS.ListType) ? SLinkOperations.getTarget(type, LINKS.elementType) : type);
  }

  private static SNode classifier(SNode type) {
    return (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType) ? SLinkOperations.getTarget(type, LINKS.classifier) : null);
  }

  private static String fqName(SNode type) {
    SNode cls = classifier(type);
    return (cls == null ? null : (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(cls));
  }

  private static boolean sameType(SNode a, SNode b) {
    if (SNodeOperations.getConcept(a) != SNodeOperations.getConcept(b)) {
      return false;
    }
    if (SNodeOperations.isInstanceOf(a, CONCEPTS.ListType)) {
      return sameType(elementOrSelf(a), elementOrSelf(b));
    }
    return classifier(a) == classifier(b);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept StringType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept BooleanType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept Entity = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept DTO = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept ApiImplContainer = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
    /*package*/ static final SConcept ApiGlobalVarDeclarationStatement = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
    /*package*/ static final SConcept ApiVariable = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");
    /*package*/ static final SConcept ApiVariableReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205441760825L, "org.obdelor.dataux.structure.ApiVariableReference");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SContainmentLink localVariableDeclaration = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242864L, 1068581242865L, "localVariableDeclaration");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink apiVar = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, 7595707347872160389L, "apiVar");
    /*package*/ static final SReferenceLink apiVariable = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4234437205441760825L, 4234437205441760826L, "apiVariable");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
