/*
 * Page kinds keyed by path. Matching is exact and case-sensitive, so "Error" maps to NONE.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem

enum class PageType(val path: String) {
    ERROR_PAGE("error"),
    INELIGIBLE_PAGE("ineligible"),
    NONE("none");

    companion object {
        fun getPageTypeByName(name: String): PageType {
            return PageType.values().firstOrNull { it.path == name } ?: NONE
        }
    }
}
