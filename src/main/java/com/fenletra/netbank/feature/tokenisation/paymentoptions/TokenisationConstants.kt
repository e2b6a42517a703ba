/*
 * Shared constants for the payment options feature: a card count limit, two content paths that
 * differ by version, and a fallback list of payment option rows. The fallback list is laid out as
 * each header followed by its rows, which is the shape PaymentOptionsAdapter uses to group them.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions

import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionHeaderItem
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionItem
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionListItem

const val TOKENISATION_MAXIMUM_CARD_NUMBBER = 4

/**
 * The v1 and v2 paths are relative and differ only in their version segment.
 */
const val PAYMENT_TOPTIONS_AEM_PATH = "fenletra-app/SchemeTokenization/tapandpay/v1-0/content.js"
const val PAYMENT_TOPTIONS_AEM_PATH_V2 =  "fenletra-app/SchemeTokenization/tapandpay/v2-0/content.js"

/**
 * Order matters, because each header starts a group that runs until the next header, which gives
 * two groups of three rows here. In PaymentOptionsAdapter a true status shows the green tick and a
 * false one shows the grey dash.
 */
val DEFAULT_PAYMENT_OPTIONS_RESPONSE = listOf<PaymentOptionItem>(
    PaymentOptionHeaderItem(
        name = "Mastercard / VISA"
    ),
    PaymentOptionListItem(
        name = "Available overseas",
        status = true
    ),
    PaymentOptionListItem(
        name = "No pending transaction",
        status = false
    ),
    PaymentOptionListItem(
        name = "Cashout with Tap & Pay",
        status = false
    ),
    PaymentOptionHeaderItem(
        name = "eftpos SAV / CHQ"
    ),
    PaymentOptionListItem(
        name = "Available overseas",
        status = false
    ),
    PaymentOptionListItem(
        name = "No pending transaction",
        status = true
    ),
    PaymentOptionListItem(
        name = "Cashout with Tap & Pay",
        status = true
    )
)
