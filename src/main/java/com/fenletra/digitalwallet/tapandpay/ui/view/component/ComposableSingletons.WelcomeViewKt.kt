/*
 * Holds a single composable lambda that renders WelcomeView with a sample item, and unlike the
 * other objects here it has no variant wrapped in a Surface.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.R as ResourceIds
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem
import com.fenletra.honeycomb.R

@Suppress("ClassName")
object `ComposableSingletons$WelcomeViewKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // imageRes is a drawable ID, and the three texts come from this module's onboarding
        // strings.
        val item = WelcomeViewItem(
            imageRes = R.drawable.pictogram_digital_wallet128,
            title = stringResource(ResourceIds.string.onboarding_welcome_heading),
            body = stringResource(ResourceIds.string.onboarding_welcome_body),
            buttonText = stringResource(ResourceIds.string.onboarding_welcome_button_text)
        )

        // Both callback arguments are no-op lambdas.
        WelcomeView(Modifier, item, {}) {}
    }
}
