/*
 * Holds one shared composable lambda that renders AppVersionItem for the fixed version "5.17.1",
 * passing a trailing callback that does nothing.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.runtime.Composable
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem

@Suppress("MaxLineLength", "StringLiteralDuplication")
object AppVersionItemSingletons {
    @JvmField
    internal var previewContent: @Composable () -> Unit = {
        AppVersionItem(item = ProfileUpliftItem.AppVersionItem("5.17.1")) {}
    }
}
