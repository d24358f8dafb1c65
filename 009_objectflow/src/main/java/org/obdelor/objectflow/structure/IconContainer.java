/*
 * Holds one IconResource per image that the structure code refers to. Each resource is a static
 * field, built during class initialization in declaration order, from a PNG file name paired with
 * IconContainer.class. The same file name often appears in several fields, and each such field
 * still gets its own IconResource instance. The fields are protected and not final, so code in
 * this package or in subclasses can read them and can also reassign them.
 */
package org.obdelor.objectflow.structure;

import jetbrains.mps.smodel.runtime.IconResource;

public class IconContainer {
  /**
   * Every field follows this pattern: an image file name plus IconContainer.class as the class the
   * resource is tied to.
   */
  protected static IconResource RESOURCE_a0a2a0a6b0di = new IconResource("BusinessProperty.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a8b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a9b0di = new IconResource("staticressources.png", IconContainer.class);
  /**
   * This uses the same file as the field above, yet it is a separate IconResource object.
   */
  protected static IconResource RESOURCE_a0a2a0a01b0di = new IconResource("staticressources.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a21b0di = new IconResource("command.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a1a0a61b0di = new IconResource("cmdcrtl.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a92b0di = new IconResource("viewobject.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a53b0di = new IconResource("entity.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a77b0di = new IconResource("rolesnew.png", IconContainer.class);
  /**
   * "ofxconcept2.png" is the most repeated file and backs nine fields in total.
   */
  protected static IconResource RESOURCE_a0a3a0a97b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a78b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a19b0di = new IconResource("configuration.png", IconContainer.class);
  /**
   * "references.png" backs five fields, three of them at the end of the list.
   */
  protected static IconResource RESOURCE_a0a2a0a411b0di = new IconResource("references.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a811b0di = new IconResource("testparam.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a031b0di = new IconResource("testsuit.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a931b0di = new IconResource("statusminor.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a751b0di = new IconResource("rolesnew.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a261b0di = new IconResource("references.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a461b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  /**
   * "rolesnew.png" is shared by five fields.
   */
  protected static IconResource RESOURCE_a0a2a0a761b0di = new IconResource("rolesnew.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a071b0di = new IconResource("rolesnew.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a171b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a271b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a371b0di = new IconResource("service.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a571b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a671b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a771b0di = new IconResource("ofxconcept2.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a181b0di = new IconResource("staticressources.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a481b0di = new IconResource("rolesnew.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a581b0di = new IconResource("statusminor.png", IconContainer.class);
  /**
   * "status.png" backs four fields, and "statusminor.png", a different file, backs three more.
   */
  protected static IconResource RESOURCE_a0a3a0a681b0di = new IconResource("status.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a781b0di = new IconResource("status.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a881b0di = new IconResource("status.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a091b0di = new IconResource("statusminor.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a291b0di = new IconResource("status.png", IconContainer.class);
  /**
   * This is the second field built from "cmdcrtl.png".
   */
  protected static IconResource RESOURCE_a0a2a0a591b0di = new IconResource("cmdcrtl.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a2a0a402b0di = new IconResource("valueobject.png", IconContainer.class);
  /**
   * Three consecutive fields all load "references.png". Changing this file name changes only this
   * one field.
   */
  protected static IconResource RESOURCE_a0a3a0a502b0di = new IconResource("references.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a602b0di = new IconResource("references.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a702b0di = new IconResource("references.png", IconContainer.class);
}
