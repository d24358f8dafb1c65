/*
 * Builds delegate child nodes for a bindable MPS node, such as a form or a table, from the
 * business properties of the object type it is bound to. fullAutoCompleteLikeIntention resolves
 * that type and hands it to configureDelegates. configureDelegates walks the properties and
 * recurses into value-object properties, carrying a PathDot that records the path walked so far.
 * Every other non-list property gets a delegate from newInitializedDelegateFormType, which picks a
 * concept in getDelegateFromType and decorates it in configuredDelegate. Reference delegates then
 * get their scope paths from initializeRefDelegateScopeProps. The CONCEPTS, PROPS and LINKS
 * holders cache the meta handles all of these methods use.
 */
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;
import org.obdelor.dataux.behavior.Table__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

/**
 * All methods are static and stateless; they act only on the SNodes passed in, and they mutate
 * those nodes in place.
 */
public class OFXDelegateAutoCompleter {

  // ============= some static typing junk ============
  private static final class CONCEPTS {

    /**
     * MetaAdapterFactory takes the two halves of the language id, the concept id and the fully
     * qualified name. Handles that share the first two longs belong to the same language.
     */
    static final SInterfaceConcept IOFXObject$Y7 = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");

    /**
     * The concept id here is also the owner of LINKS.scopeText, so only ReferenceDelegate nodes
     * carry a scope child.
     */
    static final SConcept ReferenceDelegate$N = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
    static final SConcept Table$TV = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    static final SConcept PathDot$7w = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot");
    static final SConcept RefDelegateScopeProps$WI = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577797267L, "org.obdelor.dataux.structure.RefDelegateScopeProps");
    static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");

    /**
     * PROPS.percent is declared on this same concept id, so percent is a property of WidthDOption.
     */
    static final SConcept WidthDOption$Ya = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574762723L, "org.obdelor.dataux.structure.WidthDOption");
    static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");

    static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");

  }

  private static final class PROPS {
    /**
     * Set to 5 by configuredDelegate for every delegate created inside a Table.
     */
    static final SProperty percent$zhee = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 465568541574762723L, 465568541576048796L, "percent");
  }

  private static final class LINKS {
    /**
     * The owner concept id equals the LocalPropertyReference id used in the methods below, so this
     * is the property slot of a local reference.
     */
    static final SReferenceLink property$bpJj = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property");
    /**
     * A containment owned by RefDelegateScopeProps; initializeRefDelegateScopeProps appends one
     * path per candidate property to it.
     */
    static final SContainmentLink paths$6hZg = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541577797267L, 465568541577695010L, "paths");
    static final SContainmentLink delegates$Ct4p = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541575437347L, 1469414169489626300L, "delegates");

    // -------- from mps base language -------------
    static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /**
     * Read on each business property to decide between recursion, skipping and delegate creation.
     */
    static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");

    /**
     * operand and operation both belong to PathDot, and a chained path nests PathDots through
     * operand.
     */
    static final SContainmentLink operand$XPfJ = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
    /**
     * The owner id matches OperationPropertyReference, the node that names the property selected
     * after a dot.
     */
    static final SReferenceLink property$gKdh = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, 3899779351686394249L, "property");
    static final SContainmentLink operation$XPHL = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356829L, "operation");

    /**
     * Holds the path a delegate reads from: either a bare LocalPropertyReference or a copied
     * PathDot.
     */
    static final SContainmentLink boundTo$F5eW = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    static final SContainmentLink scopeText$pwiI = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, 465568541577805289L, "scopeText");
    static final SContainmentLink option$stM9 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");


  }
  //================= end of static typing junk =============



  // ------------------ actual logic -----------------------

  public static void initializeRefDelegateScopeProps(SNode boundObject, SNode props) {
    // Keys are inserted at index 0, so they end up in reverse of their listing order, and at most
    // one text property follows them. Example: [idA key, name string, idB key, desc string] gives
    // [idA], then [idA, name], then [idB, idA, name]; desc is skipped.
    List<SNode> candidates = new ArrayList<>();
    // The key check runs first and ends with continue, so a key that is also a string does not use
    // up the single text slot.
    boolean firstTextFound=false;
    // first add keys, then the first text field
    for(SNode p : (List<SNode>) IOFXObject__BehaviorDescriptor.getBusinessPropertiesAndInherited_id8dakBL3erK.invoke(boundObject)) {
      if ((boolean) BusinessProperty__BehaviorDescriptor.isKey_id3bYrH4MDMsZ.invoke(p)) {
        candidates.add(0,p); // add upfront
        continue;
      }
      if((boolean) BusinessProperty__BehaviorDescriptor.isString_id2UG5dQINZpt.invoke(p) && !firstTextFound) {
        firstTextFound = true;
        candidates.add(p);
      }
    }

    // Each candidate becomes a LocalPropertyReference appended after any paths already in props;
    // nothing is cleared first, so a second call on the same props duplicates them.
    candidates.forEach(it -> {
      SNode lpr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference"));
      SLinkOperations.setTarget(lpr, LINKS.property$bpJj, it);
      ListSequence.fromList(SLinkOperations.getChildren(props, LINKS.paths$6hZg)).addElement(lpr);
    });

  }


  /**
   * Concrete delegates that already exist stay in place and new ones are appended after them, so
   * running this twice yields duplicate delegates. Only children whose concept is abstract are
   * cleared first.
   */
  public static void fullAutoCompleteLikeIntention(SNode target) {
    // remove all abstract delegate children
    ListSequence.fromList(SLinkOperations.getChildren(target, LINKS.delegates$Ct4p)).where(element -> SNodeOperations.getConcept(element).isAbstract()).visitAll(element -> SNodeOperations.deleteNode(element));

    // add delegates for all properties
    configureDelegates(target, SNodeOperations.cast(SLinkOperations.getTarget((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(target), LINKS.classifier$cxMr),
        CONCEPTS.IOFXObject$Y7), null);

    // for tables, remove reference delegates
    if (SNodeOperations.isInstanceOf(target, CONCEPTS.Table$TV)) {
      // This runs after configureDelegates, so it also drops reference delegates created moments
      // earlier together with their scope children, and any earlier reference delegate of the
      // table.
      ListSequence.fromList(SLinkOperations.getChildren(target, LINKS.delegates$Ct4p)).where(element -> SNodeOperations.isInstanceOf(element, CONCEPTS.ReferenceDelegate$N)).visitAll(element -> SNodeOperations
          .deleteNode(element));
      // Called last so the width adjustment sees the final delegate list, including the 5 percent
      // width options each new delegate received.
      Table__BehaviorDescriptor.autoAdjustTableWidth_id5wtTtb3k58b.invoke(SNodeOperations.cast(target, CONCEPTS.Table$TV));
    }
  }


  /**
   * existingPathDot is null at the top level, where paths start with a LocalPropertyReference.
   * Below that level it serves only as a template: each use copies it and never attaches the
   * original. Example: Order.addr (ValueObject) with street (String) first builds
   * PathDot(operand=addr). The recursion then gives street a StringDelegate bound to a copy of
   * that PathDot, with operation=street, which reads addr.street.
   */
  public static void configureDelegates(SNode target, SNode boundObject, SNode existingPathDot) {
    // Value-object properties create no delegate of their own; only their leaf properties do,
    // through the recursion. List-typed properties are skipped, as the else-if shows.
    ListSequence.fromList((List<SNode>) IOFXObject__BehaviorDescriptor.getBusinessPropertiesAndInherited_id8dakBL3erK.invoke(boundObject)).visitAll(element -> {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(element, LINKS.type$56v0), CONCEPTS.ClassifierType$bL) && SNodeOperations.isInstanceOf(
          SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(element, LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr),
          CONCEPTS.ValueObject$bz)) {
        // ClassifierType that points to ValueObject -> add a PathDot  (either the path extended from an existing one, or a new one)
        SNode newPathDot = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot"));
        // The operation is set on the copied operand, not on newPathDot, so addr.geo becomes
        // PathDot(operand=PathDot(addr, op=geo)); the recursion later fills the outer operation
        // with the leaf property, for example lat.
        if (existingPathDot != null) {
          // exisitng path -> append an operation prop ref
          SLinkOperations.setTarget(newPathDot, LINKS.operand$XPfJ, SNodeOperations.copyNode(existingPathDot));
          SNode opPropRef = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, "org.obdelor.dataux" +
              ".structure.OperationPropertyReference"));
          SLinkOperations.setTarget(opPropRef, LINKS.property$gKdh, element);
          SLinkOperations.setTarget(SNodeOperations.cast(SLinkOperations.getTarget(newPathDot, LINKS.operand$XPfJ), CONCEPTS.PathDot$7w), LINKS.operation$XPHL, opPropRef);
        } else {
          // point to (first) property
          SNode propRef = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference"));
          SLinkOperations.setTarget(propRef, LINKS.property$bpJj, element);
          SLinkOperations.setTarget(newPathDot, LINKS.operand$XPfJ, propRef);
        }
        // and recursivly configure delegates of sub entities
        configureDelegates(target, SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(element, LINKS.type$56v0), CONCEPTS.ClassifierType$bL),
                LINKS.classifier$cxMr), CONCEPTS.ValueObject$bz),
            newPathDot);

      } else if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(element, LINKS.type$56v0), CONCEPTS.ListType$LR))) {
        // ----- create a BusinessDelegate according to property Type, set bound to existiong PathDot
        SNode bd = newInitializedDelegateFormType(target, SLinkOperations.getTarget(element, LINKS.type$56v0), false);

        // At this point existingPathDot always has its operation slot empty, because the caller
        // left it open, and it is filled here with the current property.
        if (existingPathDot != null) {
          SNode opPropRef = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, "org.obdelor.dataux" +
              ".structure.OperationPropertyReference"));
          SLinkOperations.setTarget(opPropRef, LINKS.property$gKdh, element);
          SLinkOperations.setTarget(bd, LINKS.boundTo$F5eW, SNodeOperations.copyNode(existingPathDot));
          SLinkOperations.setTarget(SNodeOperations.cast(SLinkOperations.getTarget(bd, LINKS.boundTo$F5eW), CONCEPTS.PathDot$7w), LINKS.operation$XPHL, opPropRef);
        } else {
          // point to (first) property
          SNode propRef = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference"));
          SLinkOperations.setTarget(propRef, LINKS.property$bpJj, element);
          SLinkOperations.setTarget(bd, LINKS.boundTo$F5eW, propRef);
        }

        // and create initialize scope
        if (SNodeOperations.isInstanceOf(bd, CONCEPTS.ReferenceDelegate$N)) {
          SNode rd = SNodeOperations.cast(bd, CONCEPTS.ReferenceDelegate$N);
          // setNewChild replaces the placeholder scope that configuredDelegate may have created
          // with a RefDelegateScopeProps, which is then filled with key and text paths of the
          // referenced object.
          final SNode scopeProps = SLinkOperations.setNewChild(rd, LINKS.scopeText$pwiI, CONCEPTS.RefDelegateScopeProps$WI);
          initializeRefDelegateScopeProps(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(rd, LINKS.boundTo$F5eW)),
              CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.IOFXObject$Y7), scopeProps);
        }
      }
    });
  }

  /**
   * When the flag is true the delegate is configured but returned detached. target is still
   * required, because configuredDelegate and getDelegateFromType branch on whether it is a Table.
   */
  public static SNode newInitializedDelegateFormType(SNode target, SNode type, boolean inSubstitutionRule_doNotAdd) {
    SNode bd = getDelegateFromType(type, target);
    configuredDelegate(target, bd);
    if (!inSubstitutionRule_doNotAdd) {
      ListSequence.fromList(SLinkOperations.getChildren(target, LINKS.delegates$Ct4p)).addElement(bd);
    }
    return bd;
  }

  /**
   * Each call adds another WidthDOption, so calling it twice on the same delegate inside a table
   * leaves two width options.
   */
  public static void configuredDelegate(SNode target, SNode bd) {
    // inside table?
    if (SNodeOperations.isInstanceOf(target, CONCEPTS.Table$TV)) {
      SNode wdo = SLinkOperations.addNewChild(bd, LINKS.option$stM9, CONCEPTS.WidthDOption$Ya);
      SPropertyOperations.assign(wdo, PROPS.percent$zhee, 5);
    }

    // if delegate is a Reference delegate -> also add scope properties
    if (SNodeOperations.isInstanceOf(bd, CONCEPTS.ReferenceDelegate$N)) {
      // Only an empty scope slot is filled, so a scope already present on the delegate is kept.
      if (SLinkOperations.getTarget(SNodeOperations.cast(bd, CONCEPTS.ReferenceDelegate$N), LINKS.scopeText$pwiI) == null) {
        SLinkOperations.setNewChild(SNodeOperations.cast(bd, CONCEPTS.ReferenceDelegate$N), LINKS.scopeText$pwiI, null);
      }
    }

  }

  /**
   * Checks run in order: primitive int, primitive string and StatusType first, then the
   * classifier's fully qualified name, then the classifier's concept. Anything unmatched falls
   * through to a StringDelegate; for example, a ClassifierType of java.lang.Long yields a
   * StringDelegate.
   */
  private static SNode getDelegateFromType(SNode type, SNode target) {

    if (SNodeOperations.isInstanceOf(type, CONCEPTS.IntegerType$7a)) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate"));
    } else
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.StringType$uX)) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate"));
    } else
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.StatusType$Mp)) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate"));
    } else

    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {

      // Only ClassifierType reaches here, so the cast holds; the name is compared with equals on
      // the constant side, so a null name just fails each comparison.
      SNode cls =  SLinkOperations.getTarget((SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL)), LINKS.classifier$cxMr);
      String fqName = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(cls);

      if ("java.lang.Integer".equals(fqName)) {
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate"));
      } else if ("java.lang.String".equals(fqName)) {
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate"));
      } else if ("java.math.BigDecimal".equals(fqName)) {
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate"));
      } else if ("org.joda.time.LocalDate".equals(fqName)) {
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate"));
      } else if ("org.joda.time.DateTime".equals(fqName)) {
        // A DateTime shown in a table gets the date-only delegate, while forms get the full
        // DateTime delegate.
        if (SNodeOperations.isInstanceOf(target, CONCEPTS.Table$TV)) {
          return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566800L, "org.obdelor.dataux.structure.DateTimeDateOnlyDelegate"));
        } else {
          return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate"));
        }
      } else if (SNodeOperations.isInstanceOf(cls, CONCEPTS.Entity$WP)) {
        // An Entity classifier yields a ReferenceDelegate; configuredDelegate then gives it a
        // scope slot.
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate"));
      } else if (SNodeOperations.isInstanceOf(cls, CONCEPTS.ValueObject$bz)) {  // shortcut for single ValueObject prop -> take BigDecimal
              // configureDelegates never reaches this branch, because it recurses into
              // value-object properties before calling here; only other callers of
              // newInitializedDelegateFormType land here.
              return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate"));
      }

    }

    // The default for every type not matched above, including classifiers that are neither Entity
    // nor ValueObject.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate"));
  }

}
