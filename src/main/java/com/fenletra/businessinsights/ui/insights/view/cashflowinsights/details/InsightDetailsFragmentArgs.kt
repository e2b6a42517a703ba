/*
 * Carries the two navigation arguments of the insight-details screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "insightCategory" and "entryPoint". The write and
 * read methods must use the same keys. Each call uses reflection to check that CategoryType is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. When
 * reading, both keys must be present; insightCategory must also be non-null, but entryPoint may
 * hold null.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.businessinsights.business.domain.CategoryType
import java.io.Serializable

public data class InsightDetailsFragmentArgs(
  public val insightCategory: CategoryType,
  public val entryPoint: String?
) : NavArgs {
  /**
   * The cast warning is suppressed because the isAssignableFrom checks make sure the cast can only
   * run when it succeeds.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first. An enum that is not Parcelable is Serializable and so takes the
    // second branch.
    if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
      result.putParcelable("insightCategory", this.insightCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
      result.putSerializable("insightCategory", this.insightCategory as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null entryPoint is still stored under its key, so fromBundle's containsKey check passes
    // and reads null back.
    result.putString("entryPoint", this.entryPoint)
    return result
  }

  /**
   * Uses the same key and type rules as toBundle, but the target is a SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
      result.set("insightCategory", this.insightCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
      result.set("insightCategory", this.insightCategory as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("entryPoint", this.entryPoint)
    return result
  }

  public companion object {
    @JvmStatic

    public fun fromBundle(bundle: Bundle): InsightDetailsFragmentArgs {
      // Sets the class loader so that a Parcelable CategoryType can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(InsightDetailsFragmentArgs::class.java.classLoader)
      val __insightCategory : CategoryType?
      if (bundle.containsKey("insightCategory")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
          __insightCategory = bundle.get("insightCategory") as CategoryType?
        } else {
          throw UnsupportedOperationException(CategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key was present but held null, which is rejected because insightCategory is
        // non-null.
        if (__insightCategory == null) {
          throw IllegalArgumentException("Argument \"insightCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insightCategory\" is missing and does not have an android:defaultValue")
      }
      // The entryPoint key is required even though its value may be null.
      val __entryPoint : String?
      if (bundle.containsKey("entryPoint")) {
        __entryPoint = bundle.getString("entryPoint")
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      return InsightDetailsFragmentArgs(__insightCategory, __entryPoint)
    }

    @JvmStatic

    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InsightDetailsFragmentArgs {
      // Follows the same checks and errors as fromBundle, but reads from a SavedStateHandle.
      val __insightCategory : CategoryType?
      if (savedStateHandle.contains("insightCategory")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
          __insightCategory = savedStateHandle.get<CategoryType?>("insightCategory")
        } else {
          throw UnsupportedOperationException(CategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__insightCategory == null) {
          throw IllegalArgumentException("Argument \"insightCategory\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insightCategory\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : String?
      if (savedStateHandle.contains("entryPoint")) {
        __entryPoint = savedStateHandle.get<String?>("entryPoint")
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      return InsightDetailsFragmentArgs(__insightCategory, __entryPoint)
    }
  }
}
