package com.fenletra.moneymanagement.cashflow.business.flag

import com.fenletra.core.flag.Flag

/**
 * Boolean flag, exposed within this module only.
 */
internal interface AccountSpendTrackerCycleAlignmentFlag : Flag<Boolean>
