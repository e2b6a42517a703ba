/*
 * Holds no state and cannot be instantiated; its only constructor is private.
 */
package com.fenletra.creditcard.myapplications.data;

public final class DataResourceHolder {
    private DataResourceHolder() {
    }
}
