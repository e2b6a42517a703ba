/*
 * The private constructor prevents instantiation from outside, and there are no members.
 */
package com.fenletra.netbank.business.homein;

public final class HomeInResources {
    private HomeInResources() {
    }
}
