/*
 * Holds static icon resources, each an IconResource that names a PNG file and is anchored to
 * IconContainer.class for resolving that relative name. Every field is created once when the class
 * initializes and is shared by all readers. Several fields name the same file, most often
 * containerelement2.png, yet each initializer builds its own IconResource, so fields showing the
 * same image are distinct objects. The fields are protected and static but not final, so code in
 * this package or in subclasses can reassign them, and a reassignment is seen by every later
 * reader.
 */
package org.obdelor.dataux.structure;

import jetbrains.mps.smodel.runtime.IconResource;

/**
 * Declares no constructor or methods, so all content lives in the static fields. Code in this
 * package reaches them as IconContainer.RESOURCE_... without an instance.
 */
public class IconContainer {
  /**
   * The second argument is the anchor class for the relative file name. Every field passes
   * IconContainer.class, so each PNG must sit where a lookup relative to this class finds it.
   */
  protected static IconResource RESOURCE_a0a3a0a0b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a1b0se = new IconResource("api2.png", IconContainer.class);
  /**
   * This field and the next both name apiparam.png but are separate IconResource objects, so
   * reassigning one leaves the other unchanged.
   */
  protected static IconResource RESOURCE_a0a3a0a8b0se = new IconResource("apiparam.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a9b0se = new IconResource("apiparam.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a21b0se = new IconResource("application2.png", IconContainer.class);
  /**
   * delegate2.png is named again at RESOURCE_a0a3a0a42b0se. The two fields stay independent
   * instances.
   */
  protected static IconResource RESOURCE_a0a1a0a31b0se = new IconResource("delegate2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a41b0se = new IconResource("batchmodule2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a61b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a71b0se = new IconResource("custom2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a02b0se = new IconResource("delegateform2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a12b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a22b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a32b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a42b0se = new IconResource("delegate2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a72b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a82b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a03b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a13b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a23b0se = new IconResource("containerelement2.png", IconContainer.class);
  /**
   * File names vary only where the image varies. Renaming a PNG means editing every field that
   * names it, because no name string is shared between fields.
   */
  protected static IconResource RESOURCE_a0a3a0a43b0se = new IconResource("gridlayout2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a53b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a63b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a95b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a06b0se = new IconResource("include2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a26b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a36b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a86b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a96b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a07b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a17b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a37b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a77b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a87b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a97b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a18b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a28b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a38b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a48b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a58b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a68b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a78b0se = new IconResource("containerelement2.png", IconContainer.class);
  /**
   * pagepane2.png, like tab2.png and table2.png further down, is named by one field only, so
   * removing that field drops the only reference to the file here.
   */
  protected static IconResource RESOURCE_a0a3a0a09b0se = new IconResource("pagepane2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a29b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a59b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a69b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a79b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a89b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a99b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a101b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a301b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a601b0se = new IconResource("tab2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a701b0se = new IconResource("table2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a801b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a011b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a111b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a211b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a511b0se = new IconResource("containerelement2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a911b0se = new IconResource("containerelement2.png", IconContainer.class);
  /**
   * To add an icon, add another field with its own PNG name and the same anchor class, and place
   * the image where that class-relative lookup finds it.
   */
  protected static IconResource RESOURCE_a0a3a0a021b0se = new IconResource("containerelement2.png", IconContainer.class);
}
