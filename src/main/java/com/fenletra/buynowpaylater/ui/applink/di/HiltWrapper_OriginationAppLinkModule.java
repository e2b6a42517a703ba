/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.buynowpaylater.ui.applink.di;

public final class HiltWrapper_OriginationAppLinkModule {
}
