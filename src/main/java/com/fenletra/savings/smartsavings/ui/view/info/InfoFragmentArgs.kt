/*
 * Carries the single required pageType navigation argument for the info page. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "pageType". Writing uses the
 * Parcelable form when PageType implements Parcelable, otherwise the Serializable form, and throws
 * UnsupportedOperationException when it is neither. Because every enum class implements
 * Serializable, an enum PageType takes the Serializable path. The two readers reverse this and
 * reject a missing key or a null value with IllegalArgumentException, so toBundle followed by
 * fromBundle gives back equal args.
 */
package com.fenletra.savings.smartsavings.ui.view.info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.PageType
import java.io.Serializable

data class InfoFragmentArgs(
    val pageType: PageType,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
            result.putParcelable("pageType", this.pageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
            result.putSerializable("pageType", this.pageType as Serializable)
        } else {
            // The check is on the PageType class, not on the value, so this throw happens for
            // every pageType or for none.
            throw UnsupportedOperationException(
                PageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle branch for branch, but fills a fresh SavedStateHandle under the same
        // key.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
            result.set("pageType", this.pageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
            result.set("pageType", this.pageType as Serializable)
        } else {
            throw UnsupportedOperationException(
                PageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoFragmentArgs {
            // The class loader is set so that a Parcelable pageType can be rebuilt from the bundle
            // with this app's classes.
            bundle.classLoader = InfoFragmentArgs::class.java.classLoader
            val __pageType : PageType?
            if (bundle.containsKey("pageType")) {
                if (Parcelable::class.java.isAssignableFrom(PageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PageType::class.java)
                ) {
                    // Both stored forms are read back with the same untyped get and cast; a stored
                    // value of another type makes this cast throw ClassCastException.
                    __pageType = bundle.get("pageType") as PageType?
                } else {
                    throw UnsupportedOperationException(PageType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, each with its own message.
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" is marked as non-null " +
                        "but was passed a null value.")
                }
            } else {
                // There is no default, so a bundle without "pageType" can never produce args.
                throw IllegalArgumentException("Required argument \"pageType\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return InfoFragmentArgs(__pageType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoFragmentArgs {
            // Same checks and exceptions as fromBundle, reading from the handle, and no class
            // loader is set here.
            val __pageType : PageType?
            if (savedStateHandle.contains("pageType")) {
                if (Parcelable::class.java.isAssignableFrom(PageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PageType::class.java)
                ) {
                    // The typed get casts unchecked, so a wrong stored type fails only later,
                    // where pageType is used.
                    __pageType = savedStateHandle.get<PageType?>("pageType")
                } else {
                    throw UnsupportedOperationException(PageType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" is marked as non-null " +
                        "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return InfoFragmentArgs(__pageType)
        }
    }
}
