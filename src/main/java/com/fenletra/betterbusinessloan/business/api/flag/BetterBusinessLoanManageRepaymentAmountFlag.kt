/*
 * Adds nothing to Flag<Boolean>; it exists so injection can ask for this flag by type.
 */
package com.fenletra.betterbusinessloan.business.api.flag

import com.fenletra.core.flag.Flag

interface BetterBusinessLoanManageRepaymentAmountFlag : Flag<Boolean>
