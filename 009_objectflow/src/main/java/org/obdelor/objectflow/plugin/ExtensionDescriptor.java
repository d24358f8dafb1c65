/*
 * Registers the MoveServiceMethod_Extensions and MoveStaticField_extension instances with MPS
 * through DefaultExtensionDescriptor, passing null as its first argument.
 */
package org.obdelor.objectflow.plugin;

import java.util.Arrays;

import jetbrains.mps.smodel.structure.DefaultExtensionDescriptor;
import jetbrains.mps.smodel.structure.Extension;

public class ExtensionDescriptor extends DefaultExtensionDescriptor {
  public ExtensionDescriptor() {
    super(null, Arrays.asList(new Extension.Default[]{new MoveServRepoMethod.MoveServiceMethod_Extensions(), new ORIGMPS_MoveStaticField.MoveStaticField_extension()}));
  }
}
