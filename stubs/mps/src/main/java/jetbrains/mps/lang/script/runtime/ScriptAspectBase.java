// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.script.runtime;

public abstract class ScriptAspectBase implements ScriptAspectDescriptor {
  public ScriptAspectBase() {
  }
}
