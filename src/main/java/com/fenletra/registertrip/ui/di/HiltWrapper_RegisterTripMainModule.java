/*
 * Declares an empty public final class with no fields or methods, so it carries no state.
 */
package com.fenletra.registertrip.ui.di;

public final class HiltWrapper_RegisterTripMainModule {
}
