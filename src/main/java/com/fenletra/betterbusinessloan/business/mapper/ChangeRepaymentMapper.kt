/*
 * Builds UI content models for a change-repayment journey from an optional ChangeRepaymentLanding
 * response, and fills every field missing from that response with the matching value from
 * BetterBusinessLoanContentProvider. Each public mapTo...Content method takes the whole nullable
 * landing object, picks out one sub-section and passes it to a private mapper. That mapper
 * resolves each field on its own with an elvis fallback. Private default... getters point at
 * provider sections to keep the fallback paths short. No state is kept between calls, so the
 * methods can run in any order, and a field missing from both sources makes requireNotNull throw
 * IllegalArgumentException.
 */
package com.fenletra.betterbusinessloan.business.mapper

import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider
import com.fenletra.betterbusinessloan.business.model.AlertSectionContent
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.business.model.LoadingScreenContent
import com.fenletra.betterbusinessloan.business.model.MessageInfoSectionContent
import com.fenletra.betterbusinessloan.business.model.MinimumRequiredSectionContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentOptionsSectionContent
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentTextFieldContent
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.betterbusinessloan.data.model.AlertSection
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentLanding
import com.fenletra.betterbusinessloan.data.model.CraRestrictionDetailSection
import com.fenletra.betterbusinessloan.data.model.CraRestrictionSection
import com.fenletra.betterbusinessloan.data.model.LoadingScreen
import com.fenletra.betterbusinessloan.data.model.MessageInfoSection
import com.fenletra.betterbusinessloan.data.model.MinimumRequiredSection
import com.fenletra.betterbusinessloan.data.model.PayMinimum
import com.fenletra.betterbusinessloan.data.model.PayMoreThanMinimum
import com.fenletra.betterbusinessloan.data.model.RepaymentOptionsSection
import com.fenletra.betterbusinessloan.data.model.RepaymentResultScreen
import com.fenletra.betterbusinessloan.data.model.RepaymentTextField
import com.fenletra.betterbusinessloan.data.model.WhatIsMinimumRepaymentPage
import javax.inject.Inject

/**
 * The provider is the only dependency and the only source of fallback text, and the annotated
 * constructor lets the injection framework build the class.
 */
class ChangeRepaymentMapper @Inject constructor(
    private val contentProvider: BetterBusinessLoanContentProvider
) {
    /**
     * These public getters pass the provider's own screen content through unchanged, so callers
     * can show local text without any landing response. Nothing is stored in the mapper, so each
     * read asks the provider again.
     */
    val changeRepaymentScreenContent get() = contentProvider.changeRepaymentScreenContent
    val payMinimumScreenContent get() = contentProvider.payMinimumScreenContent
    val payMoreThanMinimumLocalContent get() = contentProvider.payMoreThanMinimumScreenContent
    /**
     * This reads the same provider property as defaultCraRestrictionCodes below. The unavailable
     * screen's local content and the fallback used by mapToCraRestrictionCodes are therefore the
     * same values.
     */
    val repaymentUnavailableLocalContent get() = contentProvider.craJourneyCodesContent
    val resultFailureLocalContent get() = contentProvider.failureResultScreenContent
    val resultSuccessLocalContent get() = contentProvider.successResultScreenContent
    val whatIsMinimumRepaymentLocalContent get() = contentProvider.whatIsMinimumRequiredContent

    // Default/Fallback Content
    private val defaultAlertSection get() = contentProvider.alertSectionContent
    /**
     * Like the public getters, these are recomputed on each access. Chained ones such as
     * defaultRepaymentTextField walk the nested provider objects every time, so a field gets
     * whatever the provider returns at the moment it is mapped.
     */
    private val defaultCraRestrictionCodes get() = contentProvider.craJourneyCodesContent
    private val defaultMessageInfoSection get() = contentProvider.changeRepaymentScreenContent.messageInfoSection
    private val defaultPayMinimum get() = contentProvider.payMinimumScreenContent.payMinimum
    private val defaultPayMoreThanMinimum get() = contentProvider.payMoreThanMinimumScreenContent.payMoreThanMinimum
    private val defaultRepaymentFailure get() = contentProvider.failureResultScreenContent
    private val defaultRepaymentOptionsSection get() = contentProvider.changeRepaymentScreenContent.repaymentOptionsSection
    private val defaultRepaymentSuccess get() = contentProvider.successResultScreenContent
    private val defaultRepaymentTextField get() = contentProvider.payMoreThanMinimumScreenContent.payMoreThanMinimum.repaymentTextField
    private val defaultWhatIsMinimumRepayment get() = contentProvider.payMinimumScreenContent.whatIsMinimumRepaymentPage

    /**
     * Fallback works per field, not per section. For a landing with pageTitle "Loan" and a null
     * changeRestrictionMessage, the result keeps "Loan" and takes the restriction message from the
     * provider. A null landing makes every field come from the provider, and the two nested
     * sections follow the same rule in their own mappers.
     */
    fun mapToChangeRepaymentScreenContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = ChangeRepaymentScreenContent(
        pageTitle = changeRepaymentLanding?.pageTitle
            ?: requireNotNull(contentProvider.changeRepaymentScreenContent.pageTitle),

        changeRestrictionMessage = changeRepaymentLanding?.changeRestrictionMessage
            ?: requireNotNull(contentProvider.changeRepaymentScreenContent.changeRestrictionMessage),

        messageInfoSection = mapToMessageInfoSection(changeRepaymentLanding?.messageInfoSection),
        repaymentOptionsSection = mapToRepaymentOptionsSection(changeRepaymentLanding?.repaymentOptionsSection)
    )

    /**
     * A null landing and a null repaymentFailure both give content built wholly from the
     * provider's failure screen.
     */
    fun mapToFailureResultScreenContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = mapToRepaymentFailure(changeRepaymentLanding?.repaymentFailure)

    /**
     * The loading screen is mapped here and again in mapToPayMoreThanMinimumScreenContent from the
     * same landing section, so both screens show the same spinner label.
     */
    fun mapToPayMinimumScreenContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = PayMinimumScreenContent(
        payMinimum = mapToPayMinimum(changeRepaymentLanding?.payMinimum),
        whatIsMinimumRepaymentPage = mapToWhatIsMinimumRepaymentPage(changeRepaymentLanding?.whatIsMinimumRepaymentPage),
        loadingScreen = mapToLoadingScreen(changeRepaymentLanding?.loadingScreen)
    )

    fun mapToPayMoreThanMinimumScreenContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = PayMoreThanMinimumScreenContent(
        payMoreThanMinimum = mapToPayMoreThanMinimum(changeRepaymentLanding?.payMoreThanMinimum),
        loadingScreen = mapToLoadingScreen(changeRepaymentLanding?.loadingScreen)
    )

    /**
     * The past-due part, the due-soon part and the button title each fall back separately.
     */
    fun mapToRepaymentUnavailableScreenContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = mapToCraRestrictionCodes(changeRepaymentLanding?.craRestrictionCodes)

    /**
     * Only the heading and the button title follow the fallback rule here. See
     * mapToRepaymentSuccess for how labelDetails is set.
     */
    fun mapToSuccessResultScreenContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = mapToRepaymentSuccess(changeRepaymentLanding?.repaymentSuccess)

    /**
     * This reads the same landing section as mapToWhatIsMinimumRepaymentPage but falls back to the
     * provider's whatIsMinimumRequiredContent. That private mapper falls back to the page nested
     * in payMinimumScreenContent instead, so the two results can differ when the landing lacks
     * these fields.
     */
    fun mapToWhatIsMinimumRequiredContent(
        changeRepaymentLanding: ChangeRepaymentLanding?
    ) = WhatIsMinimumRepaymentPageContent(
        labelHeading = changeRepaymentLanding?.whatIsMinimumRepaymentPage?.labelHeading
            ?: requireNotNull(contentProvider.whatIsMinimumRequiredContent.labelHeading),

        labelDetails = changeRepaymentLanding?.whatIsMinimumRepaymentPage?.labelDetails
            ?: requireNotNull(contentProvider.whatIsMinimumRequiredContent.labelDetails)
    )

    /**
     * Both pay screens share this mapper, so they use one default alert from the provider. All
     * four fields are required, and a button missing from both sources throws.
     */
    private fun mapToAlertSection(alertSection: AlertSection?) = AlertSectionContent(
        title = alertSection?.title
            ?: requireNotNull(defaultAlertSection.title),

        description = alertSection?.description
            ?: requireNotNull(defaultAlertSection.description),

        primaryButton = alertSection?.primaryButton
            ?: requireNotNull(defaultAlertSection.primaryButton),

        secondaryButton = alertSection?.secondaryButton
            ?: requireNotNull(defaultAlertSection.secondaryButton)
    )

    /**
     * Separate helpers map the past-due and due-soon details, each reading the matching sub-object
     * of the same provider default.
     */
    private fun mapToCraRestrictionCodes(craRestrictionCodes: CraRestrictionSection?) =
        CraRestrictionCodesSectionContent(
            buttonTitle = craRestrictionCodes?.buttonTitle
                ?: requireNotNull(defaultCraRestrictionCodes.buttonTitle),

            pastDue = mapToPostDue(craRestrictionCodes?.pastDue),
            dueSoon = mapToDueSoon(craRestrictionCodes?.dueSoon)
        )

    /**
     * This falls back to the dueSoon part of the provider's CRA codes content.
     */
    private fun mapToDueSoon(dueSoon: CraRestrictionDetailSection?) = CraRestrictionDetailSectionContent(
        title = dueSoon?.title
            ?: requireNotNull(defaultCraRestrictionCodes.dueSoon.title),

        description = dueSoon?.description
            ?: requireNotNull(defaultCraRestrictionCodes.dueSoon.description)
    )

    /**
     * There is no default... getter for this one, so the fallback is read straight from the
     * provider's loadingSpinnerContent.
     */
    private fun mapToLoadingScreen(loadingScreen: LoadingScreen?) = LoadingScreenContent(
        labelText = loadingScreen?.labelText
            ?: requireNotNull(contentProvider.loadingSpinnerContent.labelText)
    )

    /**
     * The landing screen, the pay-minimum screen and the pay-more-than-minimum screen all use this
     * mapper. In every case the fallback is the message section of changeRepaymentScreenContent,
     * not a section of the screen being built.
     */
    private fun mapToMessageInfoSection(messageInfoSection: MessageInfoSection?) = MessageInfoSectionContent(
        heading = messageInfoSection?.heading
            ?: requireNotNull(defaultMessageInfoSection.heading),

        description = messageInfoSection?.description
            ?: requireNotNull(defaultMessageInfoSection.description)
    )

    /**
     * The single field falls back to the minimum-required section nested in the provider's
     * pay-minimum content.
     */
    private fun mapToMinimumRequiredSection(
        minimumRequiredSection: MinimumRequiredSection?
    ): MinimumRequiredSectionContent {
        return MinimumRequiredSectionContent(
            labelTitle = minimumRequiredSection?.labelTitle
                ?: requireNotNull(defaultPayMinimum.minimumRequiredSection.labelTitle)
        )
    }

    /**
     * When payMinimum is null, each of the three sub-mappers receives null. A missing section
     * therefore still produces complete content made entirely from defaults.
     */
    private fun mapToPayMinimum(payMinimum: PayMinimum?) = PayMinimumContent(
        pageTitle = payMinimum?.pageTitle
            ?: requireNotNull(defaultPayMinimum.pageTitle),

        messageInfoSection = mapToMessageInfoSection(payMinimum?.messageInfoSection),
        minimumRequiredSection = mapToMinimumRequiredSection(payMinimum?.minimumRequiredSection),

        buttonTitle = payMinimum?.buttonTitle
            ?: requireNotNull(defaultPayMinimum.buttonTitle),

        labelWhatisMinimumRepayment = payMinimum?.labelWhatisMinimumRepayment
            ?: requireNotNull(defaultPayMinimum.labelWhatisMinimumRepayment),

        alertSection = mapToAlertSection(payMinimum?.alertSection)
    )

    /**
     * This follows the same pattern as mapToPayMinimum. The text field's strings fall back to the
     * text field nested in the provider's pay-more-than-minimum content.
     */
    private fun mapToPayMoreThanMinimum(payMoreThanMinimum: PayMoreThanMinimum?) = PayMoreThanMinimumContent(
        pageTitle = payMoreThanMinimum?.pageTitle
            ?: requireNotNull(defaultPayMoreThanMinimum.pageTitle),

        messageInfoSection = mapToMessageInfoSection(payMoreThanMinimum?.messageInfoSection),
        repaymentTextField = mapToRepaymentTextField(payMoreThanMinimum?.repaymentTextField),
        alertSection = mapToAlertSection(payMoreThanMinimum?.alertSection),

        buttonTitle = payMoreThanMinimum?.buttonTitle
            ?: requireNotNull(defaultPayMoreThanMinimum.buttonTitle)
    )

    /**
     * This mirrors mapToDueSoon but reads the pastDue default, and callers pass the landing's
     * pastDue section.
     */
    private fun mapToPostDue(postDue: CraRestrictionDetailSection?) = CraRestrictionDetailSectionContent(
        title = postDue?.title
            ?: requireNotNull(defaultCraRestrictionCodes.pastDue.title),

        description = postDue?.description
            ?: requireNotNull(defaultCraRestrictionCodes.pastDue.description)
    )

    /**
     * All three fields fall back to the provider's failure result screen.
     */
    private fun mapToRepaymentFailure(repaymentFailure: RepaymentResultScreen?) = RepaymentResultScreenContent(
        labelHeading = repaymentFailure?.labelHeading
            ?: requireNotNull(defaultRepaymentFailure.labelHeading),

        buttonTitle = repaymentFailure?.buttonTitle
            ?: requireNotNull(defaultRepaymentFailure.buttonTitle),

        labelDetails = repaymentFailure?.labelDetails
            ?: requireNotNull(defaultRepaymentFailure.labelDetails)
    )

    /**
     * This supplies the two option labels of the landing screen, and each one falls back
     * separately to the provider's repayment options section.
     */
    private fun mapToRepaymentOptionsSection(repaymentOptionsSection: RepaymentOptionsSection?) =
        RepaymentOptionsSectionContent(
            labelPayMinimum = repaymentOptionsSection?.labelPayMinimum
                ?: requireNotNull(defaultRepaymentOptionsSection.labelPayMinimum),

            labelPayMoreThanMinimum = repaymentOptionsSection?.labelPayMoreThanMinimum
                ?: requireNotNull(defaultRepaymentOptionsSection.labelPayMoreThanMinimum)
        )

    /**
     * The heading and the button title fall back to the provider's success screen. labelDetails is
     * read from neither the input nor the provider, so its value here does not depend on either
     * source.
     */
    private fun mapToRepaymentSuccess(repaymentSuccess: RepaymentResultScreen?) = RepaymentResultScreenContent(
        labelHeading = repaymentSuccess?.labelHeading
            ?: requireNotNull(defaultRepaymentSuccess.labelHeading),

        buttonTitle = repaymentSuccess?.buttonTitle
            ?: requireNotNull(defaultRepaymentSuccess.buttonTitle),

        labelDetails = ""
    )

    /**
     * The label, the help text and the three validation messages are each resolved on their own. A
     * landing can therefore override only the error messages and keep the local label.
     */
    private fun mapToRepaymentTextField(repaymentTextField: RepaymentTextField?) = RepaymentTextFieldContent(
        labelText = repaymentTextField?.labelText
            ?: requireNotNull(defaultRepaymentTextField.labelText),

        helpText = repaymentTextField?.helpText
            ?: requireNotNull(defaultRepaymentTextField.helpText),

        errorEmptyCheck = repaymentTextField?.errorEmptyCheck
            ?: requireNotNull(defaultRepaymentTextField.errorEmptyCheck),

        errorAmountEqualorMore = repaymentTextField?.errorAmountEqualorMore
            ?: requireNotNull(defaultRepaymentTextField.errorAmountEqualorMore),

        errorNotEqualtoCurrent = repaymentTextField?.errorNotEqualtoCurrent
            ?: requireNotNull(defaultRepaymentTextField.errorNotEqualtoCurrent)
    )

    /**
     * mapToPayMinimumScreenContent calls this mapper, and its defaults come from the page nested
     * in payMinimumScreenContent.
     */
    private fun mapToWhatIsMinimumRepaymentPage(
        whatIsMinimumRepaymentPage: WhatIsMinimumRepaymentPage?
    ) = WhatIsMinimumRepaymentPageContent(
        labelHeading = whatIsMinimumRepaymentPage?.labelHeading
            ?: requireNotNull(defaultWhatIsMinimumRepayment.labelHeading),

        labelDetails = whatIsMinimumRepaymentPage?.labelDetails
            ?: requireNotNull(defaultWhatIsMinimumRepayment.labelDetails)
    )
}
