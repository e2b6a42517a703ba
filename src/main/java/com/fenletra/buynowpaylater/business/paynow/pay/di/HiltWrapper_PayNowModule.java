/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.fenletra.buynowpaylater.business.paynow.pay.di;

public final class HiltWrapper_PayNowModule {
}
