/*
 * Dispatches each concept of the language to its constraints descriptor. getConstraints asks a
 * sealed static index for the position of the concept's id in a fixed id array. The switch then
 * creates the descriptor class for that position. Concepts absent from the array get a plain
 * BaseConstraintsDescriptor that adds no rules of its own. A new descriptor object is created on
 * every call; nothing is cached here.
 */
package org.obdelor.manmap.constraints;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor {
  /**
   * Holds no state; all lookup data lives in the static index.
   */
  public ConstraintsAspectDescriptor() {
  }

  /**
   * Each case number is the position of a concept id in the array below. For example, position 0
   * holds 6850547607506548028, the AdditionalTableReference id, and position 1 holds
   * 8172309840349143193, the DeleteWithMap id. Case 0 and case 1 create exactly those descriptors.
   */
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // Only values 0 through 27 have a case; whatever the index gives for an unlisted concept lands
    // in default.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return new AdditionalTableReference_Constraints();
      case 1:
        return new DeleteWithMap_Constraints();
      case 2:
        return new EmbeddedMapping_Constraints();
      case 3:
        return new EntityMapping_Constraints();
      case 4:
        return new FieldMapping_Constraints();
      case 5:
        return new FieldOption_Constraints();
      case 6:
        return new IDataBaseOperation_Constraints();
      case 7:
        return new IRepositoryContent_Constraints();
      case 8:
        return new InOperation_Constraints();
      case 9:
        return new IncludeMapping_Constraints();
      case 10:
        return new KeyOnlyReferenceMapping_Constraints();
      case 11:
        return new LikeOperator_Constraints();
      case 12:
        return new ListJoinOption_Constraints();
      case 13:
        return new ListMapping_Constraints();
      case 14:
        return new MappedFieldRef_Constraints();
      case 15:
        return new MappingReference_Constraints();
      case 16:
        return new NoKeyMapperFieldRef_Constraints();
      case 17:
        return new OptionalOperator_Constraints();
      case 18:
        return new OverWriteAutoIdOption_Constraints();
      case 19:
        return new QueryFromSql_Constraints();
      case 20:
        return new QuerySmartClosureParamDeclaration_Constraints();
      case 21:
        return new RefJoinOption_Constraints();
      case 22:
        return new ReferenceMapping_Constraints();
      case 23:
        return new Repository_Constraints();
      case 24:
        return new RowMapperFieldRef_Constraints();
      case 25:
        return new SqlString_Constraints();
      case 26:
        return new SqlStringFieldRef_Constraints();
      case 27:
        return new WhereQuery_Constraints();
      // Unlisted concepts still get a descriptor bound to their own concept, so callers never
      // receive null.
      default:
        return new BaseConstraintsDescriptor(concept);
    }
  }
  /**
   * The array order is the contract with the switch: 28 ids map to cases 0 to 27. Inserting,
   * removing or reordering an id shifts every later case onto the wrong descriptor class. A new
   * constrained concept therefore needs its id added here and a matching case added above. seal()
   * finishes the builder before the field is assigned.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().
    put(new SConceptId[]{MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6850547607506548028L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840349143193L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900248758L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209258L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209251L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082375238L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8510097166208174348L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8796175910521499898L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470223859L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071901471997L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5435761382091049341L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 982522369447120157L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064015276L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900331994L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7754962537266810665L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 1974135804380344167L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 781751828146429235L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470090989L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 3551693089219933861L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4381394697191783829L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082820017L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064101319L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8440420766105723374L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4421815423107469587L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8489315365185875648L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7955334847797738396L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 481177942876864883L), MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082734171L)}
    ).seal();
}
