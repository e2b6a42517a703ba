/*
 * A distinct boolean flag type, so callers can inject it without a qualifier.
 */
package com.fenletra.betterbusinessloan.ui.api.flag

import com.fenletra.core.flag.Flag

interface BetterBusinessLoanAccountDetailsFlag : Flag<Boolean>
