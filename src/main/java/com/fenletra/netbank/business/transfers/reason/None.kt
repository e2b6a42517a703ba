/*
 * Data-free singleton reason; one shared instance serves every use.
 */
package com.fenletra.netbank.business.transfers.reason

object None : ValidatePayAccountReason()
