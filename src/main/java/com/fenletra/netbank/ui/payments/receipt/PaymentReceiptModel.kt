/*
 * Fetches the targeted offer shown on the payment receipt from UiTargetedContentModel, using a
 * fixed key.
 */
package com.fenletra.netbank.ui.payments.receipt

import io.reactivex.Single

import com.fenletra.business.targetedcontent.UiTargetedContentModel
import com.fenletra.helix.services.content.TargetedOffer

class PaymentReceiptModel(
    private val targetedContentModel: UiTargetedContentModel
) {

    fun getTargetedOffer(): Single<TargetedOffer> {
        // singleOrError makes the result fail if the source completes without emitting an offer.
        return targetedContentModel.getTargetedOffer(RECEIPT_TARGETED_OFFER).singleOrError()
    }

    companion object {
        private const val RECEIPT_TARGETED_OFFER = "receipt-targeted-offer"
    }
}
