/*
 * Builds NavDirections for the graph's global actions. Each companion factory wraps its arguments
 * in a private data class. That class's actionId picks the action, and its arguments getter copies
 * the values into a new Bundle under fixed keys; NavController.navigate reads this pair. The
 * private constructor leaves the factories as the only entry point.
 */
package com.fenletra.businessinsights.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import java.io.Serializable

class BusinessProfileOnboardingNavGraphDirections private constructor() {
  private data class ActionGlobalInsightDetailsFragment(
    val insightCategory: CategoryType,
    val entryPoint: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_insightDetailsFragment

    /**
     * The Bundle is computed on each read, so every access yields a fresh one.
     */
    override val arguments: Bundle
      @SuppressWarnings("all")
      get() {
        val result = Bundle()
        // Parcelable is checked first; an enum CategoryType is Serializable, so it would take the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
          result.putParcelable("insightCategory", this.insightCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
          result.putSerializable("insightCategory", this.insightCategory as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions are built, and only if
          // CategoryType is neither.
          throw UnsupportedOperationException(CategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null entryPoint still writes the key, with a null value.
        result.putString("entryPoint", this.entryPoint)
        return result
      }
  }

  private data class ActionGlobalLocalInsightLocation(
    val locationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_LocalInsightLocation

    override val arguments: Bundle
      @SuppressWarnings("all")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  private data class ActionGlobalDetailsToError(
    val screenTitle: String? = null,
    val header: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_details_to_error

    override val arguments: Bundle
      @SuppressWarnings("all")
      get() {
        val result = Bundle()
        // Each string is put even when it is null, so the destination always finds all four keys.
        result.putString("screenTitle", this.screenTitle)
        result.putString("header", this.header)
        result.putString("subtitle", this.subtitle)
        result.putString("buttonText", this.buttonText)
        return result
      }
  }

  companion object {
    /**
     * With no arguments, the library's ActionOnlyNavDirections is enough; its arguments Bundle is
     * empty.
     */
    fun actionGlobalTermsConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_termsConditionsFragment)

    fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?):
        NavDirections = ActionGlobalInsightDetailsFragment(insightCategory, entryPoint)

    fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        ActionGlobalLocalInsightLocation(locationId)

    /**
     * The defaults match the data class, so a caller may set any subset of the four texts by name.
     */
    fun actionGlobalDetailsToError(
        screenTitle: String? = null,
        header: String? = null,
        subtitle: String? = null,
        buttonText: String? = null
    ): NavDirections = ActionGlobalDetailsToError(
        screenTitle,
        header,
        subtitle,
        buttonText
    )
  }
}
