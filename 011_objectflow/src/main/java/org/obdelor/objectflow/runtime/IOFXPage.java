package org.obdelor.objectflow.runtime;

import java.util.List;

/**
 * This interface should 'ideally' hide the all behavior with respect to the UI technology (e.g.
 * JAVAFX vs. SWT) if not interfering too much with the designer tools (AD and visibility in the MPS
 * term editor).
 * 
 * 
 */
public interface IOFXPage<BoundObject> {

  /**
   * Listing the three OFX exceptions beside Exception changes nothing for the compiler; it only
   * names them so callers can tell these outcomes apart.
   */
  public interface IOFXPageConclusion {

    boolean isEnabled();

    boolean needsSave();

    String getLabelName();

    String getName();

    void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException,
        Exception;
  }


  public String getPageName();

  public String calcPagePaneFqName();

  public void calcScopes();


  /**
   * ok and cancel are separate flags, so a caller can pass both false or both true.
   */
  public void cmdTerminated(boolean ok, boolean cancel, IOFXSelProvider<BoundObject> provider);

  /**
   * 
   * @param ok : if command terminated by 'ok' conclusion.
   * @param cancel : if command terminated by 'cancel' conclusion.
   * @param pushed : the pushed value/object
   * @param provider : provider for selections in the child command page in order to access objects
   *        of nested commands, if any.
   */
  public void cmdTerminatedWithPushed(boolean ok, boolean cancel, Object pushed,
      IOFXSelProvider<BoundObject> provider);



  public String calcDynamicPageTitleAndScopes();

  public IOFXPageConclusion[] getPageConclusions(IOFXSelProvider<BoundObject> provider);

  public void execPageConclusion(IOFXPageConclusion conclusion) throws OFXChangePageException,
      OFXCommandDoneException, OFXAbortedException, Exception;


  /**
   * Returns the objects bound to the page; any Exception raised during initialization reaches the
   * caller.
   */
  public List<BoundObject> initPage(IOFXSelProvider<BoundObject> provider) throws Exception;

}
