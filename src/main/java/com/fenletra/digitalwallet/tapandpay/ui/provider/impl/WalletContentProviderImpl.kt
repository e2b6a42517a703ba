/*
 * Builds each screen's content object from string and drawable resources through the injected
 * Context, and the view item mappers then convert those objects. Nothing is cached: every getter
 * resolves its strings again and returns a new object, so the text follows the context's current
 * resources.
 */
package com.fenletra.digitalwallet.tapandpay.ui.provider.impl

import android.content.Context

import com.fenletra.digitalwallet.tapandpay.business.model.ChooseCvmContent
import com.fenletra.digitalwallet.tapandpay.business.model.EligibleAccountsContent
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningResultContent
import com.fenletra.digitalwallet.tapandpay.business.model.WelcomeContent
import com.fenletra.digitalwallet.tapandpay.ui.R
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import javax.inject.Inject

internal class WalletContentProviderImpl @Inject constructor(
    private val context: Context,
) : WalletContentProvider {

    /**
     * The image comes from the shared honeycomb drawables, while the texts come from this module's
     * own strings.
     */
    override fun getWelcomeContent() = WelcomeContent(
        imageResource = com.fenletra.honeycomb.R.drawable.pictogram_digital_wallet128,
        title = context.getString(R.string.onboarding_welcome_heading),
        body = context.getString(R.string.onboarding_welcome_body),
        buttonText = context.getString(R.string.onboarding_welcome_button_text),
    )

    /**
     * The arguments are positional, so their order must match the constructor's parameter order.
     * All nine are strings, so a swap still compiles and only shows up as wrong text. The okay
     * button string is used twice, and the two error texts come from the shared honeycomb module.
     */
    override fun getEligibleAccountsContent() = EligibleAccountsContent(
        context.getString(R.string.available_funds),
        context.getString(R.string.add_card),
        context.getString(R.string.eligible_accounts_body),
        context.getString(R.string.eligible_accounts_button_text),
        context.getString(R.string.no_eligible_accounts),
        context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay),
        context.getString(com.fenletra.honeycomb.R.string.honeycomb_error_somethings_gone_wrong),
        context.getString(com.fenletra.honeycomb.R.string.honeycomb_error_try_again_a_little_later),
        context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay),
    )

    /**
     * Uses the shared okay button label rather than a string from this module.
     */
    override fun getProvisioningResultContent() = ProvisioningResultContent(
        iconResource = com.fenletra.honeycomb.R.drawable.pictogram_cards48,
        title = context.getString(R.string.provisioning_result_title),
        buttonText = context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay),
    )

    /**
     * Each tap style needs a matching heading and description pair here, which
     * ChooseCvmViewItemMapperImpl turns into one tap-style item.
     */
    override fun getChooseCvmContent() = ChooseCvmContent(
        title = context.getString(R.string.tap_and_pay),
        description = context.getString(R.string.choose_tap_style_heading),

        wakeAndTapHeading = context.getString(R.string.tap_style_wake_and_tap_heading),
        wakeAndTapBody = context.getString(R.string.tap_style_wake_and_tap_description),

        unlockAndTapHeading = context.getString(R.string.tap_style_unlock_and_tap_heading),
        unlockAndTapBody = context.getString(R.string.tap_style_unlock_and_tap_description),

        appAndTapHeading = context.getString(R.string.tap_style_app_and_tap_heading),
        appAndTapBody = context.getString(R.string.tap_style_app_and_tap_description),

        buttonText = context.getString(R.string.choose_tap_style_button_text),
    )

}
