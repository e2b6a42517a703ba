/*
 * Loads terms-and-conditions content for TermsAndConditionSectionView and reports the outcomes to
 * analytics. One path fetches section data from TermsAndConditionsService and shows it only when
 * it passes validation. The other downloads the full HTML from a URL, parses it with Gson and
 * falls back to a cached copy when the request fails. Both paths show a progress dialog first,
 * handle results on the main thread and register their subscription with addDisposable.
 */
package com.fenletra.netbank.feature.termsandconditions.presenter

import io.reactivex.Single

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers

import com.fenletra.TermsAndConditionsCache
import com.fenletra.TermsAndConditionsValidator
import com.fenletra.featureflagging.Features
import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.model.TermsAndConditionsFull
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics
import com.fenletra.netbank.feature.termsandconditions.view.TermsAndConditionSectionView
import com.fenletra.netbank.services.GenericService
import com.google.gson.Gson

class TermsAndConditionPresenter(private val termsAndConditionService: TermsAndConditionsService,
                                 private val jsonResponse: Gson, private val genericService: GenericService,
                                 private val tnCAnalytics: TnCAnalytics) :
        BaseMvpPresenter<TermsAndConditionSectionView>() {
    /**
     * Sent as the device type on every section request.
     */
    private val deviceType = "Mobile_Android"

    /**
     * The section, subSection and page arguments only feed analytics; the request itself does not
     * use them.
     */
    fun getTermsAndConditions(section: String, subSection: String?, page: String) {
        view.showProgressDialog()

        val termsAndConditionsDisposable = termsAndConditionService
                .getTermsAndConditionsSection("5.32.0.2471", deviceType, "Android",
                        isPreviewTermsAndConditionsEnabled())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result ->
                    val termsAndConditionsValidator = TermsAndConditionsValidator(result)

                    // Content is shown only when there are no server messages and the validator
                    // passes. Otherwise the description of the first message, if there is one,
                    // goes into the error dialog.
                    if (result.messages.isEmpty() && termsAndConditionsValidator.isValid()) {
                        tnCAnalytics.trackPage(section, subSection, page)
                        view.showTermsAndConditions(result)
                        view.hideProgressDialog()
                    } else {
                        view.hideProgressDialog()
                        view.showErrorDialog(null, result.messages.firstOrNull()?.description ?: "")
                    }
                }, {
                    // Transport and other errors pass no detail to the dialog, so both arguments
                    // are null.
                    view.hideProgressDialog()
                    view.showErrorDialog(null, null)
                })
        addDisposable(termsAndConditionsDisposable)
    }

    fun getFullTermsAndConditions(url: String, section: String, subSection: String?,
                                  page: String, context: Context) {
        // The view-all tap is tracked before the request, so it is recorded even when loading
        // fails.
        tnCAnalytics.trackViewAllInteraction(section, subSection, page)
        view.showProgressDialog()

        // In preview mode the cached copy is cleared here, and further down the result is not
        // stored, so preview content never replaces the cached copy.
        if (isPreviewTermsAndConditionsEnabled()) {
            TermsAndConditionsCache.clearCachedTermsAndConditions(context)
        }

        val disposable = genericService
                .request(url)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // A Gson parse exception thrown here goes to the error handler below, just
                    // like a failed request.
                    Single.just(jsonResponse.fromJson(it.string(), TermsAndConditionsFull::class.java))
                }
                .subscribe({
                    val termsAndConditions = it.htmlContent
                    // A null or empty htmlContent is treated as an error but, unlike a failed
                    // request, does not fall back to the cache.
                    if (!termsAndConditions.isNullOrEmpty()) {
                        tnCAnalytics.trackFullTermsAndConditionsPage()
                        view.showTermsAndConditionsFullView(termsAndConditions)

                        if (!isPreviewTermsAndConditionsEnabled()) {
                            TermsAndConditionsCache.cacheTermsAndConditions(context, termsAndConditions)
                        }

                        view.hideProgressDialog()
                    } else {
                        view.hideProgressDialog()
                        view.showGenericErrorLegacy()
                    }
                }, {
                    // On failure, fall back to the last cached copy if there is one
                    val cachedTermsAndConditions = TermsAndConditionsCache.getCachedTermsAndConditions(context)

                    // Both branches hide the progress dialog. The cached branch also tracks the
                    // full page view, just as a fresh load does.
                    if (cachedTermsAndConditions.isNullOrEmpty()) {
                        view.hideProgressDialog()
                        view.showGenericErrorLegacy()
                    } else {
                        tnCAnalytics.trackFullTermsAndConditionsPage()
                        view.showTermsAndConditionsFullView(cachedTermsAndConditions)
                        view.hideProgressDialog()
                    }
                })

        disposable.let {
            addDisposable(it)
        }
    }

    /**
     * The flag is read afresh on each call rather than stored.
     */
    fun isPreviewTermsAndConditionsEnabled(): Boolean {
        return Features.PreviewTermsAndConditions.enabled
    }
}
