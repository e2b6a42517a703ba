/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package com.fenletra.core.currency;

public final class ResourceIds {

    private ResourceIds() {}

}
