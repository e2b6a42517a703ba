/*
 * Fetches the full terms-and-conditions text from a URL and shows it, falling back to a locally
 * cached copy when the request fails. It also passes a pending update to the view and sends
 * accept, decline and quit analytics. The PreviewTermsAndConditions flag controls caching: when it
 * is on, the cache is cleared before the request and fresh content is never stored. As a result, a
 * failed request in preview mode finds an empty cache and ends in the generic error.
 */
package com.fenletra.netbank.feature.registration.presenter

import io.reactivex.Single
import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.TermsAndConditionsCache
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.model.TermsAndConditionsFull
import com.fenletra.netbank.feature.registration.view.LoginTncView
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics
import com.fenletra.netbank.services.GenericService
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LoginTncPresenter(
    private val authenticationManager: AuthenticationManager,
    private val jsonResponse: Gson,
    private val genericService: GenericService,
    private val tnCAnalytics: TnCAnalytics,
) : BaseMvpPresenter<LoginTncView>() {


    fun getFullTermsAndConditions(url: String, context: Context) {
        tnCAnalytics.trackViewAllInteraction("dashboard", page = "new-terms-conditions")

        view.showProgressDialog()
        if (isPreviewTermsAndConditionsEnabled()) {
            TermsAndConditionsCache.clearCachedTermsAndConditions(context)
        }
        // The response body is parsed into TermsAndConditionsFull inside flatMap. A parse
        // exception therefore reaches the error callback and uses the cache fallback, the same as
        // a network failure.
        val disposable = genericService
            .request(url)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Single.just(jsonResponse.fromJson(it.string(), TermsAndConditionsFull::class.java))
            }
            .subscribe({ termsAndConditionsHtml ->

                val (_, content) = termsAndConditionsHtml
                // Null or empty content is treated as an error without consulting the cache. Only
                // the error callback reads the cache.
                if (content != null && content.isNotEmpty()) {
                    tnCAnalytics.trackFullTermsAndConditionsPage()
                    view.showTermsAndConditionsFullView(content)

                    // Only non-empty content is cached, so a later failure can show the last good
                    // copy.
                    if (!isPreviewTermsAndConditionsEnabled()) {
                        TermsAndConditionsCache.cacheTermsAndConditions(context, content)
                    }

                    view.hideProgressDialog()

                } else {
                    view.hideProgressDialog()
                    view.showGenericErrorLegacy()
                }
            }, {
                // In preview mode this read follows the clear at the start of the method, so it
                // normally returns nothing and the generic error is shown.
                val html = TermsAndConditionsCache.getCachedTermsAndConditions(context)

                if (html != null && html.isNotEmpty()) {
                    tnCAnalytics.trackFullTermsAndConditionsPage()
                    view.showTermsAndConditionsFullView(html)

                    view.hideProgressDialog()
                } else {
                    view.hideProgressDialog()
                    view.showGenericErrorLegacy()
                }
            })

        // The subscription is registered with the base presenter's disposables rather than left
        // unmanaged.
        addDisposable(disposable)
    }

    fun getTermsAndConditions(termsAndConditions: TermsAndConditions.Update?) {
        if (termsAndConditions != null) {
            tnCAnalytics.trackPage("dashboard", page = "new-terms-conditions")
            // The second argument is true only when preview mode is off.
            view.showTermsAndConditions(termsAndConditions, !isPreviewTermsAndConditionsEnabled())
        } else {
            view.showGenericErrorLegacy()
        }
    }

    fun isPreviewTermsAndConditionsEnabled(): Boolean {
        return Features.PreviewTermsAndConditions.enabled
    }

    fun trackAcceptInteraction() = tnCAnalytics.trackAcceptInteraction(
        "dashboard",
        page = "new-terms-conditions",
    )

    fun trackDeclineInteraction() = tnCAnalytics.trackDeclineInteraction("dashboard", page = "new-terms-conditions")

    fun trackQuitInteraction() = tnCAnalytics.trackQuitInteraction("dashboard", page = "new-terms-conditions")

    /**
     * Fire-and-forget: the returned subscription is not kept, success is ignored and a failure is
     * only logged.
     */
    @SuppressLint("CheckResult")
    fun updateTermsAndConditionsId(tncId: String) {
        authenticationManager.updateTermsAndConditions(tncId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "Update terms and conditions call failed for Yiibank Android %s", "5.32.0.2471") })
    }

}
