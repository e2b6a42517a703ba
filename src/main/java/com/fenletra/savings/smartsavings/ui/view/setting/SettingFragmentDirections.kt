/*
 * Builds the navigation requests that the settings screen uses to open its four sub-screens. Three
 * of them carry a SettingItem under the key "settingItem", and one carries a max transfer amount
 * string. The constructor and the action classes are private, so callers can reach them only
 * through the companion factory functions. Each returned NavDirections pairs an action id with an
 * arguments Bundle that is built fresh each time it is read.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.ui.AppResources
import java.io.Serializable

class SettingFragmentDirections private constructor() {
  private data class ActionToEditOptionFragment(
    val settingItem: SettingItem
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_editOptionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SettingItem's class is checked at run time, with Parcelable tried before Serializable,
        // so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
          result.putParcelable("settingItem", this.settingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
          result.putSerializable("settingItem", this.settingItem as Serializable)
        } else {
          // This is reached only when SettingItem implements neither interface, and it throws when
          // arguments is read, not when the action is created.
          throw UnsupportedOperationException("${SettingItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToAccountListFragment(
    val settingItem: SettingItem
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_accountListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same check, order and key as the edit-option action; only the action id
        // differs.
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
          result.putParcelable("settingItem", this.settingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
          result.putSerializable("settingItem", this.settingItem as Serializable)
        } else {
          throw UnsupportedOperationException("${SettingItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToEditMaxTransferFragment(
    val maxTransferAmount: String
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_editMaxTransferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The amount is stored as the String it was given; its format is not parsed or checked
        // here.
        result.putString("maxTransferAmount", this.maxTransferAmount)
        return result
      }
  }

  private data class ActionToPauseSavingFragment(
    val settingItem: SettingItem
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_pauseSavingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Again Parcelable comes before Serializable, and the pause-saving screen receives the
        // whole SettingItem under the same key.
        if (Parcelable::class.java.isAssignableFrom(SettingItem::class.java)) {
          result.putParcelable("settingItem", this.settingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingItem::class.java)) {
          result.putSerializable("settingItem", this.settingItem as Serializable)
        } else {
          throw UnsupportedOperationException("${SettingItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory wraps its arguments in a new data class instance, so two requests with equal
   * arguments compare equal.
   */
  companion object {
    fun actionToEditOptionFragment(settingItem: SettingItem): NavDirections =
        ActionToEditOptionFragment(settingItem)

    fun actionToAccountListFragment(settingItem: SettingItem): NavDirections =
        ActionToAccountListFragment(settingItem)

    fun actionToEditMaxTransferFragment(maxTransferAmount: String): NavDirections =
        ActionToEditMaxTransferFragment(maxTransferAmount)

    fun actionToPauseSavingFragment(settingItem: SettingItem): NavDirections =
        ActionToPauseSavingFragment(settingItem)
  }
}
