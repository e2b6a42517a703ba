/*
 * Renders BlockedAccountScreen with a fixed AccountSharingMappedData that describes an account
 * which cannot be shared. lambda_2 wraps lambda_1 in a Surface. All callbacks are empty lambdas,
 * and the link callback accepts three arguments and ignores each of them. The two lambdas share no
 * state other than lambda_2 calling lambda_1.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps

@Suppress("ClassName")
/**
 * Singleton composable lambdas that show [BlockedAccountScreen] with mock data.
 */
internal object ComposableSingletonsBlockedAccountScreenKt {
    /**
     * AccountSharingMappedData is built positionally. The two booleans (false, true), the three
     * ButtonProps, the five nulls and the trailing "3", "5" and "" only have meaning through its
     * constructor's parameter order. Only the second button has a target ("Next"), the third has
     * every field empty, and several text slots are empty strings rather than null.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val accountSharingMappedData = AccountSharingMappedData(
            "mockLogo",
            "mockMerchant",
            "",
            false,
            true,
            "We’re unable to share your account",
            "",
            "For more information, call us on 00 00 00 or visit your " +
                    "nearest branch.",
            ButtonProps(
                label = "Find your nearest branch",
                actionName = "",
                actionNameTarget = "",
                buttonJourneySource = ""
            ),
            ButtonProps(
                label = "Skip sharing an account",
                actionName = "",
                actionNameTarget = "Next",
                buttonJourneySource = ""
            ),
            ButtonProps(
                label = "",
                actionName = "",
                actionNameTarget = "",
                buttonJourneySource = ""
            ),
            null,
            null,
            null,
            null,
            null,
            "3",
            "5",
            ""
        )

        BlockedAccountScreen(
            account = accountSharingMappedData,
            onLinkClickEvent = { _, _, _ -> },
            onPrivacyPolicy = { },
            onBackClickEvent = { },
        )
    }

    /**
     * Shows [lambda_1] inside a [Surface].
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
