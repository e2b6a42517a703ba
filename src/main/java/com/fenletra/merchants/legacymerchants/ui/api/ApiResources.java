/*
 * Has no members, and the private constructor blocks instantiation.
 */
package com.fenletra.merchants.legacymerchants.ui.api;

public final class ApiResources {

    private ApiResources() {}
}
