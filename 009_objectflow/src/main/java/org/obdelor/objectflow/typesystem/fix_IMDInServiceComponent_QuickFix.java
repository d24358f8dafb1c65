/*
 * Quick fix that turns a method declaration into a ServiceInstanceMethodDeclaration in place.
 * execute reads the original declaration from the fix field "imDecl" and replaces it in its parent
 * with a new node of that concept. It then copies the name and hands the return type, visibility,
 * annotations, parameters, throws items and body from the old declaration over to the new one.
 * getDescription builds its text from the detailed presentation of the node the fix is offered on.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.QuickFix_Runtime;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

import java.util.ArrayList;

public class fix_IMDInServiceComponent_QuickFix extends QuickFix_Runtime {
  public fix_IMDInServiceComponent_QuickFix() {
    super(new SNodePointer("r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3019527605420914960"));
  }

  public String getDescription(final SNode node) {
    return "Convert " + (String) BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(node) + " to service method.";
  }

  public void execute(final SNode node) {
    // getField returns an array and only its first element is used. replaceWithNewChild puts the
    // new node where imDecl was, while imDecl stays reachable through the field, so every later
    // read still returns the old declaration to copy from.
    SNode simd = SNodeOperations.replaceWithNewChild((SNode) this.getField("imDecl")[0], CONCEPTS.ServiceInstanceMethodDeclaration$ww);
    // The name is copied as a plain string value; the later steps attach the old node's child
    // nodes to simd instead of creating new ones.
    SPropertyOperations.assign(simd, PROPS.name$MnvL, SPropertyOperations.getString((SNode) this.getField("imDecl")[0], PROPS.name$MnvL));
    SLinkOperations.setTarget(simd, LINKS.returnType$5xoi, SLinkOperations.getTarget((SNode) this.getField("imDecl")[0], LINKS.returnType$5xoi));
    SLinkOperations.setTarget(simd, LINKS.visibility$Yyua, SLinkOperations.getTarget((SNode) this.getField("imDecl")[0], LINKS.visibility$Yyua));
    // The child list is copied into a new ArrayList first, so the walk does not depend on the
    // source list if attaching a child to simd removes it from imDecl; appending one by one keeps
    // the original order.
    ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren((SNode) this.getField("imDecl")[0], LINKS.annotation$K49I))).visitAll(new IVisitor <SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(SLinkOperations.getChildren(simd, LINKS.annotation$K49I)).addElement(it);
      }
    });
    // Parameters are handed over the same way, in their original order, so the new method keeps
    // the old signature.
    ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren((SNode) this.getField("imDecl")[0], LINKS.parameter$5xBj))).visitAll(new IVisitor <SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(SLinkOperations.getChildren(simd, LINKS.parameter$5xBj)).addElement(it);
      }
    });
    // Throws items follow the same snapshot-then-append pattern as annotations and parameters.
    ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren((SNode) this.getField("imDecl")[0], LINKS.throwsItem$CdW$))).visitAll(new IVisitor <SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(SLinkOperations.getChildren(simd, LINKS.throwsItem$CdW$)).addElement(it);
      }
    });
    // The body is handed over last; after this step the new declaration carries the old method's
    // name, signature parts and statements.
    SLinkOperations.setTarget(simd, LINKS.body$5xQk, SLinkOperations.getTarget((SNode) this.getField("imDecl")[0], LINKS.body$5xQk));
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration$ww = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink returnType$5xoi = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SContainmentLink visibility$Yyua = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink annotation$K49I = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1188208481402L, 1188208488637L, "annotation");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SContainmentLink throwsItem$CdW$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1164879685961L, "throwsItem");
    /*package*/ static final SContainmentLink body$5xQk = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
  }
}
