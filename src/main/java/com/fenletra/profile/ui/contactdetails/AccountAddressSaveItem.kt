/*
 * Renders the address-save action as a primary button row, with start and top padding from the
 * theme.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R

internal class AccountAddressSaveItem(
    private val saveClick: (Boolean) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // Every click from this button calls saveClick with the constant false. What that flag
        // means is decided by whoever supplies saveClick, and this button never passes true.
        ButtonPrimary(
            text = stringResource(R.string.contact_details_account_address_save),
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing400,
            ),
            onClick = {
                saveClick(false)
            },
        )
    }
}
