/*
 * An empty final class declaring no fields, methods or explicit constructors.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.di;

public final class HiltWrapper_RepaymentSelectorModule {
}
