/*
 * Immutable view state holding a header, a list of offer items and two optional handler objects;
 * it starts as loading with all of them null.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.model.HubItem

data class CarouselUiState(
    val loading: Boolean = true,
    val header: String? = null,
    val offerItems: List<HubItem.OfferItem>? = null,
    val handleDeepLink: YelloSectionsContract.HandleDeepLink? = null,
    val handleInterceptPage: HandleInterceptPage? = null
) : ViewState
