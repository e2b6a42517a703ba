/*
 * A holder class with no members that can never be instantiated.
 */
package com.fenletra.netbank.business.findus;

public final class FindUsResources {
    private FindUsResources() {}
}
