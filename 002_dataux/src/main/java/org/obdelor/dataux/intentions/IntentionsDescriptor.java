/*
 * Maps a concept to the intention factories offered for it: conceptIndex turns the concept into
 * its position among five sealed concept ids, and getIntentions switches on that position to build
 * fresh factories. The case numbers follow the order of the array in conceptIndex, so adding,
 * removing or reordering an id there means renumbering the cases here.
 */
package org.obdelor.dataux.intentions;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The intentions of this language by the concept they are declared for. Each call returns new
 * instances; a concept without intentions of its own gets an empty list.
 */
public final class IntentionsDescriptor implements IntentionAspectDescriptor {
  public IntentionsDescriptor() {
  }

  public Collection<IntentionFactory> getIntentions(SAbstractConcept concept) {
    // The switch value is the concept's position in the conceptIndex array.
    // LocalVariableDeclarationStatement is third in the array, so its value is 2, which yields the
    // conversion intention. Any value without a case ends in default.
    switch (conceptIndex.index(concept)) {
      case 0:
        // IHasDelegates
        return Arrays.<IntentionFactory>asList(new AutoCompleteDelegates_Intention());
      case 1:
        // IOptionallyNamed
        return Arrays.<IntentionFactory>asList(new NameElement_Intention());
      case 2:
        // LocalVariableDeclarationStatement
        return Arrays.<IntentionFactory>asList(new ConvertLvdsToGlobalApiVarDecl_Intention());
      case 3:
        // MenuCompoundAction
        return Arrays.<IntentionFactory>asList(new RemoveInnerGraphEdit_Intention());
      // PageCrtl is the one concept with several intentions, and they are returned in this order.
      case 4:
        // PageCrtl
        return Arrays.<IntentionFactory>asList(new AutoCompleteEditorPagePane_Intention(), new AutoCompleteMainDocPagePane_Intention(), new AutoCompleteTablePagePane_Intention());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Built once when the class loads and shared by every call; seal produces the index that the
   * lookups above use.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541575437347L) /*org.obdelor.dataux.structure.IHasDelegates*/,
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5337297293525625533L) /*org.obdelor.dataux.structure.IOptionallyNamed*/,
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068581242864L) /*jetbrains.mps.baseLanguage.structure.LocalVariableDeclarationStatement*/,
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2019652483308169511L) /*org.obdelor.dataux.structure.MenuCompoundAction*/,
      MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L) /*org.obdelor.objectflow.structure.PageCrtl*/}).seal();
}
