package com.fenletra.netbank.ui.cardlesscash.view

import com.fenletra.digitalplatform.services.cardlesscash.CardlessCashReceiptContent
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto

/**
 * An interface for screens that display Cardless cash receipts.
 */
interface CardlessCashReceiptView : BaseMvpView {

    /**
     * Shows the Cardless cash receipt content.
     *
     * @param cardlessCashReceipt A [NavigationReceiptDto] associated with this receipt.
     * @param receiptContent The Cardless cash receipt content.
     */
    fun showReceiptContent(cardlessCashReceipt: NavigationReceiptDto,
                           receiptContent: CardlessCashReceiptContent)

    /**
     * Shows the corresponding view to the see codes button.
     */
    fun showCardlessCashCodes()
}
