/*
 * Loads a partner account's service summary and exposes it as a ServiceSummaryViewState.
 * Navigation arguments read from SavedStateHandle choose the path at construction. A suspended
 * account shows Suspended and makes no request. The "detailed" template fetches data that is ready
 * to show. Any other template fetches page copy and account data separately, then fills the copy's
 * placeholders from the data's key-value map. A 412 from either load switches to fetching relink
 * copy; other failures end in Error, and the product id stored by a successful load is attached to
 * each analytics call made from onUiEvent.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.business.accounts.HeroModuleTextLine
import com.fenletra.partnerships.business.servicesummary.Control
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent
import com.fenletra.partnerships.business.servicesummary.Link
import com.fenletra.partnerships.business.servicesummary.Provider
import com.fenletra.partnerships.business.servicesummary.SummaryContent
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import com.fenletra.partnerships.ui.viewmodel.shared.DataMergingHelper
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException

private const val REFRESH_TOKEN_RESPONSE_CODE = 412
private const val TEMPLATE_DETAILED = "detailed"
private const val SERVICE_SUMMARY_AEM_PATH_PREFIX = "content/api/app/third-party/partneraccounts"

class ServiceSummaryViewModel @Inject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val savedStateHandle: SavedStateHandle,
    private val externalPartyAnalytics: ExternalPartyAnalytics
) : BaseStateViewModel<ServiceSummaryViewState, ServiceSummaryUiEvent>(ServiceSummaryViewState.Empty) {

    /**
     * A missing argument becomes an empty string rather than failing, so requests are then built
     * with empty identifiers.
     */
    private val partnerReference: String = savedStateHandle.get<String>("partnerreference") ?: ""
    private val accountNumber: String = savedStateHandle.get<String>("accountidentifier") ?: ""
    /**
     * Kotlin's String?.toBoolean is true only for "true" in any letter case, so a missing argument
     * or any other text means the account is not suspended.
     */
    private val suspended: Boolean = savedStateHandle.get<String>("suspended").toBoolean()
    private val template: String = savedStateHandle.get<String>("template") ?: ""
    /**
     * Stays empty until a load succeeds, so analytics events fired earlier send an empty product
     * id.
     */
    private var productId: String = ""
    /**
     * This is the raw, still URL-encoded query from navigation, which each retrieve method decodes
     * and splits into request parameters.
     */
    private val queryString: String = savedStateHandle.get<String>("query") ?: ""

    init {
        if (suspended) {
            updateViewState { ServiceSummaryViewState.Suspended }
        } else {
            // Loading is set before the request starts, so the screen leaves Empty at once; the
            // retrieve method later replaces it.
            updateViewState { ServiceSummaryViewState.Loading }
            // Only the exact lower-case "detailed" value takes the detailed path; an empty or
            // unknown template goes to the minimal path and becomes part of its content path.
            if (template == "detailed") {
                retrieveDetailedServiceSummary()
            } else {
                retrieveMinimalServiceSummary()
            }
        }
    }

    /**
     * Each event maps to exactly one analytics call, and the when is exhaustive over the sealed
     * event type. productId is read at call time, so events arriving before a successful load
     * report it as empty.
     */
    override fun onUiEvent(uiEvent: ServiceSummaryUiEvent) {
        when (uiEvent) {
            is ServiceSummaryUiEvent.InteractionEvent -> {
                // Only this branch also passes the template.
                externalPartyAnalytics.trackServiceSummaryInteraction(template, uiEvent.interactionName, productId)
            }
            is ServiceSummaryUiEvent.InteractionTabEvent -> {
                externalPartyAnalytics.trackServiceSummaryTabInteraction(uiEvent.interactionName, productId)
            }
            is ServiceSummaryUiEvent.ErrorState -> {
                externalPartyAnalytics.trackServiceSummaryDetailedError(uiEvent.errorTitle)
            }
            is ServiceSummaryUiEvent.InteractionManagePlanEvent -> {
                externalPartyAnalytics.trackManagePlanInteraction(productId)
            }
            is ServiceSummaryUiEvent.InteractionManageExtrasEvent -> {
                externalPartyAnalytics.trackManageExtraInteraction(productId)
            }
            is ServiceSummaryUiEvent.InteractionMobileFaqEvent -> {
                externalPartyAnalytics.trackFaqInteraction(productId)
            }
        }
    }

    /**
     * Rebuilds a Control with its header, label and action URL filled from the map; a null action
     * URL is merged as an empty string.
     */
    private fun mergeControl(control: Control, keyValueMap: Map<String, String>) = Control(
        DataMergingHelper.mergeHeroText(control.header, keyValueMap),
        DataMergingHelper.mergeHeroText(control.label, keyValueMap),
        DataMergingHelper.mergeString(control.actionUrl.orEmpty(), keyValueMap),
    )

    private fun mergeLink(link: Link, keyValueMap: Map<String, String>) = Link(
        DataMergingHelper.mergeHeroText(link.title, keyValueMap),
        DataMergingHelper.mergeString(link.actionUrl, keyValueMap),
    )

    /**
     * Every text field of the template copy is passed through DataMergingHelper with the account's
     * keyValueMap. Line item count and order come from the template, and productId is copied from
     * the template rather than from the data.
     */
    private fun mergeMinimalServiceSummaryData(
        content: ExternalPartyServiceSummaryMinimalContent,
        data: ExternalPartyServiceSummaryData
    ): ExternalPartyServiceSummaryMinimalContent {
        return ExternalPartyServiceSummaryMinimalContent(
            pageTitle = DataMergingHelper.mergeString(content.pageTitle, data.keyValueMap),
            content = SummaryContent(
                title = DataMergingHelper.mergeHeroText(content.content.title, data.keyValueMap),
                subtitle = DataMergingHelper.mergeHeroText(content.content.subtitle, data.keyValueMap),
                provider = mergeProvider(content.content.provider, data.keyValueMap),
                lineItems = content.content.lineItems.map {
                    // One merged line per template line item, kept in the same order.
                    HeroModuleTextLine(
                        label = DataMergingHelper.mergeHeroText(it.label, data.keyValueMap),
                        value = DataMergingHelper.mergeHeroText(it.value, data.keyValueMap)
                    )
                },
                link = mergeLink(content.content.link, data.keyValueMap),
                control = mergeControl(content.content.control, data.keyValueMap),
                footer = DataMergingHelper.mergeFooter(content.content.footer, data.keyValueMap)
            ),
            productId = content.productId
        )
    }

    /**
     * The logo image is copied as is; only the heading is merged.
     */
    private fun mergeProvider(provider: Provider, keyValueMap: Map<String, String>) = Provider(
        provider.logoImage,
        DataMergingHelper.mergeHeroText(provider.heading, keyValueMap)
    )

    /**
     * Turns a decoded query like "plan=gold&flag" into {plan=gold, flag=""}. A part without '='
     * gets an empty value, text after a second '=' is dropped, and toMap keeps the last value for
     * a repeated key.
     */
    private fun queryStringToMap(queryString: String) =
        queryString.split("&").map { it.split("=") }.mapNotNull { pair ->
            when (pair.size) {
                0 -> null
                1 -> pair[0] to ""
                else -> pair[0] to pair[1]
            }
        }.toMap()

    private fun retrieveDetailedServiceSummary() {
        // The handler turns anything the try rethrows or never catches into Error. It covers only
        // this coroutine, not the relink flow started from the catch.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> updateViewState { ServiceSummaryViewState.Error } }) {
            try {
                // URLDecoder also turns '+' into a space in keys and values.
                val decodedQueryParams = URLDecoder.decode(queryString, URL_ENCODING)
                val content = queryStringToMap(decodedQueryParams)
                // Detail data arrives ready to show, so no template merge is done on this path.
                val data = externalPartyModel.retrieveExternalPartyServiceSummaryDetailData(
                    partnerReference,
                    accountNumber,
                    content
                )
                // productId is stored before the state update, so UI events fired once the screen
                // renders already carry it.
                productId = data.productId
                updateViewState { ServiceSummaryViewState.DetailLoaded(data) }
                externalPartyAnalytics.trackServiceSummaryUsageTab(data.productId)
            } catch (exception: HttpException) {
                // 412, the same value as REFRESH_TOKEN_RESPONSE_CODE, is treated as an expired
                // token: instead of showing Error, the screen fetches relink copy.
                if (exception.code() == 412) {
                    retrieveRelinkServiceContent()
                } else {
                    // other HTTP errors go to the exception handler
                    throw exception
                }
            }
        }
    }

    private fun retrieveMinimalServiceSummary() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> updateViewState { ServiceSummaryViewState.Error } }) {
            try {
                // The copy path is built from the partner reference and the template, so each
                // template value selects its own content document.
                val aemEndpoint =
                    "content/api/app/third-party/partneraccounts/$partnerReference/servicesummary/$template/primary.jsoncnt.json"
                val templateData =
                    externalPartyModel.retrieveExternalPartyServiceSummaryMinimalContent(aemEndpoint)
                // Query parameters are decoded only after the copy request returns, so a failure
                // there skips the data request.
                val decodedQueryParams = URLDecoder.decode(queryString, URL_ENCODING)
                val content = queryStringToMap(decodedQueryParams)
                val data = externalPartyModel.retrieveExternalPartyServiceSummaryMinimalData(
                    partnerReference,
                    accountNumber,
                    content
                )
                // Placeholders in the copy are filled from data.keyValueMap.
                val mergedData = mergeMinimalServiceSummaryData(
                    templateData,
                    data
                )
                // A null productId in the copy is stored and tracked as an empty string.
                productId = mergedData.productId.orEmpty()
                updateViewState { ServiceSummaryViewState.MinimalLoaded(mergedData) }
                externalPartyAnalytics.trackServiceSummaryPage(template, mergedData.productId.orEmpty())
            } catch (exception: HttpException) {
                if (exception.code() == 412) {
                    retrieveRelinkServiceContent()
                } else {
                    // other HTTP errors go to the exception handler
                    throw exception
                }
            }
        }
    }

    /**
     * This runs as its own flow in viewModelScope, outside the caller's try and exception handler.
     * On success it shows TokenExpiredViewState and tracks the screen. Any failure in the fetch or
     * in onEach reaches catch, which shows Error and tracks a relink error.
     */
    private fun retrieveRelinkServiceContent() {
        // Relink copy is keyed by partner reference only, not by template or account.
        val relinkAemPath =
            "content/api/app/third-party/partnerservices/relink/$partnerReference.jsoncnt.json"
        flow {
            emit(externalPartyModel.retrieveLinkExistingServiceContent(relinkAemPath))
        }.onEach { relinkServiceContent ->
            updateViewState {
                ServiceSummaryViewState.TokenExpiredViewState(
                    relinkServiceContent
                )
            }
            externalPartyAnalytics.trackLinkExistingOrRelinkScreen(
                relinkServiceContent.pageTitle,
                productId
            )
        }.catch {
            updateViewState { ServiceSummaryViewState.Error }
            externalPartyAnalytics.trackRelinkError(productId)
        }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Charset name that both load paths pass to URLDecoder.
         */
        private const val URL_ENCODING = "UTF-8"
    }
}
