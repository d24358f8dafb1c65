/*
 * Maps a language concept to the intention factories offered for it. The concept is turned into a
 * small integer by a static switch index built from a fixed array of concept ids, and the switch
 * in getIntentions picks the factory list by that integer. Array position and case number are the
 * only link between the two parts, so they must be kept in step: adding a concept means adding an
 * id and a case at the same position.
 */
package org.obdelor.manmap.intentions;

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
 * The intentions of the manmap language by the concept they are declared for. Each call returns
 * new instances; a concept without intentions of its own gets an empty list.
 */
public final class IntentionsDescriptor implements IntentionAspectDescriptor {
  public IntentionsDescriptor() {
  }

  /**
   * The factories in each list are built anew on every call, and Arrays.asList gives a fixed-size
   * list, so callers cannot add or remove entries.
   */
  public Collection<IntentionFactory> getIntentions(SAbstractConcept concept) {
    // index returns the position of the concept's id in the array below; any result outside 0 to 7
    // reaches the default branch.
    switch (conceptIndex.index(concept)) {
      case 0:
        // DeleteWithMap
        return Arrays.<IntentionFactory>asList(new DeleteWithMap_ToggleDebug_Intention());
      case 1:
        // MappingReference
        return Arrays.<IntentionFactory>asList(new NewLineMappingRef_Intention());
      case 2:
        // OptionalOperator
        return Arrays.<IntentionFactory>asList(new NewLineMappingOptional_Intention());
      // QueryFromMap and QueryFromSql each offer two intentions; the order written here is the
      // order of the list returned.
      case 3:
        // QueryFromMap
        return Arrays.<IntentionFactory>asList(new QueryFromMap_ToggleDebug_Intention(), new ToggleReadOnly_Intention());
      case 4:
        // QueryFromSql
        return Arrays.<IntentionFactory>asList(new QueryFromSqlRowParamMissing_Intention(), new QueryFromSql_ExtractNP_Intention());
      case 5:
        // SaveWithMap
        return Arrays.<IntentionFactory>asList(new SaveWithMap_ToggleDebug_Intention());
      case 6:
        // SqlString
        return Arrays.<IntentionFactory>asList(new RemoveSqlRichText_Intention());
      case 7:
        // UpdateFormSql
        return Arrays.<IntentionFactory>asList(new UpdateFromSql_ExtractNP_Intention());
      // Collections.emptyList is shared and immutable, so no list is allocated for concepts that
      // have no intentions here.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Built and sealed during class initialisation and shared by every descriptor instance. Entry n
   * must be the concept handled by case n; for example, the id at position 6 is the one the
   * SqlString editor builder uses, matching case 6.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840349143193L) /*org.obdelor.manmap.structure.DeleteWithMap*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 1974135804380344167L) /*org.obdelor.manmap.structure.MappingReference*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470090989L) /*org.obdelor.manmap.structure.OptionalOperator*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082573402L) /*org.obdelor.manmap.structure.QueryFromMap*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4381394697191783829L) /*org.obdelor.manmap.structure.QueryFromSql*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840348863378L) /*org.obdelor.manmap.structure.SaveWithMap*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7955334847797738396L) /*org.obdelor.manmap.structure.SqlString*/,
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8510097166251501634L) /*org.obdelor.manmap.structure.UpdateFormSql*/
  }).seal();
}
