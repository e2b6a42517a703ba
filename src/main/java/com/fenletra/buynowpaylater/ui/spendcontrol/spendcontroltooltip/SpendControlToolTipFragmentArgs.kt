/*
 * Carries the two arguments of the spend control tooltip screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "spendControlToolTipContent" and
 * "spendControlScreen". The writers toBundle and toSavedStateHandle and the readers fromBundle and
 * fromSavedStateHandle use the same keys, so a value written by one side is read back by its
 * matching reader. Each value is stored as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, and an UnsupportedOperationException is thrown if the class
 * implements neither. Both keys must be present when reading, and only the tooltip content may be
 * null.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import java.io.Serializable

/**
 * Implements NavArgs so the navigation library can use it as the argument holder for the
 * destination; the content may be null while the screen may not.
 */
data class SpendControlToolTipFragmentArgs(
    val spendControlToolTipContent: SpendControlToolTipResultArgs?,
    val spendControlScreen: SpendControlsScreen
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared class, not on the runtime value, so the same
        // storage path is taken on every call, even when the content is null.
        if (Parcelable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java)) {
            result.putParcelable("spendControlToolTipContent", this.spendControlToolTipContent)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java)) {
            result.putSerializable(
                "spendControlToolTipContent",
                this.spendControlToolTipContent as Serializable?
            )
        } else {
            // Reached only when the class implements neither interface, and it fails before the
            // screen is written.
            throw UnsupportedOperationException(SpendControlToolTipResultArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The screen uses the same choice; the casts are needed because putParcelable and
        // putSerializable take those interface types.
        if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            result.putParcelable("spendControlScreen", this.spendControlScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            result.putSerializable("spendControlScreen", this.spendControlScreen as Serializable)
        } else {
            throw UnsupportedOperationException(SpendControlsScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle, so code that takes a
     * SavedStateHandle receives the same arguments without a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java)) {
            // The SavedStateHandle set operator takes a generic value, so this branch needs no
            // cast, unlike the Serializable branch.
            result["spendControlToolTipContent"] = this.spendControlToolTipContent
        } else if (Serializable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java)) {
            result["spendControlToolTipContent"] = this.spendControlToolTipContent as Serializable?
        } else {
            throw UnsupportedOperationException(SpendControlToolTipResultArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            result["spendControlScreen"] = this.spendControlScreen as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            result["spendControlScreen"] = this.spendControlScreen as Serializable
        } else {
            throw UnsupportedOperationException(SpendControlsScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpendControlToolTipFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal Parcelable values
            // of the app's own classes, which the default loader may fail to find.
            bundle.classLoader = SpendControlToolTipFragmentArgs::class.java.classLoader
            val spendControlToolTipContent: SpendControlToolTipResultArgs?
            if (bundle.containsKey("spendControlToolTipContent")) {
                if (!Parcelable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SpendControlToolTipResultArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SpendControlToolTipResultArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast accepts null, so a stored null passes through, while a value of another
                // type fails with ClassCastException.
                spendControlToolTipContent = bundle["spendControlToolTipContent"] as SpendControlToolTipResultArgs?
            } else {
                throw IllegalArgumentException("Required argument \"spendControlToolTipContent\" is missing and does not have an android:defaultValue")
            }

            val spendControlScreen: SpendControlsScreen
            // The screen is read only after the content has been read, so a failure on the content
            // throws before this key is examined.
            if (bundle.containsKey("spendControlScreen")) {
                if (!Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java) && !Serializable::class.java.isAssignableFrom(
                        SpendControlsScreen::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SpendControlsScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike the content, a present key holding null is rejected here, which keeps the
                // screen non-null for the constructor.
                spendControlScreen = bundle["spendControlScreen"] as SpendControlsScreen? ?: throw IllegalArgumentException(
                    "Argument \"spendControlScreen\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"spendControlScreen\" is missing and does not have an android:defaultValue")
            }

            return SpendControlToolTipFragmentArgs(spendControlToolTipContent, spendControlScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpendControlToolTipFragmentArgs {
            val spendControlToolTipContent: SpendControlToolTipResultArgs?
            if (savedStateHandle.contains("spendControlToolTipContent")) {
                if (!Parcelable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SpendControlToolTipResultArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SpendControlToolTipResultArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                spendControlToolTipContent = savedStateHandle["spendControlToolTipContent"] as SpendControlToolTipResultArgs?
            } else {
                throw IllegalArgumentException("Required argument \"spendControlToolTipContent\" is missing and does not have an android:defaultValue")
            }

            val spendControlScreen: SpendControlsScreen
            if (savedStateHandle.contains("spendControlScreen")) {
                if (!Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java) && !Serializable::class.java.isAssignableFrom(
                        SpendControlsScreen::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SpendControlsScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                spendControlScreen = savedStateHandle["spendControlScreen"] as SpendControlsScreen? ?: throw IllegalArgumentException(
                    "Argument \"spendControlScreen\" is marked as non-null but was passed a null value"
                )
            } else {
                throw IllegalArgumentException("Required argument \"spendControlScreen\" is missing and does not have an android:defaultValue")
            }

            return SpendControlToolTipFragmentArgs(spendControlToolTipContent, spendControlScreen)
        }
    }
}
