/*
 * Turns an optional content response into ready-to-display SurePay onboarding screen models. Each
 * text and link is taken from the response when it is present and from the app's string resources
 * otherwise. getSurePayContent hands each page of the response to a private builder, which
 * resolves fields one by one through extractContentOr and attaches analytics from the button
 * helpers or the imported analytics functions. The only shared state is the Application used to
 * read resources, and every section is rebuilt on each call whatever the response holds. Callers
 * then derive screen variants with the update functions, which copy the built content, fill
 * description placeholders and drop the view-more button.
 */
package com.fenletra.surepay.ui.onboardinguplift.mapper

import android.app.Application
import androidx.annotation.StringRes
import com.fenletra.surepay.data.model.CardInvalidPage
import com.fenletra.surepay.data.model.CardLimitReachedPage
import com.fenletra.surepay.data.model.ConfirmPurchasePage
import com.fenletra.surepay.data.model.EligiblePurchasesPage
import com.fenletra.surepay.data.model.ErrorPage
import com.fenletra.surepay.data.model.HowItWorksPage
import com.fenletra.surepay.data.model.MaxPlansReachedPage
import com.fenletra.surepay.data.model.NoEligiblePurchasesPage
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse
import com.fenletra.surepay.ui.AppResources
import com.fenletra.surepay.ui.analytics.ERROR_MESSAGE_KEY
import com.fenletra.surepay.ui.analytics.ERROR_TYPE_KEY
import com.fenletra.surepay.ui.analytics.getConfirmPurchaseTabInteractionAnalytics
import com.fenletra.surepay.ui.analytics.getHowItWorksInteractionAnalytics
import com.fenletra.surepay.ui.analytics.getInteractionAnalytics
import com.fenletra.surepay.ui.analytics.getPageAnalytics
import com.fenletra.surepay.ui.analytics.getSurePayErrorPageAnalytics
import com.fenletra.surepay.ui.analytics.getTransactionTabInteractionAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.ButtonContent
import com.fenletra.surepay.ui.onboardinguplift.content.ButtonWithLink
import com.fenletra.surepay.ui.onboardinguplift.content.CellContent
import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.GraphContent
import com.fenletra.surepay.ui.onboardinguplift.content.HowItWorksTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.PurchaseNotSelectedContent
import com.fenletra.surepay.ui.onboardinguplift.content.SetUpFeeContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayBottomSheetContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayDialogContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligiblePurchasesContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayErrorContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayIneligibleContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayModalContent
import com.fenletra.surepay.ui.onboardinguplift.content.TopBarContent

/**
 * Holds only the Application, which extractContentOr uses to read fallback strings. There is no
 * other state, so one instance can map any number of responses, and each result depends only on
 * the arguments and the resources in effect when it is called.
 */
class SurePayEligiblePurchasesMapper(private val application: Application) {

    /**
     * Helper function to return [aemContent] if not null. Or, retrieve String resource value of
     * [fallbackResourceId].
     */
    private fun extractContentOr(aemContent: String?, @StringRes fallbackResourceId: Int): String {
        // Only null falls back, so an empty or blank string in the response is returned as is. The
        // resource is read when the field, or any parent on its safe-call chain, is null. For
        // example, aemContent?.title on a null page yields null and therefore the resource text.
        return aemContent ?: application.resources.getString(fallbackResourceId)
    }

    /**
     * Helper function to provide the View Current SurePlans button details.
     * Parameters [section] [subSection] are values which are used to populate the interaction analytics.
     */
    private fun getCurrentSurePlansButton(
        section: String,
        subSection: String? = null,
        aemLabel: String? = null,
        aemLink: String? = null,
    ): ButtonWithLink {
        // The label falls back to the view-current-plans text and the link to the netbank
        // resource. The interaction id is fixed, so every use of this button reports the same
        // interaction and differs only in section and subSection.
        return ButtonWithLink(
            label = extractContentOr(aemLabel, AppResources.string.view_current_sureplans),
            link = extractContentOr(aemLink, AppResources.string.surepay_netbank_link),
            analytics = getInteractionAnalytics(
                "view-current-plans",
                section,
                subSection
            )
        )
    }

    /**
     * Helper function to provide the Explore SurePay button details.
     * Parameters [section] [subSection] are values which are used to populate the interaction analytics.
     */
    private fun getExploreSurepayButton(
        section: String,
        subSection: String? = null,
        aemLabel: String? = null,
        aemLink: String? = null,
    ): ButtonWithLink {
        // Same shape as the other button helpers. The explore label and the instalment plans link
        // are the fallbacks, and the fixed explore-surepay id, together with the caller's section
        // and subSection, feeds getInteractionAnalytics.
        return ButtonWithLink(
            label = extractContentOr(aemLabel, AppResources.string.explore_surepay),
            link = extractContentOr(aemLink, AppResources.string.surepay_instalment_plans_link),
            analytics = getInteractionAnalytics(
                "explore-surepay",
                section,
                subSection
            )
        )
    }

    /**
     * Helper function to provide the manage plan button details.
     * Parameters [section] [subSection] are values which are used to populate the interaction analytics.
     */
    private fun getManagePlansButton(
        section: String,
        subSection: String? = null,
        aemLabel: String? = null,
        aemLink: String? = null,
    ): ButtonWithLink {
        // Differs from getCurrentSurePlansButton only in its fallback label. The link fallback and
        // the view-current-plans interaction id are the same, so analytics can tell the two
        // buttons apart only by section and subSection.
        return ButtonWithLink(
            label = extractContentOr(aemLabel, AppResources.string.manage_current_plans),
            link = extractContentOr(aemLink, AppResources.string.surepay_netbank_link),
            analytics = getInteractionAnalytics(
                "view-current-plans",
                section,
                subSection
            )
        )
    }

    /**
     * Helper function to return [CardInvalidPage] content.
     */
    private fun getCardBlockedContent(aemContent: CardInvalidPage?): SurePayIneligibleContent {
        // Explore SurePay is the primary action and View current SurePlans is the tertiary one.
        // The text and url that follow the named section and subSection are positional. They reach
        // aemLabel and aemLink only because the named arguments stay in their declared positions,
        // so reordering the helper's parameters would shift them. The card-block subSection is
        // repeated for both buttons and for the screen analytics.
        return SurePayIneligibleContent(
            header = extractContentOr(aemContent?.title, AppResources.string.not_eligible_heading),
            body = extractContentOr(
                aemContent?.description,
                AppResources.string.card_blocked_body
            ),
            primaryButton = getExploreSurepayButton(
                section = "error-tab",
                subSection = "card-block",
                aemContent?.primaryButton?.text,
                aemContent?.primaryButton?.url
            ),
            tertiaryButton = getCurrentSurePlansButton(
                section = "error-tab",
                subSection = "card-block",
                aemContent?.tertiaryButton?.text,
                aemContent?.tertiaryButton?.url
            ),
            screenAnalytics = getSurePayErrorPageAnalytics(
                subSection = "card-block",
                contextData = mapOf(
                    ERROR_TYPE_KEY to "account",
                    ERROR_MESSAGE_KEY to "card-block"
                )
            )
        )
    }

    /**
     * Helper function to return [CardLimitReachedPage] content.
     */
    private fun getCardLimitReachedContent(aemContent: CardLimitReachedPage?): SurePayIneligibleContent {
        // Same layout as getCardBlockedContent, with the balance-over-limit subSection and the
        // card-limit error type. Only the body fallback differs; the heading resource is shared
        // with the card-blocked screen.
        return SurePayIneligibleContent(
            header = extractContentOr(aemContent?.title, AppResources.string.not_eligible_heading),
            body = extractContentOr(
                aemContent?.description,
                AppResources.string.over_balance_body
            ),
            primaryButton = getExploreSurepayButton(
                section = "error-tab",
                subSection = "balance-over-limit",
                aemContent?.primaryButton?.text,
                aemContent?.primaryButton?.url
            ),
            tertiaryButton = getCurrentSurePlansButton(
                section = "error-tab",
                subSection = "balance-over-limit",
                aemContent?.tertiaryButton?.text,
                aemContent?.tertiaryButton?.url
            ),
            screenAnalytics = getSurePayErrorPageAnalytics(
                subSection = "balance-over-limit",
                contextData = mapOf(
                    ERROR_TYPE_KEY to "card-limit",
                    ERROR_MESSAGE_KEY to "balance-over-limit"
                )
            )
        )
    }

    /**
     * Helper function to return [MaxPlansReachedPage] content.
     */
    private fun getMaxPlansReachedContent(aemContent: MaxPlansReachedPage?): SurePayIneligibleContent {
        // Button roles are reversed here compared with the other ineligible screens: Manage plans
        // is primary and Explore SurePay is tertiary. As a result, the page's primaryButton text
        // and url label the manage button. Both the heading and the body have their own fallbacks.
        return SurePayIneligibleContent(
            header = extractContentOr(
                aemContent?.title,
                AppResources.string.max_plans_reached_heading
            ),
            body = extractContentOr(
                aemContent?.description,
                AppResources.string.max_plans_reached_body
            ),
            primaryButton = getManagePlansButton(
                section = "error-tab",
                subSection = "maximum-plans-limit",
                aemContent?.primaryButton?.text,
                aemContent?.primaryButton?.url
            ),
            tertiaryButton = getExploreSurepayButton(
                section = "error-tab",
                subSection = "maximum-plans-limit",
                aemContent?.tertiaryButton?.text,
                aemContent?.tertiaryButton?.url
            ),
            screenAnalytics = getSurePayErrorPageAnalytics(
                subSection = "maximum-plans-limit",
                contextData = mapOf(
                    ERROR_TYPE_KEY to "plan",
                    ERROR_MESSAGE_KEY to "maximum-plans-limit"
                )
            )
        )
    }

    /**
     * Helper function to return [NoEligiblePurchasesPage] content.
     */
    private fun getNoEligiblePurchasesContent(aemContent: NoEligiblePurchasesPage?): SurePayIneligibleContent {
        // The error type is transaction, and no-eligible-purchases serves as both the subSection
        // and the error message. The buttons follow the explore-primary, current-plans-tertiary
        // order.
        return SurePayIneligibleContent(
            header = extractContentOr(
                aemContent?.title,
                AppResources.string.no_eligible_purchases_heading
            ),
            body = extractContentOr(
                aemContent?.description,
                AppResources.string.no_eligible_purchases_body
            ),
            primaryButton = getExploreSurepayButton(
                section = "error-tab",
                subSection = "no-eligible-purchases",
                aemContent?.primaryButton?.text,
                aemContent?.primaryButton?.url
            ),
            tertiaryButton = getCurrentSurePlansButton(
                section = "error-tab",
                subSection = "no-eligible-purchases",
                aemContent?.tertiaryButton?.text,
                aemContent?.tertiaryButton?.url
            ),
            screenAnalytics = getSurePayErrorPageAnalytics(
                subSection = "no-eligible-purchases",
                contextData = mapOf(
                    ERROR_TYPE_KEY to "transaction",
                    ERROR_MESSAGE_KEY to "no-eligible-purchases"
                )
            )
        )
    }

    /**
     * Helper function to return [ErrorPage] content.
     */
    fun getErrorContent(aemContent: ErrorPage?) = SurePayErrorContent(
        header = extractContentOr(aemContent?.title, AppResources.string.error_heading),
        body = extractContentOr(
            aemContent?.description,
            AppResources.string.generic_error_body
        ),
        screenAnalytics = getSurePayErrorPageAnalytics(
            subSection = "system-error",
            contextData = mapOf(
                ERROR_TYPE_KEY to "generic-error",
                ERROR_MESSAGE_KEY to "something-went-wrong"
            )
        )
    )

    /**
     * Helper function to return [HowItWorksPage] content.
     */
    private fun getHowItWorksTabContent(aemContent: HowItWorksPage?): HowItWorksTabContent {
        // Every graph text comes from aemContent?.graph. A missing page or a missing graph object
        // switches all eleven fields to resources at once. A graph that is present but has some
        // null fields mixes sources field by field.
        val graphContent = GraphContent(
            title = extractContentOr(
                aemContent?.graph?.title,
                AppResources.string.graph_header_purchase_plan
            ),
            titleContentDesc = extractContentOr(
                aemContent?.graph?.titleAccessibilityLabel,
                AppResources.string.graph_header_purchase_plan_content_desc
            ),
            graphNodeCreditCardInterestRate = extractContentOr(
                aemContent?.graph?.graphNodeCreditCardInterestRate,
                AppResources.string.interest_rate_amount
            ),
            graphNodeSurePayInterestRate = extractContentOr(
                aemContent?.graph?.graphNodeSurePayInterestRate,
                AppResources.string.surepay_plan_amount
            ),
            graphNodeSurePayInterestRateSubtext = extractContentOr(
                aemContent?.graph?.graphNodeSurePayInterestRateSubtext,
                AppResources.string.incl_set_up_fee
            ),
            xAxisGraphLabel = extractContentOr(
                aemContent?.graph?.xAxisGraphLabel,
                AppResources.string.x_axis_graph_label
            ),
            bulletPointCreditCardInterestRate = extractContentOr(
                aemContent?.graph?.bulletPointCreditCardInterestRate,
                AppResources.string.credit_card_interest_rate_description
            ),
            bulletPointSurePayInterestRate = extractContentOr(
                aemContent?.graph?.bulletPointSurePayInterestRate,
                AppResources.string.surepay_plan_cost_description
            ),
            creditCardInterestRateAccessibilityLabel = extractContentOr(
                aemContent?.graph?.creditCardInterestRateAccessibilityLabel,
                AppResources.string.credit_card_interest_rate_content_desc
            ),
            surePayInterestRateAccessibilityLabel = extractContentOr(
                aemContent?.graph?.surePayInterestRateAccessibilityLabel,
                AppResources.string.surepay_plan_cost_content_desc
            ),
            description = extractContentOr(
                aemContent?.graph?.description,
                AppResources.string.save_more_on_credit_card_interest
            )
        )

        // Built from learnMoreButton and reported as explore-surepay through the How it works
        // analytics helper. Its tracking is therefore separate from the section-based analytics of
        // getExploreSurepayButton, although both share the instalment plans link fallback.
        val exploreSurepayButtonContent = ButtonWithLink(
            label = extractContentOr(
                aemContent?.learnMoreButton?.text,
                AppResources.string.explore_surepay_plans
            ),
            link = extractContentOr(
                aemContent?.learnMoreButton?.url,
                AppResources.string.surepay_instalment_plans_link
            ),
            analytics = getHowItWorksInteractionAnalytics(
                interaction = "explore-surepay"
            )
        )

        // A plain ButtonContent with no link. Only its text and analytics are resolved here, and
        // the action it triggers is not set by this mapper.
        val setUpPurchasePlanButtonContent = ButtonContent(
            text = extractContentOr(
                aemContent?.setUpPurchasePlanButtonText,
                AppResources.string.set_up_purchase_plan_button_desc
            ),
            analytics = getHowItWorksInteractionAnalytics(
                interaction = "set-up-a-purchase-plan"
            )
        )

        // This cell carries its own link, which falls back to the same netbank resource as the
        // current plans buttons.
        val manageSurepayPlansCellContent = CellContent(
            title = extractContentOr(
                aemContent?.managePlansCell?.title,
                AppResources.string.manage_surepay_plans_tile_title
            ),
            description = extractContentOr(
                aemContent?.managePlansCell?.description,
                AppResources.string.manage_surepay_plans_tile_description
            ),
            link = extractContentOr(
                aemContent?.managePlansCell?.url,
                AppResources.string.surepay_netbank_link
            ),
            analytics = getHowItWorksInteractionAnalytics(
                interaction = "manage-surepay-plans"
            )
        )

        // Falls back to the instalment plans link shared with the explore buttons and reports
        // other-payment-plan-options.
        val otherSurepayPlansCellContent = CellContent(
            title = extractContentOr(
                aemContent?.otherPlansCell?.title,
                AppResources.string.other_surepay_instalment_plans_tile_title
            ),
            description = extractContentOr(
                aemContent?.otherPlansCell?.description,
                AppResources.string.other_surepay_instalment_plans_tile_description
            ),
            link = extractContentOr(
                aemContent?.otherPlansCell?.url,
                AppResources.string.surepay_instalment_plans_link
            ),
            analytics = getHowItWorksInteractionAnalytics(
                interaction = "other-payment-plan-options"
            )
        )

        // Assembles the parts built above. The screen analytics always use the how-it-works-tab
        // page name, whether the texts came from the response or from resources.
        return HowItWorksTabContent(
            title = extractContentOr(aemContent?.title, AppResources.string.how_it_works_title),
            description = extractContentOr(
                aemContent?.description,
                AppResources.string.how_it_works_subheading_description
            ),
            graph = graphContent,
            exploreSurepayButton = exploreSurepayButtonContent,
            setUpPurchasePlanButton = setUpPurchasePlanButtonContent,
            managePlansCell = manageSurepayPlansCellContent,
            otherPlansCell = otherSurepayPlansCellContent,
            screenAnalytics = getPageAnalytics("how-it-works-tab")
        )
    }

    /**
     * Helper function to return [EligiblePurchasesPage] content.
     */
    private fun getEligiblePurchasesTabContent(
        aemContent: EligiblePurchasesPage?,
        onlyOneEligiblePurchase: Boolean
    ): EligiblePurchasesTabContent {
        // The flag chooses which response field and which resource feed the description. For
        // example, true reads descriptionForOnePurchase and falls back to the one-purchase
        // subheading, while false reads description and the general subheading. Any {card} or
        // {numberOfEligiblePurchases} tokens in the chosen text stay in place until
        // updateEligiblePurchaseContent replaces them.
        val description = if (onlyOneEligiblePurchase) {
            extractContentOr(
                aemContent?.descriptionForOnePurchase,
                AppResources.string.eligible_purchases_subheading_for_one_purchase
            )
        } else {
            extractContentOr(
                aemContent?.description,
                AppResources.string.eligible_purchases_subheading
            )
        }
        // continueButton carries a urlSuffix alongside its link. Each has its own fallback, so a
        // response may override one without the other. All interactions on this tab go through the
        // transaction-tab analytics helper.
        return EligiblePurchasesTabContent(
            title = extractContentOr(
                aemContent?.title,
                AppResources.string.eligible_purchases_heading
            ),
            description = description,
            viewMorePurchasesButton = ButtonContent(
                text = extractContentOr(
                    aemContent?.viewMorePurchasesButtonText,
                    AppResources.string.more_eligible_purchases_button_text
                ),
                analytics = getTransactionTabInteractionAnalytics(
                    interaction = "more-eligible-purchases"
                )
            ),
            continueButton = ButtonWithLink(
                label = extractContentOr(
                    aemContent?.continueButton?.text,
                    AppResources.string.continue_button_text
                ),
                link = extractContentOr(
                    aemContent?.continueButton?.url,
                    AppResources.string.surepay_plans_netbank_link
                ),
                urlSuffix = extractContentOr(
                    aemContent?.continueButton?.urlSuffix,
                    AppResources.string.url_suffix_repayments
                ),
                analytics = getTransactionTabInteractionAnalytics(
                    interaction = "choose-purchase-transaction-plan"
                )
            ),
            footerText = extractContentOr(
                aemContent?.forMoreDetails,
                AppResources.string.more_details_on_how_it_works_tab
            ),
            screenAnalytics = getPageAnalytics("transactions-tab")
        )
    }

    /**
     * Helper function to return [ConfirmPurchasePage] content.
     */
    private fun getConfirmPurchaseContent(aemContent: ConfirmPurchasePage?): EligiblePurchasesTabContent {
        // Reuses EligiblePurchasesTabContent, so the confirm screen shares the tab's model. The
        // page's nextButton fills continueButton, the confirm label replaces the continue label,
        // and the link and suffix fallbacks are the same as the eligible purchases tab. The
        // interaction ids match that tab but are sent through the confirm-purchase analytics
        // helper.
        return EligiblePurchasesTabContent(
            title = extractContentOr(
                aemContent?.title,
                AppResources.string.confirm_purchase_heading
            ),
            description = extractContentOr(
                aemContent?.description,
                AppResources.string.confirm_purchase_subheading
            ),
            viewMorePurchasesButton = ButtonContent(
                text = extractContentOr(
                    aemContent?.viewMorePurchasesButtonText,
                    AppResources.string.more_eligible_purchases_button_text
                ),
                analytics = getConfirmPurchaseTabInteractionAnalytics(
                    interaction = "more-eligible-purchases"
                )
            ),
            continueButton = ButtonWithLink(
                label = extractContentOr(
                    aemContent?.nextButton?.text,
                    AppResources.string.confirm_button_text
                ),
                link = extractContentOr(
                    aemContent?.nextButton?.url,
                    AppResources.string.surepay_plans_netbank_link
                ),
                urlSuffix = extractContentOr(
                    aemContent?.nextButton?.urlSuffix,
                    AppResources.string.url_suffix_repayments
                ),
                analytics = getConfirmPurchaseTabInteractionAnalytics(
                    interaction = "choose-purchase-transaction-plan"
                )
            ),
            footerText = extractContentOr(
                aemContent?.forMoreDetails,
                AppResources.string.more_details_on_how_it_works_tab
            ),
            screenAnalytics = getPageAnalytics("confirm-eligible-purchase")
        )
    }

    /**
     * Helper function to return updated [ConfirmPurchasePage] content, hiding the view more purchases
     * button unless [isShowMorePurchasesButtonDisplayed] is set.
     */
    fun updateConfirmPurchaseContent(
        content: EligiblePurchasesTabContent,
        isShowMorePurchasesButtonDisplayed: Boolean
    ): EligiblePurchasesTabContent {
        // copy changes only viewMorePurchasesButton and carries every other field over. Passing
        // false drops the button. Passing true keeps whatever the input already holds, so a button
        // dropped by an earlier call cannot be restored from that result.
        val updatedContent = content.copy(
            viewMorePurchasesButton = if (isShowMorePurchasesButtonDisplayed) {
                content.viewMorePurchasesButton
            } else {
                null
            }
        )
        return updatedContent
    }

    /**
     * Helper function to return updated [EligiblePurchasesPage] content, with the card name and the
     * number of eligible purchases filled into the description.
     */
    fun updateEligiblePurchaseContent(
        content: EligiblePurchasesTabContent,
        cardName: String,
        numberOfEligiblePurchases: Int,
        isShowMorePurchasesButtonDisplayed: Boolean
    ): EligiblePurchasesTabContent {
        // Each token is replaced at every occurrence, and a description without a given token is
        // left unchanged for it. Example: "Your {card} has {numberOfEligiblePurchases} purchases"
        // with cardName "Gold" and 5 becomes "Your Gold has 5 purchases". The card name is
        // substituted first, so a cardName that itself contains the count token would also be
        // filled by the second replace. Once the tokens are filled, a further call finds none and
        // leaves the text as is.
        val updatedContent = content.copy(
            description = content.description
                .replace("{card}", cardName)
                .replace(
                    "{numberOfEligiblePurchases}",
                    numberOfEligiblePurchases.toString()
                ),
            viewMorePurchasesButton = if (isShowMorePurchasesButtonDisplayed) {
                // Same rule as in updateConfirmPurchaseContent: true keeps the existing button and
                // false removes it, after the description has been filled.
                content.viewMorePurchasesButton
            } else {
                null
            }
        )
        return updatedContent
    }

    /**
     * Helper function to return SurePay modal content [SurePayModalContent].
     */
    private fun getModalContent(aemContent: SurePayEligiblePurchasesContentResponse?): SurePayModalContent {
        // Takes the whole response rather than a single page because the tooltip and the alert sit
        // at its top level. The three-, six- and twelve-month texts map, in that order, to the
        // One, Two and Three fields, each with its own option resource.
        val setUpFeeContent = SetUpFeeContent(
            title = extractContentOr(
                aemContent?.setUpFeeToolTip?.title,
                AppResources.string.bottom_sheet_setup_fee_heading
            ),
            text = extractContentOr(
                aemContent?.setUpFeeToolTip?.text,
                AppResources.string.bottom_sheet_setup_fee_body
            ),
            subHeaderOne = extractContentOr(
                aemContent?.setUpFeeToolTip?.threeMonthTitle,
                AppResources.string.bottom_sheet_setup_fee_option1_title
            ),
            bodyOne = extractContentOr(
                aemContent?.setUpFeeToolTip?.threeMonthBody,
                AppResources.string.bottom_sheet_setup_fee_option1_body
            ),
            subHeaderTwo = extractContentOr(
                aemContent?.setUpFeeToolTip?.sixMonthTitle,
                AppResources.string.bottom_sheet_setup_fee_option2_title
            ),
            bodyTwo = extractContentOr(
                aemContent?.setUpFeeToolTip?.sixMonthBody,
                AppResources.string.bottom_sheet_setup_fee_option2_body
            ),
            subHeaderThree = extractContentOr(
                aemContent?.setUpFeeToolTip?.twelveMonthTitle,
                AppResources.string.bottom_sheet_setup_fee_option3_title
            ),
            bodyThree = extractContentOr(
                aemContent?.setUpFeeToolTip?.twelveMonthBody,
                AppResources.string.bottom_sheet_setup_fee_option3_body
            ),
            setUpExampleHeading = extractContentOr(
                aemContent?.setUpFeeToolTip?.setUpFeeExampleTitle,
                AppResources.string.bottom_sheet_setup_fee_example_heading
            ),
            setUpExampleBody = extractContentOr(
                aemContent?.setUpFeeToolTip?.setUpFeeExampleBody,
                AppResources.string.bottom_sheet_setup_fee_example_body
            )
        )
        // The bottom sheet holds only the set-up fee content built above.
        val surepayBottomSheetContent = SurePayBottomSheetContent(setUpFeeContent)

        // Content for the alert about selecting a purchase before continuing. Its title and button
        // label fall back independently.
        val dialogContent = SurePayDialogContent(
            PurchaseNotSelectedContent(
                title = extractContentOr(
                    aemContent?.selectPurchaseToContinueAlert?.title,
                    AppResources.string.select_purchase_dialog_header
                ),
                buttonLabel = extractContentOr(
                    aemContent?.selectPurchaseToContinueAlert?.buttonText,
                    AppResources.string.select_purchase_dialog_button_text
                )
            )
        )

        return SurePayModalContent(surepayBottomSheetContent, dialogContent)
    }

    /**
     * Helper function to return tab title  [TopBarContent].
     */
    private fun getTabTitles(aemContent: SurePayEligiblePurchasesContentResponse?): TopBarContent {
        // Tab titles are read from the same two pages that getSurePayContent also maps separately.
        // A page missing from the response therefore switches both its tab body and its tab title
        // to resources.
        return TopBarContent(
            eligiblePurchasesTabTitle = extractContentOr(
                aemContent?.eligiblePurchasesPage?.tabTitle,
                AppResources.string.eligible_purchases_tab_title
            ),
            howItWorksTabTitle = extractContentOr(
                aemContent?.howItWorksPage?.tabTitle,
                AppResources.string.how_it_work_tab_title
            )
        )
    }

    /**
     * Helper function to return [SurePayEligiblePurchasesContent].
     * Aem Content is parsed into a [SurePayEligiblePurchasesContent] object, which flattens the
     * response into a single object.
     *
     * It tries to retrieve the content from AEM [aemContent]. If the content does not exist, it reverts to
     * the application resources that exist on the device
     *
     * @param aemContent can be null.
     */
    fun getSurePayContent(
        aemContent: SurePayEligiblePurchasesContentResponse?,
        onlyOneEligiblePurchase: Boolean
    ) =
        SurePayEligiblePurchasesContent(
            howItWorksTabContent = getHowItWorksTabContent(aemContent?.howItWorksPage),
            eligiblePurchasesTabContent =
            getEligiblePurchasesTabContent(
                aemContent?.eligiblePurchasesPage,
                onlyOneEligiblePurchase
            ),
            confirmPurchaseContent =
            getConfirmPurchaseContent(aemContent?.confirmPurchasePage),
            cardBlockedContent = getCardBlockedContent(aemContent?.cardInvalidPage),
            cardLimitReachedContent = getCardLimitReachedContent(aemContent?.cardLimitReachedPage),
            maxPlansReachedContent = getMaxPlansReachedContent(aemContent?.maxPlansReachedPage),
            noEligiblePurchasesContent = getNoEligiblePurchasesContent(
                aemContent?.noEligiblePurchasesPage
            ),
            errorContent = getErrorContent(aemContent?.errorPage),
            modalContent = getModalContent(aemContent),
            topBarContent = getTabTitles(aemContent)
        )
}

/**
 * The braces are part of the token. String.replace with a String argument matches them literally,
 * with no regex meaning.
 */
private const val CARD_VARIABLE = "{card}"

private const val NUMBER_OF_ELIGIBLE_PURCHASES_VARIABLE =
    "{numberOfEligiblePurchases}"
