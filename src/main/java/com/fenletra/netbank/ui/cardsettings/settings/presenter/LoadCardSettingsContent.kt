/*
 * Loads card settings content from cardModel, passing a null result straight to the caller.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.helix.services.content.CardsSettingsContent

internal suspend fun CardSettingsPresenter.loadCardSettingsContent(): CardsSettingsContent? {
    return cardModel.getCardSettingsContent()
}
