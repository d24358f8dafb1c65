/*
 * Describes an interpreted MPS generator module to the generator runtime. The constructor hands
 * the registry, source language and generator descriptor to the base class, and the remaining
 * methods supply the module's identity, its template model, the generator it employs, the
 * languages its output may use and one priority rule. The module reference string appears both in
 * getModuleReference and inside the priority rule, and the objectflow reference appears both in
 * fillReferencedGenerators and in that rule, so each pair must be edited together.
 */
package org.obdelor.dataux;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateMappingPriorityRule;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;
import org.obdelor.dataux.generator.template.main.QueriesGenerated;

public class Generator extends TemplateModuleInterpreted2 {
  /**
   * Passes all three arguments unchanged to the base class and keeps no state of its own.
   */
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  @NotNull
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("f03a7921-cd7f-46c5-a394-6f69238857f8(org.obdelor.dataux#9014591971156139015)");
  }

  protected void fillTemplateModels(TemplateModels models) {
    // Pairs the one template model id with the QueriesGenerated class.
    models.templates("r:cd0aaf01-bf37-4ee6-bc79-b5d81f353d08", QueriesGenerated.class);
  }

  protected void fillReferencedGenerators(ReferencedGenerators referencedGenerators) {
    // Declares the objectflow generator as employed by this one.
    referencedGenerators.employed("6533ac7b-4d34-40f7-a1bd-37b8dd08dd50(org.obdelor.objectflow#7099872270191970661)");
  }

  public Collection<SLanguage> getTargetLanguages() {
    // Lists six languages, each built from a pair of longs plus its name.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), MetaAdapterFactory.getLanguage(-200093298712821347L, -8038623698278341771L, "jetbrains.mps.baseLanguage.closures"), MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), MetaAdapterFactory.getLanguage(-972752984950357426L, -4964296947050367098L, "jetbrains.mps.baseLanguage.javadoc"), MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"), MetaAdapterFactory.getLanguage(-4036523103261015289L, -8525114440436176696L, "jetbrains.mps.lang.text"));
  }

  public Collection<TemplateMappingPriorityRule> getPriorities() {
    // A strictly-together rule makes this module's "main" mapping and the objectflow generator's
    // "main" mapping run in the same generation step.
    return TemplateUtil.asCollection(new TemplateMappingPriorityRule[]{TemplateUtil.createStrictlyTogetherRule(TemplateUtil.createRefExternal("f03a7921-cd7f-46c5-a394-6f69238857f8(org.obdelor.dataux#9014591971156139015)", TemplateUtil.createRefNormal("r:cd0aaf01-bf37-4ee6-bc79-b5d81f353d08(org.obdelor.dataux.generator.template.main@generator)", "9014591971156139016", "main")), TemplateUtil.createRefExternal("6533ac7b-4d34-40f7-a1bd-37b8dd08dd50(org.obdelor.objectflow#7099872270191970661)", TemplateUtil.createRefNormal("r:ad1b6f40-df5e-4550-9fe5-c68f480ac1fd(org.obdelor.objectflow.gen.main@generator)", "6220831822432810258", "main")))}
    );
  }
}
