/*
 * Supplies the camera rationale dialog's title, message and button label from string resources,
 * reading them through the given context on every access.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.qrcardless.ui.R

class CameraPermissionTextProvider(val context: Context) : PermissionRationaleTextProvider {

    override val title: String
        get() = context.getString(R.string.title_allow_access_camera)
    override val message: String
        get() = context.getString(R.string.lable_camera_permission_rationale)

    override fun getAffirmativeActionText(isTemporaryDeclined: Boolean): String =
            if (isTemporaryDeclined)
                context.getString(R.string.cta_continue)
            else
                context.getString(R.string.cta_go_to_settings)

}
