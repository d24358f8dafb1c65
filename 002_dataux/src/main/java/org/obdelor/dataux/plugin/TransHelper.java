/*
 * Collects translatable texts from an MPS model into lists of TransKeyVal entries, and writes
 * translations from such lists back into the model. Each kind of text source has a pair of
 * methods: fromX walks the model and builds one entry per text, tagged with a short description of
 * where it was found, and updateX walks the same nodes and hands each one, with the entry found
 * for it, to TransKeyVal. Update methods find entries with findByKey, matching on the node's
 * current text (a string literal value or a format string). attachToList merges lists from several
 * collect calls and rejects two different translations for the same key at the same position.
 */
package org.obdelor.dataux.plugin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

/**
 * Stateless static helpers; the only shared data is the metamodel handles in the nested CONCEPTS,
 * LINKS and PROPS holders.
 */
public class TransHelper {

  /**
   * Merges newList into orig in place, matching entries by key with equals. New keys are appended
   * as the same object, not copied. For a known key, the translation lists are compared position
   * by position, and extra translations on the new side extend the existing list. Example:
   * existing ["A"] and new ["A","B"] gives ["A","B"], while new ["C"] throws. Translations that
   * only the existing entry has are kept.
   */
  public static void attachToList(List<TransKeyVal> orig, List<TransKeyVal> newList) {
    for (TransKeyVal newKeyVal : newList) {
      // Linear search per new entry, so merging n new into m existing entries costs about n*m
      // comparisons.
      TransKeyVal found = ListSequence.fromList(orig).findFirst(item -> item.key.equals(newKeyVal.key));
      if (found == null) {
        // The entry itself is added, so later merges into orig also change this object's trans
        // list.
        ListSequence.fromList(orig).addElement(newKeyVal);
      } else {
        // check trans
        for (int i = 0; i < ListSequence.fromList(newKeyVal.trans).count(); i++) {
          // Index past the end of the existing list: adopt the new translation instead of
          // comparing.
          if (i >= ListSequence.fromList(found.trans).count()) {
            ListSequence.fromList(found.trans).addElement(ListSequence.fromList(newKeyVal.trans).getElement(i));
          } else {
            // Same slot but different text is a conflict; equal text at every shared slot leaves
            // the entry unchanged.
            if (!((String) ListSequence.fromList(found.trans).getElement(i)).equals(ListSequence.fromList(newKeyVal.trans).getElement(i))) {
              // The message names the key, the slot index and each entry's info text, so both
              // places in the models can be found.
              String err = "Translations for same key do not match:\n\n";
              err += "Existing '" + found.key + "'  trans_" + i + " = " + (String) ListSequence.fromList(found.trans).getElement(i) + " @ " + found.info + "\n";
              err += "New      '" + newKeyVal.key + "'  trans_" + i + " = " + (String) ListSequence.fromList(newKeyVal.trans).getElement(i) + " @ " + newKeyVal.info + "\n";
              // Throwing stops the merge midway: entries handled before this one stay appended or
              // extended in orig.
              throw new RuntimeException(err);
            }
          }
        }
      }
    }
  }

  /**
   * Two entries per element of every StatusDeclaration anywhere in the model (nodes, not only
   * roots): short description first, then long description, with no check on whether the text is
   * empty.
   */
  public static List<TransKeyVal> fromStati(SModel m) {
    List<TransKeyVal> trans = ListSequence.fromList(new ArrayList<TransKeyVal>());
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.StatusDeclaration)).visitAll(it -> {
      ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.element)).visitAll(elem -> {
        // Info is declaration name, element name and kind. For a declaration "OrderState" with
        // element "Open", this gives "OrderState.Open short desc".
        ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SLinkOperations.getTarget(elem, LINKS.shortDescNew), SPropertyOperations.getString(it, PROPS.name) + "." + SPropertyOperations.getString(elem, PROPS.name) + " short desc"));
        ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SLinkOperations.getTarget(elem, LINKS.longDescNew), SPropertyOperations.getString(it, PROPS.name) + "." + SPropertyOperations.getString(elem, PROPS.name) + " long desc"));
      });
    });
    return trans;
  }

  /**
   * Mirror of fromStati. Each element's short and long description literal is looked up by its own
   * current value and passed on with whatever findByKey returned, which is null when no key
   * matches.
   */
  public static void updateStati(SModel m, List<TransKeyVal> translations) {
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.StatusDeclaration)).visitAll(it -> {
      ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.element)).visitAll(elem -> {
        // The key is the literal's value property, so the entry must have been keyed by that same
        // text.
        TransKeyVal shotSl = findByKey(translations, SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.shortDescNew), PROPS.value));
        TransKeyVal longSl = findByKey(translations, SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value));
        TransKeyVal.updateSLifTransNotNull(shotSl, SLinkOperations.getTarget(elem, LINKS.shortDescNew));
        TransKeyVal.updateSLifTransNotNull(longSl, SLinkOperations.getTarget(elem, LINKS.longDescNew));
      });
    });
  }

  /**
   * One entry per MultiString node anywhere in the model. The info names the nearest enclosing
   * service, repository, command, app UI module, batch job module or UX root.
   */
  public static List<TransKeyVal> fromMultiStrings(SModel m) {
    List<TransKeyVal> trans = ListSequence.fromList(new ArrayList<TransKeyVal>());
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.MultiString)).visitAll(it -> {
      // Only ancestors are searched, so a MultiString is never described by itself.
      ListSequence.fromList(trans).addElement(TransKeyVal.fromMS(it, "MultiString in " + SNodeOperations.present(SNodeOperations.getNodeAncestorWhereConceptInList(it, new SAbstractConcept[]{CONCEPTS.Service, CONCEPTS.Repository, CONCEPTS.Command, CONCEPTS.AppUiModule, CONCEPTS.BatchJobModule, CONCEPTS.UxRoot}, false, false))));
    });
    return trans;
  }

  /**
   * Applies translations to every MultiString, keyed by the text of its format string child.
   */
  public static void updateMultiStrings(SModel m, List<TransKeyVal> translations) {
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.MultiString)).visitAll(it -> {
      // The formatString child is cast to StringFormatString and its formatStringValue is the
      // lookup key, not a StringLiteral value as in the other update methods.
      TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.formatString), CONCEPTS.StringFormatString), PROPS.formatStringValue));
      TransKeyVal.updateMSifTransNotNull(trans, it);
    });
  }

  /**
   * Returns a new, empty, modifiable list without reading the model, so merging its result adds
   * nothing.
   */
  public static List<TransKeyVal> fromOldStringLiteralInFlagCommand(SModel m) {
    List<TransKeyVal> trans = ListSequence.fromList(new ArrayList<TransKeyVal>());
    return trans;
  }

  /**
   * Leaves the model unchanged whatever translations are passed.
   */
  public static void updateOldStringLiteralInFlagCommand(SModel m, List<TransKeyVal> translations) {
  }

  /**
   * Walks only root nodes implementing IOFXObject, unlike fromStati, which searches the whole
   * tree. For each business property, adds an entry for each description that is present.
   */
  public static List<TransKeyVal> fromIOFXObjects(SModel m) {
    List<TransKeyVal> trans = ListSequence.fromList(new ArrayList<TransKeyVal>());
    ListSequence.fromList(SModelOperations.roots(m, CONCEPTS.IOFXObject)).visitAll(it -> {
      // Business properties come from the IOFXObject behavior method, not from a containment link.
      ListSequence.fromList(IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(it)).visitAll(bp -> {
        // Absent descriptions are skipped here, so properties may yield zero, one or two entries.
        if (SLinkOperations.getTarget(bp, LINKS.shortDesc) != null) {
          // Info is object name from the behavior getName, property name and kind, e.g.
          // "Customer.email short desc".
          ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SLinkOperations.getTarget(bp, LINKS.shortDesc), ((String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(it)) + "." + SPropertyOperations.getString(bp, PROPS.name) + " short desc"));
        }
        if (SLinkOperations.getTarget(bp, LINKS.longDesc) != null) {
          ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SLinkOperations.getTarget(bp, LINKS.longDesc), ((String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(it)) + "." + SPropertyOperations.getString(bp, PROPS.name) + " long desc"));
        }
      });
    });
    return trans;
  }

  /**
   * Mirror of fromIOFXObjects, with the same null checks, so only existing description literals
   * are looked up by value and updated.
   */
  public static void updateIOFXObjects(SModel m, List<TransKeyVal> translations) {
    ListSequence.fromList(SModelOperations.roots(m, CONCEPTS.IOFXObject)).visitAll(it -> {
      ListSequence.fromList(IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(it)).visitAll(bp -> {
        if (SLinkOperations.getTarget(bp, LINKS.shortDesc) != null) {
          TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SLinkOperations.getTarget(bp, LINKS.shortDesc), PROPS.value));
          TransKeyVal.updateSLifTransNotNull(trans, SLinkOperations.getTarget(bp, LINKS.shortDesc));
        }
        if (SLinkOperations.getTarget(bp, LINKS.longDesc) != null) {
          TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SLinkOperations.getTarget(bp, LINKS.longDesc), PROPS.value));
          TransKeyVal.updateSLifTransNotNull(trans, SLinkOperations.getTarget(bp, LINKS.longDesc));
        }
      });
    });
  }

  /**
   * Reads label specifications from StaticRessources roots. Each specification yields at most one
   * entry: only when its text child is a StringLiteral with a non-empty value.
   */
  public static List<TransKeyVal> fromUiLabels(SModel m) {
    List<TransKeyVal> trans = ListSequence.fromList(new ArrayList<TransKeyVal>());
    ListSequence.fromList(SModelOperations.roots(m, CONCEPTS.StaticRessources)).visitAll(it -> {
      ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.labels)).visitAll(label -> {
        ListSequence.fromList(SLinkOperations.getChildren(label, LINKS.specification)).visitAll(spec -> {
          // All three conditions are needed: a missing text, text of another concept, or an empty
          // string adds nothing.
          if (SLinkOperations.getTarget(spec, LINKS.text) != null && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral) && isNotEmptyString(SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral), PROPS.value))) {
            // Info is label name, referenced platform name and "label", e.g. "saveButton / web
            // label".
            ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SNodeOperations.cast(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral), SPropertyOperations.getString(label, PROPS.name) + " / " + SPropertyOperations.getString(SLinkOperations.getTarget(spec, LINKS.platform), PROPS.name) + " label"));
          }
        });
      });
    });
    return trans;
  }

  /**
   * Applies translations with the same filter as fromUiLabels, so exactly the literals collected
   * there are looked up and updated.
   */
  public static void updateUiLabels(SModel m, List<TransKeyVal> translations) {
    ListSequence.fromList(SModelOperations.roots(m, CONCEPTS.StaticRessources)).visitAll(it -> {
      ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.labels)).visitAll(label -> {
        ListSequence.fromList(SLinkOperations.getChildren(label, LINKS.specification)).visitAll(spec -> {
          if (SLinkOperations.getTarget(spec, LINKS.text) != null && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral) && isNotEmptyString(SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral), PROPS.value))) {
            TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral), PROPS.value));
            TransKeyVal.updateSLifTransNotNull(trans, SNodeOperations.cast(SLinkOperations.getTarget(spec, LINKS.text), CONCEPTS.StringLiteral));
          }
        });
      });
    });
  }

  /**
   * Collects three groups in a fixed order: MenuSub labels, then LabelFOption literals, then
   * OverwriteLabelDOption literals, each from anywhere in the model.
   */
  public static List<TransKeyVal> fromDataUX(SModel m) {
    List<TransKeyVal> trans = ListSequence.fromList(new ArrayList<TransKeyVal>());
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.MenuSub)).visitAll(it -> {
      // Menu labels need a label child with a non-empty value; empty labels are not collected.
      if (SLinkOperations.getTarget(it, LINKS.label) != null && isNotEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.label), PROPS.value))) {
        // For menus the info repeats the label text itself, e.g. "MenuSub Orders".
        ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SLinkOperations.getTarget(it, LINKS.label), "MenuSub " + SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.label), PROPS.value)));
      }
    });
    // Options count only when their expression is a StringLiteral. Unlike menu labels, no
    // emptiness check is made, so an empty literal is collected.
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.LabelFOption)).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.labelFOptionExpression), CONCEPTS.StringLiteral)).visitAll(it -> {
      ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.labelFOptionExpression), CONCEPTS.StringLiteral), "LabelOption in Ux-Element"));
    });
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.OverwriteLabelDOption)).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.overwriteLabelDOptionExpression), CONCEPTS.StringLiteral)).visitAll(it -> {
      ListSequence.fromList(trans).addElement(TransKeyVal.fromSL(SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.overwriteLabelDOptionExpression), CONCEPTS.StringLiteral), "Overwritten Label in Ux-Element"));
    });
    return trans;
  }

  /**
   * Applies translations to the same three groups with the same filters as fromDataUX. The menu
   * condition is written as a where filter instead of an if, with the same effect.
   */
  public static void updateDataUX(SModel m, List<TransKeyVal> translations) {
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.MenuSub)).where(it -> SLinkOperations.getTarget(it, LINKS.label) != null && isNotEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.label), PROPS.value))).visitAll(it -> {
      TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.label), PROPS.value));
      TransKeyVal.updateSLifTransNotNull(trans, SLinkOperations.getTarget(it, LINKS.label));
    });
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.LabelFOption)).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.labelFOptionExpression), CONCEPTS.StringLiteral)).visitAll(it -> {
      TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.labelFOptionExpression), CONCEPTS.StringLiteral), PROPS.value));
      TransKeyVal.updateSLifTransNotNull(trans, SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.labelFOptionExpression), CONCEPTS.StringLiteral));
    });
    ListSequence.fromList(SModelOperations.nodes(m, CONCEPTS.OverwriteLabelDOption)).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.overwriteLabelDOptionExpression), CONCEPTS.StringLiteral)).visitAll(it -> {
      TransKeyVal trans = findByKey(translations, SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.overwriteLabelDOptionExpression), CONCEPTS.StringLiteral), PROPS.value));
      TransKeyVal.updateSLifTransNotNull(trans, SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.overwriteLabelDOptionExpression), CONCEPTS.StringLiteral));
    });
  }

  /**
   * Returns the first entry whose key equals the given text, or null when none does. With
   * duplicate keys in the list, later ones are never found.
   */
  public static TransKeyVal findByKey(List<TransKeyVal> all, String key) {
    return ListSequence.fromList(all).findFirst(item -> item.key.equals(key));
  }

  /**
   * True only for a non-null string with at least one character.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Concept handles built from language id, concept id and qualified name. They must match the
   * languages' structure for the model queries above to select these nodes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ static final SConcept MultiString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
    /*package*/ static final SConcept Service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept AppUiModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
    /*package*/ static final SConcept BatchJobModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
    /*package*/ static final SConcept UxRoot = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8798915378417756405L, "org.obdelor.dataux.structure.UxRoot");
    /*package*/ static final SConcept StringFormatString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, "org.obdelor.objectflow.structure.StringFormatString");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept StaticRessources = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept MenuSub = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
    /*package*/ static final SConcept LabelFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
    /*package*/ static final SConcept OverwriteLabelDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574300535L, "org.obdelor.dataux.structure.OverwriteLabelDOption");
  }

  /**
   * Containment and reference link handles, each tied to the concept that declares it. Both option
   * links are named "expression" in the language, so the fields carry a prefix to tell them apart.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    /*package*/ static final SContainmentLink shortDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294753L, "shortDescNew");
    /*package*/ static final SContainmentLink longDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294806L, "longDescNew");
    /*package*/ static final SContainmentLink formatString = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 4986415014450757612L, "formatString");
    /*package*/ static final SContainmentLink shortDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026304L, "shortDesc");
    /*package*/ static final SContainmentLink longDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026308L, "longDesc");
    /*package*/ static final SContainmentLink labels = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 3146313690717155086L, "labels");
    /*package*/ static final SContainmentLink specification = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, 3146313690717155575L, "specification");
    /*package*/ static final SContainmentLink text = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
    /*package*/ static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 8554054623629703239L, "platform");
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, 3887124829268092187L, "label");
    /*package*/ static final SContainmentLink labelFOptionExpression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490192L, 465568541573490195L, "expression");
    /*package*/ static final SContainmentLink overwriteLabelDOptionExpression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541574300535L, 465568541574300538L, "expression");
  }

  /**
   * Property handles: name is read from every named node used here, value from base-language
   * string literals, and formatStringValue from format strings.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty formatStringValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, 4986415014450757981L, "formatStringValue");
  }
}
