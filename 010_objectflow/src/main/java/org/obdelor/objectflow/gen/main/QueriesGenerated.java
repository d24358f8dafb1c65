package org.obdelor.objectflow.gen.main;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * Queries of the main mapping ("main", node 6220831822432810258) of the objectflow generator. The
 * mapping's one query gives the Java class name of a root: its name with every character that is
 * not allowed in a Java identifier replaced by '_' (suite "M3 Object Infrastructure" becomes class
 * M3_Object_Infrastructure).
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  private final Map<String, PropertyValueQuery> pvqMethods = new HashMap<String, PropertyValueQuery>();

  public QueriesGenerated() {
    super(1);
    pvqMethods.put("6220831822432810258", new QueriesGenerated.PVQ(0, PROPS.name$MnvL, "main"));
  }

  public static Object propertyMacro_GetValue_0_0(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL).replaceAll("[^A-Za-z0-9_$]", "_");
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

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
