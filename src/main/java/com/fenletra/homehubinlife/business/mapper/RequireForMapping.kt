package com.fenletra.homehubinlife.business.mapper

/**
 * Returns [value] when it is present; a missing value throws IllegalArgumentException, so the whole
 * mapping fails rather than producing partial content.
 */
internal fun <T : Any> requireForMapping(value: T?): T = requireNotNull(value)
