/*
 * Drives the check-application step of investment trading origination. On creation it loads the
 * page content once, finds the message whose page key matches the key saved in SavedStateHandle,
 * tracks that page and publishes ContentLoaded, or publishes ShowGenericError if loading throws.
 * The origination cache is invalidated after a matching message is shown or after a failure, but
 * not when no message matches. onIntention turns screen actions into navigation or finish events,
 * then sends one click analytics call keyed by the same saved page key.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event.CheckApplicationEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event.CheckApplicationIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event.CheckApplicationState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class CheckApplicationViewModel @Inject constructor(
    private val model: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics,
    private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<CheckApplicationState, CheckApplicationEvent, CheckApplicationIntention>(CheckApplicationState.Empty) {
    companion object {
        private val TAG = CheckApplicationViewModel::class.java.simpleName
    }

    init {
        val currentPageKey = savedStateHandle.get<String>("check_application_page_data")

        // The load runs inside a single-emission flow so an exception from the model reaches catch
        // instead of escaping init. Collection is tied to viewModelScope. If messages is null or
        // no key matches, the state stays Empty.
        flow { emit(model.getOriginationTradingPageContent(model.contentNodePath)) }
                .onEach { pageContent ->
                    pageContent.messages?.find { it.pageKey == currentPageKey }?.let { message ->
                        originationAnalytics.trackPage(message.pageKey.orEmpty(),
                            model.offeringCode , model.productId,
                            OriginationAnalytics.SelfServiceType.COMPLETE )
                        // The third argument is true for every offering code except FMS-B1.
                        updateViewState {
                            CheckApplicationState.ContentLoaded(
                                message,
                                message.getSubCopy(),
                                "FMS-B1" != model.offeringCode
                            )
                        }
                        model.invalidateOriginationCache()
                    }
                }
                .catch {
                    Timber.tag(TAG).e(it)
                    updateViewState { CheckApplicationState.ShowGenericError }
                    model.invalidateOriginationCache()
                }
                .launchIn(viewModelScope)
    }

    override fun onIntention(intention: CheckApplicationIntention): Pair<String?, String?> {
        // Each branch yields the analytics tag and the button text. Close always gives the tag
        // "close" with empty text, so it takes the tagged analytics branch.
        val (analyticsTag, buttonText) = when (intention) {
            is CheckApplicationIntention.OnActionButtonClick -> {
                exploreAsGuestClick(intention.assetDirectoryDeeplink)
                intention.analyticsTag to intention.buttonText
            }
            CheckApplicationIntention.OnCloseAction -> {
                fireEvent(CheckApplicationEvent.FinishOrigination)
                "close" to ""
            }
        }
        val pageName = savedStateHandle.get<String>("check_application_page_data")
        // A null or blank tag falls back to tracking by the visible button text.
        if (analyticsTag.isNullOrBlank()) {
            originationAnalytics.trackPageButtonOrLinkClick(
                pageKey = pageName.orEmpty(),
                offeringCode = model.offeringCode,
                buttonOrLinkText = buttonText,
                productId = model.productId
            )
        } else {
            originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
                pageKey = pageName.orEmpty(),
                offeringCode = model.offeringCode,
                actionTag = analyticsTag,
                productId = model.productId
            )
        }
        return analyticsTag to buttonText
    }

    private fun exploreAsGuestClick(assetDirectoryDeeplink: String) {
        fireEvent(CheckApplicationEvent.GotoAssetDirectory(assetDirectoryDeeplink))
    }

    /**
     * Null subCopy becomes an empty string, and text without the placeholder is returned
     * unchanged. For example, "Ref {reference-number} sent" with reference number 42 becomes "Ref
     * 42 sent", with indices 4 to 6 bolded.
     */
    private fun TradingPageContent.getSubCopy(): CharSequence = subCopy?.let {
        if (subCopy?.contains("{reference-number}") == true) {
            val refNo = model.checkApplicationReferenceNumber.toString()
            val updateSubText = this.subCopy?.replace("{reference-number}", refNo)
            // The bold span starts at the first occurrence of the reference text in the
            // substituted string.
            val startIndex = updateSubText?.indexOf(refNo)
            val length = refNo.length
            SpannableString(updateSubText)
                    .also { spannable ->
                        startIndex?.let { spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    }
        } else {
            subCopy
        }
    } ?: ""
}
