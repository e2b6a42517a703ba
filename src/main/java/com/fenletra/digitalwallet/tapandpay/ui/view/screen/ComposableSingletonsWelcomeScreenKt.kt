/*
 * Holds one composable lambda that draws WelcomeView with a fixed WelcomeViewItem. The image comes
 * from the imported honeycomb R class, and the heading, body and button text come from the
 * tapandpay UI module's strings. Those strings are named in full because both classes are called
 * R.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.view.component.WelcomeView
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem
import com.fenletra.honeycomb.R

object ComposableSingletonsWelcomeScreenKt {
    /**
     * Both click actions are empty lambdas, so find out more and get started do nothing here.
     */
    internal val lambda_1: @Composable () -> Unit = {
        WelcomeView(
            viewItem = WelcomeViewItem(
                image = R.drawable.pictogram_digital_wallet128,
                heading = stringResource(com.fenletra.digitalwallet.tapandpay.ui.R.string.onboarding_welcome_heading),
                body = stringResource(com.fenletra.digitalwallet.tapandpay.ui.R.string.onboarding_welcome_body),
                buttonText = stringResource(com.fenletra.digitalwallet.tapandpay.ui.R.string.onboarding_welcome_button_text),
            ),
            onFindOutMoreClickAction = { },
            onGetStartedClickAction = { },
        )
    }
}
