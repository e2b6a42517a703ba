/*
 * Models a set-PIN outcome as a sealed hierarchy with Success or a Failure subtype, so an
 * exhaustive when needs no else branch.
 */
package com.fenletra.netbank.business.cardsettings.card.model

sealed class SetCardPinResult {
    object Success : SetCardPinResult()

    sealed class Failure : SetCardPinResult()

    data class ServerFailure(val code: String? = null, val message: String? = null) : Failure()
    data class UpdateFailure(val message: String? = null) : Failure()
    /**
     * Inside SetCardPinResult, the simple name Exception means this class, not kotlin.Exception.
     */
    data class Exception(val message: String? = null) : Failure()

    object MagicIdFailure : Failure()
    object RetrievingPublicKeyFailure : Failure()
    object RollingKeyFailure : Failure()
    object EncryptKeyFailure : Failure()
    object UnknownFailure : Failure()
}
