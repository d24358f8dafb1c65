package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pages a generated command defines. The generated subclass adds its conclusions in
 * initGenPageConclusion (one conclusion() call per conclusion, as many as announced in the
 * constructor) and supplies the objects the page binds in pageLoadFunction.
 */
public abstract class OFXCommandPage<BoundObject> implements IOFXPage<BoundObject> {

  protected String pageName;
  protected OFXCommandPageConclusion[] pageConclusions;
  protected int conclusionsAdded = 0;

  public OFXCommandPage(String pageName, int numberOfConclusions) {
    this.pageName = pageName;
    this.pageConclusions = new OFXCommandPageConclusion[numberOfConclusions];
  }

  /**
   * Generated: adds the conclusions of this page.
   */
  public abstract void initGenPageConclusion();

  /**
   * Generated: the object (or list of objects) the page binds.
   */
  public abstract Object pageLoadFunction() throws Exception;

  /**
   * Used in generated code in the order the conclusions are defined.
   */
  public void conclusion(OFXCommandPageConclusion conclusion) {
    // One more conclusion than announced throws ArrayIndexOutOfBoundsException.
    pageConclusions[conclusionsAdded] = conclusion;
    conclusionsAdded++;
  }

  /**
   * Generated pages with a dynamic title override this; null keeps the default title.
   */
  public String dynamicPageTitle() {
    return null;
  }

  @Override
  public String getPageName() {
    return pageName;
  }

  /**
   * A list from pageLoadFunction is bound as it is, a single object as a one-element list, null as
   * an empty list.
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<BoundObject> initPage(IOFXSelProvider<BoundObject> provider) throws Exception {
    Object loaded = pageLoadFunction();
    if (loaded instanceof List) {
      return (List<BoundObject>) loaded;
    }
    List<BoundObject> bound = new ArrayList<BoundObject>();
    if (loaded != null) {
      bound.add((BoundObject) loaded);
    }
    return bound;
  }

  /**
   * All conclusions of the page; whether one is enabled is asked by the caller.
   */
  @Override
  public IOFXPageConclusion[] getPageConclusions(IOFXSelProvider<BoundObject> provider) {
    return pageConclusions;
  }

  @Override
  public void execPageConclusion(IOFXPageConclusion conclusion) throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
    conclusion.execute();
  }

  @Override
  public String calcDynamicPageTitleAndScopes() {
    calcScopes();
    return dynamicPageTitle();
  }

  @Override
  public void cmdTerminated(boolean ok, boolean cancel, IOFXSelProvider<BoundObject> provider) {
  }

  @Override
  public void cmdTerminatedWithPushed(boolean ok, boolean cancel, Object pushed, IOFXSelProvider<BoundObject> provider) {
  }

  @Override
  public String toString() {
    return pageName;
  }
}
