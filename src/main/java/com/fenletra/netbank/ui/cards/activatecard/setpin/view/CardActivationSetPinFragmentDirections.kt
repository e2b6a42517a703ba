/*
 * Builds the navigation action that leads from the set-PIN screen to the activation-result screen.
 * The companion factory actionSetPinToActivationResult wraps its arguments in a private data
 * class. That class reports R.id.action_setPin_to_activationResult as its actionId and packs the
 * arguments into a new Bundle each time arguments is read. Only activationStatus is non-null. The
 * card array, both token responses and the card may be null, and they are then written as null
 * values under their keys. The private constructor leaves the companion factory as the only way to
 * get a direction.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.R
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import java.io.Serializable

class CardActivationSetPinFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal arguments compare equal. The Array field,
     * however, takes part in equals and hashCode by reference, not by its contents.
     */
    private data class ActionSetPinToActivationResult(
        val activationCards: Array<ActivationCard>?,
        val activationStatus: ActivationStatus,
        val tokenisableCardResponse: TokenisableCardResponse?,
        val tokenRemappingStatus: TokenRemappingStatusResponse?,
        val card: Card?,
        val productId: String = ""
    ) : NavDirections {
        /**
         * The navigation controller looks up this action ID in the graph to find the destination.
         */
        override val actionId: Int = R.id.action_setPin_to_activationResult

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The array cast needs ActivationCard to implement Parcelable; otherwise the JVM
                // array cast throws ClassCastException. A null array is stored as a null entry.
                result.putParcelableArray("activationCards",
                    this.activationCards as Array<Parcelable>?)
                // ActivationStatus is packed by whichever interface it implements, with Parcelable
                // checked first. A Kotlin enum is Serializable, so an enum ActivationStatus goes
                // through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
                    result.putParcelable("activationStatus", this.activationStatus as Parcelable)
                } else if (Serializable::class.java
                        .isAssignableFrom(ActivationStatus::class.java)
                ) {
                    result.putSerializable("activationStatus", this.activationStatus as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ActivationStatus::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The nullable cast keeps a null response as a null entry under
                // "tokenisableCardResponse", so the key is still present in the bundle.
                if (Parcelable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
                    result.putParcelable(
                        "tokenisableCardResponse",
                        this.tokenisableCardResponse as Parcelable?
                    )
                } else if (Serializable::class.java
                        .isAssignableFrom(TokenisableCardResponse::class.java)
                ) {
                    result.putSerializable(
                        "tokenisableCardResponse",
                        this.tokenisableCardResponse as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        TokenisableCardResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The same Parcelable-then-Serializable choice is applied to the remapping status,
                // and a null value is kept as a null entry.
                if (Parcelable::class.java
                        .isAssignableFrom(TokenRemappingStatusResponse::class.java)
                ) {
                    result.putParcelable(
                        "tokenRemappingStatus",
                        this.tokenRemappingStatus as Parcelable?
                    )
                } else if (Serializable::class.java
                        .isAssignableFrom(TokenRemappingStatusResponse::class.java)
                ) {
                    result.putSerializable(
                        "tokenRemappingStatus",
                        this.tokenRemappingStatus as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        TokenRemappingStatusResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // card is nullable here, unlike in the set-PIN arguments, so a null card is stored
                // rather than rejected.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", this.card as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", this.card as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        Card::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // productId defaults to "" in both the constructor and the factory, so omitting it
                // still writes an empty-string entry.
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        @JvmStatic
        @Suppress("NAME_SHADOWING")
        fun actionSetPinToActivationResult(
            activationCards: Array<ActivationCard>?,
            activationStatus: ActivationStatus,
            tokenisableCardResponse: TokenisableCardResponse?,
            tokenRemappingStatus: TokenRemappingStatusResponse?,
            card: Card?,
            productId: String = ""
        ): NavDirections =
            ActionSetPinToActivationResult(
                activationCards,
                activationStatus,
                tokenisableCardResponse,
                tokenRemappingStatus,
                card,
                productId
            )
    }
}
