/*
 * Describes the view state of an update tile: a loading flag, an optional header and offer item,
 * and optional card-option and deep-link actions.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.model.HubItem

/**
 * Every field defaults to false or null, so a no-argument instance is an empty, non-loading state.
 */
data class UpdateTileUiState(
  val loading: Boolean = false,
  val header: String? = null,
  val updateTile: HubItem.OfferItem? = null,
  val showUpdateCardOptions: YelloSectionsContract.ShowCardOptions? = null,
  val handleDeepLink: YelloSectionsContract.HandleDeepLink? = null
) : ViewState
