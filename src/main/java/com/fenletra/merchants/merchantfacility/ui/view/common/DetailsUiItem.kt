/*
 * handleDetailItemDescription maps a null description to retrieval error text and NONE to "none".
 */
package com.fenletra.merchants.merchantfacility.ui.view.common

data class DetailsUiItem(val name: DetailItemKey, val description: String?)
