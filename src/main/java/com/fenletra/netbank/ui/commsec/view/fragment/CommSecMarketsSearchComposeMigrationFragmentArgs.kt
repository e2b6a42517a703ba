/*
 * Carries one required navigation argument, a CommSecMarketSearchArguments, and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "searchArguments". The writers and the
 * readers must use that same key. Every path checks at run time whether the argument type is
 * Parcelable or Serializable, and throws UnsupportedOperationException if it is neither. The two
 * readers also reject a missing key or a null value with IllegalArgumentException, so a built
 * instance always holds a non-null argument.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments
import java.io.Serializable

data class CommSecMarketsSearchComposeMigrationFragmentArgs(
    val searchArguments: CommSecMarketSearchArguments
):NavArgs{

    fun toBundle(): Bundle{
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable and is not serialized.
        if (Parcelable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)){
            result.putParcelable("searchArguments", this.searchArguments as Parcelable)
        }
        else if(Serializable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)){
            result.putSerializable("searchArguments", this.searchArguments as Serializable)
        }
        else{
            throw UnsupportedOperationException(CommSecMarketSearchArguments::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks and the same key as toBundle, so fromSavedStateHandle can read
     * back what this method writes.
     */
    fun toSavedStateHandle(): SavedStateHandle{
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)){
            result.set("searchArguments", this.searchArguments as Parcelable)
        }
        else if(Serializable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)){
            result.set("searchArguments", this.searchArguments as Serializable)
        }
        else{
            throw UnsupportedOperationException(CommSecMarketSearchArguments::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object{

        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecMarketsSearchComposeMigrationFragmentArgs{
            // The class loader is set before any read so that a Parcelable class from this app's
            // code can be unmarshalled from the bundle.
            bundle.classLoader = CommSecMarketsSearchComposeMigrationFragmentArgs::class.java.classLoader
            val __searchArguments: CommSecMarketSearchArguments?
            if (bundle.containsKey("searchArguments")){
                if(Parcelable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)
                        || Serializable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)){
                    // The value is read untyped and then cast, so a value of another type stored
                    // under this key fails here with a ClassCastException.
                    __searchArguments = bundle.get("searchArguments") as CommSecMarketSearchArguments?
                }
                else{
                    throw UnsupportedOperationException(CommSecMarketSearchArguments::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps searchArguments non-null.
                if (__searchArguments == null){
                    throw IllegalArgumentException("Argument \"searchArguments\" is marked as non-null but was passed a null value.")
                }
            }
            else{
                throw IllegalArgumentException("Required argument \"searchArguments\" is missing and " + "does not have an android:defaultValue")
            }
            return CommSecMarketsSearchComposeMigrationFragmentArgs(__searchArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecMarketsSearchComposeMigrationFragmentArgs{
            val __searchArguments: CommSecMarketSearchArguments?
            if(savedStateHandle.contains("searchArguments")) {
                if(Parcelable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)
                        || Serializable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)){
                    // No class loader step is done here. The value is read by key with the type
                    // argument, and the same missing and null checks follow as in fromBundle.
                    __searchArguments = savedStateHandle.get<CommSecMarketSearchArguments?>("searchArguments")
                }
                else{
                    throw UnsupportedOperationException(CommSecMarketSearchArguments::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchArguments == null){
                    throw IllegalArgumentException("Argument \"searchArguments\" is marked as non-null but was passed a null value")
                }
            }
            else{
                throw IllegalArgumentException("Required argument \"searchArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecMarketsSearchComposeMigrationFragmentArgs(__searchArguments)
        }
    }
}
