/*
 * Models the payload for each dialog the hub can open.
 */
package com.fenletra.cards.clicktopay.ui.view.model

import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsContent

/**
 * Sealed, so a when over DialogData with no else branch must handle both data classes below.
 */
sealed interface DialogData {

    /**
     * Carries the card a manage dialog acts on, plus that dialog's content.
     */
    data class ManageCardDialogData(
        val card: ClickToPayHubCard,
        val content: ManageCardsContent
    ) : DialogData

    data class OptOutConfirmationDialogData(
        val content: ClickToPayManagementContent
    ) : DialogData
}
