/*
 * Carries the arguments for the card-activation set-PIN screen: a required Card, plus an
 * activateSecondary flag, a cvc string and a productId string that default to false, "" and "".
 * toBundle and toSavedStateHandle write all four values under the keys "card",
 * "activateSecondary", "cvc" and "productId". fromBundle and fromSavedStateHandle read the same
 * keys back, so a key renamed on one side must be renamed on the other. When reading, a missing or
 * null card throws IllegalArgumentException. The optional keys fall back to their defaults only
 * when absent; a present cvc or productId holding null is rejected.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.domain.Card
import java.io.Serializable

data class CardActivationSetPinFragmentArgs(
    val card: Card,
    val activateSecondary: Boolean = false,
    val cvc: String = "",
    val productId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage route is chosen at runtime by reflecting on Card's class. If Card implements
        // Parcelable, that check wins even when Card is also Serializable. If Card implements
        // neither interface, every call throws UnsupportedOperationException before anything is
        // written.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("activateSecondary", this.activateSecondary)
        // An empty cvc or productId is written as an explicit "" entry, so a reader finds the key
        // present rather than falling back to its default.
        result.putString("cvc", this.cvc)
        result.putString("productId", this.productId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type test as toBundle, but SavedStateHandle.set takes any value, so the
        // cast only selects which overload is used.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("activateSecondary", this.activateSecondary)
        result.set("cvc", this.cvc)
        result.set("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivationSetPinFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's Card class when the
            // bundle arrived through a parcel. Without it, reading "card" could fail to find the
            // class.
            bundle.setClassLoader(CardActivationSetPinFragmentArgs::class.java.classLoader)
            val __card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    // Both storage routes keep the Card object itself, so the untyped value from
                    // bundle.get casts straight back to Card? whichever branch toBundle took.
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error for card, even though the
                // declared local type allows null.
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            val __activateSecondary : Boolean
            // A missing key gives false, the same as the constructor default, so an argument
            // omitted when writing reads back unchanged.
            if (bundle.containsKey("activateSecondary")) {
                __activateSecondary = bundle.getBoolean("activateSecondary")
            } else {
                __activateSecondary = false
            }
            val __cvc : String
            if (bundle.containsKey("cvc")) {
                // For example, a bundle with "cvc" mapped to null throws here, while a bundle with
                // no "cvc" key yields "".
                __cvc = bundle.getString("cvc") ?: throw IllegalArgumentException("Argument \"cvc\" is marked as non-null but was passed a null value.")
            } else {
                __cvc = ""
            }
            val __productId : String
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId") ?:
                        throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                __productId = ""
            }
            return CardActivationSetPinFragmentArgs(
                    card = __card,
                    activateSecondary = __activateSecondary, cvc = __cvc, productId = __productId
            )
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardActivationSetPinFragmentArgs {
            val __card : Card?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    __card = savedStateHandle.get("card")
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            val __activateSecondary : Boolean?
            if (savedStateHandle.contains("activateSecondary")) {
                // The value is read as Boolean? so that a stored null can be detected and
                // rejected. In fromBundle, getBoolean returns a primitive and cannot signal null.
                __activateSecondary = savedStateHandle.get("activateSecondary")
                if (__activateSecondary == null) {
                    throw IllegalArgumentException("Argument \"activateSecondary\" of type boolean does not support null values")
                }
            } else {
                __activateSecondary = false
            }
            val __cvc : String?
            if (savedStateHandle.contains("cvc")) {
                __cvc = savedStateHandle.get("cvc")
                if (__cvc == null) {
                    throw IllegalArgumentException("Argument \"cvc\" is marked as non-null but was passed a null value")
                }
            } else {
                __cvc = ""
            }
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle.get("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                __productId = ""
            }
            // Every path that leaves a local null has thrown above, so the nullable locals are
            // smart-cast to non-null types for the constructor.
            return CardActivationSetPinFragmentArgs(
                    card = __card,
                    activateSecondary = __activateSecondary, cvc = __cvc, productId = __productId
            )
        }
    }
}
