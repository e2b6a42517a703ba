/*
 * Screen state whose defaults leave limit change off, the holder flag false and no page chosen.
 */
package com.fenletra.managecreditcard.limit.ui.api.model

import com.fenletra.core.viewmodel.ViewState

data class ManageCreditCardLimitUiState(
    val isCreditCardLimitChangeEnabled: Boolean = false,
    val isPrimaryCardHolder: Boolean = false,
    val pageToShow: ManageCreditLimitNavigation? = null
) : ViewState
