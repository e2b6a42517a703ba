/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.di;

public final class HiltWrapper_RepaymentSelectorModule {
}
