/*
 * Carries one required ResultFragmentArguments value between navigation and the result fragment,
 * converting it to and from a Bundle or SavedStateHandle under the key templateArguments. Writing
 * picks Parcelable when the type implements it and falls back to Serializable, while reading
 * accepts either; any other type makes every method throw UnsupportedOperationException. Reading
 * also rejects a missing key or a stored null with IllegalArgumentException, so a built instance
 * always holds a non-null value. The same key string is used in all four methods, which is what
 * lets a write and a later read round trip.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import java.io.Serializable

data class CommSecResultFragmentArgs(
    val templateArguments: ResultFragmentArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so it gives the same answer
        // on every call; a type implementing both interfaces is always written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
            result.putParcelable("templateArguments", this.templateArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
            result.putSerializable("templateArguments",
                    this.templateArguments as Serializable)
        } else {
            throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-first choice, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
            result.set("templateArguments", this.templateArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
            result.set("templateArguments", this.templateArguments as Serializable)
        } else {
            throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecResultFragmentArgs {
            // Setting this class's loader lets the Bundle resolve the app's own argument class
            // when it unmarshals the stored value.
            bundle.classLoader = CommSecResultFragmentArgs::class.java.classLoader
            val __templateArguments : ResultFragmentArguments?
            if (bundle.containsKey("templateArguments")) {
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type;
                    // a stored null passes the nullable cast and is rejected by the check below.
                    __templateArguments = bundle.get("templateArguments") as ResultFragmentArguments?
                } else {
                    throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__templateArguments == null) {
                    throw IllegalArgumentException("Argument " +
                            "\"templateArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"templateArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecResultFragmentArgs(__templateArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecResultFragmentArgs {
            val __templateArguments : ResultFragmentArguments?
            if (savedStateHandle.contains("templateArguments")) {
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    // No class loader is set here, unlike fromBundle; the handle returns whatever
                    // value it holds for the key.
                    __templateArguments = savedStateHandle["templateArguments"]
                } else {
                    throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__templateArguments == null) {
                    throw IllegalArgumentException("Argument " +
                            "\"templateArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"templateArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecResultFragmentArgs(__templateArguments)
        }
    }
}
