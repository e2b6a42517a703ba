/*
 * Builds the navigation action that goes from the profile name screen to account selection,
 * carrying the chosen entity and the profile name. The private constructor leaves the companion
 * factory as the only entry point, and it returns the private data class as NavDirections.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.ui.R
import java.io.Serializable

class SelectProfileNameFragmentDirections private constructor() {
  private data class ActionSelectProfileNameToSelectAccounts(
    val selectedEntity: BusinessEntity,
    val profileName: String
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph resources.
     */
    override val actionId: Int =
        R.id.action_select_profile_name_to_select_accounts

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
          result.putParcelable("selectedEntity", this.selectedEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
          result.putSerializable("selectedEntity", this.selectedEntity as Serializable)
        } else {
          throw UnsupportedOperationException(
              BusinessEntity::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // The profile name is stored under its own key next to the entity.
        result.putString("profileName", this.profileName)
        return result
      }
  }

  companion object {
    fun actionSelectProfileNameToSelectAccounts(
      selectedEntity: BusinessEntity,
      profileName: String
    ): NavDirections = ActionSelectProfileNameToSelectAccounts(selectedEntity, profileName)
  }
}
