/*
 * Shows the account's nickname as a primary heading row, with horizontal spacing only.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.business.CustomerAccountContent

internal class AccountAddressNicknameItem(
    private val account: CustomerAccountContent?,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // A null account or nickname still composes the heading, with an empty string, rather than
        // dropping the row.
        TextHeadingPrimary(
            text = account?.nickName ?: "",
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing200,
            ),
        )
    }
}
