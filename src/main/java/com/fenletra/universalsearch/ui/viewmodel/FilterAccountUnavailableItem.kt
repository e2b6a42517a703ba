/*
 * Holds display data for an account shown as unavailable in the filter list; isChecked sits
 * outside the constructor, so equality and copy ignore it.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

data class FilterAccountUnavailableItem(
    val accountName: String,
    val formattedNumber: String,
    val availableFunds: List<CurrencyAmount>,
    val pictogram: LumenPictogram
) : FilterAccountBaseItem {
    override var isChecked: Boolean = false
}
