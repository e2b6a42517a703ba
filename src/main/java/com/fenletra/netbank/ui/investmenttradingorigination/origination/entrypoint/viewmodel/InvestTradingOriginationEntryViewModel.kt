/*
 * Decides where the investment origination entry point sends the user, starting in a loading state
 * and reporting each outcome as a one-off event. At construction it reads the offering code from
 * saved state and either sends a coming-soon event or launches an eligibility check. An eligible
 * user gets a deep link whose URL is chosen by offering code and filled with a content node path.
 * An ineligible user gets the highest-priority error page, or the CRS flow for code 024 when its
 * flag is on. After the CRS flow, the SetCRSSuccess intention reruns the routing step using the
 * stored offering code and priority.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.ContentNodePath
import com.fenletra.netbank.ui.investmenttradingorigination.featureflag.InvestmentOriginationSwitch
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationCRSFlowFlag
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model.InvestmentEntryPointEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model.InvestmentEntryPointIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model.InvestmentEntryPointState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestTradingOriginationEntryViewModel @Inject constructor(
    private val investmentTradingOriginationModel: InvestmentTradingOriginationModel,
    savedStateHandle: SavedStateHandle,
    private val originationSwitch: InvestmentOriginationSwitch,
    private var investingOriginationCRSFlowFlag: InvestingOriginationCRSFlowFlag,
    private val originationAnalytics: OriginationAnalytics
) : BaseViewModel<InvestmentEntryPointState, InvestmentEntryPointEvent, InvestmentEntryPointIntention>(InvestmentEntryPointState.Loading) {

    /**
     * Set once in init and empty when saved state has no offeringcode; an empty code found
     * eligible falls to the else branch of handleEligibleSuccess.
     */
    private var offeringCode: String = ""
    /**
     * Priority of the error page that started the CRS flow, kept so the exit analytics after
     * SetCRSSuccess look up the same page; stays 0 until a CRS start.
     */
    private var priorityCRSAnalytics: Int? = 0

    /**
     * Shared by every coroutine launched here, so an exception from any model call is logged and
     * turned into the 015 error event with priority 0.
     */
    private val genericExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG).e(exception)
            // Any failure leads to the generic error screen
            fireEvent(
                InvestmentEntryPointEvent.NavigateToErrorScreen(
                    0,
                    offeringCode,
                    "015"
                )
            )
        }

    init {
        offeringCode = savedStateHandle["offeringcode"] ?: ""

        // FMS-B1 goes straight to coming soon when its switch is off and skips the eligibility
        // call; any other code, or FMS-B1 with the switch on, is checked.
        if (!originationSwitch.isEverydayInvestingOriginationOn() &&
            "FMS-B1" == offeringCode
        ) {
            fireEvent(InvestmentEntryPointEvent.ShowEverydayInvestingComingSoon)
        } else {
            checkEligibility(offeringCode)
        }
    }

    override fun onIntention(intention: InvestmentEntryPointIntention) {
        when (intention) {
            is InvestmentEntryPointIntention.SetCRSSuccess -> {
                // crsAnalytics launches its own coroutine, so the exit analytics don't hold up
                // fetching content routes and navigating.
                viewModelScope.launch(genericExceptionHandler) {
                    crsAnalytics(priorityCRSAnalytics, offeringCode, "-crs-exit")
                    val contentNodePath = investmentTradingOriginationModel.getContentRoutes()
                    handleEligibleSuccess(offeringCode, contentNodePath)
                }
            }
        }
    }

    /**
     * Plain substitution of both placeholders, with the values inserted as given and without URL
     * encoding.
     */
    private fun addOfferingCodeAndNodePathToUrl(
        url: String,
        offeringCode: String,
        contentNodePath: String
    ): String {
        return url
            .replace("{offeringcode}", offeringCode)
            .replace("{contentNodePath}", contentNodePath)
    }

    private fun checkEligibility(offeringCode: String) {
        viewModelScope.launch(genericExceptionHandler) {
            val eligibility = investmentTradingOriginationModel.checkEligibility(offeringCode)

            if (eligibility.isEligible) {
                val contentNodePath = investmentTradingOriginationModel.getContentRoutes()
                handleEligibleSuccess(offeringCode, contentNodePath)
            } else {
                // Pairs each validation message code with the priority of the first error page
                // whose statusCodes contain it, or null if no page matches; a null
                // validationMessages list makes the whole result null.
                val errorPageContentList = run {
                    val errorsContent = investmentTradingOriginationModel
                        .getEligibilityErrorPagesContent()
                        .errorsContent

                    eligibility.validationMessages?.map {
                        val errorContent = errorsContent.find { errorContent ->
                            errorContent.statusCodes?.contains(it.code) == true
                        }
                        Pair(errorContent?.priority, it.code)
                    }
                }
                // The lowest priority wins. For example, (3,"024"), (null,"099") and (1,"031")
                // filter to two pairs and sort with (1,"031") first, so error 031 is shown. An
                // empty or null list gives null.
                val priorityErrorCode = errorPageContentList
                    ?.filter { errorPageContentItem ->
                        errorPageContentItem.first != null
                    }
                    ?.sortedBy { errorPage -> errorPage.first }
                    ?.firstOrNull()

                // When priorityErrorCode is null, this block is skipped and the elvis branch below
                // sends the generic 015 error.
                priorityErrorCode?.let {
                    val priority = priorityErrorCode.first
                    val error = priorityErrorCode.second

                    // Error code 024 starts the CRS flow when the flag is on
                    if (investingOriginationCRSFlowFlag.variation() && error == "024") {
                        fireEvent(InvestmentEntryPointEvent.CRS)
                        // Saved for the exit analytics sent after SetCRSSuccess.
                        priorityCRSAnalytics = priority
                        crsAnalytics(priority, offeringCode, "-crs-start")
                    } else {
                        fireEvent(
                            InvestmentEntryPointEvent.NavigateToErrorScreen(
                                priority ?: 0,
                                offeringCode,
                                error
                            )
                        )
                    }
                }
                    ?: fireEvent(
                        InvestmentEntryPointEvent.NavigateToErrorScreen(
                            0,
                            offeringCode,
                            "015"
                        )
                    )
            }
        }
    }

    /**
     * Finds the error page by priority and reports it, with the page key set to its lowercased
     * longCode, or empty if that is null. Each context value gets the suffix -crs-start, or
     * -crs-exit for any other entryPoint. If no page has that priority, as with a null priority,
     * it returns without tracking.
     */
    private fun crsAnalytics(priority: Int?, offeringCode: String, entryPoint: String) {
        viewModelScope.launch(genericExceptionHandler) {
            val errorsContent = investmentTradingOriginationModel
                .getEligibilityErrorPagesContent()
                .errorsContent
            val errorContent = errorsContent.find { errorContent ->
                errorContent.priority == priority
            } ?: return@launch

            originationAnalytics.trackErrorEligibilityPage(
                pageKey = errorContent.longCode.orEmpty().lowercase(),
                offeringCode = offeringCode,
                contextData = errorContent.analytics.contextDataList.map { contextData ->
                    when (entryPoint) {
                        "-crs-start" -> contextData.copy(value = contextData.value?.plus("-crs-start").toString())
                        else -> contextData.copy(value = contextData.value?.plus("-crs-exit").toString())
                    }
                },
                milestone = errorContent.analytics.milestone
            )
        }
    }

    /**
     * Checks the switch again at routing time; when it is off, the result is the 015 error rather
     * than the coming-soon event sent from init.
     */
    private fun getEverydayInvestingOriginationEvent(
        offeringCode: String,
        contentNodePath: ContentNodePath
    ): InvestmentEntryPointEvent {
        return if (originationSwitch.isEverydayInvestingOriginationOn()) {
            InvestmentEntryPointEvent.NavigateToDeeplink(
                url = addOfferingCodeAndNodePathToUrl(
                    url = "examplebank.phone://investmenttradingorigination/everydayinvesting?contentnodepath={contentNodePath}&offeringcode={offeringcode}",
                    offeringCode = offeringCode,
                    contentNodePath = contentNodePath.contentNodePathEverydayInvesting
                )
            )
        } else {
            InvestmentEntryPointEvent.NavigateToErrorScreen(
                0,
                offeringCode,
                "015"
            )
        }
    }

    private fun handleEligibleSuccess(
        offeringCode: String,
        contentNodePath: ContentNodePath
    ) {
        // Each supported code picks its own deep link path and content node path field. For
        // example, EQDDPKT with pocket path P gives
        // .../welcome?contentnodepath=P&offeringcode=EQDDPKT. Unknown codes get the 015 error.
        when (offeringCode) {
            "FMS-B1" -> fireEvent(
                getEverydayInvestingOriginationEvent(offeringCode, contentNodePath)
            )
            "EQCDIA" -> fireEvent(
                InvestmentEntryPointEvent.NavigateToDeeplink(
                    url = addOfferingCodeAndNodePathToUrl(
                        url = "examplebank.phone://investmenttradingorigination/openaccount?contentnodepath={contentNodePath}&offeringcode={offeringcode}",
                        offeringCode = offeringCode,
                        contentNodePath = contentNodePath.contentNodePathDomestic
                    )
                )
            )
            "EQDDPKT" -> fireEvent(
                InvestmentEntryPointEvent.NavigateToDeeplink(
                    url = addOfferingCodeAndNodePathToUrl(
                        url = "examplebank.phone://investmenttradingorigination/welcome?contentnodepath={contentNodePath}&offeringcode={offeringcode}",
                        offeringCode = offeringCode,
                        contentNodePath = contentNodePath.contentNodePathPocket
                    )
                )
            )
            else -> fireEvent(
                InvestmentEntryPointEvent.NavigateToErrorScreen(
                    0,
                    offeringCode,
                    "015"
                )
            )
        }
    }

    companion object {
        private val TAG = InvestTradingOriginationEntryViewModel::class.java.simpleName
    }
}
