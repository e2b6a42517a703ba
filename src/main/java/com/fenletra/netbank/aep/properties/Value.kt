package com.fenletra.netbank.aep.properties

/**
 * The count an event field of [CbaEvents] carries; a field that did not happen is null instead.
 */
data class Value(val value: Int)
