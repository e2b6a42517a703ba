/*
 * Carries one SettingItem argument under the key "settingItem" between a typed object and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value in whichever form
 * SettingItem's class supports, trying Parcelable before Serializable. fromBundle and
 * fromSavedStateHandle read it back and throw when the key is absent or holds null. A round trip
 * works only when both sides use the same key and the same SettingItem class.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.SettingItem
import java.io.Serializable

data class EditSavingStyleFragmentArgs(
    val settingItem: SettingItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the SettingItem class, not on the instance. Parcelable is tried
        // first, so a class that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.putParcelable("settingItem", this.settingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.putSerializable("settingItem", this.settingItem as Serializable)
        } else {
            // Thrown when SettingItem's class implements neither interface, before anything is put
            // into the bundle.
            throw UnsupportedOperationException(SettingItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch order matches toBundle, so both containers hold the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.set("settingItem", this.settingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
            result.set("settingItem", this.settingItem as Serializable)
        } else {
            throw UnsupportedOperationException(SettingItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSavingStyleFragmentArgs {
            // The bundle gets this class's loader so that it can rebuild SettingItem, an app type,
            // when the value is read.
            bundle.setClassLoader(EditSavingStyleFragmentArgs::class.java.classLoader)
            val __settingItem : SettingItem?
            if (bundle.containsKey("settingItem")) {
                if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
                    // The cast to a nullable SettingItem throws ClassCastException if the key
                    // holds a value of another type.
                    __settingItem = bundle.get("settingItem") as SettingItem?
                    if (__settingItem == null) {
                        throw IllegalArgumentException("Argument \"settingItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SettingItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key mapped to null are told apart: absence ends here, while
                // a stored null fails in the check above.
                throw IllegalArgumentException("Required argument \"settingItem\" is missing and does not have an android:defaultValue")
            }
            return EditSavingStyleFragmentArgs(__settingItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditSavingStyleFragmentArgs {
            val __settingItem : SettingItem?
            if (savedStateHandle.contains("settingItem")) {
                if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
                    __settingItem = savedStateHandle.get<SettingItem>("settingItem")
                    if (__settingItem == null) {
                        throw IllegalArgumentException("Argument \"settingItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SettingItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"settingItem\" is missing and does not have an android:defaultValue")
            }
            // By this point __settingItem has passed the null check, so the non-null constructor
            // parameter accepts it.
            return EditSavingStyleFragmentArgs(__settingItem)
        }
    }
}
