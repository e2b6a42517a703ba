/*
 * Holds the one navigation argument for the add-PayID screen and converts it to and from the
 * Bundle and SavedStateHandle forms that Navigation uses. The writers store the value under the
 * key "addNewPayIdParam" as Parcelable or Serializable, chosen by checking the AddNewPayIdParams
 * class at run time, and the readers use the same key. The key must be present: a missing key
 * throws IllegalArgumentException, but a key mapped to null gives args with a null param. A class
 * that is neither Parcelable nor Serializable makes every conversion throw
 * UnsupportedOperationException.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams
import java.io.Serializable

data class AddNewPayIdFragmentArgs(
    val addNewPayIdParam: AddNewPayIdParams?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that is both is stored with putParcelable. The
        // nullable cast lets a null param be stored as a null entry, which fromBundle still
        // accepts because the key exists.
        if (Parcelable::class.java.isAssignableFrom(AddNewPayIdParams::class.java)) {
            result.putParcelable("addNewPayIdParam", this.addNewPayIdParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddNewPayIdParams::class.java)) {
            result.putSerializable("addNewPayIdParam", this.addNewPayIdParam as Serializable?)
        } else {
            throw UnsupportedOperationException(AddNewPayIdParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same key and type order as toBundle, so fromSavedStateHandle reads back
        // what this writes.
        if (Parcelable::class.java.isAssignableFrom(AddNewPayIdParams::class.java)) {
            result.set("addNewPayIdParam", this.addNewPayIdParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddNewPayIdParams::class.java)) {
            result.set("addNewPayIdParam", this.addNewPayIdParam as Serializable?)
        } else {
            throw UnsupportedOperationException(AddNewPayIdParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewPayIdFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the app's own param class when
            // it is read.
            bundle.setClassLoader(AddNewPayIdFragmentArgs::class.java.classLoader)
            val __addNewPayIdParam : AddNewPayIdParams?
            if (bundle.containsKey("addNewPayIdParam")) {
                if (Parcelable::class.java.isAssignableFrom(AddNewPayIdParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddNewPayIdParams::class.java)) {
                    // The cast lets null through but throws ClassCastException if a value of
                    // another type is stored under the key.
                    __addNewPayIdParam =
                            bundle.get("addNewPayIdParam") as AddNewPayIdParams?
                } else {
                    throw UnsupportedOperationException(AddNewPayIdParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addNewPayIdParam\" is missing and does not have an android:defaultValue")
            }
            return AddNewPayIdFragmentArgs(__addNewPayIdParam)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddNewPayIdFragmentArgs {
            val __addNewPayIdParam : AddNewPayIdParams?
            if (savedStateHandle.contains("addNewPayIdParam")) {
                if (Parcelable::class.java.isAssignableFrom(AddNewPayIdParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddNewPayIdParams::class.java)) {
                    __addNewPayIdParam =
                            savedStateHandle.get<AddNewPayIdParams?>("addNewPayIdParam")
                } else {
                    throw UnsupportedOperationException(AddNewPayIdParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addNewPayIdParam\" is missing and does not have an android:defaultValue")
            }
            return AddNewPayIdFragmentArgs(__addNewPayIdParam)
        }
    }
}
