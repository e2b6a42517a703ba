/*
 * Holds no members; the private constructor keeps the class from being instantiated.
 */
package com.fenletra.betterbusinessloan.data;

public final class DataResourceIds {

    private DataResourceIds() {

    }

}
