/*
 * Holds a fixed composable that renders the section shown when no account is linked.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$NoLinkedAccountSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // It passes the bare Modifier, so no size or padding is added, and the Link button's
        // callback does nothing.
        NoLinkedAccountSection(
            modifier = Modifier,
            title = "Linked FenleTra account",
            noAccountLinkedLabel = "No FenleTra account linked",
            linkAccountLabel = "Link an account to invest or withdraw",
            buttonLabel = "Link",
            onButtonClick = {}
        )
    }
}
