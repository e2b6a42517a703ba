/*
 * Empty final class whose private constructor stops it being instantiated.
 */
package com.fenletra.accounts.details.business.api;

public final class BusinessApiResourceIds {

    private BusinessApiResourceIds() {
    }
}
