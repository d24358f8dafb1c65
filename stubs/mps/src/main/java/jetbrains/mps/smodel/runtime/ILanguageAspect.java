// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

/** Marker of the aspect interfaces a LanguageRuntime creates on request. */
public interface ILanguageAspect {
}
