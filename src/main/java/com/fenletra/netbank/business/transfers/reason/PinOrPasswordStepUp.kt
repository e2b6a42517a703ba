/*
 * Data-free singleton reason; as an object it needs no construction.
 */
package com.fenletra.netbank.business.transfers.reason

object PinOrPasswordStepUp : ValidatePayAccountReason()
