package com.fenletra.netbank.ui.cardsettings.settings.presenter

/**
 * Takes only the numeric card id and returns cardModel's domain card for it.
 */
private suspend fun CardSettingsPresenter.fetchReloadedCard(cardId: Int) = cardModel.getDomainCard(cardId)
