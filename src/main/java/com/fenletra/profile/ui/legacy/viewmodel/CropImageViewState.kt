/*
 * The crop screen is in one of three states: loading (the initial state), error, or loaded with
 * the image URI.
 */
package com.fenletra.profile.ui.legacy.viewmodel

import android.net.Uri
import com.fenletra.core.viewmodel.ViewState

sealed class CropImageViewState : ViewState {
    object LoadingState : CropImageViewState()
    object ErrorState : CropImageViewState()
    class CropImageLoadedState(val imageUrl: Uri) : CropImageViewState()
}
