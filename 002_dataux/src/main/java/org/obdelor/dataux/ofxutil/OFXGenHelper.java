/*
 * Turns a path node into generator text and nodes: a dotted name, stacked documentation, a
 * dash-joined label, or the property it ends at. A path is either a single local reference (plain
 * or special) or a PathDot that pairs an operand path with an operation reference (plain or
 * special). The four path methods test the same five concepts in the same order, and the
 * text-building ones recurse into the operand of a PathDot. Any other concept ends generation with
 * a RuntimeException naming the node. Concept, link and property handles sit in the nested
 * constant classes at the bottom.
 */
package org.obdelor.dataux.ofxutil;

import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXDocumentation__BehaviorDescriptor;

public class OFXGenHelper {
  /**
   * Suffix appended to a special property's name in getFullPathAsString, so a special property
   * named "id" renders as "idKEY".
   */
  private static final String KEY_IDENTIFIEADDON = "KEY";

  /**
   * The recursion ends only at a local reference, and each PathDot level appends its own name
   * after the operand's text, so the leftmost segment comes first. Example: an operand that refers
   * locally to "customer", with an operation that refers to "address", gives "customer.address".
   * If that operation is a special reference, the result is "customer.addressKEY".
   */
  public static String getFullPathAsString(SNode path) {
    String pathAsString = "";
    if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalPropertyReference)) {
      // simple path 
      pathAsString = SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalPropertyReference), LINKS.localPropertyTarget), PROPS.propertyName);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalSpecialPropertyReference)) {
      // simple path but using special property
      pathAsString = SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalSpecialPropertyReference), LINKS.localSpecialPropertyTarget), PROPS.propertyName) + OFXGenHelper.KEY_IDENTIFIEADDON;
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.PathDot)) {
      // The operation's name is worked out first and then placed after the operand's full path. A
      // nested operand such as a.b therefore yields "a.b.c".
      SNode pd = SNodeOperations.cast(path, CONCEPTS.PathDot);
      // get the target
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference)) {
        // The referenced property node is read for its propertyName. An unset name gives null,
        // which string concatenation renders as the text "null".
        pathAsString = SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference), LINKS.operationPropertyTarget), PROPS.propertyName);
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference)) {
        pathAsString = SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference), LINKS.operationSpecialPropertyTarget), PROPS.propertyName) + OFXGenHelper.KEY_IDENTIFIEADDON;
      } else {
        // Only the two operation-reference concepts are accepted here. The message carries the
        // operation node's presentation so the failing node can be found.
        throw new RuntimeException("Unknown type " + SNodeOperations.present(SLinkOperations.getTarget(pd, LINKS.pathOperation)) + " (for pd.operation) while generating documentation text.");
      }
      // prepend the path of the operand
      pathAsString = getFullPathAsString(SLinkOperations.getTarget(pd, LINKS.pathOperand)) + "." + pathAsString;
    } else {
      // Reached for any path concept other than the three handled above.
      throw new RuntimeException("Unknown type " + SNodeOperations.present(path) + " (for path) while generating full path as string.");
    }
    return pathAsString;
  }

  /*
   * Collects the documentation of all properties along the path, one per line
   **/
  public static String getFullHelpText(SNode path) {
    // Accumulates the operand's help text, one level per recursion.
    String st = "";
    // Documentation child of the property at this level. It stays null when the property has none,
    // and that level then adds no text.
    SNode doc = null;
    if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalPropertyReference)) {
      // simple path
      doc = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalPropertyReference), LINKS.localPropertyTarget), CONCEPTS.BusinessProperty), LINKS.businessDocumentation);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalSpecialPropertyReference)) {
      // simple path
      doc = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalSpecialPropertyReference), LINKS.localSpecialPropertyTarget), CONCEPTS.BusinessProperty), LINKS.businessDocumentation);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.PathDot)) {
      SNode pd = SNodeOperations.cast(path, CONCEPTS.PathDot);
      // get the target
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference)) {
        // The target is cast to BusinessProperty before its documentation child is read. This step
        // follows the same pattern as the local cases above.
        doc = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference), LINKS.operationPropertyTarget), CONCEPTS.BusinessProperty), LINKS.businessDocumentation);
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference)) {
        doc = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference), LINKS.operationSpecialPropertyTarget), CONCEPTS.BusinessProperty), LINKS.businessDocumentation);
      } else {
        throw new RuntimeException("Unknown type " + SNodeOperations.present(SLinkOperations.getTarget(pd, LINKS.pathOperation)) + " (for pd.operation) while generating documentation text.");
      }

      st = "\n" + getFullHelpText(SLinkOperations.getTarget(pd, LINKS.pathOperand));
    } else {
      throw new RuntimeException("Unknown type " + SNodeOperations.present(path) + " (for path) while generating documentation text.");
    }

    // Because each level's result is trimmed before the next level uses it, a level without
    // documentation leaves no stray leading newline. Example: if the middle segment of a.b.c has
    // none, the result is c's text, one newline, then a's text.
    if (doc != null) {
      st = (String) OFXDocumentation__BehaviorDescriptor.getNewLineDocumentation_id7hC_2UMambY.invoke(doc) + st;
    }
    // Trimming also strips leading and trailing whitespace from the documentation text itself.
    return st.trim();
  }

  /**
   * Builds a label from each segment's short description (shortDesc true) or long description,
   * joined left to right with dashes. Example: short descriptions "Cust" and "Addr" give
   * "Cust-Addr".
   */
  public static String getLabelToPath(SNode path, boolean shortDesc) {
    String st = "";
    if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalPropertyReference)) {
      st = getStringFromDescription(SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalPropertyReference), LINKS.localPropertyTarget), shortDesc);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalSpecialPropertyReference)) {
      st = getStringFromDescription(SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalSpecialPropertyReference), LINKS.localSpecialPropertyTarget), shortDesc);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.PathDot)) {
      SNode pd = SNodeOperations.cast(path, CONCEPTS.PathDot);
      // get the target
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference)) {
        st = getStringFromDescription(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference), LINKS.operationPropertyTarget), shortDesc);
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference)) {
        st = getStringFromDescription(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference), LINKS.operationSpecialPropertyTarget), shortDesc);
      } else {
        throw new RuntimeException("Unknown type " + SNodeOperations.present(SLinkOperations.getTarget(pd, LINKS.pathOperation)) + " (for pd.operation) while generating documentation text.");
      }
      // Putting the operand's label first keeps left-to-right order. If one side is empty,
      // concatStringWithDash drops the dash, so a segment without a description leaves no "--" or
      // leading dash.
      st = concatStringWithDash(getLabelToPath(SLinkOperations.getTarget(pd, LINKS.pathOperand), shortDesc), st);
    } else {
      throw new RuntimeException("Unknown type " + SNodeOperations.present(path) + " (for path) while generating documentation text.");
    }
    return st;
  }

  /**
   * Returns only the property referenced by the final segment. A PathDot's operand is never
   * visited, so for customer.address this is the address property.
   */
  public static SNode getReferencedProperty(SNode path) {
    SNode property = null;
    if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalPropertyReference)) {
      property = SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalPropertyReference), LINKS.localPropertyTarget);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.LocalSpecialPropertyReference)) {
      property = SLinkOperations.getTarget(SNodeOperations.cast(path, CONCEPTS.LocalSpecialPropertyReference), LINKS.localSpecialPropertyTarget);
    } else if (SNodeOperations.isInstanceOf(path, CONCEPTS.PathDot)) {
      SNode pd = SNodeOperations.cast(path, CONCEPTS.PathDot);
      // get the target
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference)) {
        property = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationPropertyReference), LINKS.operationPropertyTarget);
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference)) {
        property = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(pd, LINKS.pathOperation), CONCEPTS.OperationSpecialPropertyReference), LINKS.operationSpecialPropertyTarget);
      } else {
        throw new RuntimeException("Unknown type " + SNodeOperations.present(SLinkOperations.getTarget(pd, LINKS.pathOperation)) + " (for pd.operation) while generating documentation text.");
      }
    } else {
      throw new RuntimeException("Unknown type " + SNodeOperations.present(path) + " (for path) while generating documentation text.");
    }

    // An unresolved reference gives null instead of failing the cast.
    if (property == null) {
      return null;
    } else {
      return SNodeOperations.cast(property, CONCEPTS.BusinessProperty);
    }
  }

  /**
   * Null counts as empty, and the dash is added only when both sides are non-empty. Examples:
   * ("a","b") gives "a-b", ("a","") gives "a", and (null,null) gives "".
   */
  public static String concatStringWithDash(String s1, String s2) {
    if (s1 == null) {
      s1 = "";
    }
    if (s2 == null) {
      s2 = "";
    }

    if (s1.length() > 0 && s2.length() > 0) {
      return s1 + "-" + s2;
    } else {
      return s1 + s2;
    }
  }

  /**
   * Picks the short or long description child of the property, which is cast to BusinessProperty,
   * and returns its value.
   */
  public static String getStringFromDescription(SNode property, boolean shortDesc) {
    SNode sl = null;
    if (shortDesc) {
      sl = SLinkOperations.getTarget(SNodeOperations.cast(property, CONCEPTS.BusinessProperty), LINKS.businessShortDesc);
    } else {
      sl = SLinkOperations.getTarget(SNodeOperations.cast(property, CONCEPTS.BusinessProperty), LINKS.businessLongDesc);
    }
    // A property without the chosen description yields "" rather than null. That lets
    // getLabelToPath join labels without null checks.
    if (sl != null) {
      return SPropertyOperations.getString(sl, PROPS.value);
    }
    return "";
  }

  /**
   * Turns the fully qualified name into a path with an .xml suffix.
   */
  public static String getConfigFileName(SNode nc) {
    // Every dot is replaced, so a name "org.x.Cfg" becomes "org/x/Cfg.xml".
    return ((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(nc)).replace(".", "/") + ".xml";
  }

  /**
   * Concept handles used for instanceOf checks and casts. The first five come from one language
   * and BusinessProperty from another.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LocalPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference");
    /*package*/ static final SConcept LocalSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference");
    /*package*/ static final SConcept PathDot = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot");
    /*package*/ static final SConcept OperationPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, "org.obdelor.dataux.structure.OperationPropertyReference");
    /*package*/ static final SConcept OperationSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * Link handles: reference links that point from each reference concept to its property,
   * PathDot's operand and operation children, and BusinessProperty's documentation and description
   * children.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink localPropertyTarget = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property");
    /*package*/ static final SReferenceLink localSpecialPropertyTarget = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, 7366575842045140756L, "property");
    /*package*/ static final SContainmentLink pathOperation = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356829L, "operation");
    /*package*/ static final SReferenceLink operationPropertyTarget = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, 3899779351686394249L, "property");
    /*package*/ static final SReferenceLink operationSpecialPropertyTarget = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, 7366575842045343861L, "property");
    /*package*/ static final SContainmentLink pathOperand = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
    /*package*/ static final SContainmentLink businessDocumentation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6287236659904683502L, "documentation");
    /*package*/ static final SContainmentLink businessShortDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026304L, "shortDesc");
    /*package*/ static final SContainmentLink businessLongDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026308L, "longDesc");
  }

  /**
   * Property handles for a property's name and for the text value of a description node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
