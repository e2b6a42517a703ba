/*
 * Has no members, and the private constructor blocks any instance.
 */
package com.fenletra.businessoverdraft.data.api;

public final class BusinessOverdraftDataApiResources {
    private BusinessOverdraftDataApiResources() {
    }
}
