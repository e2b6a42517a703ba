/*
 * Implements the set-pin state as plain mutable fields that stay null until a caller assigns them.
 * Every derived value is recomputed on each read, so the counts, last digits and activation error
 * always follow the latest assignment without any caching.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer

import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ContentViewItems
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ErrorViewItem
import com.fenletra.netbank.domain.Card
import javax.inject.Inject

class SetPinViewContainerImpl @Inject constructor() : SetPinViewContainer {

    override var linkedCard: Card? = null

    override var cards: List<Card>? = null

    override var accountNumber: String? = null

    override var accountMatched: Boolean? = null

    override var contentView: ContentViewItems? = null

    override val totalCardCount: Int
        get() = cards?.size ?: 0

    /**
     * Each count filters the whole list on every read, and a null list yields 0.
     */
    override val activeCardCount: Int
        get() = cards?.filter { it.isActive }?.count() ?: 0

    override val inactiveCardCount: Int
        get() = cards?.filter { it.isInactive }?.count() ?: 0

    override val stepPayCardCount: Int
        get() = cards?.filter { it.isBuyNowPayLater }?.count() ?: 0

    /**
     * Uses the unformatted number, and takeLast keeps a shorter string whole, so "7" gives "7" and
     * a null card gives "".
     */
    override val cardNumberLast2Digit: String
        get() = linkedCard?.unformattedNumber?.takeLast(LAST_DIGITS).orEmpty()

    override val accountNumberLast2Digit: String
        get() = accountNumber?.takeLast(LAST_DIGITS).orEmpty()

    /**
     * Null until contentView is assigned.
     */
    override val errorActivationItem: ErrorViewItem?
        get() = contentView?.errorActivationItem

    companion object {
        private const val LAST_DIGITS = 2
    }
}
