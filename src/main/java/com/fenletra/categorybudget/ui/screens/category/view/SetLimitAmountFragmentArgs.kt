/*
 * Holds the arguments for the set-limit-amount screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Each of frequency, category and transactionCategory is
 * stored as Parcelable if its class implements that interface, otherwise as Serializable, and an
 * UnsupportedOperationException is thrown if it implements neither. The two flags are stored as
 * plain booleans. Both readers require the keys for frequency, category and transactionCategory to
 * be present, reject a null frequency or category, and fall back to false when a flag key is
 * absent. The writer and reader for each container use the same keys, so the values survive a
 * round trip.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.io.Serializable

/**
 * The two flags default to false, which matches the value both readers use when a flag key is
 * missing.
 */
data class SetLimitAmountFragmentArgs(
  val frequency: Frequency,
  val category: CategoryDto,
  val transactionCategory: Category?,
  val isFromNewOnboardingNavPath: Boolean = false,
  val isFromNewCategoryDrillDownNavPath: Boolean = false
) : NavArgs {
  /**
   * Produces five entries whose keys must stay identical to the ones fromBundle reads; renaming a
   * key on only one side makes fromBundle report a required argument as missing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the declared class, not from the runtime value, so every instance
    // takes the same branch; a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
      result.putParcelable("frequency", this.frequency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
      result.putSerializable("frequency", this.frequency as Serializable)
    } else {
      throw UnsupportedOperationException(Frequency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CategoryDto::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryDto::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // transactionCategory may be null, and a null is still written under its key, so fromBundle
    // finds the key present and returns null instead of throwing for a missing argument.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("transactionCategory", this.transactionCategory)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("transactionCategory", this.transactionCategory as Serializable?)
    } else {
      throw UnsupportedOperationException(Category::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flags are written unconditionally, so a Bundle from toBundle always contains both keys.
    result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
    result.putBoolean("isFromNewCategoryDrillDownNavPath", this.isFromNewCategoryDrillDownNavPath)
    return result
  }


  /**
   * Writes the same keys and value kinds as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
      result.set("frequency", this.frequency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
      result.set("frequency", this.frequency as Serializable)
    } else {
      throw UnsupportedOperationException(Frequency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CategoryDto::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryDto::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      // As in toBundle, a null transactionCategory is stored under its key, so contains() still
      // returns true for it when the handle is read.
      result.set("transactionCategory", this.transactionCategory)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("transactionCategory", this.transactionCategory as Serializable?)
    } else {
      throw UnsupportedOperationException(Category::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
    result.set("isFromNewCategoryDrillDownNavPath", this.isFromNewCategoryDrillDownNavPath)
    return result
  }


  companion object {
    /**
     * fromBundle uses the untyped Bundle.get getter, which is deprecated on newer Android APIs;
     * the annotation silences that warning.
     */
    @JvmStatic
    @SuppressWarnings("deprecation")
    fun fromBundle(bundle: Bundle): SetLimitAmountFragmentArgs {
      // The class loader is set before any value is read so that app-defined Parcelable or
      // Serializable classes can be unmarshalled; without it, reading them can fail with a
      // class-not-found error.
      bundle.classLoader = SetLimitAmountFragmentArgs::class.java.classLoader
      val __frequency : Frequency?
      if (bundle.containsKey("frequency")) {
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java) ||
            Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
          // The untyped value is cast back to the declared type, so a value of the wrong type
          // under this key raises ClassCastException here.
          __frequency = bundle.get("frequency") as Frequency?
        } else {
          throw UnsupportedOperationException(Frequency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported with its own message, separate from the
        // missing-key error below.
        if (__frequency == null) {
          throw IllegalArgumentException(
              "Argument \"frequency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frequency\" is missing and does not have an android:defaultValue")
      }
      val __category : CategoryDto?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryDto::class.java)) {
          __category = bundle.get("category") as CategoryDto?
        } else {
          throw UnsupportedOperationException(CategoryDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException(
              "Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // Unlike frequency and category, a null value here is accepted, but the key must still
      // exist; for example, a Bundle from toBundle with transactionCategory = null passes.
      val __transactionCategory : Category?
      if (bundle.containsKey("transactionCategory")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __transactionCategory = bundle.get("transactionCategory") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionCategory\" is missing and does not have an android:defaultValue")
      }
      val __isFromNewOnboardingNavPath : Boolean
      // An absent flag becomes false, the same as the constructor default, so callers may leave
      // both flags out.
      __isFromNewOnboardingNavPath = if (bundle.containsKey("isFromNewOnboardingNavPath")) {
        bundle.getBoolean("isFromNewOnboardingNavPath")
      } else {
        false
      }
      val __isFromNewCategoryDrillDownNavPath : Boolean
      __isFromNewCategoryDrillDownNavPath = if (bundle.containsKey("isFromNewCategoryDrillDownNavPath")) {
        bundle.getBoolean("isFromNewCategoryDrillDownNavPath")
      } else {
        false
      }
      // The positional order must match the constructor: frequency, category, transactionCategory,
      // then the two flags.
      return SetLimitAmountFragmentArgs(__frequency, __category, __transactionCategory,
          __isFromNewOnboardingNavPath, __isFromNewCategoryDrillDownNavPath)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetLimitAmountFragmentArgs {
      val __frequency : Frequency?
      if (savedStateHandle.contains("frequency")) {
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java) ||
            Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
          __frequency = savedStateHandle.get<Frequency?>("frequency")
        } else {
          throw UnsupportedOperationException(Frequency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__frequency == null) {
          throw IllegalArgumentException(
              "Argument \"frequency\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frequency\" is missing and does not have an android:defaultValue")
      }
      val __category : CategoryDto?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryDto::class.java)) {
          __category = savedStateHandle.get<CategoryDto?>("category")
        } else {
          throw UnsupportedOperationException(CategoryDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException(
              "Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __transactionCategory : Category?
      if (savedStateHandle.contains("transactionCategory")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __transactionCategory = savedStateHandle.get<Category?>("transactionCategory")
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionCategory\" is missing and does not have an android:defaultValue")
      }
      // The flags are read as Boolean? because the handle can map a key to null. An absent key
      // yields false, while a key present with a null value throws below; for example, a handle
      // holding "isFromNewOnboardingNavPath" -> null fails, and one without that key returns
      // false.
      val __isFromNewOnboardingNavPath : Boolean?
      __isFromNewOnboardingNavPath = if (savedStateHandle.contains("isFromNewOnboardingNavPath")) {
        savedStateHandle["isFromNewOnboardingNavPath"]
      } else {
        false
      }
      if (__isFromNewOnboardingNavPath == null) {
        throw IllegalArgumentException(
            "Argument \"isFromNewOnboardingNavPath\" of type boolean does not support null values")
      }
      val __isFromNewCategoryDrillDownNavPath : Boolean?
      __isFromNewCategoryDrillDownNavPath =
          if (savedStateHandle.contains("isFromNewCategoryDrillDownNavPath")) {
        savedStateHandle["isFromNewCategoryDrillDownNavPath"]
      } else {
        false
      }
      // Same rule as the first flag: a present key holding null is rejected instead of being
      // treated as false.
      if (__isFromNewCategoryDrillDownNavPath == null) {
        throw IllegalArgumentException(
            "Argument \"isFromNewCategoryDrillDownNavPath\" of type boolean does not support null values")
      }
      return SetLimitAmountFragmentArgs(__frequency, __category, __transactionCategory,
          __isFromNewOnboardingNavPath, __isFromNewCategoryDrillDownNavPath)
    }
  }
}
