/*
 * Screen state for the more-benefits list: a loading flag, an optional header and offers, and
 * optional card-option and deep-link actions, all null by default.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.model.HubItem

data class MoreBenefitsUiState(
    val loading: Boolean = false,
    val header: String? = null,
    val moreOffers: List<HubItem.OfferItem>? = null,
    val showUpdateCardOptions: YelloSectionsContract.ShowCardOptions? = null,
    val handleDeepLink: YelloSectionsContract.HandleDeepLink? = null
) : ViewState
