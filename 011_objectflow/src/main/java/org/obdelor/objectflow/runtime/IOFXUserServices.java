package org.obdelor.objectflow.runtime;

import java.io.File;
import java.util.HashMap;

/**
 * The render, view, print and openUrl methods mirror IPrintingServiceImpl, with the same parameter
 * order.
 */
public interface IOFXUserServices {

  /**
   * Takes a log priority from IOFXCoreReporter plus a property map of the same type that
   * IOFXProblem.getPropMapOrNull returns.
   */
  void logOnCoreReporter(String cmdFqName, String sessId, String source,
      IOFXCoreReporter.LogPriority prio, String desc, HashMap<String, Object> paramMap);

  /**
   * Print printing an document (in batch).
   * 
   * @param templateKey
   * @param fileName
   * @param mimeType
   * @param model
   * @return
   */
  public File renderPrint(String templateKey, String fileName, String mimeType, Object model);

  /**
   * Creates a stylized pdf (without printing it).
   * 
   * @param templateKey
   * @param fileName
   * @param mimeType
   * @param model
   * @return
   */
  public File renderView(String templateKey, String fileName, String mimeType, Object model);

  /**
   * Creates a file without pdf stylizing
   * 
   * @param templateKey
   * @param fileName
   * @param mimeType
   * @param model
   * @return
   */
  public File render(String templateKey, String fileName, String mimeType, Object model);


  /**
   * Opens a file in the application corresponding to the mimetype
   * 
   * @param file
   */
  public void view(File file);


  /**
   * Opens a pdf file according to the settings of the user.
   * 
   * @param file
   */
  public void print(File file);


  /**
   * Opens a valid app url with platform settings (according to user env)
   *
   * @param appUrl
   */
  public void openUrl(String appUrl);

  /**
   * generic listener for service notifications.
   *
   * <T>
   */
  public interface UiEventListener<T> {

    /**
     * This is the only abstract method, so a lambda can implement the listener.
     */
    void notify(T value);

  }



}
