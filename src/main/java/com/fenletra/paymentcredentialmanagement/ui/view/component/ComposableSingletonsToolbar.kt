/*
 * Holds a single composable lambda that draws the toolbar's back icon, styled from HoneycombTheme.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import androidx.compose.ui.res.stringResource

/**
 * Composable content for the toolbar back icon.
 */
object ComposableSingletonsToolbar {
    /**
     * The image vector comes from b0.a_2.a applied to Icons.a_3.a_4.a. The accessibility label is
     * the btn_back string resource, and the tint is the theme's stroke color.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector =
            b0.a_2.a(
                Icons.a_3.a_4.a,
            ),
            contentDescription = stringResource(R.string.btn_back),
            tint = HoneycombTheme.colors.stroke,
        )
    }
}
