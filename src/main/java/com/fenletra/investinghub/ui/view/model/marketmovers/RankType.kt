/*
 * Maps rank type strings such as "mostActives" to their constants, ignoring case.
 */
package com.fenletra.investinghub.ui.view.model.marketmovers

enum class RankType(val value: String) {
    Advancers("advancers"),
    Decliners("decliners"),
    MostActives("mostActives");

    companion object {
        /**
         * There is no default: an unknown string makes first throw NoSuchElementException.
         */
        fun from(value: String) = RankType.entries.first {
            it.value.equals(value, ignoreCase = true)
        }
    }
}
