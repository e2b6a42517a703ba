/*
 * Declares a type that cannot be instantiated and has no members.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.api;

public final class PurchaseTabApiResources {

    private PurchaseTabApiResources() {}

}
