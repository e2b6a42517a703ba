/*
 * Turns onboarding states and user actions into analytics events and hands each one to the
 * injected SmartSavingAnalytics. States become PageAnalytics.State objects through tagState or
 * tagStateNoSubSec. Actions become OnboardingInteraction objects, or ChooseAccountTrackInteraction
 * objects when an account is picked, through the private helpers. The public methods take their
 * page and interaction names from the constant files, so callers only choose which event fired.
 * The NoSubSec variants differ only in sending a null sub-section instead of PAGE_ONBOARDING.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import javax.inject.Inject

class OnboardingAnalytics @Inject constructor(val analytics: SmartSavingAnalytics) {

    /**
     * The argument order changes between layers: this helper takes the page first, but the built
     * event gets the product id first, then the account-chosen interaction name, then the page.
     */
    private fun tagAccountSelectionInteraction(pageName: String, salesProductId: String) =
        analytics.tagInteraction(
            ChooseAccountTrackInteraction(salesProductId, ONBOARDING_INTERACTION_ACCT_CHOSEN, pageName)
        )

    /**
     * Attaches PAGE_ONBOARDING as the sub-section, so tagGetStarted sends interaction get-started
     * on page overview under sub-section onboarding.
     */
    private fun tagInteraction(interactionName: String, pageName: String) =
        analytics.tagInteraction(OnboardingInteraction(interactionName, pageName, PAGE_ONBOARDING))

    private fun tagInteractionNoSubSec(interactionName: String, pageName: String) =
        analytics.tagInteraction(OnboardingInteraction(interactionName, pageName, null))

    private fun tagState(pageName: String) =
        analytics.tagState(PageAnalytics.State(pageName, PAGE_ONBOARDING))

    /**
     * Relies on State's default null sub-section and empty context data.
     */
    private fun tagStateNoSubSec(pageName: String) = analytics.tagState(PageAnalytics.State(pageName))

    fun tagAccept() = tagInteraction(ONBOARDING_INTERACTION_ACCEPT, PAGE_ONBOARDING_TERMS_CONDITIONS)

    fun tagAutoTransfer() =
        tagInteraction(ONBOARDING_INTERACTION_AUTO_TFR, PAGE_ONBOARDING_CHOOSE_TFR_OPTION)

    fun tagCantSeeAccountError() = tagState(PAGE_ONBOARDING_CANT_SEE_ACCOUNT_ERROR)

    fun tagCantSeeAccountErrorNoSubSec() = tagStateNoSubSec(PAGE_ONBOARDING_CANT_SEE_ACCOUNT_ERROR)

    fun tagCantSeeIncomeAccount() =
        tagInteraction(ONBOARDING_INTERACTION_NO_ACCT, PAGE_ONBOARDING_CHOOSE_INCOME_ACCOUNT)

    fun tagCantSeeSavingAccount() =
        tagInteraction(ONBOARDING_INTERACTION_NO_ACCT, PAGE_ONBOARDING_CHOOSE_SAVING_ACCOUNT)

    /**
     * Both names come from the caller, and no onboarding sub-section is attached.
     */
    fun tagChooseAccountToOpen(interactionName: String, pageName: String) =
        tagInteractionNoSubSec(interactionName, pageName)

    fun tagChooseIncomeAccount() = tagState(PAGE_ONBOARDING_CHOOSE_INCOME_ACCOUNT)

    fun tagChooseSavingAccount() = tagState(PAGE_ONBOARDING_CHOOSE_SAVING_ACCOUNT)

    /**
     * Sends a state whose page name is empty and which has no sub-section.
     */
    fun tagEmptyPage() = tagStateNoSubSec("")

    fun tagGetStarted() = tagInteraction(ONBOARDING_INTERACTION_GET_STARTED, PAGE_ONBOARDING_OVERVIEW)

    fun tagGoBack() = tagInteraction(ONBOARDING_INTERACTION_BACK, PAGE_ONBOARDING_TERMS_CONDITIONS)

    fun tagGoToDashboard() = tagInteraction(ONBOARDING_INTERACTION_GO_TO_SS, PAGE_ONBOARDING_COMPLETE)

    /**
     * The product id passes through unchanged; only the page differs from
     * tagSavingAccountSelected.
     */
    fun tagIncomeAccountSelected(salesProductId: String) =
        tagAccountSelectionInteraction(PAGE_ONBOARDING_CHOOSE_INCOME_ACCOUNT, salesProductId)

    fun tagInfoPageError() =
        tagStateNoSubSec(PAGE_INFO_ERROR_THINGS_TO_KNOW)

    fun tagIntroduction() = tagState(PAGE_ONBOARDING_INTRODUCTION)

    fun tagIntroductionError() = tagState(PAGE_ONBOARDING_INTRODUCTION_ERROR)

    fun tagLearnMore() = tagInteraction(ONBOARDING_INTERACTION_LEARN_MORE, PAGE_ONBOARDING_CHOOSE_TFR_OPTION)

    fun tagLearnMoreError() = tagStateNoSubSec(PAGE_SETTINGS_LEARN_MORE_ERROR)

    fun tagLearnMoreNoSubSec() =
        tagInteractionNoSubSec(ONBOARDING_INTERACTION_LEARN_MORE, PAGE_ONBOARDING_NO_ELIGIBLE_ACCTS)


    fun tagManualTransfer() =
        tagInteraction(ONBOARDING_INTERACTION_APPROVE_TFR, PAGE_ONBOARDING_CHOOSE_TFR_OPTION)

    fun tagNext() = tagInteraction(ONBOARDING_INTERACTION_NEXT, PAGE_ONBOARDING_INTRODUCTION)

    fun tagNoEligibleAccounts() = tagStateNoSubSec(PAGE_ONBOARDING_NO_ELIGIBLE_ACCTS)

    fun tagNotificationError() = tagState(PAGE_ONBOARDING_PREFERENCES_ERROR)

    fun tagNotificationPreferences() = tagState(PAGE_ONBOARDING_NOTIFICATIONS)

    fun tagOnboardingComplete() = tagState(PAGE_ONBOARDING_COMPLETE)

    /**
     * The caller supplies the page name, and the state goes out without a sub-section;
     * tagOpenAccountError builds exactly the same event.
     */
    fun tagOpenAccount(pageName: String) = tagStateNoSubSec(pageName)

    fun tagOpenAccountError(pageName: String) = tagStateNoSubSec(pageName)

    fun tagOpenAccountMoreInfo(pageName: String) =
        tagInteractionNoSubSec(ONBOARDING_INTERACTION_MORE_INFO, pageName)

    fun tagOverview() = tagState(PAGE_ONBOARDING_OVERVIEW)

    fun tagSavingAccountSelected(salesProductId: String) =
        tagAccountSelectionInteraction(PAGE_ONBOARDING_CHOOSE_SAVING_ACCOUNT, salesProductId)

    fun tagSavingStyle() = tagState(PAGE_ONBOARDING_CHOOSE_TFR_OPTION)

    fun tagSavingStyleLearnMore() = tagStateNoSubSec(PAGE_ONBOARDING_LEARN_MORE_TFR_OPTION)

    fun tagTermsConditions() = tagState(PAGE_ONBOARDING_TERMS_CONDITIONS)

    fun tagToggleOff() = tagInteraction(ONBOARDING_INTERACTION_TOGGLE_OFF, PAGE_ONBOARDING_NOTIFICATIONS)

    fun tagToggleOn() = tagInteraction(ONBOARDING_INTERACTION_TOGGLE_ON, PAGE_ONBOARDING_NOTIFICATIONS)
}
