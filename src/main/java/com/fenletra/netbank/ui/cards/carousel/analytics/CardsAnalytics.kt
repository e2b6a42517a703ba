package com.fenletra.netbank.ui.cards.carousel.analytics

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.netbank.domain.Card
import kotlinx.coroutines.rx2.await

private const val CARDS_PAGE_NAME = "cards"
private const val CARDS_SECTION_NAME = "cards-accounts"
private const val CARDS_SUBSECTION_NAME = "cards"

private const val PROFILE_PRODUCT_ID = "FE061"
private const val CVC_MESSAGE_PAGE_NAME = "cvc-security-message"

// States
private const val TILE_STATE_NAME = "cardstate"
private const val CARD_INACTIVE = "inactive"
private val CARD_ACTIVE = "active"

/**
 * Resolves the sales product code of the linked account, or an empty string when there is no
 * linked account, no hash, or no match.
 */
internal suspend fun Card.getSalesProductId(
    accountsModel: AccountsModel,
    accountRepository: AccountRepository
): String {
    // Each missing link (no account, no hash, no matching account) falls through to the empty
    // string.
    return linkedAccount?.run {
        accountNumberHash?.let { accountNumberHash ->
            accountsModel.loadAccounts().await()

            // The first account with a matching hash wins; duplicates after it are ignored.
            accountRepository.getAccounts().firstOrNull {
                it.accountNumberHash == accountNumberHash
            }?.salesProductCode
        }
    } ?: ""
}

private const val PAGE_DECLINE_VIEW_CARD_DETAILS =
    "decline-view-card-details"

private const val INTERACTION_PROFILE_CLICK = "profile"
private const val INTERACTION_OK = "ok"
private const val INTERACTION_PROFILE_QUICK_SWITCH = "profile-quickswitch"
