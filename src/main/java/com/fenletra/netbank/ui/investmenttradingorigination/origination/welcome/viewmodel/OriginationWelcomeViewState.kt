/*
 * Screen states for the welcome flow: Loading until content arrives, Loaded with the current page
 * index and content, Error when parameters or loading fail.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent

sealed class OriginationWelcomeViewState : ViewState {

  object Loading : OriginationWelcomeViewState()

  class Loaded(
    val pageIndex: Int,
    val pageContent: OriginationWelcomePageContent,
  ) : OriginationWelcomeViewState()

  object Error : OriginationWelcomeViewState()
}
