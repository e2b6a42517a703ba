package com.fenletra.moneymanagement.cashflow.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for predicted pay cycles.
 */
interface CashFlowPredictedPayCycleFlag : Flag<Boolean>
