/*
 * Empty holder type; the private constructor prevents creating instances of it.
 */
package com.fenletra.core.dateutils;

public final class ResourceIds {

    private ResourceIds() {}

}
