package com.fenletra.overseaspayments.ui.selectdeliveryoptions.model

import util.ButtonDataListFactory
import com.fenletra.core.viewmodel.ViewState

/**
 * Represents the view state holding Select Delivery Options Screen data and implements [ViewState]
 */
data class SelectDeliveryOptionViewState(
    val deliveryOptionItemList: List<DeliveryOptionItem> = ButtonDataListFactory
        .emptyList(),
    val pendingNavigation: PendingNavigation? = null
) : ViewState
