/*
 * Maps a concept to the data-flow builders that apply to it, using a concept index that is sealed
 * once for the class. The global variable declaration statement gets
 * ApiGlobalVarDeclarationStatement_DataFlow, the variable reference gets
 * ApiVariableReference_DataFlow, and every other concept gets an empty list.
 */
package org.obdelor.dataux.dataFlow;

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
  @NotNull
  public Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    switch (conceptIndex.index(cncpt)) {
      case 0:
        // Each lookup creates a new builder instance.
        return Collections.<IDataFlowBuilder>singletonList(new ApiGlobalVarDeclarationStatement_DataFlow());
      case 1:
        return Collections.<IDataFlowBuilder>singletonList(new ApiVariableReference_DataFlow());
      default:
    }
    return Collections.emptyList();
  }

  /**
   * Index positions follow array order, so the first id answers case 0 and the second id answers
   * case 1; adding a concept means appending its id and a matching case.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7595707347872160092L), MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205441760825L)}).seal();
}
