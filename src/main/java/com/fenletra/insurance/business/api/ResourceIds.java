/*
 * Holds no members, and its private constructor prevents any instances.
 */
package com.fenletra.insurance.business.api;

public final class ResourceIds {

    private ResourceIds() {
        // Non-Instantiable.
    }

}
