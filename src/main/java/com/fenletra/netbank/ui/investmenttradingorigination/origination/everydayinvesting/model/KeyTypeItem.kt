/*
 * Sealed contract requiring each implementation to expose key and type strings.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.model

sealed interface KeyTypeItem {
    val itemKey: String
    val itemType: String
}
