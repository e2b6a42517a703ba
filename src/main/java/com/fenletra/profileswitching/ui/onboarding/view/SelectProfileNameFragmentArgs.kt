/*
 * Holds the arguments for a destination that needs a BusinessEntity and an optional
 * multiple-entities flag, and converts them to and from a Bundle or a SavedStateHandle. Writing
 * stores the entity as Parcelable or Serializable, chosen from BusinessEntity's declared class.
 * Reading applies the same default for the flag and requires a non-null entity before building the
 * object. The keys "selectedEntity" and "hasMultipleEntities" must match between the writers and
 * the readers.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import java.io.Serializable

/**
 * selectedEntity has no default and must always be supplied, while hasMultipleEntities falls back
 * to false when omitted.
 */
data class SelectProfileNameFragmentArgs(
  val selectedEntity: BusinessEntity,
  val hasMultipleEntities: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hasMultipleEntities", this.hasMultipleEntities)
    // The check uses the declared class BusinessEntity, not the runtime object, so every instance
    // takes the same branch. Parcelable is tried first, so a type that implements both interfaces
    // is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
      result.putParcelable("selectedEntity", this.selectedEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
      result.putSerializable("selectedEntity", this.selectedEntity as Serializable)
    } else {
      // A type that implements neither interface cannot go into a Bundle, so the call fails
      // instead of silently dropping the argument.
      throw UnsupportedOperationException(
          BusinessEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hasMultipleEntities", this.hasMultipleEntities)
    // This uses the same Parcelable-first rule as toBundle, so both forms hold the entity in the
    // same way.
    if (Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
      result.set("selectedEntity", this.selectedEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
      result.set("selectedEntity", this.selectedEntity as Serializable)
    } else {
      throw UnsupportedOperationException(
          BusinessEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectProfileNameFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the BusinessEntity type when it is read
      // below.
      bundle.classLoader = SelectProfileNameFragmentArgs::class.java.classLoader
      val __hasMultipleEntities : Boolean
      // A missing flag becomes false, which matches the constructor default.
      if (bundle.containsKey("hasMultipleEntities")) {
        __hasMultipleEntities = bundle.getBoolean("hasMultipleEntities")
      } else {
        __hasMultipleEntities = false
      }
      if (!bundle.containsKey("selectedEntity")) {
        throw IllegalArgumentException("Required argument \"selectedEntity\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java) &&
          !Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
        throw UnsupportedOperationException(BusinessEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      }
      // get returns the stored value whichever put method wrote it. The cast to a nullable type
      // lets a stored null reach the explicit check below.
      val __selectedEntity = bundle.get("selectedEntity") as BusinessEntity?
      if (__selectedEntity == null) {
        throw IllegalArgumentException("Argument \"selectedEntity\" is marked as non-null but was passed a null value.")
      }
      return SelectProfileNameFragmentArgs(__selectedEntity, __hasMultipleEntities)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectProfileNameFragmentArgs {
      // This is nullable because the key can be present but hold null. That case throws rather
      // than being treated as false.
      val __hasMultipleEntities : Boolean?
      if (savedStateHandle.contains("hasMultipleEntities")) {
        __hasMultipleEntities = savedStateHandle["hasMultipleEntities"]
        if (__hasMultipleEntities == null) {
          throw IllegalArgumentException("Argument \"hasMultipleEntities\" of type boolean does not support null values")
        }
      } else {
        __hasMultipleEntities = false
      }
      if (!savedStateHandle.contains("selectedEntity")) {
        throw IllegalArgumentException("Required argument \"selectedEntity\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java) &&
          !Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
        throw UnsupportedOperationException(BusinessEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Storing a value of a type other than BusinessEntity under this key fails here with a cast
      // exception.
      val __selectedEntity = savedStateHandle["selectedEntity"] as BusinessEntity?
      if (__selectedEntity == null) {
        throw IllegalArgumentException("Argument \"selectedEntity\" is marked as non-null but was passed a null value")
      }
      return SelectProfileNameFragmentArgs(__selectedEntity, __hasMultipleEntities)
    }
  }
}
