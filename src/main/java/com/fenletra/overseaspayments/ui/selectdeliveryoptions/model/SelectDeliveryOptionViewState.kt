package com.fenletra.overseaspayments.ui.selectdeliveryoptions.model

import kotlinx.collections.immutable.persistentListOf
import com.fenletra.core.viewmodel.ViewState

/**
 * Represents the view state holding Select Delivery Options Screen data and implements [ViewState]
 */
data class SelectDeliveryOptionViewState(
    val deliveryOptionItemList: List<DeliveryOptionItem> = persistentListOf(),
    val pendingNavigation: PendingNavigation? = null
) : ViewState
