/*
 * Picks the data-flow builders for a concept in two steps: a sealed static index turns the concept
 * into a position, and a switch on that position creates the matching builder. Each concept the
 * index recognises gets one builder in an immutable one-element list, and any other concept gets
 * an empty list. The id array and the case labels must stay in step, because position N in the
 * array selects case N and nothing else ties a builder class to its concept.
 */
package org.obdelor.objectflow.dataFlow;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptorBase;
import jetbrains.mps.lang.dataFlow.framework.IDataFlowBuilder;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps each concept of this language that has data flow to a new instance of its builder; the
 * case numbers are positions in conceptIndex (alphabetical by concept name).
 */
public class DataFlowAspectDescriptorImpl extends DataFlowAspectDescriptorBase {
  /**
   * Keeps no instance state; all lookup data sits in the shared static index, which is built once
   * when the class is initialised.
   */
  public DataFlowAspectDescriptorImpl() {
  }

  @NotNull
  public Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept cncpt) {
    // index() gives the concept's position in the array below, counted from zero, so the sixth id
    // there yields 5 and case 5 builds OnStatement_DataFlow. Any result outside 0 to 19 reaches
    // the default branch.
    switch (conceptIndex.index(cncpt)) {
      // Every case creates a new builder per call, so no builder object is shared between calls or
      // between nodes.
      case 0:
        return Collections.<IDataFlowBuilder>singletonList(new OFXRunCmd_DataFlow());
      case 1:
        return Collections.<IDataFlowBuilder>singletonList(new OFXTestMethod_DataFlow());
      case 2:
        return Collections.<IDataFlowBuilder>singletonList(new OFXTestMethodCallExp_DataFlow());
      case 3:
        return Collections.<IDataFlowBuilder>singletonList(new OFXTestPathReference_DataFlow());
      case 4:
        return Collections.<IDataFlowBuilder>singletonList(new OFXTestPrintStatement_DataFlow());
      case 5:
        return Collections.<IDataFlowBuilder>singletonList(new OnStatement_DataFlow());
      case 6:
        return Collections.<IDataFlowBuilder>singletonList(new OnStatementCase_DataFlow());
      case 7:
        return Collections.<IDataFlowBuilder>singletonList(new OperationCall_DataFlow());
      case 8:
        return Collections.<IDataFlowBuilder>singletonList(new PageCommand_DataFlow());
      case 9:
        return Collections.<IDataFlowBuilder>singletonList(new PlatformAwareMultiString_DataFlow());
      case 10:
        return Collections.<IDataFlowBuilder>singletonList(new Precondition_DataFlow());
      case 11:
        return Collections.<IDataFlowBuilder>singletonList(new ProblemMessage_DataFlow());
      case 12:
        return Collections.<IDataFlowBuilder>singletonList(new PushObject_DataFlow());
      case 13:
        return Collections.<IDataFlowBuilder>singletonList(new ServiceInstanceMethodDeclaration_DataFlow());
      case 14:
        return Collections.<IDataFlowBuilder>singletonList(new SessionOperationAdd_DataFlow());
      case 15:
        return Collections.<IDataFlowBuilder>singletonList(new SessionQueueNextCommand_DataFlow());
      case 16:
        return Collections.<IDataFlowBuilder>singletonList(new SimpleBuilderElement_DataFlow());
      case 17:
        return Collections.<IDataFlowBuilder>singletonList(new StatusFromDbValue_DataFlow());
      case 18:
        return Collections.<IDataFlowBuilder>singletonList(new StatusOfOperator_DataFlow());
      case 19:
        return Collections.<IDataFlowBuilder>singletonList(new ValidationStatement_DataFlow());
      // Reached for any concept this language gives no data flow; callers get an empty collection
      // they can iterate without a null check.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Holds twenty concept ids, one per case from 0 to 19, all sharing one language id pair. seal()
   * completes the builder before the first lookup. To add a concept, insert its id at its sorted
   * position and raise every later case number by one; otherwise later concepts receive the wrong
   * builder.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L)}).seal();
}
