package com.fenletra.netbank.intelligentfrictionpayments.business.mapper

/**
 * Returns this value, or throws IllegalArgumentException when it is null, so one missing piece of
 * content fails the whole mapping.
 */
internal fun <T : Any> T?.requireNotNull(): T = requireNotNull(this)
