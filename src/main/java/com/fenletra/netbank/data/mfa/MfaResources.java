/*
 * Holds no members; its private constructor blocks any instantiation.
 */
package com.fenletra.netbank.data.mfa;

public final class MfaResources {
    private MfaResources() {
    }
}
