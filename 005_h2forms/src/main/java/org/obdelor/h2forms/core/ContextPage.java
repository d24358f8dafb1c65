/*
 * Carries the state of one page: two color strings, a sequence id, a flag that makes getNcs add a
 * version query, two menu lists, an XMLHttpRequest flag, session-commit, read-only and
 * document-search flags, a debug message, a scroll position, a millisecond value and an
 * application-state text. Each value has the same four members as in ContextClient: a getter, a
 * private _set, a public set that returns its argument, and a refTo method giving a live
 * Reference. The constructor requires the sequence id, the XMLHttpRequest flag and the millisecond
 * value, and gives most other fields fixed starting values.
 */
package org.obdelor.h2forms.core;

import java.util.List;

import jetbrains.mps.references.Reference;

public class ContextPage{

    /**
     * Both color strings start null from the constructor; nothing in this class checks them, so
     * null is a valid stored value.
     */
    private String myColor;
    private String myColorD3;
    /**
     * Set from the constructor's seq argument and changed afterwards only through setSequenceId or
     * its Reference.
     */
    private long mySequenceId;
    private boolean myIsPreventHtmlCaching;
    /**
     * The setters store the caller's list object itself, not a copy, so later changes to that list
     * show through getMainLandingMenu and getStartMenu; both lists may be null.
     */
    private List<H2Application.H2Menu> myMainLandingMenu;
    private List<H2Application.H2Menu> myStartMenu;
    private boolean myXMLHttpRequest;
    private boolean myHasSessionToCommit;
    private boolean myIsReadOnly;
    private boolean myIsDocumentSearch;
    /**
     * Not touched by the constructor, so it stays null until set; the same holds for myStartMenu.
     */
    private String myDebugMessage;
    /**
     * Starts at 0 from the constructor; any int is accepted, negative included.
     */
    private int myScrollPosition;
    private long mySrvMillis;
    private String myAppStateText;


    public String getColor() {
        return myColor;
    }

    private void _setColor(String value) {
        myColor = value;
    }

    public String setColor(String value) {
        _setColor(value);
        return value;
    }

    public Reference<String> refToColor() {
        return new Reference<String>() {
            public String get() {
                return ContextPage.this.getColor();
            }

            public void set(String value) {
                ContextPage.this._setColor(value);
            }
        };
    }

    public String getColorD3() {
        return myColorD3;
    }

    private void _setColorD3(String value) {
        myColorD3 = value;
    }

    public String setColorD3(String value) {
        _setColorD3(value);
        return value;
    }

    public Reference<String> refToColorD3() {
        return new Reference<String>() {
            public String get() {
                return ContextPage.this.getColorD3();
            }

            public void set(String value) {
                ContextPage.this._setColorD3(value);
            }
        };
    }

    public long getSequenceId() {
        return mySequenceId;
    }

    private void _setSequenceId(long value) {
        mySequenceId = value;
    }

    public long setSequenceId(long value) {
        _setSequenceId(value);
        return value;
    }

    /**
     * set unboxes its Long argument, so set(null) throws a NullPointerException; get boxes the
     * current value on each call.
     */
    public Reference<Long> refToSequenceId() {
        return new Reference<Long>() {
            public Long get() {
                return ContextPage.this.getSequenceId();
            }

            public void set(Long value) {
                ContextPage.this._setSequenceId(value);
            }
        };
    }

    /**
     * Read by getNcs to decide whether a version query is produced.
     */
    public boolean isIsPreventHtmlCaching() {
        return myIsPreventHtmlCaching;
    }

    private void _setIsPreventHtmlCaching(boolean value) {
        myIsPreventHtmlCaching = value;
    }

    public boolean setIsPreventHtmlCaching(boolean value) {
        _setIsPreventHtmlCaching(value);
        return value;
    }

    public Reference<Boolean> refToIsPreventHtmlCaching() {
        return new Reference<Boolean>() {
            public Boolean get() {
                return ContextPage.this.isIsPreventHtmlCaching();
            }

            public void set(Boolean value) {
                ContextPage.this._setIsPreventHtmlCaching(value);
            }
        };
    }

    /**
     * Returns the stored list itself, which is null right after construction because the
     * constructor sets it so explicitly.
     */
    public List<H2Application.H2Menu> getMainLandingMenu() {
        return myMainLandingMenu;
    }

    private void _setMainLandingMenu(List<H2Application.H2Menu> value) {
        myMainLandingMenu = value;
    }

    public List<H2Application.H2Menu> setMainLandingMenu(List<H2Application.H2Menu> value) {
        _setMainLandingMenu(value);
        return value;
    }

    public Reference<List<H2Application.H2Menu>> refToMainLandingMenu() {
        return new Reference<List<H2Application.H2Menu>>() {
            public List<H2Application.H2Menu> get() {
                return ContextPage.this.getMainLandingMenu();
            }

            public void set(List<H2Application.H2Menu> value) {
                ContextPage.this._setMainLandingMenu(value);
            }
        };
    }

    public List<H2Application.H2Menu> getStartMenu() {
        return myStartMenu;
    }

    private void _setStartMenu(List<H2Application.H2Menu> value) {
        myStartMenu = value;
    }

    public List<H2Application.H2Menu> setStartMenu(List<H2Application.H2Menu> value) {
        _setStartMenu(value);
        return value;
    }

    public Reference<List<H2Application.H2Menu>> refToStartMenu() {
        return new Reference<List<H2Application.H2Menu>>() {
            public List<H2Application.H2Menu> get() {
                return ContextPage.this.getStartMenu();
            }

            public void set(List<H2Application.H2Menu> value) {
                ContextPage.this._setStartMenu(value);
            }
        };
    }

    public boolean isXMLHttpRequest() {
        return myXMLHttpRequest;
    }

    private void _setXMLHttpRequest(boolean value) {
        myXMLHttpRequest = value;
    }

    public boolean setXMLHttpRequest(boolean value) {
        _setXMLHttpRequest(value);
        return value;
    }

    public Reference<Boolean> refToXMLHttpRequest() {
        return new Reference<Boolean>() {
            public Boolean get() {
                return ContextPage.this.isXMLHttpRequest();
            }

            public void set(Boolean value) {
                ContextPage.this._setXMLHttpRequest(value);
            }
        };
    }

    public boolean isHasSessionToCommit() {
        return myHasSessionToCommit;
    }

    private void _setHasSessionToCommit(boolean value) {
        myHasSessionToCommit = value;
    }

    public boolean setHasSessionToCommit(boolean value) {
        _setHasSessionToCommit(value);
        return value;
    }

    public Reference<Boolean> refToHasSessionToCommit() {
        return new Reference<Boolean>() {
            public Boolean get() {
                return ContextPage.this.isHasSessionToCommit();
            }

            public void set(Boolean value) {
                ContextPage.this._setHasSessionToCommit(value);
            }
        };
    }

    public boolean isIsReadOnly() {
        return myIsReadOnly;
    }

    private void _setIsReadOnly(boolean value) {
        myIsReadOnly = value;
    }

    public boolean setIsReadOnly(boolean value) {
        _setIsReadOnly(value);
        return value;
    }

    public Reference<Boolean> refToIsReadOnly() {
        return new Reference<Boolean>() {
            public Boolean get() {
                return ContextPage.this.isIsReadOnly();
            }

            public void set(Boolean value) {
                ContextPage.this._setIsReadOnly(value);
            }
        };
    }

    public boolean isIsDocumentSearch() {
        return myIsDocumentSearch;
    }

    private void _setIsDocumentSearch(boolean value) {
        myIsDocumentSearch = value;
    }

    public boolean setIsDocumentSearch(boolean value) {
        _setIsDocumentSearch(value);
        return value;
    }

    public Reference<Boolean> refToIsDocumentSearch() {
        return new Reference<Boolean>() {
            public Boolean get() {
                return ContextPage.this.isIsDocumentSearch();
            }

            public void set(Boolean value) {
                ContextPage.this._setIsDocumentSearch(value);
            }
        };
    }

    public String getDebugMessage() {
        return myDebugMessage;
    }

    private void _setDebugMessage(String value) {
        myDebugMessage = value;
    }

    public String setDebugMessage(String value) {
        _setDebugMessage(value);
        return value;
    }

    public Reference<String> refToDebugMessage() {
        return new Reference<String>() {
            public String get() {
                return ContextPage.this.getDebugMessage();
            }

            public void set(String value) {
                ContextPage.this._setDebugMessage(value);
            }
        };
    }

    public int getScrollPosition() {
        return myScrollPosition;
    }

    private void _setScrollPosition(int value) {
        myScrollPosition = value;
    }

    public int setScrollPosition(int value) {
        _setScrollPosition(value);
        return value;
    }

    public Reference<Integer> refToScrollPosition() {
        return new Reference<Integer>() {
            public Integer get() {
                return ContextPage.this.getScrollPosition();
            }

            public void set(Integer value) {
                ContextPage.this._setScrollPosition(value);
            }
        };
    }

    public long getSrvMillis() {
        return mySrvMillis;
    }

    private void _setSrvMillis(long value) {
        mySrvMillis = value;
    }

    public long setSrvMillis(long value) {
        _setSrvMillis(value);
        return value;
    }

    /**
     * Like refToSequenceId, this boxes on get and unboxes on set, so a null Long fails.
     */
    public Reference<Long> refToSrvMillis() {
        return new Reference<Long>() {
            public Long get() {
                return ContextPage.this.getSrvMillis();
            }

            public void set(Long value) {
                ContextPage.this._setSrvMillis(value);
            }
        };
    }

    public String getAppStateText() {
        return myAppStateText;
    }

    private void _setAppStateText(String value) {
        myAppStateText = value;
    }

    public String setAppStateText(String value) {
        _setAppStateText(value);
        return value;
    }

    public Reference<String> refToAppStateText() {
        return new Reference<String>() {
            public String get() {
                return ContextPage.this.getAppStateText();
            }

            public void set(String value) {
                ContextPage.this._setAppStateText(value);
            }
        };
    }

    /**
     * seq and millis are stored as given without checks; xmlHttp becomes the value returned by
     * isXMLHttpRequest.
     */
    public ContextPage(long seq, boolean xmlHttp, long millis) {
    // Colors start null, so getColor and getColorD3 return null until a setter runs.
    setColor(null);
    setColorD3(null);
    setIsPreventHtmlCaching(false);
    // Of the flags given fixed values here, document search alone starts true; prevent-caching,
    // session-commit and read-only start false.
    setIsDocumentSearch(true);
    setHasSessionToCommit(false);
    setIsReadOnly(false);
    
    setSequenceId(seq);
    // The start menu is not set alongside the main landing menu; both begin null either way, since
    // object fields default to null.
    setMainLandingMenu(null);
    setXMLHttpRequest(xmlHttp);
    setSrvMillis(millis);
    setScrollPosition(0);
    setAppStateText(null);
  }



  /**
   * Returns "?version=" followed by this object's hashCode when prevention is on; ContextPage does
   * not override hashCode, so Object's identity hash is used, e.g. a hash of 12345 gives
   * "?version=12345". Separate page objects therefore usually give different suffixes, while
   * repeated calls on one object give the same one.
   */
  public String getNcs(){
    // With the flag off the suffix is empty, so a URL built by appending it is left unchanged.
    if (isIsPreventHtmlCaching())
      return "?version=" + hashCode();
    else
      return "";
  }

}
