/*
 * Has no members, and the private constructor prevents instantiation.
 */
package com.fenletra.businessoverdraft.data;

public final class BusinessOverdraftDataResources {
    private BusinessOverdraftDataResources() {
    }
}
