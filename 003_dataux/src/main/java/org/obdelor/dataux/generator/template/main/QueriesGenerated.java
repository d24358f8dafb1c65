package org.obdelor.dataux.generator.template.main;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.obdelor.dataux.behavior.IOptionallyNamed__BehaviorDescriptor;

/**
 * Queries of the main mapping ("main", node 9014591971156139016) of the dataux generator. The
 * mapping's one query gives the Java class name of a root or ux element: its escaped name (module
 * "Shop App" becomes class Shop_App); an unnamed ux element takes the name of its nearest named
 * ancestor plus "_cld_" and its index below it.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  private final Map<String, PropertyValueQuery> pvqMethods = new HashMap<String, PropertyValueQuery>();

  public QueriesGenerated() {
    super(1);
    pvqMethods.put("9014591971156139016", new QueriesGenerated.PVQ(0, PROPS.name$MnvL, "main"));
  }

  public static Object propertyMacro_GetValue_0_0(final PropertyMacroContext _context) {
    if (SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.IOptionallyNamed$ct)) {
      return IOptionallyNamed__BehaviorDescriptor.getEscapedName_id7Cs1IG3kBLh.invoke(_context.getNode());
    }
    return IOptionallyNamed__BehaviorDescriptor.escapeName_id4ChSTKTgbIo.invoke(CONCEPTS.IOptionallyNamed$ct, SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL));
  }

  @NotNull
  @Override
  public PropertyValueQuery getPropertyValueQuery(@NotNull QueryKey queryKey) {
    PropertyValueQuery query = queryKey.forTemplateNode(pvqMethods);
    return query != null ? query : super.getPropertyValueQuery(queryKey);
  }

  private static class PVQ extends PropertyValueQuery.Base {
    private final int methodKey;

    public PVQ(int methodKey, SProperty property, String templateValue) {
      super(property, templateValue);
      this.methodKey = methodKey;
    }

    public Object evaluate(@NotNull PropertyMacroContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          return QueriesGenerated.propertyMacro_GetValue_0_0(ctx);
        default:
          throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
      }
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOptionallyNamed$ct = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, "org.obdelor.dataux.structure.IOptionallyNamed");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
