/*
 * Draws the 24-size close icon as a plain image with a localized label.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R

/**
 * The content description lets screen readers announce the icon, and no click handling is attached
 * here.
 */
@Composable
private fun CloseButton() = Image(
    painter = painterResource(id = LumenIcon.Close.size24),
    contentDescription = stringResource(R.string.close),
)
