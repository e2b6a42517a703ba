/*
 * Has no members, and its private constructor blocks instantiation from outside the class.
 */
package com.fenletra.netbank.data.fidoprovider;

public final class FidoProviderResources {
    private FidoProviderResources() {
        // private constructor
    }
}
