/*
 * Holds a composable that renders AccountSelectionScreen with hard-coded sample data, and a second
 * one that places it on a Material 3 Surface. The data matches
 * sampleAccountSharingDataLocationVerified argument for argument but is written out inline, so
 * editing one leaves the other unchanged.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.digitalidentity.model.Account
import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ConfirmationAlert

/**
 * Preview-only fixture: every callback is a no-op, so taps in this screen change no state.
 */
object AccountSelectionScreenSingletons {
    /**
     * Every argument is positional, so values land in AccountSharingMappedData and Account by
     * parameter order. Swapping two String parameters in those classes would still compile and
     * quietly move text between fields. The two accounts differ in the boolean that follows their
     * last number, false then true. The {{businessName}} token is passed unreplaced. The trailing
     * lambdas fill the screen's callbacks in order. The three-String ones spell out their
     * parameter types, while the last, two-parameter one leaves them inferred.
     */
    internal val sampleScreen: @Composable () -> Unit =
        {
            AccountSelectionScreen(AccountSharingMappedData("mockLogo",
                "mockMerchant",
                "",
                false,
                true,
                "Choose an account to get paid into",
                "Why we're sharing your data",
                "This step is optional. Your account holder name, BSB and account number will be shared.",
                ButtonProps(
                    "Can’t find account?",
                    null,
                    "Can’t find account?",
                    ""
                ),
                ButtonProps(
                    "Next", "", "Next", ""
                ),
                ButtonProps(
                    "skip sharing account",
                    "",
                    "skip sharing account",
                    ""
                ),
                ConfirmationAlert(
                    "Sure you want to skip?",
                    "If you don't share an account now, you'll need to provide {{businessName}} with this later.",
                    "No",
                    "Skip"
                ),
                null,
                null,
                CustomerClaimData(emptyList(), emptyList(), AccountsClaimData("accounts", "accountSharingReasonCode", listOf(Account("John Smith", "010233", "354645", "Education", "16745823", "01023316745823", false, "", ""), Account("Thomas Cook", "010200", "3444", "EuroTrip", "12345678", "01023316745823", true, "", "")))),
                null,
                "2",
                "5",
                ""), { }, { _: String, _: String, _: String -> }, { _: String, _: String, _: String -> }, { }, { _, _ -> })
        }

    /**
     * sampleScreen must be initialised before this line runs, because Surface receives the field's
     * current value.
     */
    internal val sampleScreenOnSurface: @Composable () -> Unit = { Surface(content = sampleScreen) }
}
