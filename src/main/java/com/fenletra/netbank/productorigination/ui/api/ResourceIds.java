/*
 * Non-instantiable holder that declares no fields or methods; the private constructor blocks
 * instances.
 */
package com.fenletra.netbank.productorigination.ui.api;

public final class ResourceIds {

    private ResourceIds() {}

}
