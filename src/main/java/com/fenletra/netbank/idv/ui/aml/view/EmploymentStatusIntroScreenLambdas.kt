/*
 * Holds two composable lambdas for the employment status intro. The first calls
 * EmploymentStatusIntroContent with a fixed subtitle and empty primary, text-link and back
 * handlers, so no tap has any effect. The second wraps the first in a Surface.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lambda-1: Feature Composable for Employment Status Intro Screen
 */
public val introScreenLambda1: @Composable () -> Unit = {
    EmploymentStatusIntroContent(
        modifier = Modifier,
        subtitle = "Anti-money laundering legislation requires " +
                "all banks to record employment information for new account holders.\n " +
                "if your job isn't listed, pick the closest option.",
        primaryCTA = {},
        onTextLinkClicked = { },
        onBackPressed = { } )
}

/**
 * Lambda-2: Preview implementation of EmploymentStatusIntroScreen using lambda-1
 */
public val introScreenLambda2: @Composable () -> Unit = {
    Surface {
        // Surface supplies the themed background and content colour that the inner lambda does not
        // set itself.
        introScreenLambda1()
    }
}
