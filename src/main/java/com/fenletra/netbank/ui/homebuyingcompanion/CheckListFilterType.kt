/*
 * Maps checklist filter kinds to ids "1" and "2"; from matches case-insensitively and returns null
 * otherwise.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

enum class CheckListFilterType(val value: String) {
    LOAN_TYPE("1"),
    BUYER_TYPE("2");

    companion object {
        fun from(value: String?): CheckListFilterType? {
            return CheckListFilterType.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
