/*
 * Empty holder class; the private constructor blocks any instance.
 */
package com.fenletra.netbank.data.productorigination;

public final class ProductOriginationResources {

    private ProductOriginationResources() {
    }

}
