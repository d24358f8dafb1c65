/*
 * Gives new nodes of the test suite language their default contents. One factory puts a string
 * literal in expName, another sets a date-time to nine in the morning of the current day, and a
 * third gives a void return type. Each setup method works only on the new node, using the static
 * link, concept and property handles in the nested holders below.
 */
package org.obdelor.objectflow.actions;

import java.time.LocalDateTime;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestSuitNodeFactory {
  public static class NodeFactory_8078003855689845771 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      // setNewChild creates a fresh StringLiteral and places it as the single expName child.
      SNodeFactoryOperations.setNewChild(newNode, LINKS.expName$_JaI, CONCEPTS.StringLiteral$xu);
    }
  }

  /**
   * Initialises a date-time node from the machine clock in its default time zone.
   */
  public static class NodeFactory_7286591424798801902 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      // One now() reading supplies day, month and year, so the three always describe the same date
      // even if setup runs close to midnight.
      LocalDateTime d = LocalDateTime.now();

      // today at 09:00:00
      SPropertyOperations.assign(newNode, PROPS.second$J4On, 0);
      // Seconds and minutes are zeroed and the hour fixed at 9, giving 09:00:00 whatever the
      // current time is.
      SPropertyOperations.assign(newNode, PROPS.minute$J4_m, 0);
      SPropertyOperations.assign(newNode, PROPS.hour$J4ml, 9);
      SPropertyOperations.assign(newNode, PROPS.day$J47k, d.getDayOfMonth());
      // getMonthValue is 1-based (1 to 12) and getDayOfMonth runs from 1, so the stored fields use
      // calendar numbering rather than zero-based indexes.
      SPropertyOperations.assign(newNode, PROPS.month$J3Sj, d.getMonthValue());
      SPropertyOperations.assign(newNode, PROPS.year$J3Di, d.getYear());
    }
  }

  public static class NodeFactory_4414746935604519871 implements NodeFactory {
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      // The new node receives a fresh VoidType as its returnType child.
      SNodeFactoryOperations.setNewChild(newNode, LINKS.returnType$5xoi, CONCEPTS.VoidType$BF);
    }
  }

  private static final class LINKS {
    /**
     * expName is a link of this language, while returnType comes from the base language ids.
     */
    static final SContainmentLink expName$_JaI = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8078003855688278894L, "expName");
    static final SContainmentLink returnType$5xoi = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
  }

  private static final class CONCEPTS {
    static final SConcept StringLiteral$xu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    static final SConcept VoidType$BF = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType");
  }

  /**
   * All six date-time properties belong to one concept, from second up to year.
   */
  private static final class PROPS {
    static final SProperty second$J4On = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352537L, "second");
    static final SProperty minute$J4_m = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352536L, "minute");
    static final SProperty hour$J4ml = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352535L, "hour");
    static final SProperty day$J47k = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352534L, "day");
    static final SProperty month$J3Sj = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352533L, "month");
    static final SProperty year$J3Di = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352532L, "year");
  }
}
