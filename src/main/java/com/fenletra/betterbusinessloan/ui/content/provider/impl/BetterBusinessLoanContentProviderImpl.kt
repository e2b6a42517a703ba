/*
 * Builds the text content for the loan manage, change-repayment, pay-minimum,
 * pay-more-than-minimum, result and restriction screens by reading string resources through the
 * injected context. Each public property has a custom getter that calls private builder functions,
 * so every read constructs fresh model objects and reads the strings again instead of returning a
 * cached value. Several builders feed more than one screen, such as the loading, alert,
 * message-info and what-is-minimum pieces. No state is held besides the context, so the properties
 * can be read in any order.
 */
package com.fenletra.betterbusinessloan.ui.content.provider.impl

import android.content.Context

import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider
import com.fenletra.betterbusinessloan.business.model.AlertSectionContent
import com.fenletra.betterbusinessloan.business.model.BetterBusinessLoanManageAemContent
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.business.model.ErrorContent
import com.fenletra.betterbusinessloan.business.model.LabelInterestRateTypeContent
import com.fenletra.betterbusinessloan.business.model.LoadingScreenContent
import com.fenletra.betterbusinessloan.business.model.ManageLoanSectionContent
import com.fenletra.betterbusinessloan.business.model.MessageInfoSectionContent
import com.fenletra.betterbusinessloan.business.model.MinimumRequiredSectionContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.ProductInfoSectionContent
import com.fenletra.betterbusinessloan.business.model.RepaymentOptionsSectionContent
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentTextFieldContent
import com.fenletra.betterbusinessloan.business.model.ValueRepaymentFrequencyContent
import com.fenletra.betterbusinessloan.business.model.ValueRepaymentTypeContent
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.betterbusinessloan.ui.R.string
import javax.inject.Inject

/**
 * The context is the only dependency, and every label comes from context.getString on a resource
 * in this module's R.string.
 */
class BetterBusinessLoanContentProviderImpl @Inject constructor(
    private val context: Context,
) : BetterBusinessLoanContentProvider {

    /**
     * Maps the journey-codes property onto the restriction-codes builder, which pairs the past-due
     * and due-soon detail sections under one OK button label.
     */
    override val craJourneyCodesContent: CraRestrictionCodesSectionContent
        get() = craRestrictionCodesContent()

    /**
     * The parenthesised call resolves to the private builder function of the same name, not back
     * to this property, so the getter does not recurse.
     */
    override val alertSectionContent: AlertSectionContent
        get() = alertSectionContent()

    /**
     * Composes three sub-builders, and the loading screen and what-is-minimum page built here are
     * separate instances from those built for other properties.
     */
    override val payMinimumScreenContent: PayMinimumScreenContent
        get() = PayMinimumScreenContent(
            payMinimum = payMinimumContent(),
            whatIsMinimumRepaymentPage = whatIsMinimumRepaymentPageContent(),
            loadingScreen = loadingScreenContent(),
        )

    /**
     * Groups product info, manage-loan labels and the error screen, and the error text is read
     * from the same string resources as the other labels.
     */
    override val manageFlowContent: BetterBusinessLoanManageAemContent
        get() = BetterBusinessLoanManageAemContent(
            productInfoSection = productInfoContent(),
            manageLoanSection = manageLoanContent(),
            errorScreen = errorLocalContent(),
        )

    /**
     * No explicit type is given, so the type is inferred from the private builder and must stay
     * compatible with what the interface declares.
     */
    override val whatIsMinimumRequiredContent
        get() = whatIsMinimumRepaymentPageContent()

    /**
     * The same inference applies here, and each read creates a new LoadingScreenContent.
     */
    override val loadingSpinnerContent
        get() = loadingScreenContent()

    /**
     * Unlike the pay-minimum screen, this one carries no what-is-minimum page, only the form
     * content and the loading screen.
     */
    override val payMoreThanMinimumScreenContent: PayMoreThanMinimumScreenContent
        get() = PayMoreThanMinimumScreenContent(
            payMoreThanMinimum = payMoreThanMinimumContent(),
            loadingScreen = loadingScreenContent(),
        )

    /**
     * Success and failure share the OK button label, and only the failure variant reads a details
     * description from resources.
     */
    override val successResultScreenContent: RepaymentResultScreenContent
        get() = repaymentSuccessContent()

    override val failureResultScreenContent: RepaymentResultScreenContent
        get() = repaymentFailureContent()

    /**
     * The message-info section gets only a description, so its heading falls back to the builder's
     * default. The description reuses the minimum-repayment title string that also heads the
     * what-is-minimum page.
     */
    override val changeRepaymentScreenContent: ChangeRepaymentScreenContent
        get() = ChangeRepaymentScreenContent(
            pageTitle = context.getString(
                string.view_change_repayment
            ),
            messageInfoSection = messageInfoSectionContent(
                description = context.getString(
                    string.minimum_repayment_title
                )
            ),
            changeRestrictionMessage = context.getString(
                string.change_repayment_restriction_message
            ),
            repaymentOptionsSection = repaymentOptionsSectionContent()
        )

    // region Private Function

    private fun whatIsMinimumRepaymentPageContent() =
        WhatIsMinimumRepaymentPageContent(
            labelHeading = context.getString(string.minimum_repayment_title),
            labelDetails = context.getString(string.minimum_repayment_description),
        )

    /**
     * Reuses minimum_repayment_title for the what-is-minimum label, so this label and the heading
     * of the page built by whatIsMinimumRepaymentPageContent always show the same text.
     */
    private fun payMinimumContent() =
        PayMinimumContent(
            pageTitle = context.getString(string.pay_minimum_title),
            messageInfoSection =
                messageInfoSectionContent(
                    heading = context.getString(string.pay_minimum_message_info_heading),
                    description = context.getString(string.pay_minimum_message_info_description)
                ),
            minimumRequiredSection = minimumRequiredSectionContent(),
            buttonTitle = context.getString(string.pay_minimum_button),
            labelWhatisMinimumRepayment = context.getString(string.minimum_repayment_title),
            alertSection = alertSectionContent(),
        )

    /**
     * The button label reads pay_minimum_button, the same resource as the pay-minimum screen, so
     * both screens show one button text. The message-info section here has a description but no
     * heading.
     */
    private fun payMoreThanMinimumContent() =
        PayMoreThanMinimumContent(
            pageTitle = context.getString(string.pay_more_than_minimum_title),
            messageInfoSection =
                messageInfoSectionContent(
                    description = context.getString(string.message_info_section_description)
                ),
            repaymentTextField = repaymentTextFieldContent(),
            alertSection = alertSectionContent(),
            buttonTitle = context.getString(string.pay_minimum_button),
        )

    /**
     * The heading is optional and defaults when a screen supplies only a description. The
     * description has no default and must always be passed.
     */
    private fun messageInfoSectionContent(heading: String = "", description: String)  =
        MessageInfoSectionContent(
            heading = heading,
            description = description
        )

    private fun minimumRequiredSectionContent() =
        MinimumRequiredSectionContent(
            labelTitle = context.getString(string.minimum_required_label),
        )

    /**
     * Builds the confirmation dialog text that is exposed as its own property and also embedded in
     * both payment forms, with a new instance on each call.
     */
    private fun alertSectionContent() = AlertSectionContent(
        title = context.getString(string.pay_minimum_confirmation_dialog_heading),
        description = context.getString(string.pay_minimum_confirmation_dialog_description),
        primaryButton = context.getString(string.button_primary),
        secondaryButton = context.getString(string.button_secondary),
    )

    /**
     * The details text is set directly here, while the failure variant reads it from a resource.
     */
    private fun repaymentSuccessContent() = RepaymentResultScreenContent(
        labelHeading =  context.getString(string.success_screen_title),
        buttonTitle = context.getString(string.ok_button),
        labelDetails = ""
    )

    private fun repaymentFailureContent() = RepaymentResultScreenContent(
        labelHeading =  context.getString(string.change_amount_result_error_screen_title),
        buttonTitle = context.getString(string.ok_button),
        labelDetails = context.getString(string.change_amount_result_error_screen_description),
    )

    private fun repaymentOptionsSectionContent() = RepaymentOptionsSectionContent(
        labelPayMinimum = context.getString(string.pay_minimum_title),
        labelPayMoreThanMinimum = context.getString(string.pay_more_than_minimum_title),
    )

    /**
     * Supplies the label, the hint and three separate error-message strings for the new repayment
     * amount field.
     */
    private fun repaymentTextFieldContent() = RepaymentTextFieldContent(
        labelText = context.getString(string.label_new_repayment_amount),
        helpText = context.getString(string.minimum_pay_amount_hint),
        errorEmptyCheck = context.getString(string.errorEmptyCheck),
        errorAmountEqualorMore = context.getString(string.error_amount_equal_or_more),
        errorNotEqualtoCurrent = context.getString(string.error_not_equal_to_current),
    )

    /**
     * Shared by both payment screens and by the loading-spinner property.
     */
    private fun loadingScreenContent() = LoadingScreenContent(
        labelText = context.getString(string.label_text)
    )

    /**
     * Combines five plain labels with three nested lookup groups for repayment type, repayment
     * frequency and interest-rate type.
     */
    private fun productInfoContent(): ProductInfoSectionContent {
        return ProductInfoSectionContent(
            labelProductName = context.getString(string.default_aem_product_name),
            labelRepaymentType = context.getString(string.account_manage_repayment_type_label),
            labelRepaymentAmount = context.getString(string.account_manage_repayment_amount_label),
            labelNextRepaymentDate = context.getString(string.next_repayment_date_label),
            valueRepaymentType = valueRepaymentType(),
            valueRepaymentAmountFrequency = valueRepaymentAmountFrequency(),
            labelInterestRateType = labelInterestRateType(),
            labelMinimumRequired = context.getString(string.account_manage_minimum_required_label),
        )
    }

    /**
     * Each repayment type reads its own string resource, so each type shows its own text.
     */
    private fun valueRepaymentType() =
        ValueRepaymentTypeContent(
            interestOnly = context.getString(string.interestOnly),
            principalPlusInterest = context.getString(string.principalPlusInterest),
            principalAndInterestAndFees = context.getString(string.principalAndInterestAndFees),
            principalAndInterest = context.getString(string.principalAndInterest),
        )

    /**
     * Reads one string per frequency, six in all, so each frequency value shows its own resource
     * text.
     */
    private fun valueRepaymentAmountFrequency() =
        ValueRepaymentFrequencyContent(
            weekly = context.getString(string.weekly),
            fortnightly = context.getString(string.fortnightly),
            monthly = context.getString(string.monthly),
            halfYearly = context.getString(string.halfYearly),
            quarterly = context.getString(string.quarterly),
            yearly = context.getString(string.yearly),
        )

    /**
     * Reads two strings, one for the fixed rate label and one for the variable rate label.
     */
    private fun labelInterestRateType() =
        LabelInterestRateTypeContent(
            fixed = context.getString(string.fixed),
            variable = context.getString(string.variable),
        )

    /**
     * Holds the manage-loan section title and three action labels, each from its own resource.
     */
    private fun manageLoanContent(): ManageLoanSectionContent {
        return ManageLoanSectionContent(
            labelTitle = context.getString(string.bbl_account_manage_manage_loan),
            labelViewStatements = context.getString(string.view_statements),
            labelChatWithUs = context.getString(string.chat_with_us),
            labelExploreBusinessLoans = context.getString(string.explore_business_loan),
        )
    }

    /**
     * Error labels for the manage flow, read from string resources alongside the other content.
     */
    private fun errorLocalContent(): ErrorContent {
        return ErrorContent(
            labelTitle = context.getString(string.aem_error_label),
            labelSubTitle = context.getString(string.aem_error_sub_title),
        )
    }

    /**
     * Both detail sections share the OK button label given here.
     */
    private fun craRestrictionCodesContent(): CraRestrictionCodesSectionContent {
        return CraRestrictionCodesSectionContent(
            buttonTitle = context.getString(string.ok_button),
            pastDue = pastDueContent(),
            dueSoon = dueSoonContent(),
        )
    }

    /**
     * Shares its title resource with pastDueContent, so only the description resource tells the
     * two sections apart.
     */
    private fun dueSoonContent(): CraRestrictionDetailSectionContent {
        return CraRestrictionDetailSectionContent(
            title = context.getString(string.change_amount_info_title),
            description = context.getString(string.change_amount_info_description),
        )
    }

    /**
     * Uses the same title as the due-soon section but reads its own overdue description.
     */
    private fun pastDueContent(): CraRestrictionDetailSectionContent {
        return CraRestrictionDetailSectionContent(
            title = context.getString(string.change_amount_info_title),
            description = context.getString(string.label_over_due_description),
        )
    }

    // endregion
}
