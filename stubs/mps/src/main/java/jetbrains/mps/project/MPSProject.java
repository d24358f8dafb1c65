// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.project;

/** The project open in the IDE. */
public class MPSProject extends Project {
  public MPSProject(String name) {
    super(name);
  }
}
