/*
 * Builds NavDirections from the profile screen to the crop-image destination, carrying the image
 * Uri in the arguments bundle under the key imageUrl.
 */
package com.fenletra.profile.ui.legacy.main

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R
import java.io.Serializable

/**
 * The private constructor means the class cannot be instantiated from outside; callers use the
 * companion factory instead.
 */
class ProfileFragmentDirections private constructor() {

    companion object {
        /** Returns [NavDirections] with args to cropImage screen. */
        fun actionProfileToCropImage(imageUrl: Uri): NavDirections =
            ActionProfileToCropImage(imageUrl)
    }

    /**
     * Private data class, so callers get it only through actionProfileToCropImage; equality
     * follows the wrapped Uri.
     */
    private data class ActionProfileToCropImage(val imageUrl: Uri) : NavDirections {
        override val actionId: Int = R.id.action_profile_to_cropImage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // android.net.Uri implements Parcelable, so this first branch is the one taken;
                // the other two branches are generic fallbacks.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("imageUrl", this.imageUrl as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("imageUrl", this.imageUrl as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
