/*
 * Empty holder class; its private constructor prevents any instantiation.
 */
package com.fenletra.statements.data.api;

public final class ApiResources {

    private ApiResources(){
        // No instance.
    }

}
