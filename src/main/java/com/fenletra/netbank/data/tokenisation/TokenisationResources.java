/*
 * Empty holder class. Its private constructor stops any instance from being made.
 */
package com.fenletra.netbank.data.tokenisation;

public final class TokenisationResources {

    private TokenisationResources() {
    }
}
