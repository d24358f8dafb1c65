/*
 * Printing backend whose methods match IOFXUserServices' render, view, print and openUrl calls.
 * Each of its three render variants takes a template name, file name, MIME type and data object,
 * and returns a File.
 */
package org.obdelor.objectflow.runtime;

import java.io.File;

public interface IPrintingServiceImpl {

  public File renderPrint(String templateName, String fileName, String mimeType, Object data);

  public File renderView(String templateName, String fileName, String mimeType, Object data);

  public File render(String templateName, String fileName, String mimeType, Object data);

  public void view(File file);

  public void print(File file);

  public void openUrl(String appUrl);

  public void gcClean();

}
