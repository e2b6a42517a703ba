/*
 * Supplies the title, message and button texts for a location error dialog by switching on the
 * dialog type given at construction. Every getter calls context.getString on each read, so no text
 * is cached. The generic error type gets a single OK action. The permission and GPS types pair a
 * go-to-settings action with a cancel action.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType

class LocationBasedSecurityErrorText(
    private val context: Context,
    private val dialogType: LocationErrorDialogType,
) : GenericErrorTextProvider {

    override val affirmativeActionText: String get() {
        return if (dialogType == LocationErrorDialogType.GenericErrorDialog)
            context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
        else context.getString(R.string.cta_go_to_settings)
    }

    /**
     * Both action texts use if/else, so any new dialog type would silently get the settings and
     * cancel labels. The exhaustive when in message and title would instead fail to compile until
     * a branch is added.
     */
    override val dismissiveActionText: String? get() {
        return if (dialogType == LocationErrorDialogType.GenericErrorDialog) null
        else context.getString(R.string.label_cancel)
    }

    override val message: String get() {
        return when (dialogType) {
            LocationErrorDialogType.GenericErrorDialog -> context.getString(R.string.api_try_again_later)
            LocationErrorDialogType.LocationPermissionDialog -> context.getString(R.string.need_access_location)
            LocationErrorDialogType.GpsEnableDialog -> context.getString(R.string.need_enable_location)
        }
    }

    override val title: String get() {
        return when (dialogType) {
            LocationErrorDialogType.GenericErrorDialog -> context.getString(R.string.title_error_on_our_end)
            LocationErrorDialogType.LocationPermissionDialog -> context.getString(R.string.access_location)
            LocationErrorDialogType.GpsEnableDialog -> context.getString(R.string.enable_location_setting)
        }
    }

}
