package com.fenletra.cards.carousel.business.usecase.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.carousel.business.model.AllowedAction
import com.fenletra.netbank.domain.Card

/**
 * Keep only cards without a linked account, or whose linked account allows the
 * `enquire` action and is marked visible.
 *
 * @see [AllowedAction.ENQUIRE]
 */
internal fun Result<List<Card>, ReasonStatus>.filteredForCarousel():
        Result<List<Card>, ReasonStatus> =
    copyWith(data?.filter {
        val linkedAccount = it.linkedAccount
        // Cards with no linked account always pass; linked ones need the enquire permission
        // stored as true.
        linkedAccount == null || when {
            linkedAccount.extraProperties["Can${AllowedAction.ENQUIRE.value}"] == true -> {
                // Only a stored Boolean true counts; a missing key or any other value hides the
                // card.
                linkedAccount.extraProperties["WhetherVisible"] == true
            }
            else -> false
        }
    })
