/*
 * Groups the setup callbacks that fill in a freshly created node with its default children and
 * properties, one nested factory per concept. Each setup receives the new node, an optional sample
 * node, the context and the target model. Only the OptionalOperator factory reads anything but
 * newNode. The three private holder classes resolve concept, link and property handles from
 * numeric ids plus a name when the class is initialised, and every factory shares them. Two
 * factories share a pattern: they reuse or create a closure literal and then append a parameter
 * named "row" to it.
 */
package org.obdelor.manmap.actions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class ManMapFactory {
  /**
   * Sets up OptionalOperator. If the sample node is an Expression, it becomes the new node's
   * expression child; otherwise that link is left alone. onNewLine is set to true in both cases.
   */
  public static class NodeFactory_8729701974213604327 implements NodeFactory {
    public void setup(final SNode newNode, final SNode sampleNode, final SNode contextNode, final int contextNodeIndex, final SModel targetModel) {
      if (SNodeOperations.isInstanceOf(sampleNode, CONCEPTS.Expression$mB)) {
        SLinkOperations.setTarget(newNode, LINKS.expression$ba7B, SNodeOperations.cast(sampleNode, CONCEPTS.Expression$mB));
      }
      SPropertyOperations.set(newNode, PROPS.onNewLine$svbJ, true);
    }
  }

  public static class NodeFactory_2540918732499919979 implements NodeFactory {
    public void setup(final SNode newNode, final SNode sampleNode, final SNode contextNode, final int contextNodeIndex, final SModel targetModel) {
      // Sets up QueryFromMap. It marks the node readOnly and then adds a queryOperation child. No
      // concept argument is given for that child.
      SPropertyOperations.assign(newNode, PROPS.readOnly$Kyw7, true);
      SNodeFactoryOperations.addNewChild(newNode, LINKS.queryOperation$zV5$, null);
    }
  }

  /**
   * Sets up QueryFromSql. It sets a new SqlString as the sqlString child. The packaging closure is
   * reused if the node already has one and created only when the link is empty. A "row" parameter
   * is then appended in either case. Example: a blank node ends with one SqlString and one closure
   * holding a single parameter named row.
   */
  public static class NodeFactory_1225119083460 implements NodeFactory {
    public void setup(final SNode newNode, final SNode sampleNode, final SNode contextNode, final int contextNodeIndex, final SModel targetModel) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.sqlString$FP33, CONCEPTS.SqlString$vf);
      SNode closureLiteral = SLinkOperations.getTarget(newNode, LINKS.packaging$_5Ef);
      if (closureLiteral == null) {
        closureLiteral = SNodeFactoryOperations.setNewChild(newNode, LINKS.packaging$_5Ef, CONCEPTS.ClosureLiteral$rp);
      }
      // addNewChild appends rather than replaces. A closure that already has parameters therefore
      // gets one more, added after the existing ones.
      SNode pd = SNodeFactoryOperations.addNewChild(SNodeOperations.cast(closureLiteral, CONCEPTS.ClosureLiteral$rp), LINKS.parameter$b4Y3, CONCEPTS.QuerySmartClosureParamDeclaration$1o);
      SPropertyOperations.set(pd, PROPS.name$MnvL, "row");
    }
  }

  /**
   * Sets up RowMapperField, following the same reuse-or-create pattern on the rowMapper link. The
   * closure ends with a QuerySmartClosureParamDeclaration named row.
   */
  public static class NodeFactory_8489315365184397069 implements NodeFactory {
    public void setup(final SNode newNode, final SNode sampleNode, final SNode contextNode, final int contextNodeIndex, final SModel targetModel) {
      SNode closureLiteral = SLinkOperations.getTarget(newNode, LINKS.rowMapper$ZaOK);
      if (closureLiteral == null) {
        closureLiteral = SNodeFactoryOperations.setNewChild(newNode, LINKS.rowMapper$ZaOK, CONCEPTS.ClosureLiteral$rp);
      }
      SNode pd = SNodeFactoryOperations.addNewChild(closureLiteral, LINKS.parameter$b4Y3, CONCEPTS.QuerySmartClosureParamDeclaration$1o);
      SPropertyOperations.set(pd, PROPS.name$MnvL, "row");
    }
  }

  /**
   * Sets up UpdateFormSql. The only default it adds is a new SqlString in its own sqlString link.
   */
  public static class NodeFactory_8510097166251517710 implements NodeFactory {
    public void setup(final SNode newNode, final SNode sampleNode, final SNode contextNode, final int contextNodeIndex, final SModel targetModel) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.sqlString$uVVM, CONCEPTS.SqlString$vf);
    }
  }

  /**
   * Sets up EntityMapping. It starts the node with one OptimisticOption in its tableOption link.
   */
  public static class NodeFactory_1556128201024028685 implements NodeFactory {
    public void setup(final SNode newNode, final SNode sampleNode, final SNode contextNode, final int contextNodeIndex, final SModel targetModel) {
      SLinkOperations.addNewChild(newNode, LINKS.tableOption$Wn8i, CONCEPTS.OptimisticOption$aQ);
    }
  }

  /**
   * Each concept handle is built from a language id split into two longs, a concept id, and the
   * concept's qualified name. These handles are static, so they are resolved once and shared by
   * every factory.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression$mB = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
    /*package*/ static final SConcept SqlString$vf = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, "org.obdelor.manmap.structure.SqlString");
    /*package*/ static final SConcept ClosureLiteral$rp = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration$1o = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
    /*package*/ static final SConcept OptimisticOption$aQ = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082448725L, "org.obdelor.manmap.structure.OptimisticOption");
  }

  /**
   * Each link handle carries the language id, the id of the owning concept and the link id. The
   * two sqlString links have different owner and link ids, so they are distinct links despite
   * sharing a name, which is why their field suffixes differ.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$ba7B = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 8915366638470090994L, "expression");
    /*package*/ static final SContainmentLink queryOperation$zV5$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L, "queryOperation");
    /*package*/ static final SContainmentLink sqlString$FP33 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697191789858L, "sqlString");
    /*package*/ static final SContainmentLink packaging$_5Ef = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
    /*package*/ static final SContainmentLink parameter$b4Y3 = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569906740L, "parameter");
    /*package*/ static final SContainmentLink rowMapper$ZaOK = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, 2153030403787874164L, "rowMapper");
    /*package*/ static final SContainmentLink sqlString$uVVM = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501837L, "sqlString");
    /*package*/ static final SContainmentLink tableOption$Wn8i = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 774207833082448730L, "tableOption");
  }

  /**
   * The name property is resolved against a different language id from the other two properties.
   * It is the property that names the closure parameter row.
   */
  private static final class PROPS {
    /*package*/ static final SProperty onNewLine$svbJ = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 3804439266298874802L, "onNewLine");
    /*package*/ static final SProperty readOnly$Kyw7 = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
