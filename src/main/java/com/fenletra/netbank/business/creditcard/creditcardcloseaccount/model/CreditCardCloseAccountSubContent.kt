/*
 * Holds the pieces of one block of close-account content as nullable text fields plus a separator
 * flag, built through a mutable, chainable Builder. Callers set values on the Builder, then call
 * build, which copies them into a new immutable data-class instance. Text fields left unset stay
 * null and the separator stays false.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model

/**
 * Every text field is nullable with no default, so direct construction must pass each one; only
 * separatorLine may be omitted, falling back to false.
 */
data class CreditCardCloseAccountSubContent(val heading1: String?,
                                            val heading2: String?,
                                            val heading3: String?,
                                            val listItem: String?,
                                            val paragraph: String?,
                                            val paragraphBox: String?,
                                            val cardInfo: String?,
                                            val awardsPoints: String?,
                                            val redeemPoints: String?,
                                            val redeemPointsLink: String?,
                                            val redeemPointsDefault: String?,
                                            val achInfo: String?,
                                            val linkText: String?,
                                            val separatorLine: Boolean = false,
                                            val payoutAmount: String?,
                                            val refundDue: String?) {
    /**
     * Every argument defaults to null or false, so Builder() starts empty; redeemPoints,
     * redeemPointsLink, redeemPointsDefault, achInfo, linkText, payoutAmount and refundDue have no
     * setter and can only be given here, where positional order puts separatorLine eighth.
     */
    class Builder constructor(private var heading1: String? = null,
                              private var heading2: String? = null,
                              private var heading3: String? = null,
                              private var listItem: String? = null,
                              private var paragraph: String? = null,
                              private var paragraphBox: String? = null,
                              private var cardInfo: String? = null,
                              private var separatorLine: Boolean = false,
                              private var awardsPoints: String? = null,
                              private var redeemPoints: String? = null,
                              private var redeemPointsLink: String? = null,
                              private var redeemPointsDefault: String? = null,
                              private var achInfo: String? = null,
                              private var linkText: String? = null,
                              private var payoutAmount: String? = null,
                              private var refundDue: String? = null) {

        /**
         * Setters take non-null text and return this same Builder through apply, so calls chain; a
         * field once set cannot be cleared back to null through them.
         */
        fun setHeading1(heading1: String): Builder = apply { this.heading1 = heading1 }
        fun setHeading2(heading2: String): Builder = apply { this.heading2 = heading2 }
        fun setHeading3(heading3: String): Builder = apply { this.heading3 = heading3 }
        fun setListItem(listItem: String): Builder = apply { this.listItem = listItem }
        fun setParagraph(paragraph: String): Builder = apply { this.paragraph = paragraph }
        fun setParagraphBox(paragraphBox: String): Builder = apply { this.paragraphBox = paragraphBox }
        fun setCardInfo(cardInfo: String): Builder = apply { this.cardInfo = cardInfo }
        fun setSeparatorLine(separatorLine: Boolean): Builder = apply { this.separatorLine = separatorLine }
        fun setAwardsPoints(awardsPointsString: String): Builder = apply { this.awardsPoints = awardsPointsString }
        /**
         * Arguments follow the data class order, not the Builder's; the Builder stays usable
         * afterwards, so each call yields a fresh instance from the current values.
         */
        fun build() = CreditCardCloseAccountSubContent(heading1, heading2, heading3, listItem, paragraph, paragraphBox, cardInfo, awardsPoints, redeemPoints, redeemPointsLink, redeemPointsDefault, achInfo, linkText, separatorLine, payoutAmount, refundDue)
    }
}
