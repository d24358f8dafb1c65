/*
 * Holds three static, non-final icon resources, each pairing an image file name with
 * IconContainer.class. They are protected so that same-package code can read them.
 */
package org.obdelor.manmap.structure;

import jetbrains.mps.smodel.runtime.IconResource;

public class IconContainer {

  protected static IconResource RESOURCE_a0a2a0a85b0gd = new IconResource("persistancedesc.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a95b0gd = new IconResource("data_find.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a56b0gd = new IconResource("repository.png", IconContainer.class);
}
