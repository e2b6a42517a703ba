/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.fenletra.buynowpaylater.business.accountdetails.di;

public final class HiltWrapper_BuyNowPayLaterAccountDetailBindModule {
}
