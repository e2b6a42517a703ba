package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import a0.a_2

@Composable
internal fun TopAppBarScaffoldBackIcon() {
    Icon(
        imageVector = b0.a_2.a(a_2.a_3.a.a()),
        contentDescription = stringResource(R.string.btn_back),
        tint = HoneycombTheme.colors.icon,
    )
}
