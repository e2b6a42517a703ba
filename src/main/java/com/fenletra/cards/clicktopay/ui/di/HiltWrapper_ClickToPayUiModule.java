/*
 * Declares an empty final class with no fields and no methods.
 */
package com.fenletra.cards.clicktopay.ui.di;

public final class HiltWrapper_ClickToPayUiModule {
}
