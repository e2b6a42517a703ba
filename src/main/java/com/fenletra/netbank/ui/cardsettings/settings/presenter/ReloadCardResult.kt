/*
 * Reloads a card by its id through cardModel.getDomainCard, inside a coroutine.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

internal suspend fun CardSettingsPresenter.fetchReloadedCard(cardId: Int) = cardModel.getDomainCard(cardId)
