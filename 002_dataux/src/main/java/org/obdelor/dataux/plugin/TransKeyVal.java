package org.obdelor.dataux.plugin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One translatable text: the original text as key, its translations by position and a hint where
 * the text sits in the model. A CSV row holds key, info and then the translations.
 */
public class TransKeyVal {
  public String key;
  public String info;
  public List<String> trans = ListSequence.fromList(new ArrayList<String>());

  public TransKeyVal(String key, String info) {
    this.key = key;
    this.info = info;
  }

  /**
   * The CSV columns: key, info, translation 0, translation 1, ...
   */
  public String[] asArray() {
    List<String> row = ListSequence.fromList(new ArrayList<String>());
    ListSequence.fromList(row).addElement(key);
    ListSequence.fromList(row).addElement(info);
    ListSequence.fromList(row).addSequence(ListSequence.fromList(trans));
    return row.toArray(new String[0]);
  }

  /**
   * Reads a row written by asArray back; a row shorter than key and info gives null.
   */
  public static TransKeyVal fromArray(String[] row) {
    if (row == null || row.length < 2) {
      return null;
    }
    TransKeyVal kv = new TransKeyVal(row[0], row[1]);
    for (int i = 2; i < row.length; i++) {
      ListSequence.fromList(kv.trans).addElement(row[i]);
    }
    return kv;
  }

  /**
   * A string literal: its value is the key, the translations come from its TRANS attribute.
   */
  public static TransKeyVal fromSL(SNode stringLiteral, String info) {
    TransKeyVal kv = new TransKeyVal(SPropertyOperations.getString(stringLiteral, PROPS.value), info);
    SNode attribute = new IAttributeDescriptor.NodeAttribute(CONCEPTS.StringLiteralTransAttribut).get(stringLiteral);
    if (attribute != null) {
      for (SNode t : ListSequence.fromList(SLinkOperations.getChildren(attribute, LINKS.slTranslations))) {
        ListSequence.fromList(kv.trans).addElement(SPropertyOperations.getString(t, PROPS.translatedValue));
      }
    }
    return kv;
  }

  /**
   * A multi string: the text of its format string is the key, its translated format strings the
   * translations.
   */
  public static TransKeyVal fromMS(SNode multiString, String info) {
    TransKeyVal kv = new TransKeyVal(SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(multiString, LINKS.formatString), CONCEPTS.StringFormatString), PROPS.formatStringValue), info);
    for (SNode t : ListSequence.fromList(SLinkOperations.getChildren(multiString, LINKS.msTranslations))) {
      ListSequence.fromList(kv.trans).addElement(SPropertyOperations.getString(t, PROPS.translatedFormatString));
    }
    return kv;
  }

  /**
   * Replaces the translations of the string literal by those of kv; a null kv (no entry for the
   * text) leaves the literal as it is.
   */
  public static void updateSLifTransNotNull(TransKeyVal kv, SNode stringLiteral) {
    if (kv == null) {
      return;
    }
    SNode attribute = SNodeFactoryOperations.setNewAttribute(stringLiteral, new IAttributeDescriptor.NodeAttribute(CONCEPTS.StringLiteralTransAttribut), CONCEPTS.StringLiteralTransAttribut);
    ListSequence.fromList(SLinkOperations.getChildren(attribute, LINKS.slTranslations)).clear();
    for (String t : ListSequence.fromList(kv.trans)) {
      SPropertyOperations.assign(SLinkOperations.addNewChild(attribute, LINKS.slTranslations, CONCEPTS.TranslatedStringLiteral), PROPS.translatedValue, t);
    }
  }

  /**
   * Replaces the translations of the multi string by those of kv; a null kv leaves it as it is.
   */
  public static void updateMSifTransNotNull(TransKeyVal kv, SNode multiString) {
    if (kv == null) {
      return;
    }
    ListSequence.fromList(SLinkOperations.getChildren(multiString, LINKS.msTranslations)).clear();
    for (String t : ListSequence.fromList(kv.trans)) {
      SPropertyOperations.assign(SLinkOperations.addNewChild(multiString, LINKS.msTranslations, CONCEPTS.TranslatedMultiString), PROPS.translatedFormatString, t);
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteralTransAttribut = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L, "org.obdelor.objectflow.structure.StringLiteralTransAttribut");
    /*package*/ static final SConcept TranslatedStringLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6436022531931825983L, "org.obdelor.objectflow.structure.TranslatedStringLiteral");
    /*package*/ static final SConcept TranslatedMultiString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L, "org.obdelor.objectflow.structure.TranslatedMultiString");
    /*package*/ static final SConcept StringFormatString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, "org.obdelor.objectflow.structure.StringFormatString");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink slTranslations = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L, 6436022531931826628L, "translations");
    /*package*/ static final SContainmentLink msTranslations = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3976364335720280796L, "translations");
    /*package*/ static final SContainmentLink formatString = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 4986415014450757612L, "formatString");
  }

  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty translatedValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6436022531931825983L, 6436022531931826103L, "value");
    /*package*/ static final SProperty translatedFormatString = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L, 3976364335720280712L, "formatString");
    /*package*/ static final SProperty formatStringValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, 4986415014450757981L, "formatStringValue");
  }
}
