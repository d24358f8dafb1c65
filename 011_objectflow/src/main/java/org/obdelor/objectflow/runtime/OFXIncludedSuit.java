package org.obdelor.objectflow.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public field of a test suite that receives the included suite with the given fully
 * qualified name (OFXTestSuit.setupFieldsOfSuit).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OFXIncludedSuit {
  String name();
}
