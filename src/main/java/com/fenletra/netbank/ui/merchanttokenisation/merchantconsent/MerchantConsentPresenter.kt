/*
 * Drives a merchant consent screen for an authenticated user. It loads the merchant's consent
 * content through an RxJava Single and shows it, then resolves the customer id and consent URL
 * into a stored MerchantConsentCrucial. The button handlers and the redirect handling read that
 * stored value, so the continue and back handlers do nothing until loading succeeds. When an auth
 * code is present, either at creation or on a redirect back, consent is posted in a coroutine on
 * the IO dispatcher, and the view is sent to a success or failure screen.
 */
package com.fenletra.netbank.ui.merchanttokenisation.merchantconsent

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantCustomerStatusResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class MerchantConsentPresenter(
    coroutineSupport: CoroutineSupport,
    private val authTools: UiAuthTools,
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.ConsentDetails
) : BaseMvpPresenter<MerchantConsentView>(coroutineSupport) {

    companion object {
        private val TAG = MerchantConsentPresenter::class.java.simpleName
    }

    /**
     * Set only in mayRedirect after a successful load. It stays null while loading or after a
     * failure, and it supplies fallback values to onRedirectBack.
     */
    private var merchantConsentCrucial: MerchantConsentCrucial? = null

    /**
     * When both merchantCustomerId and merchantConsentUrl are given, the customer status lookup is
     * skipped. A non-null authCode posts consent straight after loading.
     */
    fun onCreate(
        merchantName: String?,
        merchantCustomerId: String? = null,
        merchantConsentUrl: String? = null,
        authCode: String? = null
    ) {
        if (authTools.userIsAuthenticated()) {
            if (merchantName != null) {
                view.forceShowProgressDialog()
                Timber.tag(TAG).v("showProgressDialog")

                // If subscribe returns null instead of a subscription, the elvis operator shows
                // the generic error alert.
                subscribe(
                    retrieveMerchantConsentCrucial(
                        merchantName = merchantName,
                        merchantCustomerId = merchantCustomerId,
                        merchantConsentUrl = merchantConsentUrl
                    ),
                    onSuccess = { consentCrucial ->
                        view.hideProgressDialog()
                        mayRedirect(consentCrucial, authCode)
                        Timber.tag(TAG).v("result")
                    },
                    onError = {
                        view.hideProgressDialog()
                        view.showMerchantConsentContentError()
                    }
                ) ?: view.showGenericErrorAlertDialog()
            } else {
                view.showGenericErrorAlertDialog()
            }
        } else {
            view.preAuthenticateUser()
        }
    }

    /**
     * Shows the content and logs the view event on the main thread before the customer details are
     * resolved. The content can therefore already be on screen when the Single later fails and
     * onCreate shows the content error.
     */
    private fun retrieveMerchantConsentCrucial(
        merchantName: String,
        merchantCustomerId: String?,
        merchantConsentUrl: String?
    ): Single<MerchantConsentCrucial> =
        merchantTokenisationManager
            .retrieveMerchantConsentContent(merchantName)
            .doOnError { Timber.tag(TAG).e("merchantTokenisationManager.retrieveMerchantConsentContent failed") }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { merchantConsentContent ->
                view.showMerchantConsentContent(merchantConsentContent)
                analytics.onView(merchantName)
                Timber.tag(TAG).v("showMerchantConsentContent@${Thread.currentThread().name}")
            }
            .flatMap {
                // Without both customer id and consent url, look them up from the customer status
                (if (merchantCustomerId != null && merchantConsentUrl != null) {
                    Single.just(
                        MerchantConsentCrucial(
                            merchantName = merchantName,
                            customerId = merchantCustomerId,
                            consentUrl = merchantConsentUrl
                        )
                    )
                } else {
                    // This null falls through to the elvis operator below, so only a full pair
                    // from the caller avoids the lookup. A single value, such as an id without a
                    // URL, is discarded and both are fetched again.
                    null
                } ?: merchantTokenisationManager
                    .retrieveMerchantCustomerStatus(merchantName)
                    .map { result ->
                        Timber.tag(TAG).v("retrieveMerchantCustomerStatus->map@${Thread.currentThread().name}")

                        val currentMerchantCustomerId =
                            (result.data as MerchantCustomerStatusResponse?)?.merchantCustomerId
                        val currentConsentUrl =
                            (result.data as MerchantCustomerStatusResponse?)?.consentUrl

                        // When either field is missing the mapper yields null, which RxJava
                        // rejects as an error, so the flow ends in onCreate's onError branch.
                        if (currentMerchantCustomerId != null && currentConsentUrl != null) {
                            MerchantConsentCrucial(
                                merchantName = merchantName,
                                customerId = currentMerchantCustomerId,
                                consentUrl = currentConsentUrl
                            )
                        } else {
                            null
                        }
                    })
            }

    private fun mayRedirect(
        consentCrucial: MerchantConsentCrucial,
        authCode: String?
    ) {
        // Stored before posting, so later button clicks and redirects can reuse the name, id and
        // URL.
        merchantConsentCrucial = consentCrucial

        if (authCode != null) {
            onRedirectBack(
                merchantName = consentCrucial.merchantName,
                merchantCustomerId = consentCrucial.customerId,
                merchantAuthCode = authCode
            )
        }
    }

    /**
     * Each null argument falls back to the stored value. For example, onRedirectBack(null, "c1",
     * "code") after loading "Shop" posts consent for Shop with id c1. A null auth code does
     * nothing, and a name or id that can't be resolved shows the generic error.
     */
    fun onRedirectBack(merchantName: String?, merchantCustomerId: String?, merchantAuthCode: String?) {
        if (merchantAuthCode != null) {
            (merchantName ?: merchantConsentCrucial?.merchantName)?.let { currentMerchantName ->
                (merchantCustomerId ?: merchantConsentCrucial?.customerId)?.let { currentMerchantCustomerId ->
                    presenterScope.launch {
                        view.showProgressDialog()
                        try {
                            // Only the post runs on the IO dispatcher. The view calls after it
                            // resume in presenterScope's context.
                            val result = withContext(dispatcherProvider.IO) {
                                merchantTokenisationManager.postMerchantConsent(
                                    merchantName = currentMerchantName,
                                    authCode = merchantAuthCode,
                                    merchantCustomerId = currentMerchantCustomerId,
                                )
                            }

                            if (result.isSuccessful) {
                                view.openMerchantConsentSuccessScreen(currentMerchantName)
                            } else {
                                view.openMerchantConsentFailureScreen(currentMerchantName)
                            }
                        } catch (throwable: Throwable) {
                            // Any thrown error is treated like an unsuccessful result and leads to
                            // the failure screen.
                            Timber.tag(TAG).e(throwable, "merchantTokenisationManager.postMerchantConsent failed")
                            view.openMerchantConsentFailureScreen(currentMerchantName)
                        } finally {
                            // Runs on success, failure and exception alike, which hides the dialog
                            // shown at the start of the coroutine.
                            view.hideProgressDialog()
                        }
                    }
                }
            } ?: view.showGenericErrorAlertDialog()
        }
    }

    fun onBackButtonClicked() {
        // Logs the back event only once consent details have loaded.
        merchantConsentCrucial?.merchantName?.let { analytics.onBackClicked(it) }
    }

    fun onContinueButtonClicked() {
        // Clicks before the consent details load are ignored. Otherwise the consent URL is opened
        // first and the OK event is logged after it.
        merchantConsentCrucial?.let {
            view.openMerchantConsentScreen(it.consentUrl)
            analytics.onOkClicked(it.merchantName)
        }
    }

    //region model

    private data class MerchantConsentCrucial(
        val merchantName: String,
        val customerId: String,
        val consentUrl: String
    )

    //endregion

}
