/*
 * Supplies default content for freshly created nodes of the objectflow language. Each nested
 * NodeFactory receives the new node along with the node it is being created under, and its setup
 * method fills in properties, child nodes or copied types. The factories keep no fields and share
 * no state; they only read the lookup constants in CONCEPTS, LINKS and PROPS, which are resolved
 * once when those holder classes load. Some factories take the default from context, such as
 * copying a declared type from the enclosing declaration or numbering a page from its siblings.
 * The rest seed fixed values or skeleton children.
 */
package org.obdelor.objectflow.actions;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Each setup hook is a static nested class, so it can be created without an outer instance. None
 * of them holds fields, so one instance can serve any number of calls.
 */
public class ObjectFlowNodeFactory {
  /**
   * Gives a new node a targetType that mirrors the type of the declaration or builder element it
   * is created inside. The type is copied with copyNode because a node can belong to only one
   * parent, and the copy leaves the declaration's own type where it is. When enclosingNode matches
   * none of the four checked concepts, targetType is left untouched.
   */
  public static class NodeFactory_8561115972394130013 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      // Instance fields, static fields and local variables are tested in that order. All three
      // read the same type containment link, so the branches differ only in the cast.
      if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.FieldDeclaration)) {
        SLinkOperations.setTarget(newNode, LINKS.targetType, SNodeOperations.copyNode(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.FieldDeclaration), LINKS.fieldType)));
      } else if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.StaticFieldDeclaration)) {
        SLinkOperations.setTarget(newNode, LINKS.targetType, SNodeOperations.copyNode(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.StaticFieldDeclaration), LINKS.fieldType)));
      } else if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.LocalVariableDeclaration)) {
        SLinkOperations.setTarget(newNode, LINKS.targetType, SNodeOperations.copyNode(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.LocalVariableDeclaration), LINKS.fieldType)));
      } else if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.IBuilderElement)) {
        // For a builder element the type comes from the property it references, not from a child
        // of its own. A list-typed property yields its element type, so a property declared as a
        // list of integers gives targetType a copy of the integer type.
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.IBuilderElement), LINKS.property), LINKS.propertyType), CONCEPTS.ListType)) {
          SLinkOperations.setTarget(newNode, LINKS.targetType, SNodeOperations.copyNode(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.IBuilderElement), LINKS.property), LINKS.propertyType), CONCEPTS.ListType), LINKS.elementType)));
        } else {
          // Any property type that is not a ListType is copied whole.
          SLinkOperations.setTarget(newNode, LINKS.targetType, SNodeOperations.copyNode(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.IBuilderElement), LINKS.property), LINKS.propertyType)));
        }
      }
    }
  }

  /**
   * Starts every new node with its log level set to the DEBUG member of the enumeration. The
   * numeric argument and the name "DEBUG" together identify that member.
   */
  public static class NodeFactory_2087375459964072339 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SPropertyOperations.setEnum(newNode, PROPS.logLevel, 830334255848173437L, "DEBUG");
    }
  }

  /**
   * Makes sure the new node starts with one line that holds exactly one Word.
   */
  public static class NodeFactory_6287236659905309602 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      // Seeds only when singleLines is empty, so a node that already arrives with lines keeps
      // them.
      if (ListSequence.fromList(SLinkOperations.getChildren(newNode, LINKS.singleLines)).isEmpty()) {
        // Passing null as the concept lets the line take the concept declared as the link's
        // target.
        SNode line = SNodeFactoryOperations.addNewChild(newNode, LINKS.singleLines, null);
        // The new line may already carry elements from its own setup. Clearing them means that
        // exactly one Word remains after the next step.
        ListSequence.fromList(SLinkOperations.getChildren(line, LINKS.elements)).clear();
        SNodeFactoryOperations.addNewChild(line, LINKS.elements, CONCEPTS.Word);
      }
    }
  }

  /**
   * Sets fromServer to false, but only when the new node is created somewhere inside a
   * BusinessProperty. Elsewhere the property keeps whatever default it has.
   */
  public static class NodeFactory_896341873375993178 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      // The inclusion argument true lets enclosingNode itself count as the BusinessProperty being
      // searched for.
      if (SNodeOperations.getNodeAncestor(enclosingNode, CONCEPTS.BusinessProperty, true, false) != null) {
        SPropertyOperations.assign(newNode, PROPS.fromServer, false);
      }
    }
  }

  /**
   * Seeds propName with a new StringLiteral child, so the name is held as a string literal node.
   */
  public static class NodeFactory_1327102270983262519 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.propName, CONCEPTS.StringLiteral);
    }
  }

  /**
   * Applies the same rule as the fromServer factory above. It writes the fromServer property
   * declared on a different concept, which is held as PROPS.fromServerAlt.
   */
  public static class NodeFactory_896341873376026598 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      if (SNodeOperations.getNodeAncestor(enclosingNode, CONCEPTS.BusinessProperty, true, false) != null) {
        SPropertyOperations.assign(newNode, PROPS.fromServerAlt, false);
      }
    }
  }

  /**
   * Puts a StringLiteral with no value into the value link. setTarget on a containment link
   * replaces any child already there. The concept is resolved inline, with the same ids as
   * CONCEPTS.StringLiteral.
   */
  public static class NodeFactory_3526396426298280879 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SLinkOperations.setTarget(newNode, LINKS.value, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral")));
    }
  }

  /**
   * Seeds text with a new StringLiteral child.
   */
  public static class NodeFactory_96922280158331300 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SLinkOperations.setNewChild(newNode, LINKS.text, CONCEPTS.StringLiteral);
    }
  }

  /**
   * Seeds the new node with a constructor and a ready-made id property. That property is integer
   * typed, named "id", described as "id" and "Key-Id", marked with a key option, and given an
   * auto-id option whose sequence name is "S_". The property is built while detached, and every
   * option and description is in place before the last step appends it to businessProperties.
   */
  public static class NodeFactory_8902782139963058230 implements NodeFactory {
    @Override
    public void setup(final SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.addNewChild(newNode, LINKS.member, CONCEPTS.ConstructorDeclaration);
      // Uses the same concept as CONCEPTS.BusinessProperty. Creating it with createNewNode rather
      // than addNewChild leaves it without a parent until the final addElement.
      SNode prop = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty"));
      // propertyName and name are both set to "id", so the two identifiers agree.
      SPropertyOperations.assign(prop, PROPS.propertyName, "id");
      SPropertyOperations.assign(prop, PROPS.name, "id");
      SLinkOperations.setTarget(prop, LINKS.shortDesc, createIdLiteral());
      SLinkOperations.setTarget(prop, LINKS.longDesc, createKeyIdLiteral());
      SNodeFactoryOperations.setNewChild(prop, LINKS.propertyType, CONCEPTS.IntegerType);
      // The KeyOption is added before the AutoidOption, so the key option comes first in
      // propertyOption.
      SNodeFactoryOperations.addNewChild(prop, LINKS.propertyOption, CONCEPTS.KeyOption);
      // The auto-id option comes from the manmap language. It receives its sequence name before it
      // is attached to the property.
      SNode aio = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557394L, "org.obdelor.manmap.structure.AutoidOption"));
      SLinkOperations.setTarget(aio, LINKS.sequenceName, createSequencePrefixLiteral());
      ListSequence.fromList(SLinkOperations.getChildren(prop, LINKS.propertyOption)).addElement(aio);
      // This append is what attaches the finished property, with all its options, to newNode.
      ListSequence.fromList(SLinkOperations.getChildren(newNode, LINKS.businessProperties)).addElement(prop);
    }

    /**
     * Builds a new StringLiteral node whose value is "id", used as the property's short
     * description. Each call makes a fresh builder, so every call returns a distinct node.
     */
    private static SNode createIdLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "id");
      return quotedNode_1;
    }

    /**
     * Builds a new StringLiteral holding "Key-Id" for the property's long description.
     */
    private static SNode createKeyIdLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Key-Id");
      return quotedNode_1;
    }

    /**
     * Builds a new StringLiteral holding "S_", placed in the auto-id option's sequenceName.
     */
    private static SNode createSequencePrefixLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "S_");
      return quotedNode_1;
    }
  }

  /**
   * Follows the same pattern as the id factory, with a constructor first and then a detached
   * property that is appended last. The seeded property is string typed, named "name" and
   * described as "name" and "Name". It gets no key or auto-id option.
   */
  public static class NodeFactory_5922679610988549555 implements NodeFactory {
    @Override
    public void setup(final SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.addNewChild(newNode, LINKS.member, CONCEPTS.ConstructorDeclaration);
      SNode prop = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty"));
      SPropertyOperations.assign(prop, PROPS.propertyName, "name");
      SPropertyOperations.assign(prop, PROPS.name, "name");
      SLinkOperations.setTarget(prop, LINKS.shortDesc, createNameLiteral());
      SLinkOperations.setTarget(prop, LINKS.longDesc, createNameCapLiteral());
      SNodeFactoryOperations.setNewChild(prop, LINKS.propertyType, CONCEPTS.StringType);
      ListSequence.fromList(SLinkOperations.getChildren(newNode, LINKS.businessProperties)).addElement(prop);
    }

    /**
     * Builds a new StringLiteral holding "name" for the short description.
     */
    private static SNode createNameLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "name");
      return quotedNode_1;
    }

    /**
     * Builds a new StringLiteral holding "Name" for the long description.
     */
    private static SNode createNameCapLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Name");
      return quotedNode_1;
    }
  }

  /**
   * Follows the same pattern again, seeding a constructor and an integer-typed property named
   * "myVal". Its short and long descriptions both come out as "Val".
   */
  public static class NodeFactory_5922679610988553379 implements NodeFactory {
    @Override
    public void setup(final SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.addNewChild(newNode, LINKS.member, CONCEPTS.ConstructorDeclaration);
      SNode prop = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty"));
      SPropertyOperations.assign(prop, PROPS.propertyName, "myVal");
      SPropertyOperations.assign(prop, PROPS.name, "myVal");
      SLinkOperations.setTarget(prop, LINKS.shortDesc, createValLiteral());
      SLinkOperations.setTarget(prop, LINKS.longDesc, createValCapLiteral());
      SNodeFactoryOperations.setNewChild(prop, LINKS.propertyType, CONCEPTS.IntegerType);
      ListSequence.fromList(SLinkOperations.getChildren(newNode, LINKS.businessProperties)).addElement(prop);
    }

    /**
     * Builds a new StringLiteral holding "Val" for the short description.
     */
    private static SNode createValLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Val");
      return quotedNode_1;
    }

    /**
     * Builds a new StringLiteral holding "Val" for the long description.
     */
    private static SNode createValCapLiteral() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
      quotedNode_1 = nb.getResult();
      nb.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), "Val");
      return quotedNode_1;
    }
  }

  /**
   * Names a new page after the number of children in its enclosing Command's pages list at the
   * moment setup runs. With two pages already counted, for example, the name becomes "Page_2".
   * Because enclosingNode is cast to Command, this factory is meant for nodes created under a
   * Command.
   */
  public static class NodeFactory_5922679610988516624 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SPropertyOperations.assign(newNode, PROPS.name, "Page_" + ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(enclosingNode, CONCEPTS.Command), LINKS.pages)).count());
    }
  }

  /**
   * Appends a PushObject statement to the body of the new node's func child. This relies on func
   * and its body already existing on newNode when setup runs, since the statement is added through
   * them.
   */
  public static class NodeFactory_5500938230693399646 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(newNode, LINKS.func), LINKS.funcBody), LINKS.statement, CONCEPTS.PushObject);
    }
  }

  /**
   * Creates one element child and, inside it, an OnCreationStatusElemOption in its options list.
   * The inner addNewChild returns the new element, so the option lands on that element rather than
   * on newNode.
   */
  public static class NodeFactory_1707086779733616953 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.addNewChild(SNodeFactoryOperations.addNewChild(newNode, LINKS.element, null), LINKS.options, CONCEPTS.OnCreationStatusElemOption);
    }
  }

  /**
   * Makes the new method private and gives it a body holding one statement. The body is created
   * first and then read back, because the statement can only be added to a body that already
   * exists.
   */
  public static class NodeFactory_7919209473506410118 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.visibility, CONCEPTS.PrivateVisibility);
      // With a null concept, the body takes the concept declared as the link's target; the
      // statement added next does the same.
      SNodeFactoryOperations.setNewChild(newNode, LINKS.methodBody, null);
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(newNode, LINKS.methodBody), LINKS.statement, null);
    }
  }

  /**
   * Seeds formatString with a StringFormatString child.
   */
  public static class NodeFactory_4986415014453063758 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.formatString, CONCEPTS.StringFormatString);
    }
  }

  /**
   * Seeds msg with a MultiString child.
   */
  public static class NodeFactory_7123824244830989091 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.msg, CONCEPTS.MultiString);
    }
  }

  /**
   * Defaults the new node to an "entity" source object type and a "list" destination object type.
   * Each setEnum call pairs a member id with that member's name.
   */
  public static class NodeFactory_6865978791324867937 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SPropertyOperations.setEnum(newNode, PROPS.sourceObjType, 1534804193515702580L, "entity");
      SPropertyOperations.setEnum(newNode, PROPS.destObjType, 1534804193515702581L, "list");
    }
  }

  /**
   * Defaults the new node's window title type to the OVERWRITE_FORCED member.
   */
  public static class NodeFactory_727759279519587149 implements NodeFactory {
    @Override
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int childIndex, SModel parentModel) {
      SPropertyOperations.setEnum(newNode, PROPS.newWindowTitleType, 1001479520354727779L, "OVERWRITE_FORCED");
    }
  }

  /**
   * Concept handles are resolved once when this class loads and are read by every factory. Each
   * handle is built from its language and concept ids, with the qualified name kept alongside
   * them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FieldDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468200L, "jetbrains.mps.baseLanguage.structure.FieldDeclaration");
    /*package*/ static final SConcept StaticFieldDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070462154015L, "jetbrains.mps.baseLanguage.structure.StaticFieldDeclaration");
    /*package*/ static final SConcept LocalVariableDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242863L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclaration");
    /*package*/ static final SInterfaceConcept IBuilderElement = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, "org.obdelor.objectflow.structure.IBuilderElement");
    /*package*/ static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept Word = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 155656958578482948L, "jetbrains.mps.lang.text.structure.Word");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept KeyOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557389L, "org.obdelor.manmap.structure.KeyOption");
    /*package*/ static final SConcept StringType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept PushObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, "org.obdelor.objectflow.structure.PushObject");
    /*package*/ static final SConcept OnCreationStatusElemOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1707086779731223260L, "org.obdelor.objectflow.structure.OnCreationStatusElemOption");
    /*package*/ static final SConcept PrivateVisibility = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644623116L, "jetbrains.mps.baseLanguage.structure.PrivateVisibility");
    /*package*/ static final SConcept StringFormatString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, "org.obdelor.objectflow.structure.StringFormatString");
    /*package*/ static final SConcept MultiString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
  }

  /**
   * Link handles used by the factories. Several of them carry the same short name yet are distinct
   * links: targetType, fieldType and propertyType are all "type", and funcBody and methodBody are
   * both "body". So the Java field name, not the string, is what tells them apart.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink targetType = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    /*package*/ static final SContainmentLink fieldType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SContainmentLink singleLines = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L, 1083620718216065081L, "singleLines");
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, 2535923850359271783L, "elements");
    /*package*/ static final SContainmentLink propName = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L, 1327102270983237706L, "propName");
    /*package*/ static final SContainmentLink value = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L, 3526396426289727549L, "value");
    /*package*/ static final SContainmentLink text = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink shortDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026304L, "shortDesc");
    /*package*/ static final SContainmentLink longDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026308L, "longDesc");
    /*package*/ static final SContainmentLink propertyOption = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 3674496190757459099L, "propertyOption");
    /*package*/ static final SContainmentLink sequenceName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082557394L, 774207833082557396L, "sequenceName");
    /*package*/ static final SContainmentLink businessProperties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
    /*package*/ static final SContainmentLink pages = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ static final SContainmentLink func = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 2107333720514438483L, "func");
    /*package*/ static final SContainmentLink funcBody = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1137021947720L, 1137022507850L, "body");
    /*package*/ static final SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 1707086779727598829L, "options");
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink methodBody = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink formatString = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 4986415014450757612L, "formatString");
    /*package*/ static final SContainmentLink msg = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045862675827L, "msg");
  }

  /**
   * Property handles. fromServer and fromServerAlt share the name "fromServer" but belong to
   * different concepts. name is the naming property set alongside propertyName on the seeded
   * business properties.
   */
  private static final class PROPS {
    /*package*/ static final SProperty logLevel = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 830334255848575723L, "logLevel");
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
    /*package*/ static final SProperty fromServerAlt = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty sourceObjType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702584L, "sourceObjType");
    /*package*/ static final SProperty destObjType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702587L, "destObjType");
    /*package*/ static final SProperty newWindowTitleType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1001479520354727786L, "newWindowTitleType");
  }
}
