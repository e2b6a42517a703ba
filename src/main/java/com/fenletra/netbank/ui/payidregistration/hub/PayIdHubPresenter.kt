package com.fenletra.netbank.ui.payidregistration.hub

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdAlias
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Presenter handling business logic for the PayID Hub screen.
 *
 * In no specified order, responsibilities:
 * * Set initial View state.
 * * Decide whether we send the user to the PayID Onboarding or the PayID Registration process
 *
 * @param analytics an analytics tracker.
 * @param model a [PayIdRegistrationModel].
 * @param onboardingManager a [OnboardingManager] which provides details about the current onboarding state.
 * @param authTools a [UiAuthTools] which provides details about the current state of Authentication.
 * @param deviceUtils a [DeviceUtils] which provides details about the current state of network connection.
 */
class PayIdHubPresenter(
    private val analytics: PayIdRegistrationAnalytics,
    private val model: PayIdRegistrationModel,
    private val onboardingManager: OnboardingManager,
    private val authTools: UiAuthTools,
    private val deviceUtils: DeviceUtils
) : BaseMvpPresenter<PayIdHubView>() {

    /**
     * Helper to track if the user is already registered a mobile number of not.
     * It's initialised here by fetching the PayId list from [showHub]. It's passed on to the
     * type selection page when the user adds a PayID.
     */
    private var isMobileRegistered = false

    /**
     * Helper to track if the user has reached the payment alias limit.
     * It's initialised here by fetching the payment aliases list from [showHub]. It's being used
     * to validate the maximum allowed aliasses for the current user.
     */
    private var isPaymentAliasLimitReached = false

    /***
     * @param payIdAliases a [List] of [PayIdAlias].
     * @return a [List] an instance of [PayIdItemData].
     */
    private fun getPayIdItemData(payIdAliases: List<PayIdAlias>): List<PayIdItemData> {
        val payIdItemData = ArrayList<PayIdItemData>()
        payIdAliases.forEach {
            // Looks up each alias's linked account by id and keeps the input order. An empty input
            // gives an empty list, and an unmatched id gives a null account.
            payIdItemData.add(getPayIdItemData(it, model.getAccountById(it.accountId)))
        }
        return payIdItemData
    }


    /***
     * @param payIdAlias a [PayIdAlias] an instance of the payId Alias.
     * @param account an instance of the [Account] data.
     * @return [PayIdItemData].
     */
    private fun getPayIdItemData(payIdAlias: PayIdAlias, account: Account?): PayIdItemData {
        // The account fields stay null when no account matched. The adapter then hides both
        // account lines unless the status is LINKED_ACCOUNT_NOT_FOUND.
        return PayIdItemData(
            payId = payIdAlias.formattedAliasId,
            accountName = account?.accountName,
            accountNumber = account?.getFormattedNumber(),
            status = payIdAlias.status,
            idHash = payIdAlias.idHash,
            aliasType = payIdAlias.aliasType

        )
    }


    /***
     * @param payIdDataList the [PayIdItemData] instance.
     * @return [Boolean] a helper boolean which allows us to track whether the current user already has a mobile registered or either anything else.
     */
    private fun isMobileRegistered(payIdDataList: List<PayIdItemData>): Boolean {
        // True as soon as any entry is a PHONE alias, and false for an empty list. The result is
        // passed to the type selection page when adding a PayID.
        for (payIdData in payIdDataList) {
            if (payIdData.aliasType == AliasType.PHONE) return true
        }
        return false
    }

    /**
     * Fetches the user's PayID records from the registry.
     * If the PayID registry call fails we're closing the hub.
     *
     * If the registry call is successful but the response returns an empty list, we're:
     * - sending the user to the onboarding view in case the feature onboarding should still be shown
     * - sending the user to the registration flow otherwise
     */
    private fun loadPayIds() {
        view.showProgressDialog()
        // Only PHONE and EMAIL aliases are requested, so other alias types never reach the hub
        // list or the mobile check.
        subscribe(model.getPayIdAliases(arrayOf(AliasType.PHONE.type , AliasType.EMAIL.type)),
            onSuccess = { if (it.isEmpty()) {
                    // There are no PayIDs
                    view.hideProgressDialog()
                    // This key must match the one written in onOnBoardingDoneClicked. Otherwise
                    // onboarding would be shown again on every visit with no PayIDs.
                    if (onboardingManager.shouldShowFeatureOnboarding("PayIDRegistrationOnBoarding")) {
                        analytics.trackPage("", null, "featureeng")
                        view.showOnBoarding()
                    } else {
                        view.showRegistration()
                    }
                } else {
                    // The progress dialog stays up here; showHub hides it once accounts load, on
                    // success or on error.
                    showHub(it)
                }
            }, onError = {
                analytics.trackInteraction("payid-unavailable", "displayed", null)
                view.showGenericErrorAndClose()
            })
    }

    /**
     * opens the PayId Hub screen and sends the respective [PayIdItemData] objects to the view.
     * This is being called from [loadPayIds] in case the list of PayIDs is not empty.
     * Responsible for [isMobileRegistered] and [isPaymentAliasLimitReached] helper properties.
     *
     * @param payIdAliases the list of PayId Aliasses.
     */
    private fun showHub(payIdAliases: List<PayIdAlias>) {
        // Accounts must be loaded before items are built, because getAccountById resolves each
        // alias's account name and number from them.
        addDisposable(model.loadAccounts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideProgressDialog()
                val payIdItemData: List<PayIdItemData> = getPayIdItemData(payIdAliases)
                // This is set only after accounts load. Until then it stays false, so an early add
                // click passes false to type selection.
                isMobileRegistered = isMobileRegistered(payIdItemData)
                view.showHub(payIdItemData)
                // This is read after the view is shown. Until this runs, onAddPayIdClicked sees
                // false and skips the maximum error.
                isPaymentAliasLimitReached = model.isAliasLimitReached
                },{
                view.hideProgressDialog()
                view.showGenericErrorAndClose()
                // Any failure to load accounts closes the hub, even though the PayID list itself
                // loaded.
                Timber.e(it)
            }))
    }

    /**
     *  The network status information.
     */
    fun isNetworkConnectedOrConnecting(): Boolean {
        return deviceUtils.isNetworkConnectedOrConnecting()
    }

    /**
     * Called when the user clicks the 'Add a PayID' button.
     * If the user has reached the payId Alias Limit we show an error.
     * Otherwise we're opening the TypeSelectionPage.
     */
    fun onAddPayIdClicked() {
        if (isPaymentAliasLimitReached) {
            analytics.trackPage("max-payid-reached", null)
            view.showMaximumPayIdError()
        } else {
            analytics.trackInteraction("payid-hub", "add-payid", null)
            view.showTypeSelectionPage(isMobileRegistered)
            // The hub closes after type selection opens, so returning from that flow does not land
            // back on a stale list.
            view.closeHub()
        }
    }

    /**
     * Called form the view when the How it works It's loaded.
     */
    fun onHowItWorksStep1Loaded() {
        analytics.trackPage("offboarding-1", null)
    }

    /**
     * Called form the view when the How it works It's loaded.
     */
    fun onHowItWorksStep2Loaded() {
        analytics.trackPage("offboarding-2", null)
    }

    /**
     * Called when the view is initially created.
     * All components should start listening to view events before the user attempts to interact.
     * Fires when the view is created.
     *
     * If the user is stepped up we're loading the registry information.
     * Otherwise we're opening the step-up page.
     */
    fun onLoad() {
        // initView runs before the step-up check, so the view is set up on both paths.
        view.initView()
        // they need to be stepped-up before they use this feature
        if (!authTools.userIsSteppedUp()) {
            analytics.trackPage("netcode-stepup", null)
            view.showStepUpPage()
        } else {
            // PayIDs are fetched only for a stepped-up user; otherwise nothing loads until step-up
            // is redone.
            loadPayIds()
        }
    }

    /**
     * Called when the user confirms the maximum PayID error.
     */
    fun onMaxPayIdReachedErrorConfirmed() {
        analytics.trackInteraction("max-payid-reached", "ok", null)
    }

    /**
     * Called when the user cancels the onboarding screen. Closes the hub screen.
     */
    fun onOnBoardingCancelClicked() {
        view.closeHub()
    }

    /**
     * Called when the user completes the onboarding, sets the onboarding as seen and opens the registration process.
     */
    fun onOnBoardingDoneClicked() {
        analytics.trackInteraction("onboarding-3", "next", null)
        // The flag is recorded before registration opens. Later loads with no PayIDs then go
        // straight to registration.
        onboardingManager.setFeatureOnboardingShown("PayIDRegistrationOnBoarding")
        view.showRegistration()
    }

    fun onOnBoardingStep1Loaded() {
        analytics.trackPage("onboarding-1", null)
    }

    fun onOnBoardingStep2Loaded() {
        analytics.trackPage("onboarding-2", null)
    }

    fun onOnBoardingStep3Loaded() {
        analytics.trackPage("onboarding-3", null)
    }

    /**
     * Called when one of the PayId Aliasses list items is clicked.
     * Opens the PayId Settings.
     *
     * @param payIdData the model which is required on the settings subpage.
     */
    fun onSettingsClicked(payIdData: PayIdItemData) {
        view.showSettingsPage(payIdData)
    }

    /**
     * Called form the view when the step-up is dismissed before the user is stepped up.
     * Tracks the analytics action and closes the hub.
     */
    fun onStepUpFailed() {
        analytics.trackInteraction("netcode-stepup", "close", null)
        view.closeHub()
    }

    /**
     * Called form the view when the hub It's opened.
     */
    fun trackPage() {
        analytics.trackPage("payid-hub", null)
    }

}
