/*
 * Adds four audit properties to a node: zzCreatedAt, zzCreatedAtUid, zzModifiedAt and
 * zzModifiedAtUid. Each is a new BusinessProperty with a type child and a default property
 * implementation child. The descriptor hands out a single cached executable. Its execute method
 * calls the static builder helpers, which return a fresh detached subtree on each call, and then
 * appends the properties to the node's businessProperties children. The two timestamp properties
 * are typed as a classifier reference to the joda-time DateTime class, and the two Uid properties
 * are typed as IntegerType.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Acts as both the descriptor and the factory, so instances can return an inner executable that
 * points back to this object.
 */
public final class MakeAuditable_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Stays null until instances first runs. After that it holds a one-element list that is shared
   * by every node and editor context.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public MakeAuditable_Intention() {
    // The node pointer links this descriptor to its declaring node by model reference and node id.
    // Those strings are kept exactly as given.
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "4519474160858538860"));
  }

  public String getPresentation() {
    return "MakeAuditable";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Returns the same list on every call; node and context play no part in building it.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Make Entity Auditable";
    }

    /**
     * Builds all four properties first and attaches them only at the end. Each one receives its
     * own type and implementation nodes from separate helper calls.
     */
    public void execute(final SNode node, final EditorContext editorContext) {
      {
        // filter already present audit properties out of a local copy of the property list
        List<SNode> properties = Sequence.fromIterable((Iterable<SNode>) ClassConcept__BehaviorDescriptor.properties_id4_LVZ3pCxYY.invoke(node, new Object[0])).toList();
        ListSequence.fromList(properties).removeWhere((it) -> "zzCreatedAt".equals(SPropertyOperations.getString(it, PROPS.propertyName)) || "zzModifiedAt".equals(SPropertyOperations.getString(it, PROPS.propertyName)) || "zzCreatedAtUid".equals(SPropertyOperations.getString(it, PROPS.propertyName)) || "zzModifiedAtUid".equals(SPropertyOperations.getString(it, PROPS.propertyName)));
      }



      // createNewNode with a null model yields a detached node, which becomes part of the model
      // only when it is added to businessProperties below.
      SNode createdAt = SNodeFactoryOperations.createNewNode(CONCEPTS.businessProperty, null);
      // Type and implementation are containment children, so each property needs its own instance.
      // A node can have only one parent, which is why every helper call builds a new subtree.
      SLinkOperations.setTarget(createdAt, LINKS.type, createdAtType());
      // These names match the strings that the removeWhere filter above checks for.
      SPropertyOperations.assign(createdAt, PROPS.propertyName, "zzCreatedAt");
      SLinkOperations.setTarget(createdAt, LINKS.propertyImplementation, createdAtImplementation());

      SNode modifiedAt = SNodeFactoryOperations.createNewNode(CONCEPTS.businessProperty, null);
      SLinkOperations.setTarget(modifiedAt, LINKS.type, modifiedAtType());
      SPropertyOperations.assign(modifiedAt, PROPS.propertyName, "zzModifiedAt");
      SLinkOperations.setTarget(modifiedAt, LINKS.propertyImplementation, modifiedAtImplementation());

      // The Uid properties differ from the timestamp ones only in their name and in getting an
      // IntegerType node instead of a DateTime classifier type.
      SNode createdAtUid = SNodeFactoryOperations.createNewNode(CONCEPTS.businessProperty, null);
      SLinkOperations.setTarget(createdAtUid, LINKS.type, createdAtUidType());
      SPropertyOperations.assign(createdAtUid, PROPS.propertyName, "zzCreatedAtUid");
      SLinkOperations.setTarget(createdAtUid, LINKS.propertyImplementation, createdAtUidImplementation());

      SNode modifiedAtUid = SNodeFactoryOperations.createNewNode(CONCEPTS.businessProperty, null);
      SLinkOperations.setTarget(modifiedAtUid, LINKS.type, modifiedAtUidType());
      SPropertyOperations.assign(modifiedAtUid, PROPS.propertyName, "zzModifiedAtUid");
      SLinkOperations.setTarget(modifiedAtUid, LINKS.propertyImplementation, modifiedAtUidImplementation());

      // Appends in the order createdAt, createdAtUid, modifiedAt, modifiedAtUid. This differs from
      // the creation order, and the children list ends up in this order after any existing
      // entries. Each line fetches the live children list again, so addElement attaches the
      // detached node under node.
      ListSequence.fromList(SLinkOperations.getChildren((node == null ? null : node), LINKS.businessProperties)).addElement(createdAt);
      ListSequence.fromList(SLinkOperations.getChildren((node == null ? null : node), LINKS.businessProperties)).addElement(createdAtUid);
      ListSequence.fromList(SLinkOperations.getChildren((node == null ? null : node), LINKS.businessProperties)).addElement(modifiedAt);
      ListSequence.fromList(SLinkOperations.getChildren((node == null ? null : node), LINKS.businessProperties)).addElement(modifiedAtUid);
    }

    /**
     * Delegates the node test to isApplicableToNode and returns its answer unchanged.
     */
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }
    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      return false;
    }

    /**
     * Reports the enclosing descriptor, so the editor can tie the executable back to its
     * declaration.
     */
    public IntentionDescriptor getDescriptor() {
      return MakeAuditable_Intention.this;
    }
  }

  /**
   * Builds a detached baseLanguage ClassifierType node for the createdAt property. Its classifier
   * reference targets DateTime in the org.joda.time stub model of the runtime module.
   */
  private static SNode createdAtType() {
    SNode result = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));

    result = builder.getResult();
    // Sets the reference through its textual target, which names a module, a java stub model and
    // the DateTime class. The reference is therefore stored by that pointer rather than by a node
    // object.
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
    return result;
  }

  /**
   * Builds a DefaultPropertyImplementation with a default get accessor and a default set accessor.
   * Only the set accessor receives a PublicVisibility child.
   */
  private static SNode createdAtImplementation() {
    SNode result = null;
    SNode getAccessor = null;
    SNode setAccessor = null;
    SNode publicVisibility = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1201372606839L, "DefaultPropertyImplementation"));

    result = builder.getResult();

    SNodeBuilder getAccessorBuilder = null;
    getAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202065242027L, "DefaultGetAccessor"));

    getAccessor = getAccessorBuilder.getResult();
    // The get accessor is attached with no visibility child, unlike the set accessor below.
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202065356069L, "defaultGetAccessor"), getAccessor);

    SNodeBuilder setAccessorBuilder = null;
    setAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202077725299L, "DefaultSetAccessor"));

    setAccessor = setAccessorBuilder.getResult();

    SNodeBuilder visibilityBuilder = null;
    visibilityBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L, "PublicVisibility"));

    publicVisibility = visibilityBuilder.getResult();
    // Visibility is added to the set accessor before that accessor is attached under the
    // implementation. The whole subtree is therefore complete when it joins result.
    setAccessor.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1202077725299L, 1202077744034L, "visibility"), publicVisibility);
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202078082794L, "defaultSetAccessor"), setAccessor);
    return result;
  }

  /**
   * Produces the same DateTime ClassifierType as createdAtType, as a separate node so modifiedAt
   * can own it.
   */
  private static SNode modifiedAtType() {
    SNode result = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));

    result = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
    return result;
  }

  /**
   * Same tree shape as createdAtImplementation: get accessor, then set accessor with
   * PublicVisibility. It is built anew for modifiedAt.
   */
  private static SNode modifiedAtImplementation() {
    SNode result = null;
    SNode getAccessor = null;
    SNode setAccessor = null;
    SNode publicVisibility = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1201372606839L, "DefaultPropertyImplementation"));

    result = builder.getResult();

    SNodeBuilder getAccessorBuilder = null;
    getAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202065242027L, "DefaultGetAccessor"));

    getAccessor = getAccessorBuilder.getResult();
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202065356069L, "defaultGetAccessor"), getAccessor);

    SNodeBuilder setAccessorBuilder = null;
    setAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202077725299L, "DefaultSetAccessor"));

    setAccessor = setAccessorBuilder.getResult();

    SNodeBuilder visibilityBuilder = null;
    visibilityBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L, "PublicVisibility"));

    publicVisibility = visibilityBuilder.getResult();
    setAccessor.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1202077725299L, 1202077744034L, "visibility"), publicVisibility);
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202078082794L, "defaultSetAccessor"), setAccessor);
    return result;
  }

  /**
   * Builds a bare baseLanguage IntegerType node with no children or references, which serves as
   * the type of createdAtUid.
   */
  private static SNode createdAtUidType() {
    SNode result = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));

    result = builder.getResult();
    return result;
  }

  /**
   * Same accessor tree as the other implementation helpers, built separately so createdAtUid owns
   * its own copy.
   */
  private static SNode createdAtUidImplementation() {
    SNode result = null;
    SNode getAccessor = null;
    SNode setAccessor = null;
    SNode publicVisibility = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1201372606839L, "DefaultPropertyImplementation"));

    result = builder.getResult();

    SNodeBuilder getAccessorBuilder = null;
    getAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202065242027L, "DefaultGetAccessor"));

    getAccessor = getAccessorBuilder.getResult();
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202065356069L, "defaultGetAccessor"), getAccessor);

    SNodeBuilder setAccessorBuilder = null;
    setAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202077725299L, "DefaultSetAccessor"));

    setAccessor = setAccessorBuilder.getResult();

    SNodeBuilder visibilityBuilder = null;
    visibilityBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L, "PublicVisibility"));

    publicVisibility = visibilityBuilder.getResult();
    setAccessor.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1202077725299L, 1202077744034L, "visibility"), publicVisibility);
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202078082794L, "defaultSetAccessor"), setAccessor);
    return result;
  }

  /**
   * Builds a bare IntegerType node for modifiedAtUid, identical in shape to createdAtUidType.
   */
  private static SNode modifiedAtUidType() {
    SNode result = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));

    result = builder.getResult();
    return result;
  }

  /**
   * Same accessor tree again, built as a fresh subtree for modifiedAtUid.
   */
  private static SNode modifiedAtUidImplementation() {
    SNode result = null;
    SNode getAccessor = null;
    SNode setAccessor = null;
    SNode publicVisibility = null;
    SNodeBuilder builder = null;
    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1201372606839L, "DefaultPropertyImplementation"));

    result = builder.getResult();

    SNodeBuilder getAccessorBuilder = null;
    getAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202065242027L, "DefaultGetAccessor"));

    getAccessor = getAccessorBuilder.getResult();
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202065356069L, "defaultGetAccessor"), getAccessor);

    SNodeBuilder setAccessorBuilder = null;
    setAccessorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202077725299L, "DefaultSetAccessor"));

    setAccessor = setAccessorBuilder.getResult();

    SNodeBuilder visibilityBuilder = null;
    visibilityBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L, "PublicVisibility"));

    publicVisibility = visibilityBuilder.getResult();
    setAccessor.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1202077725299L, 1202077744034L, "visibility"), publicVisibility);
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201372606839L, 1202078082794L, "defaultSetAccessor"), setAccessor);
    return result;
  }

  /**
   * The propertyName handle uses the same language id pair as the baseLanguage builders. It is
   * read by the filter in execute and written when each property is created.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }

  /**
   * The businessProperty concept uses the objectflow language id pair. execute instantiates it
   * four times.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept businessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * type and propertyImplementation use the same baseLanguage concept id as propertyName, so they
   * can be set on BusinessProperty nodes. businessProperties is an objectflow link on the node
   * that the intention runs on.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink propertyImplementation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201372378714L, "propertyImplementation");
    /*package*/ static final SContainmentLink businessProperties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
  }
}
