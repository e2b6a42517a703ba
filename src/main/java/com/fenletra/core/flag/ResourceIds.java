/*
 * Holds nothing; its private constructor only stops anyone instantiating it.
 */
package com.fenletra.core.flag;

public final class ResourceIds {

    private ResourceIds() {}

}
