/*
 * Empty final class with no fields, methods or state.
 */
package com.fenletra.betterbusinessloan.ui.di;

public final class HiltWrapper_BetterBusinessLoanModule {
}
