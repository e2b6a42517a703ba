/*
 * Holds the one required argument of the pause screen, a SettingItem, and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "settingItem". When writing, the value is stored as
 * Parcelable if SettingItem's class implements Parcelable, otherwise as Serializable. When
 * reading, each path needs the key to be present and its value to be non-null, and throws
 * IllegalArgumentException otherwise. If SettingItem implements neither interface, each method
 * throws UnsupportedOperationException. Because the check looks at the declared class and not at
 * the instance, that outcome is the same on every call.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.SettingItem
import java.io.Serializable

@Keep
data class PauseSavingFragmentArgs(
    @Suppress("UNCHECKED_CAST") val settingItem: SettingItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.putParcelable("settingItem", this.settingItem as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.putSerializable("settingItem", this.settingItem as Serializable)

        } else {
            throw UnsupportedOperationException(
                SettingItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")

        }

        return result
    }

    /**
     * Uses the same branching as toBundle, but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.set("settingItem", this.settingItem as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.set("settingItem", this.settingItem as Serializable)

        } else {
            throw UnsupportedOperationException(
                SettingItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")

        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PauseSavingFragmentArgs {
            // Sets the class loader so that unparceling can find SettingItem's classes.
            bundle.classLoader = PauseSavingFragmentArgs::class.java.classLoader
            val __settingItem : SettingItem?
            if (bundle.containsKey("settingItem")) {
                if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
                    // An untyped read cast to SettingItem; a value of another type under this key
                    // throws ClassCastException.
                    __settingItem = bundle.get("settingItem") as SettingItem?

                } else {
                    throw UnsupportedOperationException(
                        SettingItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")

                }

                // A key that is present but holds null is reported separately from a key that is
                // missing.
                if (__settingItem == null) {
                    throw IllegalArgumentException(
                        "Argument \"settingItem\" is marked as non-null but was passed a null value.")
                }

            } else {
                // An absent key fails because this argument has no default value.
                throw IllegalArgumentException(
                    "Required argument \"settingItem\" is missing and does not have an android:defaultValue")
            }

            return PauseSavingFragmentArgs(__settingItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PauseSavingFragmentArgs {
            val __settingItem : SettingItem?
            if (savedStateHandle.contains("settingItem")) {
                if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
                    // Reads through the handle's generic getter; the same type and null rules
                    // apply as in fromBundle.
                    __settingItem = savedStateHandle.get<SettingItem?>("settingItem")

                } else {
                    throw UnsupportedOperationException(
                        SettingItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")

                }

                if (__settingItem == null) {
                    throw IllegalArgumentException(
                        "Argument \"settingItem\" is marked as non-null but was passed a null value")
                }

            } else {
                throw IllegalArgumentException(
                    "Required argument \"settingItem\" is missing and does not have an android:defaultValue")
            }

            // Reached only when the key exists and holds a non-null SettingItem.
            return PauseSavingFragmentArgs(__settingItem)
        }
    }
}
