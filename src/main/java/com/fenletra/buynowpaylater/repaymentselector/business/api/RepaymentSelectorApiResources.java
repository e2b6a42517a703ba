/*
 * Declares a type that cannot be instantiated and has no members.
 */
package com.fenletra.buynowpaylater.repaymentselector.business.api;

public final class RepaymentSelectorApiResources {

    private RepaymentSelectorApiResources() {}
}
