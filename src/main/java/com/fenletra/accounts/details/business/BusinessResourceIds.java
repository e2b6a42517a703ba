/*
 * Empty final class; the private constructor prevents any instances.
 */
package com.fenletra.accounts.details.business;

public final class BusinessResourceIds {

    private BusinessResourceIds() {
    }
}
