package com.fenletra.cards.cardsmodernisation.dataapi.credentials

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

/**
 * Failures come back as a ReasonStatus inside Result, not as exceptions, so callers have to check
 * both branches.
 */
interface CardCredentialsRepository {

    /**
     * Call this API with card device ID to get a Card Credentials object with CVC information
     *
     * @param cardDeviceId Card Device ID
     */
    suspend fun getCardCredentials(cardDeviceId: String): Result<CardCredentialsResponse, ReasonStatus>
}
