/*
 * Sealed class of three singleton location errors: a generic error, a missing permission, and GPS
 * being disabled.
 */
package com.fenletra.qrcardless.ui.contract.common

sealed class LocationErrorDialogType {
    data object GenericErrorDialog : LocationErrorDialogType()
    data object LocationPermissionDialog : LocationErrorDialogType()
    data object GpsEnableDialog : LocationErrorDialogType()
}
