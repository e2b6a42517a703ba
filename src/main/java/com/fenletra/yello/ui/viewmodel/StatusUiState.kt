/*
 * Immutable view state holding a loading flag and an optional status tile; by default it is idle
 * and empty.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.model.HubItem

data class StatusUiState(
    val loading: Boolean = false,
    val statusTile: HubItem.StatusTile? = null
) : ViewState
