/*
 * Holds two fixed composable lambdas that draw the more-info screen with hard-coded sample content
 * and do-nothing callbacks, so it can be shown without live data. The first builds a not-loading
 * state whose page content has a header, a date-of-birth field with a DD/MM/YYYY hint, a
 * home-address field, a message and a Next button. The second draws the first inside a Material 3
 * Surface.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract

@Suppress("UnusedPrivateMember")
object ComposableSingletonsMoreInfoParentScreenKt {
    /**
     * Every callback ignores its input, so typing, picking an address, Next and Back leave the
     * sample state unchanged.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        MoreInfoScreen(
            state = MoreInfoScreenContract.MoreInfoScreenState(
                isLoading = false,
                pageContent = ZPOPageContent(
                    pageName = "",
                    null,
                    null,
                    pageHeader = "We need a few more details",
                    labelDetails = mutableListOf(
                        LabelDetail(label = "Date of birth (DD/MM/YYYY)", hintText = "Use format DD/MM/YYYY", null),
                        LabelDetail(label = "Home address", null, null)
                    ),
                    pageMessage = "Keep in mind these need to match what’s on your ID document (e.g. Australian driver’s license, passport) so we can verify your identity.",
                    primaryButton = ActionButton(
                        label = "Next",
                        "",
                        "",
                        null,
                    )
                ),
            ),
            onAddressSelected = {},
            onMoreInfoChanged = {},
            onFieldChanged = { _, _ -> },
            onNext = {},
            onBack = {},
        )
    }

    /**
     * lambda1 is passed by reference, not called, so Surface composes it as its content on the
     * theme's surface colour.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface(
            content = lambda1,
        )
    }
}
