/*
 * Returns the first entry with the given type, GENERIC_ERROR by default, or null if none matches.
 */
package com.fenletra.netbank.idv.business.model

fun List<ErrorContent>.getError(type: ErrorType = ErrorType.GENERIC_ERROR) =
    find { it.type == type }
