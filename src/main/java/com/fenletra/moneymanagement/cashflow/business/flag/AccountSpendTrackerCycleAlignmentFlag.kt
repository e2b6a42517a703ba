/*
 * Marker type for a Boolean-valued flag; it adds no members to Flag.
 */
package com.fenletra.moneymanagement.cashflow.business.flag

import com.fenletra.core.flag.Flag

interface AccountSpendTrackerCycleAlignmentFlag : Flag<Boolean>
