/*
 * An empty final class with no fields, methods or behavior.
 */
package com.fenletra.buynowpaylater.ui.navigation.di;

public final class HiltWrapper_BuyNowPayLaterNavigationModule {
}
