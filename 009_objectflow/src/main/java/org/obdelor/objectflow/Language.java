/*
 * Registers the org.obdelor.objectflow language with the MPS runtime. It reports the language's
 * namespace, id and version, names the languages it extends, and hands out one descriptor object
 * for each aspect kind the runtime asks for. The runtime calls createAspect with an aspect
 * interface class and gets back the matching implementation from this language's subpackages, or
 * null when the language has none. contribute records that this language adds editor aspects to
 * baseLanguage and lang.core.
 */
package org.obdelor.objectflow;

import java.util.Collection;

import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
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
import org.obdelor.objectflow.actions.ActionAspectDescriptorImpl;
import org.obdelor.objectflow.dataFlow.DataFlowAspectDescriptorImpl;
import org.obdelor.objectflow.editor.EditorAspectDescriptorImpl;
import org.obdelor.objectflow.intentions.IntentionsDescriptor;
import org.obdelor.objectflow.scripts.ScriptsDescriptor;
import org.obdelor.objectflow.structure.ConceptPresentationAspectImpl;
import org.obdelor.objectflow.typesystem.TypesystemDescriptor;

public class Language extends LanguageRuntime {
  /**
   * Parsed once per instance from a fixed UUID string. getId returns this same object on every
   * call, so callers compare one stable SLanguageId.
   */
  private final SLanguageId myId = SLanguageId.deserialize("ec097fca-5b84-41f2-847d-6a5690cae277");

  public String getNamespace() {
    return "org.obdelor.objectflow";
  }

  public int getVersion() {
    return 0;
  }

  public SLanguageId getId() {
    return myId;
  }

  @Override
  protected void fillExtendedLanguages(Collection<SLanguage> extendedLanguages) {
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("5aaa957f-3447-4783-b1f7-b301fa3e0394"), "org.obdelor.manmap"));
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("4caf0310-491e-41f5-8a9b-2006b3a94898"), "jetbrains.mps.execution.util"));
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("f3061a53-9226-4cc5-a443-f952ceaf5816"), "jetbrains.mps.baseLanguage"));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == ActionAspectDescriptor.class) {
      return (T) aspectClass.cast(new ActionAspectDescriptorImpl());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      // Behavior, constraints and structure use fully qualified names because the local descriptor
      // classes share their simple names with the imported runtime interfaces.
      return (T) aspectClass.cast(new org.obdelor.objectflow.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == ConstraintsAspectDescriptor.class) {
      return (T) aspectClass.cast(new org.obdelor.objectflow.constraints.ConstraintsAspectDescriptor());
    }
    if (aspectClass == DataFlowAspectDescriptor.class) {
      return (T) aspectClass.cast(new DataFlowAspectDescriptorImpl());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return (T) aspectClass.cast(new EditorAspectDescriptorImpl());
    }
    if (aspectClass == IntentionAspectDescriptor.class) {
      return (T) aspectClass.cast(new IntentionsDescriptor());
    }
    if (aspectClass == ScriptAspectDescriptor.class) {
      return (T) aspectClass.cast(new ScriptsDescriptor());
    }
    if (aspectClass == IHelginsDescriptor.class) {
      return (T) aspectClass.cast(new TypesystemDescriptor());
    }
    if (aspectClass == StructureAspectDescriptor.class) {
      return (T) aspectClass.cast(new org.obdelor.objectflow.structure.StructureAspectDescriptor());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return (T) aspectClass.cast(new ConceptPresentationAspectImpl());
    }
    // Null tells the runtime that this language supplies nothing for the requested aspect, for
    // example any aspect class not tested above.
    return null;
  }

  @Override
  protected void contribute(@NotNull LanguageExtensions extensions) {
    extensions.recordContribution("jetbrains.mps.baseLanguage", "f3061a53-9226-4cc5-a443-f952ceaf5816", EditorAspectDescriptor.class);
    extensions.recordContribution("jetbrains.mps.lang.core", "ceab5195-25ea-4f22-9b92-103b95ca8c0c", EditorAspectDescriptor.class);
  }
}
