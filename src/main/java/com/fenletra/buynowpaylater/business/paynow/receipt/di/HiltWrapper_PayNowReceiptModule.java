/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt.di;

public final class HiltWrapper_PayNowReceiptModule {
}
