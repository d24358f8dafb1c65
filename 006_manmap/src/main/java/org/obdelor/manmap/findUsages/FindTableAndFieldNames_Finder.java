/*
 * Find-usages finder that starts from a string literal inside an entity mapping. It reports every
 * string literal and text line in the search scope whose text contains the literal's value,
 * ignoring case. doFind0 lowercases the value and asks FindUsagesFacade for all instances of the
 * two concepts. It passes them to CustomSqlFinderHelper.search and hands each hit to the callback.
 * isApplicable limits the finder to literals under an EntityMapping, and getDeclarationNode points
 * into the model held by FindUsagesDescriptor.
 */
package org.obdelor.manmap.findUsages;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.ide.findusages.findalgorithm.finders.GeneratedFinder;
import jetbrains.mps.ide.findusages.findalgorithm.finders.IFinder;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.module.FindUsagesFacade;
import org.jetbrains.mps.openapi.module.SearchScope;
import org.jetbrains.mps.openapi.util.ProgressMonitor;

public class FindTableAndFieldNames_Finder extends GeneratedFinder {
  @NotNull
  @Override
  public String getDescription() {
    return "Table/field names";
  }

  @NotNull
  @Override
  public String getLongDescription() {
    return "find table and field names in sql strings";
  }

  @NotNull
  @Override
  public SAbstractConcept getSConcept() {
    // The finder is tied to string literals; FindUsagesDescriptor.init registers it under the same
    // concept.
    return CONCEPTS.StringLiteral$M7;
  }

  @Override
  public boolean isApplicable(@NotNull SNode node) {
    // A literal with no enclosing EntityMapping node is not offered this search.
    return SNodeOperations.getNodeAncestor(node, CONCEPTS.EntityMapping$kA, false, false) != null;
  }

  protected void doFind0(@NotNull SNode node, SearchScope scope, IFinder.FindCallback _callback, final ProgressMonitor _monitor) {
    try {
      // Lowercased once here, because the helper lowercases only the candidate text. A node without
      // a value has nothing to look for.
      String nodeValue = SPropertyOperations.getString(node, PROPS.value$vQFI);
      if (nodeValue == null) {
        return;
      }
      String lookingForName = nodeValue.toLowerCase();
      //find substring of the searching string in String Literal
      SAbstractConcept stringLiteralConcept = SNodeOperations.getConcept(node);
      SAbstractConcept lineConcept = CONCEPTS.Line$YG;

      Set<SAbstractConcept> lookingFor = new HashSet<SAbstractConcept>();
      lookingFor.add(stringLiteralConcept);
      lookingFor.add(lineConcept);
      // Both concepts are requested in one call. An empty result set simply leads to no usages
      // being reported.
      Set<SNode> allStringLiteral = FindUsagesFacade.getInstance().findInstances(scope, lookingFor, false, _monitor);

      // Example: the value "ORDER_ITEM" becomes "order_item". It matches a literal "select * from
      // Order_Item", and also one naming "order_items", because the test is a plain substring
      // check. When the searched literal lies in the scope and is non-empty, it contains its own
      // value, so it is reported as well.
      List<SNode> result = CustomSqlFinderHelper.search(allStringLiteral, lookingForName);
      //Pass results to framework
      ListSequence.fromList(result).visitAll(new IVisitor<SNode>() {
        public void visit(SNode found) {
          _callback.onUsageFound(createSingleResult(found));
        }
      });
    } finally {
      // This runs on every exit, including the early return for a missing value and any exception,
      // so the monitor is always marked done.
      _monitor.done();
    }
  }

  @Nullable
  @Override
  public SNodeReference getDeclarationNode() {
    // The id names this finder's declaration inside DECLARING_MODEL.
    return buildNodePointer(FindUsagesDescriptor.DECLARING_MODEL, "4042330433291048579");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral$M7;
    /*package*/ static final SConcept EntityMapping$kA;
    /*package*/ static final SConcept Line$YG;

    static {
      StringLiteral$M7 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
      EntityMapping$kA = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
      Line$YG = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, "jetbrains.mps.lang.text.structure.Line");
    }
  }

  private static final class PROPS {
    /*package*/ static final SProperty value$vQFI;

    static {
      value$vQFI = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    }
  }
}
