/*
 * The Cvp screen has exactly two states: loaded or dismissed.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.core.viewmodel.ViewState

sealed interface CvpViewState : ViewState {
    data object Loaded : CvpViewState
    data object Dismissed : CvpViewState
}
