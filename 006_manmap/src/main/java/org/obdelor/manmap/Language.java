/*
 * Describes the org.obdelor.manmap language to the MPS runtime: its namespace, its id, version 0,
 * and the two languages it extends. createAspect is the factory the runtime asks for each aspect.
 * It hands back a fresh descriptor from this language's own packages for the ten aspect interfaces
 * it knows, and null for any other. contribute records that this language contributes an editor
 * aspect to jetbrains.mps.baseLanguage.
 */
package org.obdelor.manmap;

import java.util.Collection;

import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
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
import jetbrains.mps.smodel.runtime.FindUsageAspectDescriptor;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.obdelor.manmap.actions.ActionAspectDescriptorImpl;
import org.obdelor.manmap.dataFlow.DataFlowAspectDescriptorImpl;
import org.obdelor.manmap.editor.EditorAspectDescriptorImpl;
import org.obdelor.manmap.findUsages.FindUsagesDescriptor;
import org.obdelor.manmap.intentions.IntentionsDescriptor;
import org.obdelor.manmap.structure.ConceptPresentationAspectImpl;
import org.obdelor.manmap.typesystem.TypesystemDescriptor;

public class Language extends LanguageRuntime {
  /**
   * Parsed once when the instance is built, so getId returns the same SLanguageId object on every
   * call.
   */
  private final SLanguageId myId = SLanguageId.deserialize("5aaa957f-3447-4783-b1f7-b301fa3e0394");

  public String getNamespace() {
    return "org.obdelor.manmap";
  }

  public int getVersion() {
    return 0;
  }

  public SLanguageId getId() {
    return myId;
  }

  /**
   * Each extended language is resolved from its serialized id together with its qualified name.
   * The name is passed alongside the id, so the two must stay in agreement.
   */
  protected void fillExtendedLanguages(Collection<SLanguage> extendedLanguages) {
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("f3061a53-9226-4cc5-a443-f952ceaf5816"), "jetbrains.mps.baseLanguage"));
    extendedLanguages.add(MetaAdapterFactory.getLanguage(SLanguageId.deserialize("83888646-71ce-4f1c-9c53-c54016f6ad4f"), "jetbrains.mps.baseLanguage.collections"));
  }

  /**
   * Matching uses == on the exact Class token, so only these ten interface classes are recognised;
   * a subclass or any other token falls through to null. Each call builds a new descriptor.
   * cls.cast checks the type at runtime, while the (T) cast itself is unchecked. The behavior,
   * constraints and structure descriptors are written with fully qualified names because those
   * classes have the same simple names as the imported framework interfaces.
   */
  protected <T extends ILanguageAspect> T createAspect(Class<T> cls) {
    if (cls == ActionAspectDescriptor.class) {
      return (T) cls.cast(new ActionAspectDescriptorImpl());
    }
    if (cls == BehaviorAspectDescriptor.class) {
      return (T) cls.cast(new org.obdelor.manmap.behavior.BehaviorAspectDescriptor());
    }
    if (cls == ConstraintsAspectDescriptor.class) {
      return (T) cls.cast(new org.obdelor.manmap.constraints.ConstraintsAspectDescriptor());
    }
    if (cls == DataFlowAspectDescriptor.class) {
      return (T) cls.cast(new DataFlowAspectDescriptorImpl());
    }
    if (cls == EditorAspectDescriptor.class) {
      return (T) cls.cast(new EditorAspectDescriptorImpl());
    }
    if (cls == FindUsageAspectDescriptor.class) {
      return (T) cls.cast(new FindUsagesDescriptor());
    }
    if (cls == IntentionAspectDescriptor.class) {
      return (T) cls.cast(new IntentionsDescriptor());
    }
    if (cls == IHelginsDescriptor.class) {
      return (T) cls.cast(new TypesystemDescriptor());
    }
    if (cls == StructureAspectDescriptor.class) {
      return (T) cls.cast(new org.obdelor.manmap.structure.StructureAspectDescriptor());
    }
    if (cls == ConceptPresentationAspect.class) {
      return (T) cls.cast(new ConceptPresentationAspectImpl());
    }
    // Null tells the caller that this language has no implementation of the requested aspect.
    return null;
  }

  /**
   * Names the target language by both its qualified name and its id string, together with the
   * aspect class being contributed. Here that aspect is the editor aspect of baseLanguage.
   */
  protected void contribute(@NotNull LanguageExtensions registry) {
    registry.recordContribution("jetbrains.mps.baseLanguage", "f3061a53-9226-4cc5-a443-f952ceaf5816", EditorAspectDescriptor.class);
  }
}
