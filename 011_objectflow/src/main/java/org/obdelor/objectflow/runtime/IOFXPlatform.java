package org.obdelor.objectflow.runtime;

/**
 * The interface for services that map text keywords for GUI elements to an individual language and
 * possibly styles those elements depending on the current target platform (e.g. PC or MOBIL). The
 * clue is on the one hand to enable the platform independent use of command controller UI-action
 * methods and on the other hand to collect a all kind of UI annotations in the MPS repository which
 * makes it easy for designer to do 'global' adjustments or checks.
 * 
 *
 */
public interface IOFXPlatform {

  /**
   * Determines if the implement reacts to the given platform
   * 
   * @param platform
   * @return
   */
  public boolean isPlatform(String platform, IOFXSession session);

  /**
   * Sets the given platformName implementation
   * 
   * @param name
   */
  public void setPlatformName(String name);

  /**
   * The the designated platform name.
   * 
   * @return
   */
  public String getPlatformName();

  /**
   * Provides (dependent of the platform) a specific language for the keyword label
   * 
   * @param label => the keyword
   * @return
   */
  public String getTextForLabel(String label);


  /**
   * @param icon => the keyword for icon IDs
   * @return
   */
  public String getIconForLabel(String icon);


  /**
   * Provides hot key text for the given id
   * 
   * @param hkid => the keyword for hot key IDs
   * @return
   */
  public String getHotKeyForLabel(String hkid);

  /**
   * Provides a flag if an UI object on platform is to be hide if it is disabled
   * 
   * @param elementId => the keyword identifies the Id of the UI element
   * @return
   */
  public boolean isHideOnDisabledForLabel(String elementId);


}
