/*
 * Runs the behavior methods of the MappingReference concept. Four SMethod handles are created once
 * as static fields and listed in BH_METHODS, and the base descriptor's calls are routed to static
 * bodies by each handle's position in that list. Three are per-node methods that follow the node's
 * fieldMapping and mappingSource references to answer date questions and to build a qualified SQL
 * column. The fourth is a concept-level method that turns a field mapping into a dotted property
 * path. Node calls and concept calls go through separate invokeSpecial0 overloads, and each
 * overload throws for handles it does not serve.
 */
package org.obdelor.manmap.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class MappingReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
  /**
   * The handles are public so callers elsewhere can invoke these methods through the descriptor.
   * The one-argument build2 call on getFieldRefText declares a single Object parameter, which the
   * concept dispatcher reads back as parameters[0].
   */
  public static final SMethod<Boolean> isLocalDate_id7$A8r6g0zjS = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocalDate").modifiers(0, AccessPrivileges.PUBLIC).concept(MappingReference__BehaviorDescriptor.CONCEPT).baseMethodId(8729701974213276920L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getSqlField_id1H_ywRYwY7w = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlField").modifiers(0, AccessPrivileges.PUBLIC).concept(MappingReference__BehaviorDescriptor.CONCEPT).baseMethodId(1974135804381094368L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> forceToLocalDate_id53w0FTluib9 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("forceToLocalDate").modifiers(0, AccessPrivileges.PUBLIC).concept(MappingReference__BehaviorDescriptor.CONCEPT).baseMethodId(5827660934318465737L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getFieldRefText_id4upt4JNah9L = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFieldRefText").modifiers(1, AccessPrivileges.PUBLIC).concept(MappingReference__BehaviorDescriptor.CONCEPT).baseMethodId(5159282717680538225L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));

  /**
   * The position of each handle here is the case index used by both invokeSpecial0 switches.
   * Reordering this list without changing the switches would send calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(
      MappingReference__BehaviorDescriptor.isLocalDate_id7$A8r6g0zjS, MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w, MappingReference__BehaviorDescriptor.forceToLocalDate_id53w0FTluib9, MappingReference__BehaviorDescriptor.getFieldRefText_id4upt4JNah9L
    );

  /**
   * The body is empty, so initNode sets up nothing on new nodes.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Follows three links: fieldMapping, then that node's property, then the property's contained
   * type. It hands that type node to IAtomMapping's isLocalDate, which is invoked on the
   * IAtomMapping concept, so the answer depends only on the referenced property's type.
   */
  static boolean isLocalDate(@NotNull final SNode __thisNode__) {
    return (boolean)IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.fieldMapping$5IyH), LINKS.property$JxuR), LINKS.type$56v0));
  }
  /**
   * Builds "alias.column" from two sources. If the mapping source's table alias is "t0" and the
   * field mapping's fieldName value is "name", the result is "t0.name".
   */
  static String getSqlField(@NotNull final SNode __thisNode__) {
    StringBuilder st = new StringBuilder();
  
    // The alias is computed by IMappingInstance behavior on the node that mappingSource points to,
    // not on this reference.
    st.append((String)IMappingInstance__BehaviorDescriptor.getSqlTableAliasFromMapping_id1H_ywRYwYbN.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.mappingSource$PCth)));
    st.append(".");
    // The column part is the value property of the fieldName child of the referenced field
    // mapping.
    st.append(SPropertyOperations.getString(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.fieldMapping$5IyH), LINKS.fieldName$un98), PROPS.value$w7MM));
    return st.toString();
  }
  /**
   * Returns true only when the enum in the option property is the member identified by the
   * constant below. Every other value gives false.
   */
  static boolean forceToLocalDate(@NotNull final SNode __thisNode__) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.option$1cuk), 8771400347576083735L)) {
      return true;
    }
    return false;
  }
  /**
   * Does not use the concept argument; the result depends only on the given field mapping. Three
   * context checks run in a fixed order and the first one that holds wins. Each of them prefixes
   * the field's property name with the property of the enclosing mapping. With an enclosing
   * property "customer" and a field property "id", the result is "customer.id". If none of the
   * checks holds, only "id" is returned.
   */
  static String getFieldRefText(@NotNull final SAbstractConcept __thisConcept__, SNode fieldMapping) {
  
  
  
    // For a field inside an embedded mapping that sits in a reference mapping, the
    // ReferenceMapping is the grandparent. This case is tested before the single-parent reference
    // case.
    if ((boolean)FieldMapping__BehaviorDescriptor.usedInReferenceMappingEmbedded_idOgrTNEEj5w.invoke(fieldMapping)) {
  
  
      // The cast assumes that usedInReferenceMappingEmbedded only holds when the grandparent is a
      // ReferenceMapping.
      return SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(SNodeOperations.getParent(fieldMapping)), CONCEPTS.ReferenceMapping$TY), LINKS.property$GCKf), PROPS.propertyName$DLW4) + "." + SPropertyOperations.getString(SLinkOperations.getTarget(fieldMapping, LINKS.property$JxuR), PROPS.propertyName$DLW4);
  
    }
    if ((boolean)FieldMapping__BehaviorDescriptor.usedInReferenceMapping_id1H_ywRYwCUj.invoke(fieldMapping)) {
      // Here the field mapping's direct parent is taken as the ReferenceMapping, and its property
      // link supplies the prefix.
      return SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(fieldMapping), CONCEPTS.ReferenceMapping$TY), LINKS.property$GCKf), PROPS.propertyName$DLW4) + "." + SPropertyOperations.getString(SLinkOperations.getTarget(fieldMapping, LINKS.property$JxuR), PROPS.propertyName$DLW4);
  
    }
    if ((boolean)FieldMapping__BehaviorDescriptor.usedInEmbeddedMapping_id2soeM2yf66r.invoke(fieldMapping)) {
      // The embedded case uses EmbeddedMapping's own property link, which is a different link
      // handle from the ReferenceMapping one.
      return SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(fieldMapping), CONCEPTS.EmbeddedMapping$xR), LINKS.property$xstI), PROPS.propertyName$DLW4) + "." + SPropertyOperations.getString(SLinkOperations.getTarget(fieldMapping, LINKS.property$JxuR), PROPS.propertyName$DLW4);
  
    }
  
    // Fallback for a field mapping with no enclosing reference or embedded mapping: only the bare
    // property name, with no dot.
    return SPropertyOperations.getString(SLinkOperations.getTarget(fieldMapping, LINKS.property$JxuR), PROPS.propertyName$DLW4);
  
  }

  /**
   * The constructor is package-private, so only code in this package can create the descriptor.
   */
  MappingReference__BehaviorDescriptor() {
  }

  /**
   * Node construction always runs ___init___, whatever the constructor or parameters are.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }


  /**
   * Dispatches per-node calls. Index 3 (getFieldRefText) is a concept-level method, so it falls to
   * default and throws here.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares handles using the list's equality, so a handle not in BH_METHODS gives -1
    // and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed to Boolean before the unchecked cast to T.
        return (T)(Boolean)MappingReference__BehaviorDescriptor.isLocalDate(node);
      case 1:
        return (T)MappingReference__BehaviorDescriptor.getSqlField(node);
      case 2:
        return (T)(Boolean)MappingReference__BehaviorDescriptor.forceToLocalDate(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * Dispatches concept-level calls. Only getFieldRefText is served; handles 0 to 2 are per-node
   * methods and throw here.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 3:
        // Takes the field mapping from the first argument slot, cast to SNode. The caller must
        // pass at least one argument, or the array access fails.
        return (T)MappingReference__BehaviorDescriptor.getFieldRefText(concept, (SNode)parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * Returns the same list that sets the dispatch indices, so the methods reported here are exactly
   * the ones the switches route.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return MappingReference__BehaviorDescriptor.CONCEPT;
  }

  /**
   * Concept handles used for the IAtomMapping call and for the parent casts in getFieldRefText.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept ReferenceMapping$TY = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
    /*package*/ static final SConcept EmbeddedMapping$xR = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
  }

  /**
   * Reference and containment link handles used when walking from this node to field mappings,
   * properties and enclosing mappings. type, like value and propertyName in PROPS, carries a
   * different language id pair from this file's own concepts.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping$5IyH = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink mappingSource$PCth = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 1974135804380645439L, "mappingSource");
    /*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SReferenceLink property$GCKf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
    /*package*/ static final SReferenceLink property$xstI = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
  }

  /**
   * option belongs to MappingReference itself, while value and propertyName are read from nodes
   * reached through links.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty option$1cuk = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 8771400347576083753L, "option");
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
