/*
 * Actions taken on an error page, each carrying its analytics action name.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class ErrorActionType(val value: String) {
    VIEW_ORDER("view-order")
}
