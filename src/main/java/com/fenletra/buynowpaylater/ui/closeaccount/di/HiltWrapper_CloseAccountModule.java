/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.di;

public final class HiltWrapper_CloseAccountModule {
}
