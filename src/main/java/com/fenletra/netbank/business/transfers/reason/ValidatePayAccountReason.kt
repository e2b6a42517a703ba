/*
 * Sealed root extending Reason; its subclasses in this package let when checks be exhaustive.
 */
package com.fenletra.netbank.business.transfers.reason

import com.fenletra.business.dto.Reason

sealed class ValidatePayAccountReason : Reason()
