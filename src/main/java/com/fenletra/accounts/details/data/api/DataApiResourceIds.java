/*
 * Declares no members and cannot be instantiated, because the constructor is private.
 */
package com.fenletra.accounts.details.data.api;

public final class DataApiResourceIds {

    private DataApiResourceIds() {
    }
}
