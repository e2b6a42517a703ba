/*
 * Supplies fixed fallback suggestion lists for the accounts, for-you and home help tabs. Each
 * builder pairs a key constant with a title read from the given Resources and with a matching link
 * constant, and makes one SearchSuggestion for each pair in a fixed order. Titles are looked up on
 * every call, so each list follows the current locale of the resources.
 */
@file:JvmName("HelpContentUtilsKt")

package com.fenletra.helpandsupport.help.ui.util

import android.content.res.Resources
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.SearchSuggestion
import com.fenletra.helpandsupport.help.ui.HelpUiResources

/**
 * Each key below is paired with the link constant declared beside it inside one SearchSuggestion.
 */
const val PROOF_OF_BALANCE_KEY = "proof-of-balance"
const val PROOF_OF_BALANCE_DEEPLINK = "bankapp.phone://onlinedocs"
const val ACTIVATE_CARD_KEY = "activate-card"
const val ACTIVATE_CARD_DEEPLINK = "bankapp.phone://cards/view"
/**
 * Unlike the app-scheme links, this is an https address, so the lists give their consumer both
 * kinds of link.
 */
const val LOST_STOLEN_CARD_DEEPLINK =
    "https://www.bank.example/support/lost-stolen-or-damaged-card-support-page.html"
const val LOST_STOLEN_CARD_KEY = "lost-stolen-damaged-card"
const val ACTIVATED_REWARDS_KEY = "activated-rewards"
const val ACTIVATED_REWARDS_DEEPLINK =
    "bankapp.phone://rewards?pagePosition=1"

const val OPEN_NEW_ACCOUNT_KEY = "open-new-account"
const val OPEN_NEW_ACCOUNT_DEEPLINK =
    "bankapp.phone://products/subcategory?category=Bank%20accounts"

const val FIND_STATEMENT_KEY = "find-statement"
const val FIND_STATEMENT_DEEPLINK =
    "https://www.bank.example/support.digital-banking.online-statements.html"

const val PAY_ID_KEY = "payid"
const val PAY_ID_DEEPLINK = "bankapp.phone://payid"

const val SAVED_OFFERS_KEY = "saved-offers"
const val CARDLESS_CASH_KEY = "cardless-cash"
const val CARDLESS_CASH_DEEPLINK = "bankapp.phone://cardlesscash"

/**
 * Returns three suggestions in this order: proof of balance, activate card, then lost or stolen
 * card.
 */
fun getBackupHelpAccountsContent(resources: Resources) =
    listOf(
        SearchSuggestion(
            PROOF_OF_BALANCE_KEY,
            resources.getString(HelpUiResources.string.help_proof_of_balance_title),
            PROOF_OF_BALANCE_DEEPLINK
        ),
        SearchSuggestion(
            ACTIVATE_CARD_KEY,
            resources.getString(HelpUiResources.string.help_activate_card_title),
            ACTIVATE_CARD_DEEPLINK
        ),
        SearchSuggestion(
            LOST_STOLEN_CARD_KEY,
            resources.getString(HelpUiResources.string.help_lost_stolen_card_title),
            LOST_STOLEN_CARD_DEEPLINK
        )
    )

/**
 * Returns two suggestions: activated rewards, then opening a new account, whose link carries a
 * category query parameter.
 */
fun getBackupHelpForYouContent(resources: Resources) =
    listOf(
        SearchSuggestion(
            ACTIVATED_REWARDS_KEY,
            resources.getString(HelpUiResources.string.help_activated_fenletra_rewards_title),
            ACTIVATED_REWARDS_DEEPLINK
        ),
        SearchSuggestion(
            OPEN_NEW_ACCOUNT_KEY,
            resources.getString(HelpUiResources.string.help_open_new_account_title),
            OPEN_NEW_ACCOUNT_DEEPLINK
        )
    )

/**
 * Returns three suggestions in this order: find statement, PayID, then cardless cash.
 */
fun getBackupHelpHomeContent(resources: Resources) =
    listOf(
        SearchSuggestion(
            FIND_STATEMENT_KEY,
            resources.getString(HelpUiResources.string.help_find_statement_title),
            FIND_STATEMENT_DEEPLINK
        ),
        SearchSuggestion(
            PAY_ID_KEY,
            resources.getString(HelpUiResources.string.help_pay_id_title),
            PAY_ID_DEEPLINK
        ),
        SearchSuggestion(
            CARDLESS_CASH_KEY,
            resources.getString(HelpUiResources.string.help_cardless_cash_title),
            CARDLESS_CASH_DEEPLINK
        )
    )
