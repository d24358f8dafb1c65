/*
 * Checks ApiDescription nodes and reports errors on the description and its operations. A name
 * that contains a space is flagged, and so is a description whose version behavior returns null.
 * The operations of every endpoint are then gathered into one list and walked once, with a
 * location-keyed map that keeps the first operation seen for each uri part. A second pass reports
 * those first holders, so every operation sharing a location gets flagged. The same walk flags
 * operations whose repository calls need a transaction when transaction flushing is off.
 */
package org.obdelor.dataux.typesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.ApiDescription__BehaviorDescriptor;
import org.obdelor.dataux.behavior.ApiOperation__BehaviorDescriptor;

public class check_ApiDescription_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ApiDescription_NonTypesystemRule() {
  }

  public void applyRule(final SNode apiDescription, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The non-empty guard keeps null from reaching contains. For example, "order api" is reported
    // and "order_api" is not. The message is worded as a recommendation but is still reported
    // through reportTypeError.
    if (isNotEmptyString(SPropertyOperations.getString(apiDescription, PROPS.name$lj1Q)) && SPropertyOperations.getString(apiDescription, PROPS.name$lj1Q).contains(" ")) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(apiDescription, "It\'s strongly recommended to use identifiers/names without spaces here (Typically \'_\' is used instead of spaces).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7979398914374567037", null, errorTarget);
    }
    if (ApiDescription__BehaviorDescriptor.getVersion_id6UWxg$OJI$e.invoke(apiDescription) == null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(apiDescription, "Specify a Version for this api implementation.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8339618607385158788", null, errorTarget);
    }
    // Flattens the operations of each endpoint in endpoint order. The "first" operation for a
    // location therefore depends on model order, not on which endpoint declares it.
    List<SNode> allOperations = Sequence.fromIterable(SLinkOperations.collectMany(SLinkOperations.getChildren(apiDescription, LINKS.endpoints$2QVq), LINKS.operations$Iz16)).toList();
    // Maps a location to the first operation seen with it. Later operations with the same location
    // never replace that entry, so the first holder stays recorded for the second pass.
    Map<String, SNode> locations = MapSequence.fromMap(new HashMap<String, SNode>());
    List<SNode> duplicateOperations = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(allOperations).visitAll(new IVisitor<SNode>() {
      public void visit(SNode operation) {
        // A later operation with a location already in the map is reported here, and the first
        // holder is queued in duplicateOperations. With operations A, B and C all at location "x",
        // B and C are reported in this loop and A is queued twice.
        if (MapSequence.fromMap(locations).containsKey(ApiOperation__BehaviorDescriptor.location_id3wPTV4Y9Ofz.invoke(operation))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(operation, "The uri part \'" + ApiOperation__BehaviorDescriptor.location_id3wPTV4Y9Ofz.invoke(operation) + "\' is already in use.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3924793824637118508", null, errorTarget);
          ListSequence.fromList(duplicateOperations).addElement(MapSequence.fromMap(locations).get(ApiOperation__BehaviorDescriptor.location_id3wPTV4Y9Ofz.invoke(operation)));
        } else {
          MapSequence.fromMap(locations).put(ApiOperation__BehaviorDescriptor.location_id3wPTV4Y9Ofz.invoke(operation), operation);
        }
        // Runs for every operation, whether or not it is a duplicate. It fires only when the
        // operation does not flush the transaction but its repository calls need one.
        if (!(ApiOperation__BehaviorDescriptor.transactionFlush_id7dvxb8pdEDN.invoke(operation)) && ApiOperation__BehaviorDescriptor.needsTransactionAccordingRepoCalls_id17vnS6Cahjl.invoke(operation)) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(operation, "You need to run the session transaction. Is it a STATE_CREATION_OPERATION or STATE_TRANSITION_OPERATION ?", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "1287853028927998506", null, errorTarget);
        }
      }
    });
    MapSequence.fromMap(locations).clear();
    // distinct is needed because a first holder is queued once for each later duplicate. In the A,
    // B, C example, A is queued twice but reported only once here.
    ListSequence.fromList(duplicateOperations).distinct().visitAll(new IVisitor<SNode>() {
      public void visit(SNode duplicate) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(duplicate, "The uri part \'" + ApiOperation__BehaviorDescriptor.location_id3wPTV4Y9Ofz.invoke(duplicate) + "\' is already in use.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3924793824637129249", null, errorTarget);
      }
    });
    ListSequence.fromList(duplicateOperations).clear();
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiDescription$NQ;
  }

  /**
   * isSubConceptOf makes the rule apply to subconcepts of ApiDescription as well. The pattern part
   * of the status is always null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  public boolean applyOnTheFly() {
    return false;
  }

  /**
   * Returns false for both null and "". Only a non-empty name gets the space check.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * The nested holder class resolves the property handle from fixed meta ids once, when the class
   * is first used.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$lj1Q = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink endpoints$2QVq = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 4050398188327638092L, "endpoints");
    /*package*/ static final SContainmentLink operations$Iz16 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4050398188327617081L, "operations");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiDescription$NQ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, "org.obdelor.dataux.structure.ApiDescription");
  }
}
