/*
 * Adds method choices to the substitute menu of a qualified reference whose classifier is a
 * Service or a Repository. getParts returns one parameterized part. Its getParameters reads the
 * classifier of the parent qualified reference and returns that classifier's method nodes, and
 * createItems turns each method into one Item through a single-item part. Choosing an Item builds
 * an OperationCall that points at the classifier and the method. If the method has parameters, the
 * call also gets an empty argument. The OperationCall then takes the place of the qualified
 * reference in the model.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.QualifiedReference__BehaviorDescriptor;
import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.Repository__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Service__BehaviorDescriptor;

public class ServiceMethodQualifierReferences extends SubstituteMenuBase {
  public ServiceMethodQualifierReferences() {
    super(true, new EditorMenuDescriptorBase("contribution to the named substitute menu ReplaceQuilifiedReference_Substitute", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "3600546100721758953")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A new list is built on each call, so no part instance is shared between menu openings.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Only one part is returned. The decorator filters its items by the constraints of
    // BaseConcept, the same concept each Item is created with.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ServiceMethodQualifierReferences.ServiceMethodParameterPart(), CONCEPTS.BaseConcept$Io));
    return result;
  }

  /**
   * Turns a list of method nodes into menu items: getParameters yields the methods, then
   * createItems runs once for each of them.
   */
  private class ServiceMethodParameterPart extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
    ServiceMethodParameterPart() {
      super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "3600546100723239048")));
    }

    @NotNull
    protected List<SubstituteMenuItem> createItems(SNode parameter, SubstituteMenuContext context) {
      // Each method gets its own single-item part, so the menu shows one entry per method that
      // getParameters returns.
      return new ServiceMethodQualifierReferences.ServiceMethodParameterPart.ServiceMethodActionPart(parameter).createItems(context);
    }

    // offers the methods of the referenced service or repository
    @Nullable
    protected Iterable<? extends SNode> getParameters(SubstituteMenuContext _context) {
      // The parent node of the menu context is taken as the qualified reference being edited, and
      // its classifier decides which methods are offered.
      org.jetbrains.mps.openapi.model.SNode qr = SNodeOperations.cast(_context.getParentNode(), CONCEPTS.QualifiedReference$cV);
      // Service is checked before Repository. For a Service classifier, its servicesMethods result
      // becomes the parameter list.
      if (SNodeOperations.isInstanceOf(QualifiedReference__BehaviorDescriptor.getClassifier_id7S22xyoLQG7.invoke(qr), CONCEPTS.Service$3_)) {
        return Service__BehaviorDescriptor.servicesMethods_id6RAFKVNrPUM.invoke(SNodeOperations.cast(QualifiedReference__BehaviorDescriptor.getClassifier_id7S22xyoLQG7.invoke(qr), CONCEPTS.Service$3_));
      } else if (SNodeOperations.isInstanceOf(QualifiedReference__BehaviorDescriptor.getClassifier_id7S22xyoLQG7.invoke(qr), CONCEPTS.Repository$ET)) {
        // A Repository classifier supplies its repoMethods result instead.
        return Repository__BehaviorDescriptor.repoMethods_id7CiiQbKHd38.invoke(SNodeOperations.cast(QualifiedReference__BehaviorDescriptor.getClassifier_id7S22xyoLQG7.invoke(qr), CONCEPTS.Repository$ET));
      }
      // Any other classifier yields an empty sequence, so this contribution adds no entries to the
      // menu.
      return Sequence.fromIterable(Collections.<org.jetbrains.mps.openapi.model.SNode>emptyList());
    }

    /**
     * Holds one method node, which the nested Item reads through myParameterObject for its text,
     * icon, trace and the node it builds.
     */
    private class ServiceMethodActionPart extends SingleItemSubstituteMenuPart {
      private final SNode myParameterObject;

      public ServiceMethodActionPart(SNode parameterObject) {
        myParameterObject = parameterObject;
      }

      @Nullable
      protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
        ServiceMethodQualifierReferences.ServiceMethodParameterPart.ServiceMethodActionPart.Item item = new ServiceMethodQualifierReferences.ServiceMethodParameterPart.ServiceMethodActionPart.Item(_context);
        // The trace description is filled in right after construction, combining the matching text
        // with the method node.
        item.resetTraceInfo();
        return item;
      }

      private class Item extends DefaultSubstituteMenuItem {
        private final SubstituteMenuContext _context;

        public Item(SubstituteMenuContext context) {
          // Items are declared with BaseConcept, the concept the decorator in getParts filters on,
          // and not with the OperationCall that createNode builds.
          super(CONCEPTS.BaseConcept$Io, context);
          _context = context;
        }

        /*package*/ void resetTraceInfo() {
          String description = "Substitute item: " + getMatchingText("");

          description += ". Parameter object: " + myParameterObject;
          updateTraceInfo(description, new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "3600546100723244291"));
        }

        // replaces the qualified reference by an operation call on the chosen method
        @Nullable
        public org.jetbrains.mps.openapi.model.SNode createNode(@NotNull String pattern) {
          // The parent is read again here, so the context must still have the qualified reference
          // as its parent when the entry is chosen.
          SNode qualifiedRef = SNodeOperations.cast(_context.getParentNode(), CONCEPTS.QualifiedReference$cV);
          SNode op = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 7926373352206300571l, "org.obdelor.objectflow.structure.OperationCall"));
          // The classifier of the qualified reference is cast to ClassConcept and stored as
          // runtimeHandledObject of the new call.
          SLinkOperations.setTarget(op, LINKS.runtimeHandledObject$sK6h, SNodeOperations.cast(QualifiedReference__BehaviorDescriptor.getClassifier_id7S22xyoLQG7.invoke(qualifiedRef), CONCEPTS.ClassConcept$9S));
          // The chosen method becomes baseMethodDeclaration, which the next check reads back to
          // count its parameters.
          SLinkOperations.setTarget(op, LINKS.baseMethodDeclaration$sCfO, myParameterObject);
          // If the method declares parameters, one empty argument is added whatever their number,
          // and the editor selects it. A method with three parameters still gets a single slot. A
          // method with no parameters gets no argument and no selection.
          if (ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(op, LINKS.baseMethodDeclaration$sCfO), LINKS.parameter$viE1)).count() > 0) {
            SNodeFactoryOperations.addNewChild(op, LINKS.actualArgument$sCfN, null);
            _context.getEditorContext().select(ListSequence.fromList(SLinkOperations.getChildren(op, LINKS.actualArgument$sCfN)).first());
          }
          // The OperationCall takes the place of the qualified reference and is returned as the
          // node this item created.
          return SNodeOperations.replaceWithAnother(qualifiedRef, op);
        }

        @NotNull
        protected CompletionItemInformation createInformation(String pattern) {
          // The completion info ties the entry to the method node and reuses the matching and
          // description text that the menu shows.
          return new CompletionItemInformation(myParameterObject, CONCEPTS.BaseConcept$Io, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          // The text comes from the method node through the base class helper, with the typed
          // pattern passed along, as does the description below.
          return defaultMatchingTextForParameter(myParameterObject, pattern);
        }

        @Nullable
        public String getDescriptionText(@NotNull String pattern) {
          return defaultDescriptionTextForParameter(myParameterObject, pattern);
        }

        @Nullable
        public IconResource getIcon(@NotNull String pattern) {
          return defaultIconForParameter(myParameterObject, pattern);
        }
      }
    }
  }

  /**
   * Concept handles are resolved once, when the class loads, each from its ids together with its
   * qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BaseConcept$Io = MetaAdapterFactory.getConcept(-3554657779850784990l, -7236703803128771572l, 1133920641626l, "jetbrains.mps.lang.core.structure.BaseConcept");
    /*package*/ static final SInterfaceConcept QualifiedReference$cV = MetaAdapterFactory.getInterfaceConcept(-935030926396207931l, -6610165693999523818l, 9079830899491039969l, "jetbrains.mps.baseLanguage.structure.QualifiedReference");
    /*package*/ static final SConcept Service$3_ = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4517030675489743647l, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept Repository$ET = MetaAdapterFactory.getConcept(6533198583024797571l, -5622828788674067564l, 4421815423107469587l, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept ClassConcept$9S = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1068390468198l, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }

  /**
   * These are the links that createNode sets or reads: two references and the argument list on the
   * call, and the parameter list on the method declaration.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink runtimeHandledObject$sK6h = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 7926373352206300571l, 7926373352206300596l, "runtimeHandledObject");
    /*package*/ static final SReferenceLink baseMethodDeclaration$sCfO = MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1204053956946l, 1068499141037l, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink actualArgument$sCfN = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1204053956946l, 1068499141038l, "actualArgument");
    /*package*/ static final SContainmentLink parameter$viE1 = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123132l, 1068580123134l, "parameter");
  }
}
