/*
 * Row model for an account that can be picked in the filter list, holding the name, raw and
 * formatted numbers, balances and pictogram.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

data class FilterAccountCheckboxItem(
    val accountName: String,
    val accountNumber: String,
    val formattedNumber: String,
    val availableFunds: List<CurrencyAmount>,
    override var isChecked: Boolean = false,
    val pictogram: LumenPictogram
) : FilterAccountBaseItem
