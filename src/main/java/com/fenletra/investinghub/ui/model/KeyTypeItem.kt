/*
 * Contract that gives each list item an identifying key and a kind name.
 */
package com.fenletra.investinghub.ui.model

internal sealed interface KeyTypeItem {
    val itemKey: String
    val itemType: String
}
