/*
 * Entry point whose main only calls test_1, which does nothing.
 */
package org.obdelor.objectflow.batchjob;

public class LinkedListTests {
    public static void test_1() {
    }
    public static void main(String[] args) {
        test_1();
    }
}
