/*
 * Describes each navigation event of the onboarding flow as one closed set of types, so any
 * handler that matches on them with a `when` expression must cover every case. Each subtype
 * carries the data its destination needs. Each also fixes two display flags that the hosting
 * screen can read: whether to show a back button and whether to show a progress bar. Every subtype
 * passes both flags explicitly rather than relying on the base defaults. A few subtypes derive the
 * flags from their own fields: edit mode hides the back button, and the error event follows its
 * hasBackButton argument.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.Address

/**
 * The flags are set once at construction and cannot change afterwards; singleton objects therefore
 * always report the same pair, while data classes may compute them from their constructor
 * arguments.
 */
sealed class ZPONavigation(
    val showBackButton: Boolean = true,
    val showProgressBar: Boolean = false,
) {

    /**
     * Plain back navigation is one of the few stateless events that keeps the progress bar
     * visible.
     */
    object OnBack : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    object OnQuit : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnDeeplink(
        val deeplink: String,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnDialNumber(
        val dialUrl: String,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    /**
     * productPageId may be null, so a receiver has to handle the case where no product page was
     * chosen.
     */
    data class OnIntentProductSelection(
        val intentId: String,
        val productPageId: String?,
        val showMigrantPage: Boolean,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnErrorPrimaryAction(
        val shouldRetry: Boolean,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnBackFromError : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToLegacyOnboarding : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToWelcomeBack : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    /**
     * The back button is the inverse of edit mode: OnNavigateToContactInfo(isEditMode = true)
     * yields showBackButton false and showProgressBar true, while false yields true for both.
     */
    data class OnNavigateToContactInfo(
        val isEditMode: Boolean,
    ) : ZPONavigation(
        showBackButton = !isEditMode,
        showProgressBar = true,
    )

    /**
     * isEditMode defaults to false, so a no-argument instance shows the back button.
     */
    data class OnNavigateToManualEntry(
        val isEditMode: Boolean = false,
    ) : ZPONavigation(
        showBackButton = !isEditMode,
        showProgressBar = true,
    )

    /**
     * Same rule as manual entry: the default false keeps the back button, and true hides it.
     */
    data class OnNavigateToManualEntryMoreInfo(
        val isEditMode: Boolean = false,
    ) : ZPONavigation(
        showBackButton = !isEditMode,
        showProgressBar = true,
    )

    /**
     * Both flags are false, so the success screen shows neither a back button nor a progress bar.
     */
    data class OnNavigateToProfileSuccess(
        val clientId: String,
    ) : ZPONavigation(
        showBackButton = false,
        showProgressBar = false,
    )

    data class OnDeeplinkToDashboard(
        val url: String,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToTermsAndConditionsInfo : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    /**
     * The pin entered on the previous step is carried forward so the confirmation screen can
     * compare against it.
     */
    data class OnNavigateToConfirmPin(val pin: String) : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    /**
     * The back button is hidden here, unlike in the confirm step, which keeps it.
     */
    object OnNavigateToPin : ZPONavigation(
        showBackButton = false,
        showProgressBar = true,
    )

    /**
     * Hides both the back button and the progress bar, matching the profile success event.
     */
    object OnNavigateToCompleteOnboardingCheckPoint : ZPONavigation(
        showBackButton = false,
        showProgressBar = false,
    )

    object OnIntentSelection : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnNavigateToStartOnboardingCheckPoint(
        val intentId: String,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToStartOnboardingCheckPointWithoutIntentId : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnNavigateToVisitBranchError(
        val errorPageKey: String,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnNavigateToDupCifError(
        val errorPageKey: String,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnNavigateToProductDetailsTnc(val productPageId: String) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnMigrantRedirectSelection(val productPageId: String?) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnQuitTermsAndConditions : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToCustomerOnboarding : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    data class OnNavigateToIDV(val idpToken: String) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToChooseCustomerType : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToCustomerRecoveryProfile : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    /**
     * Returning from terms and conditions keeps the progress bar visible, as the full-view variant
     * below also does.
     */
    object OnNavigateBackFromTermsAndConditions : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    object OnNavigateBackFromTermsAndConditionsFullView : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    data class OnNavigateToRegistration(val finishWelcomeScreen: Boolean) : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    /**
     * Carries the entered mobile number and email, plus whether the user arrived through the
     * edit-details route.
     */
    data class OnContactInfoNextAction(
        val mobileNumber: String,
        val email: String,
        val isEditDetailsRoute: Boolean,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    data class OnManualEntryMoreInfoNextAction(
        val isEditMode: Boolean = false,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    /**
     * Every parameter has a default, so OnNavigateToError() targets the "generic-error-tnc" page
     * in the TRY_AGAIN mode's type string, with no back button. A back button appears only when a
     * caller passes hasBackButton = true, and the progress bar is always hidden.
     */
    data class OnNavigateToError(
        val isPopBackStack: Boolean = false,
        val errorPageKey: String = "generic-error-tnc",
        val errorMode: String = ZpoErrorMode.TRY_AGAIN.type,
        val hasBackButton: Boolean = false,
        val isTncError: Boolean = false,
    ) : ZPONavigation(
        showBackButton = hasBackButton,
        showProgressBar = false,
    )

    /**
     * Because this is a data class, equality and hashCode include the launcher instance. Two
     * events with the same address but different launchers are therefore not equal, and the event
     * holds a reference to that launcher for as long as it is kept.
     */
    data class OnNavigateToAddressLookup(
        val address: Address?,
        val addressLookupLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : ZPONavigation(
        showBackButton = true,
        showProgressBar = true,
    )

    object OnNavigateToProfileCreation : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToBeginOnboardingInfo : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )

    object OnNavigateToLoginWithNetbankDetails : ZPONavigation(
        showBackButton = true,
        showProgressBar = false,
    )
}
