/*
 * Holder class that cannot be instantiated and has no members besides its private constructor.
 */
package com.fenletra.repository.authentication;

public final class AuthenticationConstants {
    private AuthenticationConstants() {}
}
