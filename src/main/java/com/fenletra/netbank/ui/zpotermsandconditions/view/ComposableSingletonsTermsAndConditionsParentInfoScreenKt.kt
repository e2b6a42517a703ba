/*
 * Renders TermsAndConditionsParentScreen with fixed content: a header, a description, two list
 * items (only the second has a link), and Accept and Decline buttons. Every callback passed in is
 * empty, so tapping back, accept or decline has no effect.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.view

import androidx.compose.runtime.Composable

import com.fenletra.netbank.business.zpotermsandconditions.model.ActionButton
import com.fenletra.netbank.business.zpotermsandconditions.model.ListItems
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent

/**
 * Because the lambda is a val of an object, it is built once when the object is first accessed,
 * and the same instance is returned after that.
 */
internal object ComposableSingletonsTermsAndConditionsParentInfoScreenKt {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        TermsAndConditionsParentScreen(
            uiState = TermsAndConditionsContent(
                screenTitle = "terms-and-conditions",
                testTag = null,
                header = "Terms and Conditions",
                description = "The Acme app offers fast simple and convenient mobile banking experience. These terms govern acceptable use of the app.",
                items =
                    listOf(
                        ListItems(
                            itemtext = "View full terms and conditions View full terms and conditions View full terms and conditions",
                            itemLink = null,
                            testTag = "test"
                        ),
                        ListItems(
                            itemtext = "Electronic Banking Terms and Conditions",
                            itemLink = "https://acme.example",
                            testTag = "test"
                        )
                    ),
                primaryAction =
                    ActionButton(
                        title = "Accept",
                        deeplink = "test",
                        testTag = null
                    ),
                secondaryAction =
                    ActionButton(
                        title = "Decline",
                        deeplink = "test",
                        testTag = null
                    )
            ),
            navigateBack = { _ -> },
            onAcceptClicked = { },
            onDeclineClicked = { }
        )
    }
}
