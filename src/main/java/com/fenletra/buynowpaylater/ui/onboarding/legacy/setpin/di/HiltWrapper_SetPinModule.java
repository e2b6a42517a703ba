/*
 * An empty public final class with no fields, methods or state.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.di;

public final class HiltWrapper_SetPinModule {
}
