/*
 * Holds the single required navigation argument, a Card, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "card". Writing picks Parcelable ahead of Serializable by
 * checking Card's class at runtime, and throws UnsupportedOperationException if Card is neither.
 * Reading applies the same type check, then throws IllegalArgumentException when the key is absent
 * or maps to null. As a result, any instance built by the factory methods holds a non-null card.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.domain.Card
import java.io.Serializable

data class CardActivationSetCvcFragmentArgs(
    val card: Card,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Card that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            // Throws instead of returning a bundle without the card.
            throw UnsupportedOperationException(
                Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            // The SavedStateHandle stores the value under the same key as the bundle, so both
            // forms can be read back symmetrically.
            result["card"] = this.card as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result["card"] = this.card as Serializable
        } else {
            throw UnsupportedOperationException(
                Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("ThrowsCount")
        fun fromBundle(bundle: Bundle): CardActivationSetCvcFragmentArgs {
            // Points the bundle at this class's class loader so the stored Card can be unparcelled
            // with the app's classes.
            bundle.classLoader = CardActivationSetCvcFragmentArgs::class.java.classLoader
            val __card: Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                    Serializable::class.java.isAssignableFrom(Card::class.java)
                ) {
                    // The untyped bundle value is cast to a nullable Card, and a null result is
                    // rejected below.
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(
                        Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but null is reported separately from a missing key.
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing card always fails here.
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return CardActivationSetCvcFragmentArgs(__card)
        }

        @JvmStatic
        @Suppress("ThrowsCount")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardActivationSetCvcFragmentArgs {
            val __card: Card?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                    Serializable::class.java.isAssignableFrom(Card::class.java)
                ) {
                    // The generic get infers Card from the declared type of the variable.
                    __card = savedStateHandle["card"]
                } else {
                    throw UnsupportedOperationException(
                        Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__card == null) {
                    // Same null rule as the bundle path, so both sources reject a card that is
                    // present but null.
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return CardActivationSetCvcFragmentArgs(__card)
        }
    }
}
