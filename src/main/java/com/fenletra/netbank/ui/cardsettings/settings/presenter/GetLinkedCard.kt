/*
 * Looks up the linked card for an account number and product code by delegating to cardModel,
 * passing both values unchanged.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.card.model.LinkedCard

internal suspend fun CardSettingsPresenter.getLinkedCard(
        accountNumber: String,
        productCode: String
): Result<LinkedCard, ReasonStatus> {
    return cardModel.getLinkedCard(accountNumber, productCode)
}
