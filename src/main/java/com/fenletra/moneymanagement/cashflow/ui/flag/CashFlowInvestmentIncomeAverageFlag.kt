package com.fenletra.moneymanagement.cashflow.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Cash Flow Investment Income Average.
 */
interface CashFlowInvestmentIncomeAverageFlag : Flag<Boolean>
