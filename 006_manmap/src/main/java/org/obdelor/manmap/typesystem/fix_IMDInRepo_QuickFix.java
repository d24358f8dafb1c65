/*
 * Editor quick fix that turns a method declaration into a RepositoryInstanceMethodDeclaration in
 * place. The declaration to convert is read from the first value of the fix's imDecl field.
 * getDescription builds the menu text from the node's detailed presentation. execute first swaps a
 * new, empty declaration into the old one's place in the tree, then moves the name, return type,
 * visibility, annotations, parameters, throws items and body across to it.
 */
package org.obdelor.manmap.typesystem;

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

public class fix_IMDInRepo_QuickFix extends QuickFix_Runtime {

    public fix_IMDInRepo_QuickFix() {
        // Registers the quick fix with a pointer to its declaring node in the typesystem model.
        super(new SNodePointer("r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3019527605420914960"));
    }

    public String getDescription(final SNode node) {
        // For example, a node whose detailed presentation is "int count()" gives the menu text
        // "Convert int count() to service method."
        return "Convert " + (String) BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(node, new Object[0]) + " to service method.";
    }

    public void execute(final SNode node) {
        // replaceWithNewChild puts an empty rimd where the old declaration stood, so it keeps the
        // same position in the parent. The old node is still reachable through the field, which is
        // why every later step reads from getField("imDecl")[0].
        final SNode rimd = SNodeOperations.replaceWithNewChild((SNode) this.getField("imDecl")[0], CONCEPTS.RepositoryInstanceMethodDeclaration);
        SPropertyOperations.assign(rimd, PROPS.name, SPropertyOperations.getString((SNode) this.getField("imDecl")[0], PROPS.name));
        // Return type and visibility are single children, so each is set directly on rimd from the
        // old declaration's node.
        SLinkOperations.setTarget(rimd, LINKS.returnType, SLinkOperations.getTarget((SNode) this.getField("imDecl")[0], LINKS.returnType));
        SLinkOperations.setTarget(rimd, LINKS.visibility, SLinkOperations.getTarget((SNode) this.getField("imDecl")[0], LINKS.visibility));
        // Each child list is first copied into a new ArrayList, so the visitor walks a fixed
        // snapshot while nodes are added under rimd. The same pattern repeats for parameters and
        // throws items, and their order is kept.
        ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren((SNode) this.getField("imDecl")[0], LINKS.annotation))).visitAll(new IVisitor<SNode>() {
            public void visit(SNode it) {
                ListSequence.fromList(SLinkOperations.getChildren(rimd, LINKS.annotation)).addElement(it);
            }
        });
        ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren((SNode) this.getField("imDecl")[0], LINKS.parameter))).visitAll(new IVisitor<SNode>() {
            public void visit(SNode it) {
                ListSequence.fromList(SLinkOperations.getChildren(rimd, LINKS.parameter)).addElement(it);
            }
        });
        ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren((SNode) this.getField("imDecl")[0], LINKS.throwsItem))).visitAll(new IVisitor<SNode>() {
            public void visit(SNode it) {
                ListSequence.fromList(SLinkOperations.getChildren(rimd, LINKS.throwsItem)).addElement(it);
            }
        });
        // The body is set last, after all signature parts.
        SLinkOperations.setTarget(rimd, LINKS.body, SLinkOperations.getTarget((SNode) this.getField("imDecl")[0], LINKS.body));
    }

    private static final class CONCEPTS {
        /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    }

    private static final class PROPS {
        /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    }

    /**
     * These links use the same language id pair that file
     * typeof_AdditionalTableReference_InferenceRule names as jetbrains.mps.baseLanguage, so they
     * are the method parts of that language. CONCEPTS uses this project's own language ids
     * instead.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
        /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
        /*package*/ static final SContainmentLink annotation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1188208481402L, 1188208488637L, "annotation");
        /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
        /*package*/ static final SContainmentLink throwsItem = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1164879685961L, "throwsItem");
        /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    }
}
