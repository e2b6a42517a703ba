/*
 * Turns crop-screen intentions into view-state changes and one-shot events, starting from
 * LoadingState. SetupImage replaces the state with a loaded state that holds the URI. CropImage
 * logs an "apply" interaction and then fires the crop event. RotateImageRight only fires the
 * rotate event. The screen view is tracked once, when the instance is built.
 */
package com.fenletra.profile.ui.legacy.viewmodel

import android.net.Uri
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics
import javax.inject.Inject

class CropImageViewModel @Inject constructor(private val analytics: ProfileAnalytics) :
    BaseViewModel<CropImageViewState, CropImageEvent, CropImageIntention>(CropImageViewState.LoadingState) {

    init {
        analytics.trackMoveScaleScreen()
    }

    override fun onIntention(intention: CropImageIntention) {
        when (intention) {
            is CropImageIntention.SetupImage -> setCropImage(intention.imageUri)
            is CropImageIntention.CropImage -> {
                analytics.trackMoveAndScaleInteraction("apply")
                fireEvent(CropImageEvent.CropImage)
            }
            is CropImageIntention.RotateImageRight -> fireEvent(CropImageEvent.RotateImageRight)
        }
    }

    private fun setCropImage(imageUrl: Uri) {
        updateViewState {
            CropImageViewState.CropImageLoadedState(imageUrl)
        }
    }

}
