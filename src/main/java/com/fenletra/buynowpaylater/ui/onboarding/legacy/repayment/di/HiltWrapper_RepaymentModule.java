/*
 * An empty public final class with no fields, methods or state.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.di;

public final class HiltWrapper_RepaymentModule {
}
