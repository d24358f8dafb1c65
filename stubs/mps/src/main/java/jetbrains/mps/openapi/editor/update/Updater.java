// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.update;

public class Updater {
  private final UpdateSession mySession;

  public Updater(UpdateSession session) {
    mySession = session;
  }

  public UpdateSession getCurrentUpdateSession() {
    return mySession;
  }
}
