/*
 * An empty holder whose private constructor stops anyone creating instances.
 */
package com.fenletra.netbank.business.tokenisation;

public final class TokenisationResources {
    private TokenisationResources() { }
}
