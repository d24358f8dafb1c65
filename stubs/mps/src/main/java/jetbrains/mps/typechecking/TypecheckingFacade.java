// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.typechecking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.lang.typesystem.runtime.IHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.SubtypingRule_Runtime;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Answers type questions from the current TypeCheckingContext (set with setContext).
 */
public class TypecheckingFacade {
  private static TypeCheckingContext ourContext = new TypeCheckingContext();
  private static final TypecheckingFacade INSTANCE = new TypecheckingFacade();

  public static TypecheckingFacade getFromContext() {
    return INSTANCE;
  }

  public static void setContext(TypeCheckingContext context) {
    ourContext = context;
  }

  public SNode getTypeOf(SNode node) {
    return ourContext.getTypeOf(node);
  }

  /**
   * A type is taken as a strong subtype when its concept, or the concept of one of its supertypes
   * (by the subtyping rules), is the supertype's concept or below it.
   */
  public boolean isStrongSubtype(SNode subtype, SNode supertype) {
    if (subtype == null || supertype == null) {
      return false;
    }
    List<SNode> toVisit = new ArrayList<SNode>();
    toVisit.add(subtype);
    for (int i = 0; i < toVisit.size() && i < 100; i++) {
      SNode type = toVisit.get(i);
      if (type.getConcept().isSubConceptOf(supertype.getConcept())) {
        return true;
      }
      toVisit.addAll(getImmediateSupertypes(type));
    }
    return false;
  }

  /**
   * The supertypes the subtyping rules of the registered languages give for the type.
   */
  public Collection<SNode> getImmediateSupertypes(SNode type) {
    List<SNode> supertypes = new ArrayList<SNode>();
    for (LanguageRuntime language : LanguageRegistry.getInstance().getAvailableLanguages()) {
      IHelginsDescriptor typesystem = language.getAspect(IHelginsDescriptor.class);
      if (typesystem == null) {
        continue;
      }
      for (SubtypingRule_Runtime rule : typesystem.getSubtypingRules()) {
        IsApplicableStatus status = rule.isApplicableAndPattern(type);
        if (status.isApplicable()) {
          SNode supertype = rule.getSubOrSuperType(type, ourContext, status);
          if (supertype != null) {
            supertypes.add(supertype);
          }
        }
      }
    }
    return supertypes;
  }
}
