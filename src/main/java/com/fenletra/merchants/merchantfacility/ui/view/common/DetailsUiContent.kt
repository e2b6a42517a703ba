/*
 * Groups the detail rows with a flag marking the details as incomplete.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common

data class DetailsUiContent(val isIncomplete: Boolean, val detailsUiItems: List<DetailsUiItem>)
