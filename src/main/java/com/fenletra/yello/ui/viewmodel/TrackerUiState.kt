/*
 * Immutable view state pairing a loading flag with optional tracker content; by default it is idle
 * and empty.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.business.models.TrackerContent

data class TrackerUiState(
    val loading: Boolean = false,
    val tracker: TrackerContent? = null
) : ViewState
