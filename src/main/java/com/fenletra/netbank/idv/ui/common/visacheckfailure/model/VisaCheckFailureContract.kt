/*
 * Groups the click events and the view state of the visa check failure screen under one contract
 * interface.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.ErrorContent

interface VisaCheckFailureContract {

  /**
   * Each click event carries the page name and interaction key that are tracked with that click.
   */
  sealed interface VisaCheckFailureUiEvent : BaseUiEvent {
    data class TrackTryAgainClick(
      val pageName: String,
      val interactionKey: String,
    ) : VisaCheckFailureUiEvent

    data class TrackGetHelpClick(
      val pageName: String,
      val interactionKey: String,
    ) : VisaCheckFailureUiEvent

    data class TrackVisaImmigrationButtonClick(
      val pageName: String,
      val interactionKey: String,
    ) : VisaCheckFailureUiEvent
  }

  /**
   * Defaults to not loading and no error content until values are supplied.
   */
  data class VisaCheckFailureViewState(
    val isLoading: Boolean = false,
    val errorContent: ErrorContent? = null,
  ) : ViewState
}
