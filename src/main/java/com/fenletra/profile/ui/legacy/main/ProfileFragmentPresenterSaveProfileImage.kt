/*
 * Saves a non-null image Uri as the profile image, then calls showProfileImageIfRequired with
 * vibrate true; a null Uri does nothing.
 */
package com.fenletra.profile.ui.legacy.main

import android.net.Uri

private suspend fun ProfileFragmentPresenter.saveProfileImageAndShow(imagePath: Uri?) {
    imagePath?.let {
        profileModel.setProfileImage(it)
        showProfileImageIfRequired(vibrate = true)
    }
}
