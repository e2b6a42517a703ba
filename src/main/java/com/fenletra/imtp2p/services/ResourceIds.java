/*
 * Holds no members, and its private constructor prevents any instances.
 */
package com.fenletra.imtp2p.services;

public final class ResourceIds {

    private ResourceIds() {
        // Non-Instantiable.
    }

}
