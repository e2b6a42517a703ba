package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * Holds fixed composable content for the secondary-nav list item, built once and reused as the
 * same lambda instance.
 */
object SecondaryNavListItemSingletons {
    /**
     * Shows "Accounts" with the 40-size bank-accounts pictogram and no colour argument; the click
     * callback does nothing.
     */
    internal val accountsItemDefaultBackground: @Composable () -> Unit = {
        SecondaryNavListItem(
            "Accounts",
            LumenPictogram.ProductsBankAccounts.size40
        ) {}
    }

    /**
     * Wraps accountsItemDefaultBackground in a Surface so the item draws over a themed background
     * instead of a bare canvas.
     */
    internal val accountsItemDefaultBackgroundOnSurface: @Composable () -> Unit = {
        Surface(content = accountsItemDefaultBackground)
    }

    /**
     * Same item as accountsItemDefaultBackground, but with the theme's surfaceContainerBase colour
     * passed as the third argument so both variants can be compared.
     */
    internal val accountsItemSoftBackground: @Composable () -> Unit = {
        SecondaryNavListItem(
            "Accounts",
            LumenPictogram.ProductsBankAccounts.size40,
            LumenTheme.colors.surfaceContainerBase
        ) {}
    }

    internal val accountsItemSoftBackgroundOnSurface: @Composable () -> Unit = {
        Surface(content = accountsItemSoftBackground)
    }
}
