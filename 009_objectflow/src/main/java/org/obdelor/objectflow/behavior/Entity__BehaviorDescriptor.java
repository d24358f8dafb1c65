/*
 * Supplies the behavior methods of the Entity concept and routes calls to them by each method's
 * position in a method table. Node-level calls arrive in the first invokeSpecial0 and
 * concept-level calls in the second. Each looks the SMethod up in BH_METHODS and picks the static
 * implementation by index range, so the table order and the dispatch ranges must change together.
 * The four property-list node methods delegate to concept-level helpers, passing the Entity
 * concept, a null context and the node itself. The key-property and zz-named property lookups go
 * through IOFXObject behavior, so their results depend on the property lists that behavior
 * returns.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.scopes.ClassifierScopeUtils;
import jetbrains.mps.baseLanguage.search.VisibilityUtil;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Entity__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Handle for the Entity concept. It is built from the same ids as CONCEPTS.Entity$WP, and
   * getConcept reports it as the owner of every method below.
   */
  private final static SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");

  /**
   * Each SMethod descriptor records a name, a return type, the owning concept and a base method
   * id, and is built once at class load. Dispatch relies only on its index in BH_METHODS, not on
   * its name. Descriptors with an empty SParameter array take only the node, while the ones
   * listing parameters expect that many entries in the invocation's parameter array.
   */
  public final static SMethod<SNode> getTypeAsClassifierType_id5kAqSpTVkKS = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeAsClassifierType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6135709767654263864L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<String> getBusinessObjectFQName_id5kAqSpTU_JI = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getBusinessObjectFQName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6135709767654071278L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getStatusDeclarations_id78N$YxJbgPJ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getStatusDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8229083570642947439L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessPropertiesAndInherited").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457188689065L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getBusinessPropertiesAndInherited_id8dakBL3erK = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBusinessPropertiesAndInherited").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(147819760326600432L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getCustomBusinessProperties_id4RdBniXpjh = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCustomBusinessProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(87598597435397329L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getDefaultBusinessProperties_id50keBnLXzX_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5770301300813479781L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getKeyProperty_id4LCWVp06Mwf = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5505918508545550351L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getOFXKeyPropertyAsType_id4LCWVp06AzM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getOFXKeyPropertyAsType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5505918508545501426L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getzzCreatedAt_id47yM9mP3PP9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getzzCreatedAt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4747577502515289417L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getzzCreatedAtUid_id47yM9mP3PRl = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getzzCreatedAtUid").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4747577502515289557L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getzzModifiedAt_id47yM9mP3PRF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getzzModifiedAt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4747577502515289579L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<SNode> getzzModifiedAtUid_id47yM9mP3PS1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getzzModifiedAtUid").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4747577502515289601L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getAllEqualProperties_id3JsUq_Sa1yG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllEqualProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457188731052L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * This and the next three descriptors are concept-level: they are dispatched through the
   * SAbstractConcept overload of invokeSpecial0. The node overload rejects them.
   */
  public final static SMethod<List<SNode>> getPropertiesAndInherited_id3tee2E$M2ap = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getPropertiesAndInherited").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3985184476073829017L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public final static SMethod<List<SNode>> getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessPropertiesAndInherited").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5054552966229271676L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public final static SMethod<List<SNode>> getDefaultBusinessProperties_id50keBnLYpCx = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessProperties").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5770301300813699617L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public final static SMethod<List<SNode>> getCustomBusinessProperties_id50keBnLYrVz = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCustomBusinessProperties").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5770301300813709027L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Its languageId differs from its neighbours because the base method belongs to the
   * scope-provider language. getScope falls back to that language's super implementation.
   */
  public final static SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public final static SMethod<SNode> getDocumentation_id6WkQmwhr_Da = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDocumentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8004261478736484938L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Runs once for every new Entity node through initNode. It gives the node a freshly created
   * PublicVisibility child in its visibility link, so a new entity starts out public.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    SLinkOperations.setNewChild(thisNode, LINKS.visibility$Yyua, CONCEPTS.PublicVisibility$R0);
  }

  /**
   * Creates a new ClassifierType node whose classifier reference targets this entity, which lets
   * the entity be used wherever a type node is expected. Every call builds a separate node with no
   * parent, so the caller owns it and may insert it anywhere.
   */
  static SNode getTypeAsClassifierType_id5kAqSpTVkKS(@NotNull final SNode thisNode) {
    SNode ct = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, thisNode);
    return ct;
  }

  /**
   * Delegates entirely to IOFXObject's getFqName, so an entity's business-object name is the same
   * string as its fully qualified name.
   */
  static String getBusinessObjectFQName_id5kAqSpTU_JI(@NotNull final SNode thisNode) {
    String path = ((String)IOFXObject__BehaviorDescriptor.getFqName_id2vvVhmnYHEp.invoke(thisNode));
    return path;
  }

  /**
   * Returns the status children as held by the node, in model order, with no filtering.
   */
  static List<SNode> getStatusDeclarations_id78N$YxJbgPJ(@NotNull final SNode thisNode) {
    return SLinkOperations.getChildren(thisNode, LINKS.status$iHEp);
  }

  /**
   * Passes a null context, so getPropertiesAndInherited falls back to the node's parent, or to the
   * node itself when it has none. That context is the viewpoint used for the visibility check.
   */
  static List<SNode> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD(@NotNull final SNode thisNode) {
    return ((List<SNode>)getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), null, thisNode));
  }

  /**
   * Unlike the default-only variant, this keeps every visible inherited Property and casts each
   * one to BusinessProperty without checking its concept first.
   */
  static List<SNode> getBusinessPropertiesAndInherited_id8dakBL3erK(@NotNull final SNode thisNode) {
    return ListSequence.fromList(((List<SNode>)getPropertiesAndInherited_id3tee2E$M2ap.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), null, thisNode))).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.BusinessProperty$U);
      }
    }).toList();
  }

  /**
   * Delegates to the concept-level helper, which looks only at this node's own businessProperties
   * children and applies no inheritance.
   */
  static List<SNode> getCustomBusinessProperties_id4RdBniXpjh(@NotNull final SNode thisNode) {
    return ((List<SNode>)getCustomBusinessProperties_id50keBnLYrVz.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), thisNode));
  }

  static List<SNode> getDefaultBusinessProperties_id50keBnLXzX_(@NotNull final SNode thisNode) {
    return ((List<SNode>)getDefaultBusinessProperties_id50keBnLYpCx.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), thisNode));
  }

  /**
   * Takes the list from IOFXObject's default-and-inherited business properties and returns the
   * first entry whose isKey is true. If several properties are marked as key, only the first in
   * list order counts.
   */
  static SNode getKeyProperty_id4LCWVp06Mwf(@NotNull final SNode thisNode) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(thisNode))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return (boolean)(Boolean)BusinessProperty__BehaviorDescriptor.isKey_id3bYrH4MDMsZ.invoke(it);
      }
    }).first();
  }

  /**
   * Maps the key property's declared type to a class type. For example, a key declared int becomes
   * a new Integer ClassifierType and a key declared string becomes a new String ClassifierType.
   * Any other type is copied and cast to ClassifierType. The key property is looked up again in
   * each branch condition, so each check reads the same first key property.
   */
  static SNode getOFXKeyPropertyAsType_id4LCWVp06AzM(@NotNull final SNode thisNode) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(((SNode)IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(thisNode)), LINKS.type$56v0), CONCEPTS.IntegerType$7a)) {
      return Entity__BehaviorDescriptor.createIntegerClassifierType();
    } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(((SNode)IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(thisNode)), LINKS.type$56v0), CONCEPTS.StringType$uX)) {
      return Entity__BehaviorDescriptor.createStringClassifierType();
    } else {
      // The type is copied rather than returned directly because a node can have only one parent,
      // so handing out the original would let a caller detach it from the key property.
      return SNodeOperations.cast(SNodeOperations.copyNode(SLinkOperations.getTarget(((SNode)IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(thisNode)), LINKS.type$56v0)), CONCEPTS.ClassifierType$bL);
    }
  }

  /**
   * Finds the first business property whose propertyName is exactly "zzCreatedAt", matching
   * case-sensitively. The literal is on the left of equals, so a property with no name simply
   * fails to match.
   */
  static SNode getzzCreatedAt_id47yM9mP3PP9(@NotNull final SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(thisNode))).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return "zzCreatedAt".equals(SPropertyOperations.getString(it, PROPS.propertyName$DLW4));
      }
    }), CONCEPTS.BusinessProperty$U);
  }

  /**
   * Same search as getzzCreatedAt, matching the exact name "zzCreatedAtUid".
   */
  static SNode getzzCreatedAtUid_id47yM9mP3PRl(@NotNull final SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(thisNode))).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return "zzCreatedAtUid".equals(SPropertyOperations.getString(it, PROPS.propertyName$DLW4));
      }
    }), CONCEPTS.BusinessProperty$U);
  }

  /**
   * Same search as getzzCreatedAt, matching the exact name "zzModifiedAt".
   */
  static SNode getzzModifiedAt_id47yM9mP3PRF(@NotNull final SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(thisNode))).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return "zzModifiedAt".equals(SPropertyOperations.getString(it, PROPS.propertyName$DLW4));
      }
    }), CONCEPTS.BusinessProperty$U);
  }

  /**
   * Same search as getzzCreatedAt, matching the exact name "zzModifiedAtUid".
   */
  static SNode getzzModifiedAtUid_id47yM9mP3PS1(@NotNull final SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(thisNode))).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return "zzModifiedAtUid".equals(SPropertyOperations.getString(it, PROPS.propertyName$DLW4));
      }
    }), CONCEPTS.BusinessProperty$U);
  }

  /**
   * Every call returns a newly allocated empty list, so results never share state between calls.
   */
  static List<SNode> getAllEqualProperties_id3JsUq_Sa1yG(@NotNull final SNode thisNode) {
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  /**
   * Here cc is the classifier whose properties are collected, and context is the node from which
   * visibility is judged. When context is null it becomes cc's parent, or cc itself when cc is a
   * root.
   */
  static List<SNode> getPropertiesAndInherited_id3tee2E$M2ap(@NotNull final SAbstractConcept thisConcept, SNode context, SNode cc) {
    if (context == null) {
      if (SNodeOperations.getParent(cc) != null) {
        context = SNodeOperations.getParent(cc);
      } else {
        context = cc;
      }
    }
    List<SNode> resultProperties = new ArrayList<SNode>();

    // The extended classifiers come back as a set and are converted to a list. The order of the
    // result follows that set's iteration order.
    List<SNode> classifiers = SetSequence.fromSet(ClassifierScopeUtils.getExtendedClassifiers(cc)).toList();

    for (SNode classifier : ListSequence.fromList(classifiers)) {
      // Only ClassConcept classifiers contribute properties. Any other classifier kind in the set
      // is skipped.
      if (SNodeOperations.isInstanceOf(classifier, CONCEPTS.ClassConcept$bK)) {
        // The false argument leaves the classifier node itself out of the descendant search. Every
        // Property found anywhere beneath the class is then tested.
        for (SNode property : ListSequence.fromList(SNodeOperations.getNodeDescendants(SNodeOperations.cast(classifier, CONCEPTS.ClassConcept$bK), CONCEPTS.Property$iK, false))) {
          // A property is kept only if it is visible from context. For example, a property hidden
          // from the entity's parent is dropped even though it is declared in an extended class.
          if (VisibilityUtil.isVisible(context, property)) {
            ListSequence.fromList(resultProperties).addElement(property);
          }
        }
      }
    }

    return resultProperties;
  }

  /**
   * Reuses getPropertiesAndInherited and then keeps only BusinessProperty nodes whose
   * isDefaultImplementation is true. Because the concept check comes first, plain Property nodes
   * are filtered out rather than cast.
   */
  static List<SNode> getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW(@NotNull final SAbstractConcept thisConcept, SNode context, SNode cc) {
    List<SNode> resultProperties = ((List<SNode>)getPropertiesAndInherited_id3tee2E$M2ap.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), context, cc));

    return ListSequence.fromList(resultProperties).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.BusinessProperty$U) && (boolean)(Boolean)Property__BehaviorDescriptor.isDefaultImplementation_idhEwIIZu.invoke(SNodeOperations.cast(it, CONCEPTS.BusinessProperty$U));
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.BusinessProperty$U);
      }
    }).toList();
  }

  /**
   * Looks only at cc's direct businessProperties children, with no inheritance and no visibility
   * check, and keeps those that are default implementations. When cc is not an IOFXObject the
   * result is an empty list.
   */
  static List<SNode> getDefaultBusinessProperties_id50keBnLYpCx(@NotNull final SAbstractConcept thisConcept, SNode cc) {
    List<SNode> result = ListSequence.fromList(new ArrayList<SNode>());

    if (SNodeOperations.isInstanceOf(cc, CONCEPTS.IOFXObject$Y7)) {
      return ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(cc, CONCEPTS.IOFXObject$Y7), LINKS.businessProperties$cI4J)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return (boolean)(Boolean)Property__BehaviorDescriptor.isDefaultImplementation_idhEwIIZu.invoke(it);
        }
      }).toList();
    }
    return result;
  }

  /**
   * The exact complement of getDefaultBusinessProperties over the same direct children. Together
   * the two split an object's own business properties into default and custom, with each property
   * in exactly one list.
   */
  static List<SNode> getCustomBusinessProperties_id50keBnLYrVz(@NotNull final SAbstractConcept thisConcept, SNode cc) {
    List<SNode> result = ListSequence.fromList(new ArrayList<SNode>());

    if (SNodeOperations.isInstanceOf(cc, CONCEPTS.IOFXObject$Y7)) {
      return ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(cc, CONCEPTS.IOFXObject$Y7), LINKS.businessProperties$cI4J)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return !((boolean)(Boolean)Property__BehaviorDescriptor.isDefaultImplementation_idhEwIIZu.invoke(it));
        }
      }).toList();
    }
    return result;
  }

  /**
   * Asks IOFXObject's calcSopeOrNull first, and any non-null scope it returns wins. A null result
   * falls through to the inherited getScope, invoked as a super call from the Entity concept with
   * the same kind and child.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull final SNode thisNode, SAbstractConcept kind, SNode child) {
    Scope s = ((Scope)IOFXObject__BehaviorDescriptor.calcSopeOrNull_id72p1Hy70GqD.invoke(thisNode, kind, child));
    if (s != null) {
      return s;
    }
    return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(thisNode, CONCEPTS.Entity$WP, new Object[]{kind, child});
  }

  /**
   * Returns the documentation2 child, which is null when that child is not set.
   */
  static SNode getDocumentation_id6WkQmwhr_Da(@NotNull final SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.documentation2$V0ZS);
  }

  /**
   * The constructor and parameters are ignored, so every node creation runs the same
   * initialisation.
   */
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    Entity__BehaviorDescriptor.___init___(node);
  }

  @SuppressWarnings(value = {"unchecked"})
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    {
      // The index is the method's position in BH_METHODS. A descriptor not in that list fails
      // immediately with BHMethodNotFoundException.
      int methodIndex = BH_METHODS.indexOf(method);
      if (methodIndex < 0) {
        throw new BHMethodNotFoundException(this, method);
      }
      // The nested comparisons form a binary search over index ranges: 0 to 13 are node methods in
      // BH_METHODS order. For example, index 8 fails the checks below 7 and below 11, passes below
      // 9, fails below 8, and so reaches getOFXKeyPropertyAsType.
      if (methodIndex < 14) {
        if (methodIndex < 7) {
          if (methodIndex < 4) {
            if (methodIndex < 2) {
              if (methodIndex < 1) {
                return (T) getTypeAsClassifierType_id5kAqSpTVkKS(node);
              }
              return (T) getBusinessObjectFQName_id5kAqSpTU_JI(node);
            } else {
              if (methodIndex < 3) {
                return (T) getStatusDeclarations_id78N$YxJbgPJ(node);
              }
              return (T) getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD(node);
            }
          } else {
            if (methodIndex < 6) {
              if (methodIndex < 5) {
                return (T) getBusinessPropertiesAndInherited_id8dakBL3erK(node);
              }
              return (T) getCustomBusinessProperties_id4RdBniXpjh(node);
            } else {
              return (T) getDefaultBusinessProperties_id50keBnLXzX_(node);
            }
          }
        } else {
          if (methodIndex < 11) {
            if (methodIndex < 9) {
              if (methodIndex < 8) {
                return (T) getKeyProperty_id4LCWVp06Mwf(node);
              }
              return (T) getOFXKeyPropertyAsType_id4LCWVp06AzM(node);
            } else {
              if (methodIndex < 10) {
                return (T) getzzCreatedAt_id47yM9mP3PP9(node);
              }
              return (T) getzzCreatedAtUid_id47yM9mP3PRl(node);
            }
          } else {
            if (methodIndex < 13) {
              if (methodIndex < 12) {
                return (T) getzzModifiedAt_id47yM9mP3PRF(node);
              }
              return (T) getzzModifiedAtUid_id47yM9mP3PS1(node);
            } else {
              return (T) getAllEqualProperties_id3JsUq_Sa1yG(node);
            }
          }
        }
      } else {
        // indices 14..17 are concept methods and are not dispatched on nodes
        if (methodIndex < 18) {
          // A concept-level method requested on a node lands here and raises
          // BHMethodNotFoundException instead of being called with the wrong receiver.
          throw new BHMethodNotFoundException(this, method);
        }
        if (methodIndex < 19) {
          // Index 18 requires a parameter array of at least two entries, the concept kind first
          // and the child node second. These are cast without checks, so entries of the wrong type
          // raise ClassCastException.
          return (T) getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
        }
        if (methodIndex < 20) {
          return (T) getDocumentation_id6WkQmwhr_Da(node);
        }
        // This is reached only by an index of 20 or more, which BH_METHODS cannot currently
        // produce.
        throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  @SuppressWarnings(value = {"unchecked"})
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // This is the concept-receiver counterpart of the node dispatch, using the same BH_METHODS
    // indices.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // only indices 14..17 are concept methods
    if (methodIndex < 14 || methodIndex > 17) {
      throw new BHMethodNotFoundException(this, method);
    }
    if (methodIndex < 16) {
      if (methodIndex < 15) {
        // Index 14 takes the context and then cc from the parameter array. Either may be null
        // here, and a null context is defaulted inside the helper.
        return (T) getPropertiesAndInherited_id3tee2E$M2ap(concept, (SNode) parameters[0], (SNode) parameters[1]);
      }
      return (T) getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW(concept, (SNode) parameters[0], (SNode) parameters[1]);
    } else {
      if (methodIndex < 17) {
        // Indices 16 and 17 read only parameters[0], which is the object whose own business
        // properties are split.
        return (T) getDefaultBusinessProperties_id50keBnLYpCx(concept, (SNode) parameters[0]);
      }
      return (T) getCustomBusinessProperties_id50keBnLYrVz(concept, (SNode) parameters[0]);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared table itself. It comes from Arrays.asList, so it is fixed-size: add or
    // remove throws UnsupportedOperationException.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Package-private, so instances can only be created from within this package.
   */
  Entity__BehaviorDescriptor() {
  }

  /**
   * The order here defines the dispatch indices. Inserting, removing or reordering an entry
   * without updating both invokeSpecial0 methods would route calls to the wrong implementation.
   */
  private final static List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getTypeAsClassifierType_id5kAqSpTVkKS, getBusinessObjectFQName_id5kAqSpTU_JI, getStatusDeclarations_id78N$YxJbgPJ, getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD, getBusinessPropertiesAndInherited_id8dakBL3erK, getCustomBusinessProperties_id4RdBniXpjh, getDefaultBusinessProperties_id50keBnLXzX_, getKeyProperty_id4LCWVp06Mwf, getOFXKeyPropertyAsType_id4LCWVp06AzM, getzzCreatedAt_id47yM9mP3PP9, getzzCreatedAtUid_id47yM9mP3PRl, getzzModifiedAt_id47yM9mP3PRF, getzzModifiedAtUid_id47yM9mP3PS1, getAllEqualProperties_id3JsUq_Sa1yG, getPropertiesAndInherited_id3tee2E$M2ap, getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW, getDefaultBusinessProperties_id50keBnLYpCx, getCustomBusinessProperties_id50keBnLYrVz, getScope_id52_Geb4QDV$, getDocumentation_id6WkQmwhr_Da);

  /**
   * Builds a new, parentless ClassifierType whose classifier reference is given as a fixed
   * reference string aimed at java.lang.Integer. It is used for integer-typed key properties.
   */
  private static SNode createIntegerClassifierType() {
    SNode quotedNode = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb = nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L,-6610165693999523818L, "jetbrains.mps.baseLanguage"),1107535904670L, "ClassifierType"));
    // The result node is taken from the builder before the reference is set, and is returned after
    // setReference has run.
    quotedNode = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    return quotedNode;
  }

  /**
   * Same construction as createIntegerClassifierType, with the reference string aimed at
   * java.lang.String. It is used for string-typed key properties.
   */
  private static SNode createStringClassifierType() {
    SNode quotedNode = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb = nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L,-6610165693999523818L, "jetbrains.mps.baseLanguage"),1107535904670L, "ClassifierType"));
    quotedNode = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~String");
    return quotedNode;
  }

  /**
   * Cached link handles used by the methods above, each looked up by the numeric ids passed first.
   * The type link carries the same concept id as CONCEPTS.Property, so it reads the declared type
   * of the Property nodes collected earlier.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$Yyua = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink status$iHEp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, 4533072425307746563L, "status");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
    /*package*/ static final SContainmentLink documentation2$V0ZS = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, 5847590543402877731L, "documentation2");
  }

  /**
   * Cached concept handles used for instance checks, casts and node creation. Entity$WP matches
   * CONCEPT, and is the receiver passed when node methods call concept-level helpers.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PublicVisibility$R0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept Property$iK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    /*package*/ static final SInterfaceConcept IOFXObject$Y7 = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  /**
   * propertyName shares its concept id with CONCEPTS.Property. It is the name compared against the
   * zz literals in the property getters.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
