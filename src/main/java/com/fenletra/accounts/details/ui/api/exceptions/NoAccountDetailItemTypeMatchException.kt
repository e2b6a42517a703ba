/*
 * Declares an exception type: a NoWhenBranchMatchedException carrying a fixed message saying an
 * item type has no ViewHolder.
 */
package com.fenletra.accounts.details.ui.api.exceptions

import kotlin.NoWhenBranchMatchedException

private const val NO_VIEW_HOLDER_DEFINED = "No ViewHolder defined for item type"

class NoAccountDetailItemTypeMatchException : NoWhenBranchMatchedException(NO_VIEW_HOLDER_DEFINED)
