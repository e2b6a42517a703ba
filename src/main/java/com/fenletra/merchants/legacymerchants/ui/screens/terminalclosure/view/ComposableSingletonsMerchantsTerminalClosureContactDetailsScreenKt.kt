/*
 * Holds two composable lambdas: the first renders the contact details success screen over the
 * theme's background colour, with prefilled phone and email text, SMS enabled and empty handlers;
 * the second shows that on a Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

// Preview content for the contact details screen, with sample contact data.
internal object ComposableSingletonsMerchantsTerminalClosureContactDetailsScreenKt {
    /**
     * Background comes after fillMaxSize in the chain, so the theme colour covers the whole area
     * the screen fills.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MerchantsTerminalClosureContactDetailsSuccessScreen(modifier = Modifier
            .fillMaxSize().background(HoneycombTheme.colors.background), backOnAction = { },
            contactMeButtonOnAction = { }, closeIconOnAction = { },
            phoneInputText = "0400111222",
            emailInputText = "sample.user@mail.example",
            isSmsEnabled = true,
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
