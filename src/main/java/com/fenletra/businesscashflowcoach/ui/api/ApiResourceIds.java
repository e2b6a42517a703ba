/*
 * Declares no members beyond a private constructor, so it cannot be instantiated.
 */
package com.fenletra.businesscashflowcoach.ui.api;

public final class ApiResourceIds {
    private ApiResourceIds() { }
}
