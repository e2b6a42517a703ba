/*
 * Holds no members, and its private constructor prevents creating instances.
 */
package com.fenletra.netbank.business.productorigination;

public final class ProductOriginationResources {
    private ProductOriginationResources() {}
}
