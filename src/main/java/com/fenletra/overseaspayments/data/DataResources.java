/*
 * Has no members and no state, and its private constructor blocks instantiation.
 */
package com.fenletra.overseaspayments.data;

public final class DataResources {

    private DataResources() { }
}
