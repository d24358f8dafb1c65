/*
 * Maps each concept of this language to the data-flow builder that describes how a node of that
 * concept takes part in the data-flow graph. getDataFlowBuilders asks the static conceptIndex for
 * the concept's position and then switches on that number to return a new builder of the matching
 * class, wrapped in a one-element list. Concepts missing from the index get an empty list. The
 * order of ids in the index array and the case numbers must stay in step, because an id's position
 * in the array is the number the switch tests.
 */
package org.obdelor.manmap.dataFlow;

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

public class DataFlowAspectDescriptorImpl extends DataFlowAspectDescriptorBase {
  public DataFlowAspectDescriptorImpl() {
  }

  @NotNull
  public Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept cncpt) {
    // The index gives the concept's position in the array below. For example, the seventh id (the
    // QueryFromSql comment) sits at position 6, so a QueryFromSql node reaches case 6 and gets a
    // QueryFromSql_DataFlow. Each call creates a new builder instance, so callers share none.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return Collections.<IDataFlowBuilder>singletonList(new DeleteWithMap_DataFlow());
      case 1:
        return Collections.<IDataFlowBuilder>singletonList(new GetQuery_DataFlow());
      case 2:
        return Collections.<IDataFlowBuilder>singletonList(new InOperation_DataFlow());
      case 3:
        return Collections.<IDataFlowBuilder>singletonList(new LikeOperator_DataFlow());
      case 4:
        return Collections.<IDataFlowBuilder>singletonList(new OptionalOperator_DataFlow());
      case 5:
        return Collections.<IDataFlowBuilder>singletonList(new QueryFromMap_DataFlow());
      case 6:
        return Collections.<IDataFlowBuilder>singletonList(new QueryFromSql_DataFlow());
      case 7:
        return Collections.<IDataFlowBuilder>singletonList(new ReloadQuery_DataFlow());
      case 8:
        return Collections.<IDataFlowBuilder>singletonList(new SaveWithMap_DataFlow());
      case 9:
        return Collections.<IDataFlowBuilder>singletonList(new SortByQuery_DataFlow());
      case 10:
        return Collections.<IDataFlowBuilder>singletonList(new UpdateFormSql_DataFlow());
      case 11:
        return Collections.<IDataFlowBuilder>singletonList(new WhereQuery_DataFlow());
      // Any concept not listed in the index ends up here, and the empty list means the node
      // contributes no data-flow builder of its own.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Built and sealed once, during class initialisation. The order of this array defines the case
   * numbers above: adding a concept means appending its id here and a case with the next number,
   * and reordering ids without reordering cases would hand nodes the wrong builder.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
      .put(new SConceptId[]{MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840349143193L)
          /*org.obdelor.manmap.structure.DeleteWithMap*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6435836305144935126L)
          /*org.obdelor.manmap.structure.GetQuery*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470223859L)
          /*org.obdelor.manmap.structure.InOperation*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 982522369447120157L)
          /*org.obdelor.manmap.structure.LikeOperator*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470090989L)
          /*org.obdelor.manmap.structure.OptionalOperator*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082573402L)
          /*org.obdelor.manmap.structure.QueryFromMap*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4381394697191783829L)
          /*org.obdelor.manmap.structure.QueryFromSql*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 2277748321858517381L)
          /*org.obdelor.manmap.structure.ReloadQuery*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840348863378L)
          /*org.obdelor.manmap.structure.SaveWithMap*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082839987L)
          /*org.obdelor.manmap.structure.SortByQuery*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8510097166251501634L)
          /*org.obdelor.manmap.structure.UpdateFormSql*/, MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082734171L)
          /*org.obdelor.manmap.structure.WhereQuery*/})
      .seal();
}
