/*
 * Typed marker for the business cash-flow uplift boolean flag, so it can be injected on its own.
 */
package com.fenletra.businesscashflow.ui.flag

import com.fenletra.core.flag.Flag

interface BusinessCashFlowUpliftFlag : Flag<Boolean>
