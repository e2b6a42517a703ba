/*
 * Builds the navigation action from the settings screen to the error screen. The public factory
 * wraps the error origin and two optional strings in a private NavDirections. The navigation
 * component reads its action id and argument bundle. The origin is stored as Parcelable or
 * Serializable, depending on which interface its class implements. The two strings go under their
 * own keys and are null when omitted.
 */
package com.fenletra.businesscashflow.ui.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.error.ErrorNavigationFromScreen
import java.io.Serializable

class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsToError(
    public val navigationFromScreen: ErrorNavigationFromScreen,
    public val errorMoneyType: String? = null,
    public val selectedTab: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settings_to_error

    /**
     * A new Bundle is built on every read, so the values are packed only when navigation asks for
     * them.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the runtime object, and Parcelable is tried
        // first, so a class implementing both goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
          result.putParcelable("navigationFromScreen", this.navigationFromScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
          result.putSerializable("navigationFromScreen", this.navigationFromScreen as Serializable)
        } else {
          // This is reached only when the class implements neither interface, and it throws when
          // arguments is read, not when the action is created.
          throw UnsupportedOperationException(ErrorNavigationFromScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("errorMoneyType", this@ActionSettingsToError.errorMoneyType)
        result.putString("selectedTab", this@ActionSettingsToError.selectedTab)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to create the action, since the data class is private, and the result
     * is exposed only as NavDirections.
     */
    public fun actionSettingsToError(
      navigationFromScreen: ErrorNavigationFromScreen,
      errorMoneyType: String? = null,
      selectedTab: String? = null
    ): NavDirections = ActionSettingsToError(navigationFromScreen, errorMoneyType, selectedTab)
  }
}
