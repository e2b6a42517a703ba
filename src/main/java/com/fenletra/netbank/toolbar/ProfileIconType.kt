/*
 * Profile icon: a custom image at an optional uri, or the default icon.
 */
package com.fenletra.netbank.toolbar

import android.net.Uri

sealed class ProfileIconType {
    data class CustomProfileImage(val uri: Uri?) : ProfileIconType()
    data object ProfileIcon : ProfileIconType()
}
