/*
 * Builds the navigation action from the profile screen to the crop screen, packing the chosen
 * image Uri into the argument Bundle under the key "imageUrl".
 */
package com.fenletra.profile.ui.profile.view

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R
import java.io.Serializable

class ProfileUpliftFragmentDirections private constructor() {
	private data class ActionProfileToCropImage(
		val imageUrl: Uri,
	) : NavDirections {
		override val actionId: Int = R.id.action_profile_to_cropImage

		/**
		 * A fresh Bundle is built on every read of arguments.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				// Uri implements Parcelable, so the value is stored with putParcelable.
				if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
					result.putParcelable("imageUrl", this.imageUrl as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
					result.putSerializable("imageUrl", this.imageUrl as Serializable)
				} else {
					throw UnsupportedOperationException(Uri::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}
	}

	companion object {
		/**
		 * This is the only way to get the action from outside, since the enclosing class's
		 * constructor is private.
		 */
		fun actionProfileToCropImage(imageUrl: Uri): NavDirections = ActionProfileToCropImage(imageUrl)
	}
}
