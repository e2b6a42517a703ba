/*
 * One-shot events the crop screen's view model fires: crop or rotate right.
 */
package com.fenletra.profile.ui.legacy.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class CropImageEvent : Event {
    object CropImage : CropImageEvent()
    object RotateImageRight : CropImageEvent()
}
