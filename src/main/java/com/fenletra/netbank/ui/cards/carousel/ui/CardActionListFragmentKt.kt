/*
 * Supplies credit and debit card content for locating a card. Each extension prefers the section
 * from the loaded content document and uses local string resources when the receiver, its document
 * or that section is null.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.content.Context
import com.fenletra.helix.services.content.CreditCardContent
import com.fenletra.helix.services.content.DebitCardContent
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.netbank.ui.cards.R

internal const val TOKENISABLEACCOUNT = "TokenisableAccount"
internal const val DOMAIN_CARD = "domainCard"

private fun getDescriptionDebitCard(context: Context): ArrayList<String> = arrayListOf(
    context.getString(
        R.string.description_debit_card_line_three
    ),
    context.getString(
        R.string.description_debit_card_line_four
    )

)

private fun getCreditCardContent(context: Context): CreditCardContent = CreditCardContent(
    context.getString(
        R.string.page_title_debit_card
    ),
    getDescriptionDebitCard(context)
)

/**
 * A null receiver is allowed and yields the resource-built fallback.
 */
internal fun LocateCardContent?.getCreditCardValues(context: Context): CreditCardContent =
    this?.contentDocument?.creditCardContent ?: getCreditCardContent(context)


/**
 * The debit fallback carries a third string, the cardless cash link, on top of the title and
 * description lines.
 */
private fun getDebitCardContent(context: Context): DebitCardContent = DebitCardContent(
    context.getString(
        R.string.page_title_debit_card
    ),
    getDescriptionDebitCard(context),
    context.getString(
        R.string.cardless_cash_link_debit_card
    )
)

internal fun LocateCardContent?.getDebitCardValues(context: Context): DebitCardContent =
    this?.contentDocument?.debitCardContent ?: getDebitCardContent(context)
