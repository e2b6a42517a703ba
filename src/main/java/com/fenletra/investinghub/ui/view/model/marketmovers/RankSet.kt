/*
 * Maps rank set strings to their constants, ignoring case.
 */
package com.fenletra.investinghub.ui.view.model.marketmovers

enum class RankSet(val value: String) {
    LargeCap("largeCap"),
    MidCap("midCap"),
    SmallCap("smallCap");

    companion object {
        /**
         * An unmatched string makes first throw NoSuchElementException instead of returning null.
         */
        fun from(value: String) = RankSet.entries.first {
            it.value.equals(value, ignoreCase = true)
        }
    }
}
