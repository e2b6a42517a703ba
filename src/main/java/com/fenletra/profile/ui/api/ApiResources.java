/*
 * Empty final class whose private constructor prevents any instance from being created.
 */
package com.fenletra.profile.ui.api;

public final class ApiResources {
    private ApiResources() {
    }
}
