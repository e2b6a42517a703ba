/*
 * Memberless final class whose private constructor stops outside code creating it.
 */
package com.fenletra.partnerships.data;

public final class DataResources {

    private DataResources() {
    }
}
