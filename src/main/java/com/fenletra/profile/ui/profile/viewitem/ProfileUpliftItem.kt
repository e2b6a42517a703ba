/*
 * Defines the row kinds of a profile list: headers, action rows, dividers, a client-number row and
 * an app-version row.
 */
package com.fenletra.profile.ui.profile.viewitem

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

sealed class ProfileUpliftItem {
    data class HeaderItem(
        val titleId: Int
    ) : ProfileUpliftItem()

    /**
     * Both icon fields, actionUri and action may be null, so an action row can carry any or none
     * of them.
     */
    data class ProfileAction(
        val icon: LumenIcon? = null,
        val iconDrawable: Int? = null,
        val titleId: Int,
        val actionUri: String?,
        val tag: String,
        val showBottomDivider: Boolean,
        val action: (() -> Unit)? = null
    ) : ProfileUpliftItem()

    data object DividerItem : ProfileUpliftItem()

    data class ClientNumberItem(
        val state: ClientNumberItemState,
    ) : ProfileUpliftItem()

    data class AppVersionItem(val appVersion: String) : ProfileUpliftItem()
}
