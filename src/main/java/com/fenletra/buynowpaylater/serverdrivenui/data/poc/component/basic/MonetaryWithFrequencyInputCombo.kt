package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import Na.c_2
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Condition

/**
 * Field names come from the c_2 keys, so renaming a property keeps the wire key unchanged; every
 * field may be absent.
 */
data class MonetaryWithFrequencyInputCombo(
    @c_2("key")
    val key: String?,
    @c_2("visible")
    val visible: Condition?,
    @c_2("allowedFrequencyValues")
    val allowedFrequencyValues: List<String>?,
)
