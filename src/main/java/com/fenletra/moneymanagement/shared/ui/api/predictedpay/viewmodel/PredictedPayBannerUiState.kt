package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.BannerContent

/**
 * @property content The content to be displayed for the banner
 * @property isDismissed Whether the banner has been dismissed
 * @property pendingNavigation Destination for pending navigation (null when no navigation pending)
 * @property showSuccessBanner Whether the success banner should be displayed
 * @property didShowSuccessBanner Whether the success banner has already been shown
 * @property isError Whether the banner is in an error state
 */
data class PredictedPayBannerUiState(
    val content: BannerContent? = null,
    val isDismissed: Boolean = false,
    val pendingNavigation: PendingNavigation? = null,
    val showSuccessBanner: Boolean = false,
    val didShowSuccessBanner: Boolean = false,
    val isError: Boolean = false
) : ViewState
