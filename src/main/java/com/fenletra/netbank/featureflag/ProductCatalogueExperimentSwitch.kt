/*
 * A nine-arm product catalogue experiment switch: DEFAULT carries the string "0", and arms A to H
 * each carry their own letter.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchValue

enum class ProductCatalogueExperimentSwitch(override val value: String) : SwitchValue {
    DEFAULT("0"),
    A("A"),
    B("B"),
    C("C"),
    D("D"),
    E("E"),
    F("F"),
    G("G"),
    H("H");

    companion object {
        @JvmStatic
        fun valueFrom(value: String?): ProductCatalogueExperimentSwitch {
            // Matching ignores case, so "c" gives C; "0", null and unmatched strings give DEFAULT.
            return entries.find { it.value.equals(value, true) } ?: DEFAULT
        }
    }
}
