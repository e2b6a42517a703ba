package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import androidx.compose.material.icons.Icons

@Composable
internal fun TopAppBarScaffoldBackIcon() {
    Icon(
        imageVector = b0.a_2.a(Icons.a_3.a.a()),
        contentDescription = stringResource(R.string.btn_back),
        tint = HoneycombTheme.colors.icon,
    )
}
