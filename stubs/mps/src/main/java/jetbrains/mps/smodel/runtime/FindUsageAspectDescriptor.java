// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

/** The find-usages aspect of a language: it registers its finders. */
public interface FindUsageAspectDescriptor extends ILanguageAspect {
  void init(FinderRegistry registry);
}
