/*
 * Describes an MPS generator module to the interpreted template runtime: it names the module by a
 * fixed reference, registers one template model with its generated query class, and lists the
 * languages that generated output may use. The runtime calls these overrides, and the class adds
 * no fields of its own.
 */
package org.obdelor.manmap;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;
import org.obdelor.manmap.generator.template.main.QueriesGenerated;

public class Generator extends TemplateModuleInterpreted2 {

  /**
   * All three arguments go straight to the superclass unchanged.
   */
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceMetaLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceMetaLanguage, generator);
  }

  @NotNull
  @Override
  public SModuleReference getModuleReference() {
    // The reference is rebuilt from this fixed string on every call rather than cached.
    return PersistenceFacade.getInstance().createModuleReference("51f51d1f-630c-4bde-a927-015e1db534ee(org.obdelor.manmap#871579071900374031)");
  }

  @Override
  protected void fillTemplateModels(TemplateModels models) {
    // Binds the template model, named by its model id, to the class that supplies its query code.
    models.templates("r:03ecb556-c3b8-4490-964e-e30f12ad09e3", QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // Each language is named by a pair of id numbers plus its name, and Arrays.asList returns a
    // fixed-size list.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"), MetaAdapterFactory.getLanguage(5160134014823646133L, -7982110198386724200L, "jetbrains.mps.core.xml"), MetaAdapterFactory.getLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core"), MetaAdapterFactory.getLanguage(-4036523103261015289L, -8525114440436176696L, "jetbrains.mps.lang.text"));
  }
}
