/*
 * Offers one intention on two kinds of configuration node, properties and constructor arguments,
 * that flips their ref flag. Per its description, this switches between reference and assignment
 * form. isApplicable delegates to isApplicableToNode, which admits only instances of those two
 * concepts. execute then repeats the concept tests to choose which of two property handles to
 * flip. The handles live in the nested CONCEPTS and PROPS holders. Both properties are named ref
 * but carry different ids, one per concept, so each concept needs its own handle. Unlike the date
 * toggles, execute reselects nothing afterwards.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ToggleReference_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public ToggleReference_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "478945708938024668"));
  }

  /**
   * Created on the first instances call and reused afterwards. The executable stores no per-node
   * data.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "ToggleReference";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable) new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      {
        return "Toggle Reference/Assignment";
      }
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // The two concept tests are separate ifs rather than if/else, so a node matching both would
      // have both flags flipped. The cast narrows the node so the property handle of that concept
      // is used. Example: an OFXConfigProperty whose ref is false ends with ref true.
      if (SNodeOperations.isInstanceOf(node, CONCEPTS.OFXConfigProperty)) {
        SPropertyOperations.assign(SNodeOperations.cast(node, CONCEPTS.OFXConfigProperty), PROPS.refOfProperty, !SPropertyOperations.getBoolean(SNodeOperations.cast(node, CONCEPTS.OFXConfigProperty), PROPS.refOfProperty));
      }
      if (SNodeOperations.isInstanceOf(node, CONCEPTS.OFXConfigConstructorArg)) {
        SPropertyOperations.assign(SNodeOperations.cast(node, CONCEPTS.OFXConfigConstructorArg), PROPS.refOfConstructorArg, !SPropertyOperations.getBoolean(SNodeOperations.cast(node, CONCEPTS.OFXConfigConstructorArg), PROPS.refOfConstructorArg));
      }
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // isApplicableToNode is the only gate, so nodes of any other concept are not offered this
      // intention.
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    /**
     * Accepts OFXConfigProperty or OFXConfigConstructorArg, including sub-concepts, because
     * isInstanceOf follows concept inheritance.
     */
    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      {
        return SNodeOperations.isInstanceOf(node, CONCEPTS.OFXConfigProperty) || SNodeOperations.isInstanceOf(node, CONCEPTS.OFXConfigConstructorArg);
      }
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return ToggleReference_Intention.this;
    }
  }  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, "org.obdelor.objectflow.structure.OFXConfigProperty");
    /*package*/ static final SConcept OFXConfigConstructorArg = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003617L, "org.obdelor.objectflow.structure.OFXConfigConstructorArg");
  }

  /**
   * Two handles that share the name ref. The first belongs to the config property concept and the
   * second to the constructor argument concept, matching the concept ids used in CONCEPTS.
   */
  private static final class PROPS {
    /*package*/ static final SProperty refOfProperty = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, 478945708938010900L, "ref");
    /*package*/ static final SProperty refOfConstructorArg = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 478945708907003617L, 3526396426276111894L, "ref");
  }
}
