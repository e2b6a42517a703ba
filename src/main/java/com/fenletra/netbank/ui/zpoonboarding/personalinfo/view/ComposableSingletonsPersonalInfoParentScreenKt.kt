/*
 * Holds two fixed composable lambdas that draw the personal-info screen with hard-coded sample
 * content and no-op callbacks, so it can be shown without live data. The first builds a
 * not-loading state with first, middle and last name fields and a Title drop-down with four
 * options. It also adds an other-names switch tagged other_names_toggle and a Next button. The
 * second draws the first inside a Material 3 Surface, so the sample content is defined in one
 * place.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.DropDownSelector
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.Switch
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract

@Suppress("UnusedPrivateMember")
object ComposableSingletonsPersonalInfoParentScreenKt {
    /**
     * The bare false is passed by position between onClickContinue and onSkip. showSkip is true
     * while onSkip does nothing, so any skip control the screen draws has no effect here.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        PersonalInfoScreen(
            state = PersonalInfoContract.PersonalInfoScreenState(
                isLoading = false,
                pageContent = ZPOPageContent(
                    pageName = "",
                    null,
                    null,
                    pageHeader = "Let’s get to know you better",
                    labelDetails = mutableListOf(
                        LabelDetail(label = "First name", null, null),
                        LabelDetail(label = "Middle name(s) - if you have one", null, null),
                        LabelDetail(label = "Last name", null, null)
                    ),
                    pageMessage = "We’ll use these details to set up your profile. Keep in mind these need to match what’s on your ID document (e.g. Australian driver’s license, passport) so we can verify your identity.",
                    primaryButton = ActionButton(
                        label = "Next",
                        "",
                        "",
                        null,
                    ),
                    dropDowns = listOf(
                        DropDownSelector(
                            label = "Title",
                            hintText = "Select",
                            options = mutableListOf("Mr", "Ms", "Mrs", "Dr")
                        )
                    ),
                    toggles = listOf(Switch(
                        label = "Are you known by any other names?",
                        tag = "other_names_toggle"
                    )),
                ),
            ),
            onFieldChanged = { _, _ -> },
            onClickBack = {},
            onClickInfo = {},
            onClickContinue = {},
            false,
            onSkip = {},
            showSkip = true,
        )
    }

    /**
     * Surface gets lambda1 itself as its content, so this lambda adds only the surrounding
     * Material 3 surface and no sample data of its own.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface(
            content = lambda1,
        )
    }
}
