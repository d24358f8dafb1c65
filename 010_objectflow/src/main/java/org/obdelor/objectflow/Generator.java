/*
 * Registers a generator module with the MPS generator runtime, which loads its templates
 * interpretively and calls these overrides for the module's identity, template models, employed
 * generator, output languages and mapping priorities. The template model identifiers bound in
 * fillTemplateModels reappear in getPriorities, and the module reference reappears there too. A
 * change to any identifier has to be made in both places, or the priority rule no longer matches
 * the models it should order.
 */
package org.obdelor.objectflow;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateMappingPriorityRule;
import jetbrains.mps.generator.runtime.TemplateModuleBase;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;
import org.obdelor.objectflow.gen.entity.QueriesGenerated;

public class Generator extends TemplateModuleInterpreted2 {

  /**
   * The base class does the loading and lookup work; this constructor only hands it the registry,
   * the source language runtime and the generator module.
   */
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  @NotNull
  @Override
  public SModuleReference getModuleReference() {
    // This same reference string is used as the external reference in getPriorities to point back
    // at this module.
    return PersistenceFacade.getInstance().createModuleReference("6533ac7b-4d34-40f7-a1bd-37b8dd08dd50(org.obdelor.objectflow#7099872270191970661)");
  }

  @Override
  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels models) {
    // Each call binds one template model identifier to the class holding that model's query
    // methods. The three classes share a simple name, so only the first is imported and the other
    // two are fully qualified.
    models.templates("r:40343a23-b83c-48e4-804f-f24d0cac9fd5", QueriesGenerated.class);
    models.templates("r:f4d775ea-0f25-448d-9ccd-6caf35650eee", org.obdelor.objectflow.gen.javaext.QueriesGenerated.class);
    models.templates("r:ad1b6f40-df5e-4550-9fe5-c68f480ac1fd", org.obdelor.objectflow.gen.main.QueriesGenerated.class);
  }

  @Override
  protected void fillReferencedGenerators(TemplateModuleBase.ReferencedGenerators referencedGenerators) {
    // Declares the manmap generator as employed by this one, which lets getPriorities refer to its
    // templates.
    referencedGenerators.employed("51f51d1f-630c-4bde-a927-015e1db534ee(org.obdelor.manmap#871579071900374031)");
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // Arrays.asList gives a fixed-size list, so callers can read these languages but cannot add to
    // them.
    return Arrays.asList(
      MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"),
      MetaAdapterFactory.getLanguage(-200093298712821347L, -8038623698278341771L, "jetbrains.mps.baseLanguage.closures"),
      MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"),
      MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"),
      MetaAdapterFactory.getLanguage(5160134014823646133L, -7982110198386724200L, "jetbrains.mps.core.xml"),
      MetaAdapterFactory.getLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core"),
      MetaAdapterFactory.getLanguage(-4036523103261015289L, -8525114440436176696L, "jetbrains.mps.lang.text")
    );
  }

  @Override
  public Collection<TemplateMappingPriorityRule> getPriorities() {
    // A single strictly-after rule: the three template models of this generator, selected with "*"
    // wildcards, are ordered strictly after the main template model of the employed manmap
    // generator.
    return TemplateUtil.asCollection(
      TemplateUtil.createStrictlyAfterRule(TemplateUtil.createRefExternal("6533ac7b-4d34-40f7-a1bd-37b8dd08dd50(org.obdelor.objectflow#7099872270191970661)", TemplateUtil.createRefSet(
        TemplateUtil.createRefNormal("r:ad1b6f40-df5e-4550-9fe5-c68f480ac1fd(org.obdelor.objectflow.gen.main@generator)", "*", "*"), TemplateUtil.createRefNormal("r:40343a23-b83c-48e4-804f-f24d0cac9fd5(org.obdelor.objectflow.gen.entity@generator)", "*", "*"), TemplateUtil.createRefNormal("r:f4d775ea-0f25-448d-9ccd-6caf35650eee(org.obdelor.objectflow.gen.javaext@generator)", "*", "*")
      )), TemplateUtil.createRefExternal("51f51d1f-630c-4bde-a927-015e1db534ee(org.obdelor.manmap#871579071900374031)", TemplateUtil.createRefNormal("r:03ecb556-c3b8-4490-964e-e30f12ad09e3(org.obdelor.manmap.generator.template.main@generator)", "*", "*")))
    );
  }
}
