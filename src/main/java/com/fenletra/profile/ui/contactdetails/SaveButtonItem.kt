package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R

/**
 * A save button at the end of the screen to save the updated address. [saveClick] being an on click
 * to send an event with if it is a WealthPackage (isWealthPackage).
 */
@Composable
internal fun LazyItemScope.SaveButtonItem(saveClick: (isWealthPackage: Boolean) -> Unit) =
    ButtonPrimary(
        text = stringResource(id = R.string.contact_details_account_address_save),
        modifier = Modifier
            .padding(start = LumenTheme.dimensions.spacing200, top = LumenTheme.dimensions.spacing400),
        onClick = { saveClick(true) },
    )
