/*
 * Filters a set of candidate nodes down to those whose text contains a given name, for the
 * SQL-string finder. search walks the set once. It keeps string literals whose value contains the
 * name, and text lines whose detailed presentation contains it. All other nodes are skipped. Only
 * the candidate text is lowercased here, so the caller must pass the name already lowercased. The
 * CONCEPTS and PROPS holders resolve their metadata handles once, when each holder class is first
 * used.
 */
package org.obdelor.manmap.findUsages;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class CustomSqlFinderHelper {
  /**
   * The result keeps the set's iteration order, and because the input is a Set no node is added
   * twice. Example: the name "customer" matches a literal "SELECT * FROM Customers", because the
   * lowercased value contains it. An empty name matches every candidate whose text is non-empty.
   */
  public static List<SNode> search(Set<SNode> allStringLiteral, String lookingForName) {
    List<SNode> result = ListSequence.fromList(new ArrayList<SNode>());

    SetSequence.fromSet(allStringLiteral).visitAll(new IVisitor<SNode>() {
      public void visit(SNode current) {
        // The literal check comes first; a node matching neither concept adds nothing.
        if (SNodeOperations.isInstanceOf(current, CONCEPTS.StringLiteral$M7)) {
          SNode sl = SNodeOperations.cast(current, CONCEPTS.StringLiteral$M7);
          if (isNotEmptyString(SPropertyOperations.getString(sl, PROPS.value$vQFI)) && SPropertyOperations.getString(sl, PROPS.value$vQFI).toLowerCase().contains(lookingForName)) {
            ListSequence.fromList(result).addElement(sl);
          }
        } else if (SNodeOperations.isInstanceOf(current, CONCEPTS.Line$YG)) {
          SNode line = SNodeOperations.cast(current, CONCEPTS.Line$YG);
          // A text line has no value property, so its detailed presentation is the text that gets
          // searched.
          String content = "" + (String) BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(line, new Object[0]);
          if (content != null && content.length() > 0 && content.toLowerCase().contains(lookingForName)) {
            ListSequence.fromList(result).addElement(line);
          }
        }
      }
    });
    return result;
  }

  private static boolean isNotEmptyString(String text) {
    return text != null && text.length() > 0;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral$M7;
    /*package*/ static final SConcept Line$YG;

    static {
      StringLiteral$M7 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
      Line$YG = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, "jetbrains.mps.lang.text.structure.Line");
    }
  }

  private static final class PROPS {
    /*package*/ static final SProperty value$vQFI;

    static {
      // This property is read with the same concept ids as StringLiteral, and it is read only
      // after the node has been cast to that concept.
      value$vQFI = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    }
  }
}
