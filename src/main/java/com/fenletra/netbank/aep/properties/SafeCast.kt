package com.fenletra.netbank.aep.properties

/**
 * The value as a [T], or null when it is null or of another type.
 */
internal inline fun <reified T> Any?.safeCast(): T? = this as? T
