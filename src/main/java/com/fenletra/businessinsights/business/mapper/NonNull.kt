package com.fenletra.businessinsights.business.mapper

// Narrows a value the mapper has already required to be present; a missing one fails the mapping.
internal fun <T : Any> T?.nonNull(): T = requireNotNull(this)
