/*
 * Plugs the language into the MPS language runtime by reporting a fixed id, namespace and version
 * and by naming baseLanguage and org.obdelor.objectflow as the languages it builds on. It also
 * maps aspect interfaces to this language's implementation classes. The parsed id is the only
 * state the descriptor holds.
 */
package org.obdelor.dataux;

import java.util.Collection;

import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.lang.script.runtime.ScriptAspectDescriptor;
import jetbrains.mps.lang.typesystem.runtime.IHelginsDescriptor;
import jetbrains.mps.openapi.actions.descriptor.ActionAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageExtensions;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.obdelor.dataux.actions.ActionAspectDescriptorImpl;
import org.obdelor.dataux.dataFlow.DataFlowAspectDescriptorImpl;
import org.obdelor.dataux.editor.EditorAspectDescriptorImpl;
import org.obdelor.dataux.intentions.IntentionsDescriptor;
import org.obdelor.dataux.migration.MigrationDescriptor;
import org.obdelor.dataux.scripts.ScriptsDescriptor;
import org.obdelor.dataux.structure.ConceptPresentationAspectImpl;
import org.obdelor.dataux.typesystem.TypesystemDescriptor;

/**
 * Runtime descriptor for the org.obdelor.dataux language. It reports its id, namespace and
 * extended languages, and builds each aspect when one is requested.
 */
public class Language extends LanguageRuntime {
  /**
   * Parsed once when the descriptor is created, so getId hands back the same SLanguageId object on
   * every call instead of parsing the string again.
   */
  private final SLanguageId myId = SLanguageId.deserialize("64adc67c-5fcf-45f5-82db-6a6771963d93");

  /**
   * Must equal LANGUAGE_FQ_NAME in ActionAspectDescriptorImpl, because that class compares a
   * concept's language qualified name against it before returning any factory.
   */
  public String getNamespace() {
    return "org.obdelor.dataux";
  }

  /**
   * A constant 0, not read from any model.
   */
  public int getVersion() {
    return 0;
  }

  public SLanguageId getId() {
    return myId;
  }

  /**
   * Adds two entries to the collection the runtime passes in, each looked up by serialized id plus
   * qualified name. org.obdelor.objectflow supplies the OFX concepts and the member link that
   * BatchModuleFactory uses.
   */
  protected void fillExtendedLanguages(Collection<SLanguage> extendedLanguages) {
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("f3061a53-9226-4cc5-a443-f952ceaf5816"), "jetbrains.mps.baseLanguage"));
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("ec097fca-5b84-41f2-847d-6a5690cae277"), "org.obdelor.objectflow"));
  }

  /**
   * Compares aspectClass by identity against eleven interfaces, so a subclass or any other type
   * matches nothing and gets null. Each match builds a new instance, and aspectClass.cast checks
   * its type before the unchecked (T) cast.
   */
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == ActionAspectDescriptor.class) return (T) aspectClass.cast(new ActionAspectDescriptorImpl());
    // Behavior, constraints and structure implementations share simple names with the runtime
    // interfaces they implement, so they are written fully qualified to avoid an import clash.
    if (aspectClass == BehaviorAspectDescriptor.class) return (T) aspectClass.cast(new org.obdelor.dataux.behavior.BehaviorAspectDescriptor());
    if (aspectClass == ConstraintsAspectDescriptor.class) return (T) aspectClass.cast(new org.obdelor.dataux.constraints.ConstraintsAspectDescriptor());
    if (aspectClass == DataFlowAspectDescriptor.class) return (T) aspectClass.cast(new DataFlowAspectDescriptorImpl());
    if (aspectClass == EditorAspectDescriptor.class) return (T) aspectClass.cast(new EditorAspectDescriptorImpl());
    if (aspectClass == IntentionAspectDescriptor.class) return (T) aspectClass.cast(new IntentionsDescriptor());
    if (aspectClass == MigrationAspectDescriptor.class) return (T) aspectClass.cast(new MigrationDescriptor());
    if (aspectClass == ScriptAspectDescriptor.class) return (T) aspectClass.cast(new ScriptsDescriptor());
    // Typesystem rules are requested under IHelginsDescriptor and served by TypesystemDescriptor.
    if (aspectClass == IHelginsDescriptor.class) return (T) aspectClass.cast(new TypesystemDescriptor());
    if (aspectClass == StructureAspectDescriptor.class) return (T) aspectClass.cast(new org.obdelor.dataux.structure.StructureAspectDescriptor());
    if (aspectClass == ConceptPresentationAspect.class) return (T) aspectClass.cast(new ConceptPresentationAspectImpl());
    return null;
  }

  /**
   * Left empty, so the language adds nothing to LanguageExtensions.
   */
  protected void contribute(@NotNull LanguageExtensions extensions) {
  }

}
