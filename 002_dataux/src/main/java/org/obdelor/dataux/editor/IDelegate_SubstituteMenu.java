/*
 * Supplies the completion (substitute) menu offered wherever an IDelegate is expected, built from
 * three menu parts in a fixed order. The first two parts list the Property members of the content
 * type of the nearest IBindable ancestor and turn each property into one item whose created node
 * is a delegate already bound to that property. The second of these keeps only properties whose
 * type OFXLegacyHelper reports as an entity reference. Both are wrapped so that BaseDelegate
 * constraints filter their items. The third part pulls in the menus of the direct subconcepts of
 * IDelegate. All parts share concept and link handles resolved once in the static CONCEPTS and
 * LINKS holders.
 */
package org.obdelor.dataux.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXDelegateAutoCompleter;
import org.obdelor.dataux.ofxutil.OFXPropertyScoper;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class IDelegate_SubstituteMenu extends SubstituteMenuBase {
  public IDelegate_SubstituteMenu() {
    // The descriptor text and node pointer only label this menu in trace information; the false
    // flag is passed to the base class unchanged.
    super(false, new EditorMenuDescriptorBase("default substitute menu for IDelegate", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379395")));
  }


  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator filters this part's items against the constraints of BaseDelegate at the
    // current position.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Param_2tg28l_a(), CONCEPTS.BaseDelegate$8G));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Param_2tg28l_b(), CONCEPTS.BaseDelegate$8G));
    // This part is not wrapped, so BaseDelegate constraint filtering does not apply here; each
    // subconcept's own menu decides its items.
    result.add(new SMP_Subconcepts_2tg28l_c());
    return result;
  }

  /**
   * One parameter per Property member of the bindable's content type; each parameter produces
   * exactly one item through SMP_Action_2tg28l_a0.
   */
  private class SMP_Param_2tg28l_a extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
    SMP_Param_2tg28l_a() {
      super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379397")));
    }

    @NotNull
    protected List<SubstituteMenuItem> createItems(SNode parameter, SubstituteMenuContext context) {
      // A separate action part is built per parameter so that each item captures its own property
      // in myParameterObject.
      return new SMP_Action_2tg28l_a0(parameter).createItems(context);
    }

    @Nullable
    protected Iterable<? extends SNode> getParameters(SubstituteMenuContext _context) {
      // The inclusion flag is true, so the search starts at the parent node itself before walking
      // upward to the nearest IBindable.
      SNode bindAble = SNodeOperations.getNodeAncestor(_context.getParentNode(), CONCEPTS.IBindable$dn, true, false);
      // Takes the members of the bindable's content type, keeps only Property instances and casts
      // them. For example, a type with two properties and one method yields two parameters and so
      // two menu items.
      return Sequence.fromIterable((Iterable) IClassifierType__BehaviorDescriptor.getMembers_id6r77ob2V1Fr.invoke((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(bindAble, new Object[0]), new Object[0])).where(it -> SNodeOperations.isInstanceOf((SNode) it, CONCEPTS.Property$iK)).select(it -> SNodeOperations.cast((SNode) it, CONCEPTS.Property$iK));
    }

    /**
     * Produces the single completion item for one property parameter.
     */
    private class SMP_Action_2tg28l_a0 extends SingleItemSubstituteMenuPart {
      /**
       * The property that this item binds; it is fixed at construction and read by every Item
       * method.
       */
      private final SNode myParameterObject;
      public SMP_Action_2tg28l_a0(SNode parameterObject) {
        this.myParameterObject = parameterObject;
      }

      @Nullable
      protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
        Item item = new Item(_context);
        // Trace info is set right after construction because it calls getMatchingText, which needs
        // myParameterObject to be in place.
        item.resetTraceInfo();
        return item;
      }

      /**
       * Item whose declared output concept is BaseDelegate; it keeps the menu context so
       * createNode can find the delegate holder above the parent node.
       */
      private class Item extends DefaultSubstituteMenuItem {
        private final SubstituteMenuContext _context;
        public Item(SubstituteMenuContext context) {
          super(CONCEPTS.BaseDelegate$8G, context);
          _context = context;
        }

        void resetTraceInfo() {
          // An empty pattern is used, so the trace text shows the default matching text of the
          // parameter.
          String description = "Substitute item: " + getMatchingText("");
          description += ". Parameter object: " + myParameterObject;
          updateTraceInfo(description, new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379463"));
        }

        @Nullable
        public SNode createNode(@NotNull String pattern) {
          // OFXDelegateAutoCompleter builds an initialized delegate from the nearest IHasDelegates
          // ancestor (searched from the parent node itself) and the property's type child; the
          // trailing true is passed through as given.
          SNode bd = OFXDelegateAutoCompleter.newInitializedDelegateFormType(SNodeOperations.getNodeAncestor(_context.getParentNode(), CONCEPTS.IHasDelegates$Ng, true, false), SLinkOperations.getTarget(myParameterObject, LINKS.type$56v0), true);

          // The delegate is bound by containing a LocalPropertyReference whose property reference
          // points at the chosen property.
          SNode lpr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference"));
          SLinkOperations.setTarget(lpr, LINKS.property$bpJj, myParameterObject);
          // boundTo is a single containment link, so setting it replaces any boundTo child the
          // delegate already had.
          SLinkOperations.setTarget(bd, LINKS.boundTo$F5eW, lpr);

          return bd;
        }

        @NotNull
        protected CompletionItemInformation createInformation(String pattern) {
          // Ties the completion entry to the property node, so the list shows the property's
          // matching and description text.
          return new CompletionItemInformation(myParameterObject, CONCEPTS.BaseDelegate$8G, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          // The text is derived from the parameter node, with the typed pattern passed along.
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
   * Same member source as the first parameterized part, but limited to entity-reference
   * properties. It creates IntegerDelegate nodes bound through a special property reference.
   */
  private class SMP_Param_2tg28l_b extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
    SMP_Param_2tg28l_b() {
      super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379534")));
    }

    @NotNull
    protected List<SubstituteMenuItem> createItems(SNode parameter, SubstituteMenuContext context) {
      return new SMP_Action_2tg28l_a1(parameter).createItems(context);
    }

    @Nullable
    protected Iterable<? extends SNode> getParameters(SubstituteMenuContext _context) {
      SNode bindAble = SNodeOperations.getNodeAncestor(_context.getParentNode(), CONCEPTS.IBindable$dn, true, false);
      // The isInstanceOf test comes first and && short-circuits, so the cast inside the filter
      // only ever sees Property nodes; non-property members drop out before the entity-reference
      // check.
      return Sequence.fromIterable((Iterable) IClassifierType__BehaviorDescriptor.getMembers_id6r77ob2V1Fr.invoke((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(bindAble, new Object[0]), new Object[0])).where(it -> SNodeOperations.isInstanceOf((SNode) it, CONCEPTS.Property$iK) && OFXLegacyHelper.isEntityReference(SLinkOperations.getTarget(SNodeOperations.cast((SNode) it, CONCEPTS.Property$iK), LINKS.type$56v0))).select(it -> SNodeOperations.cast((SNode) it, CONCEPTS.Property$iK));
    }

    /**
     * Produces the single completion item for one entity-reference property.
     */
    private class SMP_Action_2tg28l_a1 extends SingleItemSubstituteMenuPart {
      private final SNode myParameterObject;
      public SMP_Action_2tg28l_a1(SNode parameterObject) {
        this.myParameterObject = parameterObject;
      }

      @Nullable
      protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
        Item item = new Item(_context);
        item.resetTraceInfo();
        return item;
      }

      /**
       * Declared output concept is BaseDelegate, while createNode below builds an IntegerDelegate.
       */
      private class Item extends DefaultSubstituteMenuItem {
        private final SubstituteMenuContext _context;
        public Item(SubstituteMenuContext context) {
          super(CONCEPTS.BaseDelegate$8G, context);
          _context = context;
        }

        void resetTraceInfo() {
          String description = "Substitute item: " + getMatchingText("");
          description += ". Parameter object: " + myParameterObject;
          updateTraceInfo(description, new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379606"));
        }

        @Nullable
        public SNode createNode(@NotNull String pattern) {
          // Unlike the first part, the node is created directly as an IntegerDelegate instead of
          // being derived from the property type by the auto-completer.
          SNode bd = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate"));

          // The holder is looked up once and used twice: to configure the delegate and to decide
          // whether a DisabledDOption is added.
          SNode delegateHolder = SNodeOperations.getNodeAncestor(_context.getParentNode(), CONCEPTS.IHasDelegates$Ng, true, false);
          OFXDelegateAutoCompleter.configuredDelegate(delegateHolder, bd);

          // outside of tables the delegate gets a disabled option
          if (!SNodeOperations.isInstanceOf(delegateHolder, CONCEPTS.Table$TV))
            ListSequence.fromList(SLinkOperations.getChildren(bd, LINKS.option$stM9)).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577313928L, "org.obdelor.dataux.structure.DisabledDOption")));

          // Binding uses LocalSpecialPropertyReference and its own property link, not the
          // LocalPropertyReference used by the first part.
          SNode lspr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference"));
          SLinkOperations.setTarget(lspr, LINKS.property$sEnM, myParameterObject);
          // Setting boundTo last replaces any boundTo child that configuredDelegate may have left.
          SLinkOperations.setTarget(bd, LINKS.boundTo$F5eW, lspr);

          return bd;
        }

        @NotNull
        protected CompletionItemInformation createInformation(String pattern) {
          // The completion entry is tied to the property node with the special-property text
          // below.
          return new CompletionItemInformation(myParameterObject, CONCEPTS.BaseDelegate$8G, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public IconResource getIcon(@NotNull String pattern) {
          return defaultIconForParameter(myParameterObject, pattern);
        }

        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          // Matching and description text both come from getSpecialPropertyDesc, so the typed
          // pattern is ignored and the two texts are always identical.
          return OFXPropertyScoper.getSpecialPropertyDesc(myParameterObject);
        }

        @Nullable
        public String getDescriptionText(@NotNull String pattern) {
          return OFXPropertyScoper.getSpecialPropertyDesc(myParameterObject);
        }
      }
    }
  }




  /**
   * Adds the menus of every direct subconcept of IDelegate after the property-bound items.
   */
  public class SMP_Subconcepts_2tg28l_c extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_2tg28l_c() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of IDelegate", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379762")));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants of IDelegate are returned here.
      return getDirectDescendants(_context, CONCEPTS.IDelegate$9b);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Looks up each concept's default substitute menu through the language registry of the
      // editor's repository and lets the context expand it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }


  /**
   * Concept handles are resolved once when the class loads and shared by all parts; Property is
   * the baseLanguage concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BaseDelegate$8G = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
    /*package*/ static final SInterfaceConcept IBindable$dn = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept Property$iK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    /*package*/ static final SInterfaceConcept IHasDelegates$Ng = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541575437347L, "org.obdelor.dataux.structure.IHasDelegates");
    /*package*/ static final SConcept Table$TV = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SInterfaceConcept IDelegate$9b = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, "org.obdelor.dataux.structure.IDelegate");
  }

  /**
   * Link handles shared by all parts. The two property links differ: property$bpJj uses the
   * concept id of LocalPropertyReference and property$sEnM that of LocalSpecialPropertyReference,
   * so each must stay paired with its own reference concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink property$bpJj = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property");
    /*package*/ static final SContainmentLink boundTo$F5eW = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    /*package*/ static final SContainmentLink option$stM9 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");
    /*package*/ static final SReferenceLink property$sEnM = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, 7366575842045140756L, "property");
  }
}
