// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.cellProviders;

/**
 * Keys of a list element cell: the separator inserts a new element.
 */
public class RefNodeListHandlerElementKeyMap {
  private final RefNodeListHandler myHandler;
  private final String mySeparator;

  public RefNodeListHandlerElementKeyMap(RefNodeListHandler handler, String separator) {
    myHandler = handler;
    mySeparator = separator;
  }

  public RefNodeListHandler getHandler() {
    return myHandler;
  }

  public String getSeparator() {
    return mySeparator;
  }
}
