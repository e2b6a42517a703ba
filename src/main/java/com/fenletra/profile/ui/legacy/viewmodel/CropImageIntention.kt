/*
 * Inputs the crop screen sends to its view model: load an image from a URI, crop it, or rotate it
 * right.
 */
package com.fenletra.profile.ui.legacy.viewmodel

import android.net.Uri
import com.fenletra.core.viewmodel.Intention

sealed class CropImageIntention : Intention {

    class SetupImage(val imageUri: Uri) : CropImageIntention()

    object CropImage : CropImageIntention()
    object RotateImageRight : CropImageIntention()

}
