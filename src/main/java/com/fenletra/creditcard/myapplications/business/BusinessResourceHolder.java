/*
 * Holds no state and cannot be instantiated; its only constructor is private.
 */
package com.fenletra.creditcard.myapplications.business;

public final class BusinessResourceHolder {
    private BusinessResourceHolder() {
    }
}
