/*
 * Gathers the receipt footer's Behaviour callbacks under one interface, which the receipt fragment
 * implements.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt

import com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder.PayNowReceiptFooterViewHolder

internal interface PayNowReceiptBehaviour :
    PayNowReceiptFooterViewHolder.Behaviour
