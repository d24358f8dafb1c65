/*
 * Builds scopes, meaning lists of named candidate nodes, from the properties visible through a
 * classifier type, and derives the label and key type used for entity-reference properties. Each
 * scope method asks the ClassifierType behaviour for its visible members in the given context. It
 * then filters them with a predicate: bindable object properties, all properties, or
 * entity-reference properties. The helpers below the scope methods read a property's type,
 * unwrapping a list type to its element type where needed. LINKS, CONCEPTS and PROPS hold the meta
 * handles that every method shares.
 */
package org.obdelor.dataux.ofxutil;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.EmptyScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class OFXPropertyScoper {
  /**
   * Offers all properties of boundClassifier whose type (or list element type)
   * is a classifier implementing IOFXObject.
   */
  public static Scope scopeForBindableProperties(final SNode boundClassifier, final SNode context) {
    // A missing classifier gives an empty scope rather than a failure, so callers can pass an
    // unresolved binding straight through.
    if (boundClassifier == null) {
      return new EmptyScope();
    }
    // A fresh ClassifierType node is built only so the classifier's visible members can be listed
    // through the type behaviour, which takes a type node rather than a classifier. The node is
    // created here and is not attached to anything in this method.
    SNode ct = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, boundClassifier);
    // The context node is passed on to getVisibleMembers, so what is visible can depend on where
    // the reference sits. Only members that pass isPropertyAndTypeIOFXObject become candidates.
    return ListScope.forNamedElements(Sequence.fromIterable(((Iterable<SNode>)IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(ct, context))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return isPropertyAndTypeIOFXObject(it);
      }
    }));
  }

  /**
   * Unlike scopeForBindableProperties, this takes an existing type node. Anything that is not a
   * ClassifierType yields an empty scope. The result keeps every visible Property, whatever its
   * type.
   */
  public static Scope getPropertiesOfClassifierType(final SNode cl, final SNode context) {
    if (SNodeOperations.isInstanceOf(cl, CONCEPTS.ClassifierType$bL)) {
      return ListScope.forNamedElements(Sequence.fromIterable(((Iterable<SNode>)IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(SNodeOperations.cast(cl, CONCEPTS.ClassifierType$bL), context))).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.Property$iK);
        }
      }));
    }
    return new EmptyScope();
  }

  /**
   * Keeps the visible properties whose type child OFXLegacyHelper.isEntityReference accepts.
   * Non-ClassifierType input gives an empty scope, the same as getPropertiesOfClassifierType.
   */
  public static Scope getSpecialProperties(final SNode cl, final SNode context) {
    if (SNodeOperations.isInstanceOf(cl, CONCEPTS.ClassifierType$bL)) {
      return ListScope.forNamedElements(Sequence.fromIterable(((Iterable<SNode>)IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(SNodeOperations.cast(cl, CONCEPTS.ClassifierType$bL), context))).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.Property$iK) && OFXLegacyHelper.isEntityReference(SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.Property$iK), LINKS.type$56v0));
        }
      }));
    }
    return new EmptyScope();
  }

  /**
   * Display text for a special property: a property named "customer" becomes "customer#Key".
   */
  public static String getSpecialPropertyDesc(SNode prop) {
    return SPropertyOperations.getString(prop, PROPS.propertyName$DLW4) + "#Key";
  }

  /**
   * Follows the chain from the property's type, a ClassifierType, to its classifier, an Entity,
   * and on to that entity's key property from getKeyProperty. It returns the key property's own
   * type node. If the type is not a ClassifierType, or its classifier is not an Entity, no key
   * type exists and a RuntimeException naming the property is thrown instead of returning null.
   */
  public static SNode getSpecialPropertyType(SNode prop) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(prop, LINKS.type$56v0), CONCEPTS.ClassifierType$bL)) {
      SNode ct = SNodeOperations.cast(SLinkOperations.getTarget(prop, LINKS.type$56v0), CONCEPTS.ClassifierType$bL);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier$cxMr), CONCEPTS.Entity$WP)) {
        SNode bo = SNodeOperations.cast(SLinkOperations.getTarget(ct, LINKS.classifier$cxMr), CONCEPTS.Entity$WP);
        return SLinkOperations.getTarget((SNode)IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(bo), LINKS.type$56v0);
      }
    }
    throw new RuntimeException("org.obdelor.dataux: SpecialPropertyReference - can not determine key type of " + SNodeOperations.present(prop));
  }

  /**
   * Accepts a Property typed either as a ClassifierType or as a ListType whose element is a
   * ClassifierType, provided the referenced classifier is an IOFXObject. For example, a property
   * of type List<Order>, where Order is an IOFXObject, gives true. A String property, or a list of
   * a primitive, leaves ct null and gives false. Nested lists also give false.
   */
  public static boolean isPropertyAndTypeIOFXObject(SNode aNode) {
    if (SNodeOperations.isInstanceOf(aNode, CONCEPTS.Property$iK)) {
      SNode property = SNodeOperations.cast(aNode, CONCEPTS.Property$iK);
      SNode ct = null;
      // The list check comes first; a list whose element is not a ClassifierType falls through
      // with ct still null.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(property, LINKS.type$56v0), CONCEPTS.ListType$LR)) {
        SNode lt = SNodeOperations.cast(SLinkOperations.getTarget(property, LINKS.type$56v0), CONCEPTS.ListType$LR);
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(lt, LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL)) {
          ct = SNodeOperations.cast(SLinkOperations.getTarget(lt, LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL);
        }
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(property, LINKS.type$56v0), CONCEPTS.ClassifierType$bL)) {
        ct = SNodeOperations.cast(SLinkOperations.getTarget(property, LINKS.type$56v0), CONCEPTS.ClassifierType$bL);
      }
      if (ct != null && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier$cxMr), CONCEPTS.IOFXObject$Y7)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the element ClassifierType only for a Property whose type is a list of a classifier
   * type. A plain ClassifierType property, a list of any other element type, or a non-Property
   * node all give null.
   */
  public static SNode getContentIfListTypeOrNull(SNode aNode) {
    if (SNodeOperations.isInstanceOf(aNode, CONCEPTS.Property$iK)) {
      SNode property = SNodeOperations.cast(aNode, CONCEPTS.Property$iK);
      SNode ct = null;
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(property, LINKS.type$56v0), CONCEPTS.ListType$LR)) {
        SNode lt = SNodeOperations.cast(SLinkOperations.getTarget(property, LINKS.type$56v0), CONCEPTS.ListType$LR);
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(lt, LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL)) {
          ct = SNodeOperations.cast(SLinkOperations.getTarget(lt, LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL);
          return ct;
        }
      }
    }
    return null;
  }

  /**
   * Reference and containment link handles, identified by their numeric ids; the trailing string
   * is only a name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }

  /**
   * Concept handles tested with isInstanceOf throughout. IOFXObject is an interface concept, so a
   * classifier of any concept implementing it passes the check in isPropertyAndTypeIOFXObject.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Property$iK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SInterfaceConcept IOFXObject$Y7 = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  /**
   * Handle for the property's name, read only by getSpecialPropertyDesc.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
