/*
 * Models the activation result screen as one of three sealed states, so a when over them can be
 * exhaustive.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.netbank.ui.cards.activatecard.result.successresultdata.CardActivationSuccessData

sealed class ResultViewState : ViewState {

  data class ShowCreditCardSuccessContent(
    val pageData: CardActivationSuccessData,
  ) : ResultViewState()

  data class ShowContent(
    val templateData: TemplateResultViewData,
    val showRegularPayment: Boolean = false,
  ) : ResultViewState()

  object Empty : ResultViewState()
}
