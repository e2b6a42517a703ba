/*
 * Holds reusable composable lambdas that draw the Click to Pay hub tiles with fixed arguments.
 * Each tile takes its text and images from resources resolved during composition, except the
 * opt-out tile, whose label is a literal. Two lambdas wrap others in a Material3 Surface by
 * passing them as the content slot, reading the wrapped property each time they run.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCustomer

internal object `ComposableSingletons$ClickToPayHubTilesKt` {

    /**
     * The empty lambda makes tapping the FAQ tile do nothing, and a second resource string is
     * passed as the third argument.
     */
    val `lambda-1`: @Composable () -> Unit = {
        val text: String = stringResource(R.string.profile_faqButton)
        FAQTile(
            text,
            {},
            stringResource(R.string.profile_faqButton_content_description)
        )
    }

    /**
     * Reuses lambda-1 as the Surface content, so the FAQ tile gets the Surface's default
     * background and content colour.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }

    val `lambda-3`: @Composable () -> Unit = {
        TitleTile(
            stringResource(R.string.profile_profileTitle),
            R.drawable.click_to_pay_logo_large
        )
    }

    /**
     * The label is a literal string, not a resource, and the second argument is an empty callback.
     */
    val `lambda-4`: @Composable () -> Unit = {
        OptOutTile("Opt out of Click to Pay", {})
    }

    /**
     * The fifteen resource strings are passed positionally, so their order must follow
     * ClickToPayProfileContent's constructor. The customer gets fixed phone and email values, and
     * isEnabled is true.
     */
    val `lambda-5`: @Composable () -> Unit = {
        ProfileTile(
            ClickToPayHubCustomer("0400 000 000", "customer@mail.example"),
            ClickToPayProfileContent(
                stringResource(R.string.hub_title),
                stringResource(R.string.profile_profileTitle),
                stringResource(R.string.profile_profileDescription),
                stringResource(R.string.profile_emailTitle),
                stringResource(R.string.profile_mobileTitle),
                stringResource(R.string.profile_faqButton),
                stringResource(R.string.profile_faqUrl),
                stringResource(R.string.profile_optOutButton),
                stringResource(R.string.profile_optOutConfirmationActionTitle),
                stringResource(
                    R.string.profile_optOutConfirmationActionDescription
                ),
                stringResource(R.string.profile_optOutConfirmationButton),
                stringResource(R.string.profile_optOutCancelButton),
                stringResource(R.string.profile_deleteConfirmationTitle),
                stringResource(R.string.profile_deleteConfirmationDescription),
                stringResource(
                    R.string.profile_deleteConfirmationPrimaryButton
                )
            ),
            isEnabled = true
        )
    }

    /**
     * Wraps the profile tile in a Surface, the same way lambda-2 wraps the FAQ tile.
     */
    val `lambda-6`: @Composable () -> Unit = {
        Surface(content = `lambda-5`)
    }
}
