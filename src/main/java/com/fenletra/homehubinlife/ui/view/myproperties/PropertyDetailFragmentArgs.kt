/*
 * Carries the four arguments of the property detail screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "property", "numberOfProperties",
 * "propertyTypeAnalyticsValue" and "selectMyHome". The two to-methods write every field. The two
 * from-methods read the fields back, throwing IllegalArgumentException when a required key is
 * absent or holds null, and using false when "selectMyHome" is absent. Writers and readers must
 * use the same key strings, so renaming a key on one side only breaks restoring the arguments.
 * Property is stored as Parcelable or Serializable, whichever its class implements at runtime, and
 * UnsupportedOperationException is thrown if it implements neither.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.homehubinlife.business.model.Property
import java.io.Serializable

/**
 * The default of false for selectMyHome matches the value both readers use when its key is absent,
 * so a round trip keeps an omitted flag false.
 */
data class PropertyDetailFragmentArgs(
    val property: Property,
    val numberOfProperties: Int,
    val propertyTypeAnalyticsValue: String,
    val selectMyHome: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The Parcelable check runs before the Serializable one, so
     * a Property implementing both is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Property::class.java)) {
            result.putParcelable("property", this.property as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Property::class.java)) {
            result.putSerializable("property", this.property as Serializable)
        } else {
            throw UnsupportedOperationException(Property::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The count and the analytics string are stored as they are, with no range or emptiness
        // check, so 0 or a negative count is written unchanged.
        result.putInt("numberOfProperties", this.numberOfProperties)
        result.putString("propertyTypeAnalyticsValue", this.propertyTypeAnalyticsValue)
        result.putBoolean("selectMyHome", this.selectMyHome)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first choice, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Property::class.java)) {
            result.set("property", this.property as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Property::class.java)) {
            result.set("property", this.property as Serializable)
        } else {
            throw UnsupportedOperationException(Property::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("numberOfProperties", this.numberOfProperties)
        result.set("propertyTypeAnalyticsValue", this.propertyTypeAnalyticsValue)
        result.set("selectMyHome", this.selectMyHome)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyDetailFragmentArgs {
            // Setting this class's loader before any read lets the Bundle unmarshal app classes
            // such as Property when it unparcels its contents.
            bundle.classLoader =
                    PropertyDetailFragmentArgs::class.java.classLoader
            val __property : Property?
            if (bundle.containsKey("property")) {
                if (Parcelable::class.java.isAssignableFrom(Property::class.java) ||
                        Serializable::class.java.isAssignableFrom(Property::class.java)) {
                    // The untyped get is cast to Property?, so a value of another type under this
                    // key fails with ClassCastException rather than with the
                    // IllegalArgumentException below.
                    __property = bundle.get("property") as Property?
                } else {
                    throw UnsupportedOperationException(Property::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null fails like a missing key, because
                // property has no default.
                if (__property == null) {
                    throw IllegalArgumentException("Argument \"property\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"property\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __numberOfProperties : Int
            if (bundle.containsKey("numberOfProperties")) {
                // getInt yields a primitive, so there is no null check here, unlike the
                // SavedStateHandle path. A non-Int value under this key comes back as 0 rather
                // than failing.
                __numberOfProperties = bundle.getInt("numberOfProperties")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfProperties\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __propertyTypeAnalyticsValue : String?
            if (bundle.containsKey("propertyTypeAnalyticsValue")) {
                __propertyTypeAnalyticsValue = bundle.getString("propertyTypeAnalyticsValue")
                if (__propertyTypeAnalyticsValue == null) {
                    throw IllegalArgumentException("Argument \"propertyTypeAnalyticsValue\" is " +
                            "marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyTypeAnalyticsValue\" " +
                        "is missing and does not have an android:defaultValue")
            }
            val __selectMyHome : Boolean
            // selectMyHome is the only optional argument. For example, a Bundle holding just the
            // other three keys yields selectMyHome = false.
            if (bundle.containsKey("selectMyHome")) {
                __selectMyHome = bundle.getBoolean("selectMyHome")
            } else {
                __selectMyHome = false
            }
            return PropertyDetailFragmentArgs(__property, __numberOfProperties,
                    __propertyTypeAnalyticsValue, __selectMyHome)
        }

        /**
         * Applies the same contract as fromBundle to a SavedStateHandle. Values there come back
         * boxed, so every present key, including the Int and Boolean ones, is checked for null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PropertyDetailFragmentArgs {
            val __property : Property?
            if (savedStateHandle.contains("property")) {
                if (Parcelable::class.java.isAssignableFrom(Property::class.java) ||
                        Serializable::class.java.isAssignableFrom(Property::class.java)) {
                    __property = savedStateHandle.get<Property>("property")
                } else {
                    throw UnsupportedOperationException(Property::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__property == null) {
                    throw IllegalArgumentException("Argument \"property\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"property\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __numberOfProperties : Int?
            if (savedStateHandle.contains("numberOfProperties")) {
                // A stored null here throws instead of becoming 0 as it would through
                // Bundle.getInt.
                __numberOfProperties = savedStateHandle.get<Int>("numberOfProperties")
                if (__numberOfProperties == null) {
                    throw IllegalArgumentException("Argument \"numberOfProperties\" of type " +
                            "integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberOfProperties\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __propertyTypeAnalyticsValue : String?
            if (savedStateHandle.contains("propertyTypeAnalyticsValue")) {
                __propertyTypeAnalyticsValue = savedStateHandle.get<String>(
                        "propertyTypeAnalyticsValue")
                if (__propertyTypeAnalyticsValue == null) {
                    throw IllegalArgumentException("Argument \"propertyTypeAnalyticsValue\" is " +
                            "marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyTypeAnalyticsValue\" " +
                        "is missing and does not have an android:defaultValue")
            }
            val __selectMyHome : Boolean?
            if (savedStateHandle.contains("selectMyHome")) {
                // Unlike the absent-key case, a key that is present but null throws here instead
                // of becoming false.
                __selectMyHome = savedStateHandle.get<Boolean>("selectMyHome")
                if (__selectMyHome == null) {
                    throw IllegalArgumentException("Argument \"selectMyHome\" of type boolean " +
                            "does not support null values")
                }
            } else {
                __selectMyHome = false
            }
            return PropertyDetailFragmentArgs(__property, __numberOfProperties,
                    __propertyTypeAnalyticsValue, __selectMyHome)
        }
    }
}
