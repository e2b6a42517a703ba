/*
 * Carries the one required settingItem navigation argument for the account list screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "settingItem". Writers
 * choose the Parcelable or Serializable form at runtime from the interfaces SettingItem
 * implements. Readers require the key to be present with a non-null value, or they throw
 * IllegalArgumentException. If SettingItem implements neither interface, every conversion throws
 * UnsupportedOperationException.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.SettingItem
import java.io.Serializable

data class TranAccountAccountListFragmentArgs(
  val settingItem: SettingItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every call takes the same branch; Parcelable
    // is checked first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
      result.putParcelable("settingItem", this.settingItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
      result.putSerializable("settingItem", this.settingItem as Serializable)
    } else {
      throw UnsupportedOperationException(SettingItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same Parcelable-first order as toBundle, so both forms hold the value the same way.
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
    public fun fromBundle(bundle: Bundle): TranAccountAccountListFragmentArgs {
      // Setting this class loader lets the bundle find SettingItem's classes when it unmarshals a
      // stored Parcelable.
      bundle.setClassLoader(TranAccountAccountListFragmentArgs::class.java.classLoader)
      val __settingItem : SettingItem?
      if (bundle.containsKey("settingItem")) {
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
          // bundle.get returns the value whichever way it was stored, so one cast covers both the
          // Parcelable and Serializable cases.
          __settingItem = bundle.get("settingItem") as SettingItem?
        } else {
          throw UnsupportedOperationException(SettingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, so the constructor below only
        // ever gets a non-null item.
        if (__settingItem == null) {
          throw IllegalArgumentException("Argument \"settingItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error: there is no default for this argument.
        throw IllegalArgumentException("Required argument \"settingItem\" is missing and does not have an android:defaultValue")
      }
      return TranAccountAccountListFragmentArgs(__settingItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TranAccountAccountListFragmentArgs {
      val __settingItem : SettingItem?
      if (savedStateHandle.contains("settingItem")) {
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
          // The typed get covers both stored forms; a value of another type would fail here rather
          // than at the null check.
          __settingItem = savedStateHandle.get<SettingItem?>("settingItem")
        } else {
          throw UnsupportedOperationException(SettingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__settingItem == null) {
          throw IllegalArgumentException("Argument \"settingItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"settingItem\" is missing and does not have an android:defaultValue")
      }
      return TranAccountAccountListFragmentArgs(__settingItem)
    }
  }
}
