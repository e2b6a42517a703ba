/*
 * Validation reason variant that carries a free-text message with it.
 */
package com.fenletra.netbank.business.transfers.reason

class MessageReason(val message: String) : ValidatePayAccountReason()
