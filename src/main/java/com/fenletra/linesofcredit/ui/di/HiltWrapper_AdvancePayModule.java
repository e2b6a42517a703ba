/*
 * Empty class with no fields or methods, carrying no behavior of its own.
 */
package com.fenletra.linesofcredit.ui.di;

public final class HiltWrapper_AdvancePayModule {
}
