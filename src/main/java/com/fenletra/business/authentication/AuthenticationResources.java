/*
 * Private constructor and final modifier leave this class uninstantiable and unextendable.
 */
package com.fenletra.business.authentication;

public final class AuthenticationResources {
    private AuthenticationResources() {
    }
}
