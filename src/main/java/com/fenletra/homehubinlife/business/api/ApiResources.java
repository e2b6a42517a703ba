/*
 * An empty final class whose private constructor prevents instantiation.
 */
package com.fenletra.homehubinlife.business.api;

public final class ApiResources {
    private ApiResources(){}
}
