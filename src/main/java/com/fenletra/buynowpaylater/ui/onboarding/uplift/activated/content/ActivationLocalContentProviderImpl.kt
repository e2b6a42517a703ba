/*
 * Builds the activation flow's screen content from Android string resources, taking the Resources
 * object from the injected Context once when constructed. Each getter reads its strings at the
 * moment it is called and wraps them in a new content item, so nothing is cached between calls.
 * Repayment items are filled in positionally, with the second argument always null. The fifth
 * argument is non-null only for the ineligible screen. The two wallet screens share their last
 * three values and differ only in their header texts.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content

import android.content.Context
import android.content.res.Resources

import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.activation.business.model.item.WalletScreenContentItem
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class ActivationLocalContentProviderImpl @Inject constructor(
    context: Context,
) : ActivationLocalContentProvider {

    /**
     * Kept for the object's whole life, so every string is resolved against the resources of the
     * Context passed in at injection.
     */
    private val resources: Resources = context.resources

    override fun getAlreadyActiveContent(): AlreadyActiveDomainContent =
        AlreadyActiveDomainContent(
            resources.getString(R.string.buy_now_pay_later_already_active_icon_info),
            resources.getString(R.string.buy_now_pay_later_already_active_header),
            resources.getString(R.string.buy_now_pay_later_already_active_body),
            resources.getString(R.string.buy_now_pay_later_already_active_action_button_text)
        )

    /**
     * Uses the shared base module's generic error strings instead of this module's R, so the error
     * screen matches other features' generic errors.
     */
    override fun getErrorRepaymentContent(): RepaymentDomainContentItem =
        RepaymentDomainContentItem(
            resources.getString(BaseResources.string.generic_error_title),
            null,
            resources.getString(BaseResources.string.generic_error_description),
            resources.getString(BaseResources.string.btn_okay),
            null
        )

    /**
     * This is the only repayment item whose fifth argument is a fixed string rather than null. It
     * is written inline, not read from resources, so it does not change with the resource
     * configuration.
     */
    override fun getIneligibleRepaymentContent(): RepaymentDomainContentItem =
        RepaymentDomainContentItem(
            resources.getString(R.string.buy_now_pay_later_ineligible_page_title),
            null,
            resources.getString(R.string.buy_now_pay_later_ineligible_page_description),
            resources.getString(R.string.buy_now_pay_later_ineligible_page_button_text),
            "https://www.bank.example/banking/everyday-account-smart-access.html?ei=CTA_Register"
        )

    /**
     * Differs from getManageRepaymentContent only in which title, description and button strings
     * it picks; the null positions are the same.
     */
    override fun getOnboardingRepaymentContent(): RepaymentDomainContentItem =
        RepaymentDomainContentItem(
            resources.getString(R.string.buy_now_pay_later_repayment_header_title_onboarding),
            null,
            resources.getString(R.string.buy_now_pay_later_repayment_description_onboarding),
            resources.getString(R.string.buy_now_pay_later_repayment_button_onboarding),
            null
        )

    override fun getManageRepaymentContent(): RepaymentDomainContentItem =
        RepaymentDomainContentItem(
            resources.getString(R.string.buy_now_pay_later_repayment_header_title_manage_account),
            null,
            resources.getString(R.string.buy_now_pay_later_repayment_description_manage_account),
            resources.getString(R.string.buy_now_pay_later_repayment_button_manage_account),
            null
        )

    /**
     * Takes its button label from the base module's shared done string, while its title and body
     * come from this module.
     */
    override fun getSuccessContent(): RepaymentDomainContentItem =
        RepaymentDomainContentItem(
            resources.getString(R.string.buy_now_pay_later_success_title),
            null,
            resources.getString(R.string.buy_now_pay_later_success_body),
            resources.getString(BaseResources.string.btn_done),
            null
        )

    /**
     * Declared as a property, but its custom getter builds a fresh item on every read. Two reads
     * give equal but distinct objects.
     */
    override val setupWalletPinScreen: WalletScreenContentItem
        get() = WalletScreenContentItem(
            resources.getString(R.string.buy_now_pay_later_activate_completed_header_title),
            resources.getString(R.string.buy_now_pay_later_activate_completed_header_subtitle),
            resources.getString(R.string.buy_now_pay_later_activate_completed_header_body),
            resources.getString(R.string.buy_now_pay_later_activate_completed_tap_and_pay),
            resources.getString(R.string.buy_now_pay_later_activate_completed_setup_later),
            null
        )

    /**
     * Uses warning variants of the three header strings but the same tap-and-pay and set-up-later
     * labels as setupWalletPinScreen, so the user gets the same two choices either way.
     */
    override val setupWalletPinFailScreen: WalletScreenContentItem
        get() = WalletScreenContentItem(
            resources.getString(R.string.buy_now_pay_later_activate_completed_header_title_on_warning),
            resources.getString(R.string.buy_now_pay_later_activate_completed_header_subtitle_on_warning),
            resources.getString(R.string.buy_now_pay_later_activate_completed_header_body_on_warning),
            resources.getString(R.string.buy_now_pay_later_activate_completed_tap_and_pay),
            resources.getString(R.string.buy_now_pay_later_activate_completed_setup_later),
            null
        )
}
