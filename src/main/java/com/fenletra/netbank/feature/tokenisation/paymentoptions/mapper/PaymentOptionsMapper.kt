/*
 * Turns each scheme's payment-option content into rows for the view: a header row for the scheme,
 * then three rows for overseas use, pending transactions and cash-out with tap and pay, each with
 * its display name and an on or off flag.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper

import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContent
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionHeaderItem
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionItem
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionListItem

/**
 * A status is on only when it equals this text exactly, case included; any other value gives
 * false.
 */
private const val YES = "Yes"

class PaymentOptionsMapper {

    /**
     * Output keeps the input order and adds four items per content, so two contents give eight
     * items and an empty list gives an empty list.
     */
    fun toPaymentOptionItems(contents: List<PaymentOptionsContent>): List<PaymentOptionItem> {
        val contentList = mutableListOf<PaymentOptionItem>()
        contents.forEach { content ->
            contentList.add(PaymentOptionHeaderItem(content.scheme))
            contentList.add(
                PaymentOptionListItem(
                    content.availableOverseasName, content.availableOverseasStatus == YES,
                )
            )
            contentList.add(
                PaymentOptionListItem(
                    content.noPendingTransactionName, content.noPendingTransactionStatus == YES,
                )
            )
            contentList.add(
                PaymentOptionListItem(
                    content.cashOutWithTapAndPayName, content.cashOutWithTapAndPayStatus == YES,
                )
            )
        }
        return contentList

    }
}
