/*
 * Declares no members besides a private constructor, so it cannot be instantiated or subclassed.
 */
package com.fenletra.customercrs.ui.api;

public final class ApiResourceIds {

    private ApiResourceIds() {
    }

}
