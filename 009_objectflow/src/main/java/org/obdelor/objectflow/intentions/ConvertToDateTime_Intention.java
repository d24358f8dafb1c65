/*
 * Replaces a date-time node with a new DateTimeLiteral that carries the same day, month, year and
 * fromServer values. execute builds the literal outside the model and fills it property by
 * property from the source node. It swaps the literal in only after that, so the source stays
 * readable during the copy. isApplicable adds no condition of its own, and the descriptor hands
 * out one shared IntentionImplementation.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConvertToDateTime_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Paired property handles: each literal handle belongs to the DateTimeLiteral concept created in
   * execute, and each source handle to the concept of the node being converted. The same property
   * name therefore exists under two owners and must be read and written through different handles.
   */
  private static final class PROPS {
    /*package*/ static final SProperty literalDay = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497414L, "day");
    /*package*/ static final SProperty sourceDay = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497410L, "day");
    /*package*/ static final SProperty literalMonth = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497413L, "month");
    /*package*/ static final SProperty sourceMonth = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497409L, "month");
    /*package*/ static final SProperty literalYear = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497412L, "year");
    /*package*/ static final SProperty sourceYear = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497408L, "year");
    /*package*/ static final SProperty literalFromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
    /*package*/ static final SProperty sourceFromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
  }

  private Collection<IntentionExecutable> myCachedExecutable;

  public ConvertToDateTime_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "4007775331819866400"));
  }

  public String getPresentation() {
    return "ConvertToDateTime";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Created on the first request and reused for every node, since the executable keeps no state.
   */
  public Collection<IntentionExecutable> instances(SNode node, final EditorContext _context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }


  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Convert to DateTime Literal";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The literal starts outside any model and joins it only through the replacement at the end.
      SNode dl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, "org.obdelor.objectflow.structure.DateTimeLiteral"));
      // Day, month and year are each read with getInteger and written back as numbers, one
      // property at a time.
      SPropertyOperations.assign(dl, PROPS.literalDay, SPropertyOperations.getInteger(node, PROPS.sourceDay));
      SPropertyOperations.assign(dl, PROPS.literalMonth, SPropertyOperations.getInteger(node, PROPS.sourceMonth));
      SPropertyOperations.assign(dl, PROPS.literalYear, SPropertyOperations.getInteger(node, PROPS.sourceYear));
      // fromServer is a boolean and goes through getBoolean in the same way.
      SPropertyOperations.assign(dl, PROPS.literalFromServer, SPropertyOperations.getBoolean(node, PROPS.sourceFromServer));
      // Runs last so that every property is read from the source node before it leaves the model;
      // the literal then takes the source's position under the same parent.
      SNodeOperations.replaceWithAnother(node, dl);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Always true, so the conversion is offered with no check of its own.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return ConvertToDateTime_Intention.this;
    }
  }
}
