/*
 * Has no members beyond a private constructor, so no instance can be created.
 */
package com.fenletra.netbank.business.covidresponse;

public final class CovidResponseResources {
    private CovidResponseResources() {}
}
