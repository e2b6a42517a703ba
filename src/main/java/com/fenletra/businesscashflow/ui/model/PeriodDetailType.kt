/*
 * Two money directions, each tied to a type string that fromType maps back to its constant.
 */
package com.fenletra.businesscashflow.ui.model

enum class PeriodDetailType(val type: String) {

    MONEY_IN(type = "MONEY_IN_TYPE"),
    MONEY_OUT(type = "MONEY_OUT_TYPE");

    companion object {
        /**
         * Matches exactly and is case-sensitive; any other string throws.
         */
        fun fromType(type: String): PeriodDetailType {
            when (type) {
                MONEY_IN.type -> return MONEY_IN
                MONEY_OUT.type -> return MONEY_OUT

            }

            throw IllegalArgumentException("Unknown type: $type")
        }
    }
}
