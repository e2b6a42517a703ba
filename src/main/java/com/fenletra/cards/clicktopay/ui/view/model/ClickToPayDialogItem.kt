/*
 * Pairs the dialog event to show with the management content that supplies its text.
 */
package com.fenletra.cards.clicktopay.ui.view.model

import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.ui.contract.ClickToPayHubContract

internal data class ClickToPayDialogItem(
    val event: ClickToPayHubContract.DialogEvent,
    val content: ClickToPayManagementContent
)
