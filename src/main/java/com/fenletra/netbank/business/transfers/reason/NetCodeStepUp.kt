/*
 * Data-free singleton variant of the sealed validation reason hierarchy.
 */
package com.fenletra.netbank.business.transfers.reason

object NetCodeStepUp : ValidatePayAccountReason()
