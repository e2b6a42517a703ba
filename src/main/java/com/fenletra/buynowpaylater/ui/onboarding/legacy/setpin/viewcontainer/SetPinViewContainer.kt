/*
 * Holds the set-pin screen's mutable state: the linked card, the card list, the account number,
 * the match flag and the loaded content. It also exposes read-only card counts, the last digits of
 * the card and account, and the activation error drawn from that state.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer

import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ContentViewItems
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ErrorViewItem
import com.fenletra.netbank.domain.Card

interface SetPinViewContainer {

    var linkedCard: Card?

    var cards: List<Card>?

    var accountNumber: String?

    var accountMatched: Boolean?

    var contentView: ContentViewItems?

    val totalCardCount: Int

    val activeCardCount: Int

    val inactiveCardCount: Int

    val stepPayCardCount: Int

    val cardNumberLast2Digit: String

    val accountNumberLast2Digit: String

    val errorActivationItem: ErrorViewItem?
}
