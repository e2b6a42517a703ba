/*
 * Declares an empty final class whose type name is its only content.
 */
package com.fenletra.businesscashflow.ui.di;

public final class HiltWrapper_BusinessCashFlowSummaryDetailsBindings {
}
