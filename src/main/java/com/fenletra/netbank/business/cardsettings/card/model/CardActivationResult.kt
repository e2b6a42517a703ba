/*
 * Models card activation as a success with the processed cards or as one of several failure kinds.
 */
package com.fenletra.netbank.business.cardsettings.card.model

sealed class CardActivationResult {

    data class Success(val cards: List<ActivationCard>) : CardActivationResult()

    /**
     * Object failures keep the default empty message, while data-class failures pass their error
     * on, so message can be null for all of them except UnknownFailure.
     */
    sealed class Failure(val message: String? = "") : CardActivationResult() {
        object MagicIdFailure : Failure()
        object CvcFailure : Failure()
        object HashingFailure : Failure()
        object RollingKeyFailure : Failure()
        object RetrievingPublicKeyFailure : Failure()
        object EncryptKeyFailure : Failure()
        data class Exception(val error: String? = null) : Failure(error)
        data class ServerFailure(val code: String? = null, val error: String? = null) : Failure(error)
        data class UnknownFailure(val error: String) : Failure(error)
        data class UpdateFailure(val error: String?) : Failure(error)
    }
}
