/*
 * Pairs a reflected test method with its OFXTestMethod annotation, so run can sort by id and read
 * the name, the enabled flag and runAt.
 */
package org.obdelor.objectflow.testsuit;

import java.lang.reflect.Method;

import org.obdelor.objectflow.runtime.OFXTestMethod;

public class TestMethodInfo {

    public Method method;
    public OFXTestMethod annotation;

    public TestMethodInfo(Method mth, OFXTestMethod anno) {
        this.method = mth;
        this.annotation = anno;
    }
}
