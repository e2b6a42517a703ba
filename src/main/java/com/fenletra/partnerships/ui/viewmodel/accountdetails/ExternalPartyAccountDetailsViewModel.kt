/*
 * Drives the external party account details screen. On creation it checks a switch and the enabled
 * partner list, then either shows coming soon copy or fetches content and account data, merges
 * them and publishes a loaded state. Screen intentions track analytics, dismiss the hero context
 * message, build a service summary link, or download a bill PDF into a given folder with progress
 * and result events. The merged details are cached in a lateinit field that dismissal reads, so
 * dismissal needs a prior successful merge. An HTTP 412 on account data leads to a new
 * subscription and then a relink screen or a refresh token event.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails

import javax.inject.Inject
import kotlin.text.Charsets
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.business.accounts.ExternalPartyAccount
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountDetailsContent
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountDetailsData
import com.fenletra.partnerships.business.accounts.HeroModuleContextMessage
import com.fenletra.partnerships.business.accounts.HeroModuleHeadline
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.HeroModuleTextLine
import com.fenletra.partnerships.business.accounts.TabContent
import com.fenletra.partnerships.business.accounts.TabData
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import com.fenletra.partnerships.ui.switches.ExternalPartySwitch
import com.fenletra.partnerships.ui.viewmodel.shared.DataMergingHelper
import com.fenletra.storage.DataStorage
import java.io.BufferedInputStream
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

private const val CONTEXT_MESSAGE_DISMISS_KEY_PREFIX = "external_party_context_message_dismiss_key_"

private const val REFRESH_TOKEN_RESPONSE_CODE = 412

private const val CUSTOMER_ID_MASK = "{thirdPartyCustomerID}"

private const val SERVICE_SUMMARY_DEEPLINK_BASE = "example.app://externalparty/servicesummary"

private const val ENABLED_PARTNERS_AEM_PATH =
    "content/api/app/third-party/partneraccounts/partneraccountdetailsmap.jsoncnt.json"

private const val COMING_SOON_AEM_PATH =
    "content/api/app/third-party/comingsoon.jsoncnt.json"

private const val ACCOUNT_DETAILS_CONTENT_PATH_PREFIX =
    "content/api/app/third-party/partneraccounts/"

private const val ACCOUNT_DETAILS_CONTENT_PATH_SUFFIX =
    "/accountdetails/primary.jsoncnt.json"

class ExternalPartyAccountDetailsViewModel @Inject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val savedStateHandle: SavedStateHandle,
    val externalPartyAnalytics: ExternalPartyAnalytics,
    private val externalPartySwitch: ExternalPartySwitch,
    private val authTools: UiAuthTools,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    val outputStreamProvider: OutputStreamProvider,
    @AppPreferencesStorage private val appPreferences: DataStorage
) : BaseViewModel<AccountDetailsViewState, AccountDetailsEvent, AccountDetailsIntention>(AccountDetailsViewState.EmptyState) {
    /**
     * Navigation arguments are read once, and a missing key becomes an empty string. In that case
     * the content paths, file names and preference keys built from them get empty segments.
     */
    private val productId = savedStateHandle.get<String>("productId").orEmpty()
    private val displayTitle = savedStateHandle.get<String>("displayTitle").orEmpty()
    private val displayText = savedStateHandle.get<String>("displayText").orEmpty()
    private val logoUrl = savedStateHandle.get<String>("logoUrl").orEmpty()
    private val accountId = savedStateHandle.get<String>("accountId").orEmpty()
    private val partnerReference = savedStateHandle.get<String>("partnerReference").orEmpty()
    /**
     * Built only from the arguments above. It is shown by the loading and coming soon states.
     */
    private val externalPartyAccount = ExternalPartyAccount(
        displayTitle,
        displayText,
        logoUrl,
        accountId,
        productId,
        partnerReference
    )

    /**
     * Assigned only by mergeData. The dismiss intention reads it, so that intention is valid only
     * after a loaded state has been published.
     */
    private lateinit var externalPartyAccountDetails: MergedExternalPartyAccountDetails

    /**
     * Each branch is handled on the calling thread, and only the bill download branch starts
     * background work.
     */
    override fun onIntention(intention: AccountDetailsIntention) {
        when (intention) {
            is AccountDetailsIntention.ManageAccountIntention -> {
                // A manage account tap is only tracked, as a coming soon page interaction.
                externalPartyAnalytics.trackComingSoonPageInteraction(productId)
            }

            is AccountDetailsIntention.TrackInteractionIntention ->
                externalPartyAnalytics.trackAccountDetailsInteraction(intention.interactionName, productId)

            is AccountDetailsIntention.TrackRelinkInteractionIntention ->
                externalPartyAnalytics.trackLinkExistingOrRelinkInteraction(
                    intention.pageName,
                    intention.interactionName,
                    productId
                )

            is AccountDetailsIntention.DownloadBillIntention -> {
                // Fingerprint sessions do not download here. A step-up event returns the bill
                // information and label to the screen, and nothing else happens in this branch.
                if (authTools.isFingerprintLogin()) {
                    fireEvent(
                        AccountDetailsEvent.BiometricStepUpEvent(intention.billInformation, intention.billLabel)
                    )
                } else {
                    // The file name is the same for every request with the same partner, account
                    // and label. An existing file is therefore reused without a network call, and
                    // success is reported at once.
                    val destinationFile = billFile(intention.billLabel, intention.destinationFolder)
                    if (outputStreamProvider.fileExists(destinationFile)) {
                        handleBillDownloadSuccess(intention.billLabel, intention.destinationFolder)
                    } else {
                        // Progress is shown before the coroutine starts. Both the success handler
                        // and the error handler fire HideProgressEvent.
                        fireEvent(AccountDetailsEvent.ShowProgressEvent)
                        downloadBill(intention.billInformation, intention.billLabel, intention.destinationFolder)
                    }
                }
            }

            is AccountDetailsIntention.DismissContextMessageIntention -> {
                // The stored value is the current message date, or empty when there is no message
                // or no date. shouldHideHeroModuleContextMessage later checks the stored value
                // against the message date.
                val dismissKey = getContextMessageDismissKeyName()
                appPreferences[dismissKey] = externalPartyAccountDetails.heroModule.contextMessage?.messageDate.orEmpty()
                // The state is rebuilt from the cached details with the message forced hidden, and
                // both switches are read again.
                updateViewState {
                    AccountDetailsViewState.AccountDetailsLoadedState(
                        partnerReference = partnerReference,
                        accountNumber = accountId,
                        accountDetails = externalPartyAccountDetails,
                        shouldHideContextMessage = true,
                        displayTitle = displayTitle,
                        isExternalPartyDocumentsEnabled = externalPartySwitch.isExternalPartyDocumentsEnabled(),
                        isServiceSummaryEnabled = externalPartySwitch.isExternalPartyServiceSummaryEnabled()
                    )
                }
            }

            is AccountDetailsIntention.ServiceSummaryIntention -> {
                val serviceSummaryUrl = StringBuilder()
                serviceSummaryUrl.append("bankapp.example://externalparty/servicesummary")
                serviceSummaryUrl.append("?suspended=" + intention.suspended)
                serviceSummaryUrl.append("&template=" + intention.template)
                serviceSummaryUrl.append("&partnerreference=" + partnerReference)
                serviceSummaryUrl.append("&accountidentifier=" + accountId)
                // The query parameter is left out when extraQueryString is empty. Otherwise it is
                // encoded as UTF-8 form data, so "a b&c" becomes a+b%26c.
                if (intention.extraQueryString.isNotEmpty()) {
                    serviceSummaryUrl.append(
                        "&query=" + URLEncoder.encode(
                            intention.extraQueryString,
                            Charsets.UTF_8.name()
                        )
                    )
                }
                // The URL goes to the handler supplied with the intention, not out as an event.
                intention.linkHandler(serviceSummaryUrl.toString())
            }
        }
    }

    /**
     * Spaces anywhere in the name become hyphens, in the partner and account parts too. For
     * example, partner AB, account 12 and label "March bill" give AB-12-March-bill.pdf.
     */
    internal fun billFile(billLabel: String, destinationFolder: File): File {
        val verifiedFileName = "$partnerReference-$accountId-$billLabel.pdf".replace(" ", "-")
        return File(
            destinationFolder,
            verifiedFileName
        )
    }

    /**
     * Anything thrown inside the coroutine, including by savePdfFile, reaches the handler and
     * takes the same error path as a failed response.
     */
    private fun downloadBill(billInformation: String, billLabel: String, destinationFolder: File) {
        val handler = CoroutineExceptionHandler { _, _ ->
            handleBillDownloadError(billLabel, destinationFolder)
        }
        viewModelScope.launch(handler) {
            val billResponse = externalPartyModel.retrieveBill(partnerReference, accountId, billInformation)
            val responseBody = billResponse.body()
            // A non-successful response or a missing body counts as failure, and the body stream
            // is read only when both checks pass.
            if (!billResponse.isSuccessful || responseBody == null) {
                handleBillDownloadError(billLabel, destinationFolder)
            } else {
                val inputStream = BufferedInputStream(responseBody.byteStream())
                // savePdfFile suspends until the copy on the IO dispatcher finishes, so the
                // success event fires only after the file is fully written.
                savePdfFile(inputStream, billLabel, destinationFolder)
                handleBillDownloadSuccess(billLabel, destinationFolder)
            }
        }
    }

    /**
     * There is one preference key per account id. For example, account 12 gives
     * external_party_context_message_dismiss_key_12.
     */
    private fun getContextMessageDismissKeyName() = "external_party_context_message_dismiss_key_$accountId"

    /**
     * The partly written file is removed so that the existence check in DownloadBillIntention will
     * not take it for a finished bill on the next attempt.
     */
    internal fun handleBillDownloadError(billLabel: String, destinationFolder: File) {
        fireEvent(AccountDetailsEvent.HideProgressEvent)
        fireEvent(AccountDetailsEvent.BillDownloadFailedEvent)
        externalPartyAnalytics.trackBillDownloadError(productId)
        val downloadedFile = billFile(billLabel, destinationFolder)
        if (downloadedFile.exists()) {
            downloadedFile.delete()
        }
    }

    /**
     * The success event carries the same computed file path that the existence check and
     * savePdfFile use.
     */
    private fun handleBillDownloadSuccess(billLabel: String, destinationFolder: File) {
        fireEvent(AccountDetailsEvent.HideProgressEvent)
        fireEvent(AccountDetailsEvent.BillDownloadSuccessEvent(billFile(billLabel, destinationFolder)))
    }

    /**
     * Reached when the details switch is off or the partner is not in the enabled list. The
     * loading state is published before the fetch begins.
     */
    private fun loadComingSoon() {
        updateViewState { AccountDetailsViewState.ComingSoonLoadingState(externalPartyAccount) }
        retrieveComingSoonCopy(externalPartyAccount)
    }

    /**
     * Returns null when no message is active or when no message has the active id. Otherwise it
     * returns the matching message with its parts merged against keyValueMap.
     */
    private fun mergeContextMessage(
        heroContextMessages: List<HeroModuleContextMessage>,
        activeContextMessageKey: String?,
        keyValueMap: Map<String, String?>
    ) = if (activeContextMessageKey == null) {
        null
    } else {
        heroContextMessages
            .find { activeContextMessageKey == it.contextMessageId }
            ?.mergeHeroContextMessage(keyValueMap)
    }

    /**
     * Content supplies the layout and the templated texts. Each templated piece goes through
     * DataMergingHelper with the account data's keyValueMap. Headline and context message are
     * chosen by the active ids in the data.
     */
    private fun mergeData(
        accountDetailsContent: ExternalPartyAccountDetailsContent,
        accountDetailsData: ExternalPartyAccountDetailsData
    ) {
        val footerContent = DataMergingHelper.mergeFooter(accountDetailsContent.footer, accountDetailsData.keyValueMap)

        val tabs = mergeTabs(accountDetailsContent.tabs, accountDetailsData.tabs)
        val heroModule = MergedHeroModule(
            logoImage = accountDetailsContent.heroModuleData.logoImage,
            headline = mergeHeadline(
                accountDetailsContent.heroModuleData.headlines,
                accountDetailsData.activeHeadlineId
            ),
            callout = DataMergingHelper.mergeHeroText(
                accountDetailsContent.heroModuleData.callout,
                accountDetailsData.keyValueMap
            ),
            textLines = accountDetailsContent.heroModuleData.textLines.map {
                // Each line keeps its position, and its label and value are merged separately.
                HeroModuleTextLine(
                    label = DataMergingHelper.mergeHeroText(it.label, accountDetailsData.keyValueMap),
                    value = DataMergingHelper.mergeHeroText(it.value, accountDetailsData.keyValueMap)
                )
            },
            contextMessage = mergeContextMessage(
                accountDetailsContent.heroModuleData.contextMessages,
                accountDetailsData.activeContextMessageId,
                accountDetailsData.keyValueMap
            ),
            buttons = accountDetailsContent.heroModuleData.buttons.map {
                DataMergingHelper.mergeHeroButton(it, accountDetailsData.keyValueMap)
            }
        )

        // The cache is assigned before the state update, so a later dismissal rebuilds from
        // exactly these details.
        externalPartyAccountDetails = MergedExternalPartyAccountDetails(
            heroModule = heroModule,
            footer = footerContent,
            tabs = tabs
        )

        updateViewState {
            AccountDetailsViewState.AccountDetailsLoadedState(
                partnerReference = partnerReference,
                accountNumber = accountId,
                accountDetails = externalPartyAccountDetails,
                shouldHideContextMessage = shouldHideHeroModuleContextMessage(
                    externalPartyAccountDetails.heroModule.contextMessage
                ),
                displayTitle = displayTitle,
                isExternalPartyDocumentsEnabled = externalPartySwitch.isExternalPartyDocumentsEnabled(),
                isServiceSummaryEnabled = externalPartySwitch.isExternalPartyServiceSummaryEnabled()
            )
        }
    }

    /**
     * When no headline has the active id, an empty text with a null second field is returned, so
     * the hero still has a headline value.
     */
    private fun mergeHeadline(
        headlines: List<HeroModuleHeadline>,
        activeHeadlineId: String?
    ): HeroModuleText {
        val foundHeadline = headlines.find { it.headlineId == activeHeadlineId }
        val headline = foundHeadline?.headline ?: HeroModuleText("", null)
        return headline
    }

    /**
     * Builds a new message and leaves the content instance unchanged. The id and the dismissable
     * flag are copied, and each nullable part is merged only when present.
     */
    private fun HeroModuleContextMessage.mergeHeroContextMessage(keyValueMap: Map<String, String?>) =
        HeroModuleContextMessage(
            contextMessageId = contextMessageId,
            label = label?.let { DataMergingHelper.mergeHeroText(it, keyValueMap) },
            detail = detail?.let { DataMergingHelper.mergeHeroText(it, keyValueMap) },
            button = button?.let { DataMergingHelper.mergeHeroButton(it, keyValueMap) },
            isDismissable = isDismissable,
            messageDate = messageDate?.let { DataMergingHelper.mergeString(it, keyValueMap) }
        )

    /**
     * Tabs follow the content order. Items come from the data tab with the same key and stay null
     * when tabsData is null or has no tab with that key.
     */
    private fun mergeTabs(
        tabsContent: List<TabContent>,
        tabsData: List<TabData>?
    ) = tabsContent.map {
        MergedTab(
            style = it.tabContentStyle,
            tabTitle = it.tabTitle,
            contentTitle = it.contentTitle,
            pictograms = it.pictograms,
            emptyStateContent = it.emptyState,
            items = tabsData?.find { tab -> tab.key == it.key }?.items,
            viewMore = it.viewMore
        )
    }

    private fun retrieveComingSoonCopy(externalPartyAccount: ExternalPartyAccount) {
        // The flow is cold, so the fetch runs only once launchIn collects it in viewModelScope.
        // catch sits after onEach, so it handles failures from both the fetch and the state
        // update.
        flow { emit(externalPartyModel.retrieveComingSoonContent("content/api/app/third-party/comingsoon.jsoncnt.json")) }
            .onEach { comingSoonCopy ->
                updateViewState { AccountDetailsViewState.ComingSoonLoadedState(externalPartyAccount, comingSoonCopy) }
                externalPartyAnalytics.trackComingSoonPage(productId)
            }
            .catch {
                updateViewState { AccountDetailsViewState.ErrorState }
                externalPartyAnalytics.trackComingSoonPageError(productId)
            }
            .launchIn(viewModelScope)
    }

    private fun retrieveEnabledPartners() {
        flow {
            emit(
                externalPartyModel.retrieveEnabledPartnersForAccountDetails(
                    "content/api/app/third-party/partneraccounts/partneraccountdetailsmap.jsoncnt.json"
                )
            )
        }
            .onEach {
                // The match ignores case, so partner "ab" matches an enabled entry "AB".
                val partnerOnboarded = it.find { item -> item.equals(partnerReference, true) }
                // Partners that are not listed fall back to coming soon. Listed partners go on to
                // the account fetch, which runs in its own coroutine.
                if (partnerOnboarded == null) {
                    loadComingSoon()
                } else {
                    retrieveExternalPartyAccountDetails(partnerReference, accountId)
                }
            }
            .catch {
                // A failed partner list fetch shows the error state without any analytics call.
                updateViewState { AccountDetailsViewState.ErrorState }
            }
            .launchIn(viewModelScope)
    }

    private fun retrieveExternalPartyAccountDetails(partnerReference: String, accountId: String) {
        // Handles anything not caught below: a failed content fetch, a rethrown non-412
        // HttpException, and failures inside the 412 branch.
        val handler = CoroutineExceptionHandler { _, _ ->
            updateViewState { AccountDetailsViewState.ErrorState }
            externalPartyAnalytics.trackAccountDetailsError(productId)
        }
        viewModelScope.launch(handler) {
            // Content is fetched first and outside the try, because the 412 branch needs its
            // tokenExpiredActionUrl.
            val accountDetailsContent = externalPartyModel.retrieveExternalPartyAccountDetailsContent(
                "content/api/app/third-party/partneraccounts/$partnerReference/accountdetails/primary.jsoncnt.json"
            )
            try {
                val accountDetailsData = externalPartyModel.retrieveExternalPartyAccountDetailsData(partnerReference, accountId)
                mergeData(accountDetailsContent, accountDetailsData)
                externalPartyAnalytics.trackAccountDetailsPage(productId)
            } catch (e: HttpException) {
                when (e.code()) {
                    // Partner token has expired: subscribe again and send the user to relink
                    412 -> {
                        val subscription = externalPartyModel.doSubscription(null, partnerReference)
                        // Every {thirdPartyCustomerID} in the content's action URL is replaced
                        // with the new subscription id.
                        val subscribeUrl = accountDetailsContent.tokenExpiredActionUrl
                            .replace("{thirdPartyCustomerID}", subscription.id)
                        if (externalPartySwitch.isExternalPartyRelinkExistingAccountFlowEnabled()) {
                            retrieveRelinkServiceContent(subscribeUrl, subscription.id)
                        } else {
                            fireEvent(AccountDetailsEvent.RefreshTokenEvent(subscribeUrl))
                        }
                    }
                    else -> {
                        // Other HTTP codes are rethrown so the handler shows the error state and
                        // tracks the account details error.
                        throw e
                    }
                }
            }
        }
    }

    private fun retrieveRelinkServiceContent(subscribeUrl: String, customerId: String) {
        // There is one relink content file per partner, chosen by partnerReference.
        val pageName = "content/api/app/third-party/partnerservices/relink/$partnerReference.jsoncnt.json"
        flow {
            emit(
                externalPartyModel.retrieveLinkExistingServiceContent(pageName)
            )
        }.onEach { linkExistingContent ->
            val url = linkExistingContent.primaryButton.actionUrl?.replace("{customerId}", customerId)
                ?: subscribeUrl
            // The button's {customerId} is replaced with the subscription id. When the button has
            // no action URL, the subscribe URL built from the account content is used instead.
            updateViewState { AccountDetailsViewState.TokenExpiredViewState(url, linkExistingContent) }
            externalPartyAnalytics.trackLinkExistingOrRelinkScreen(linkExistingContent.pageTitle, productId)
        }
            .catch {
                updateViewState { AccountDetailsViewState.ErrorState }
                externalPartyAnalytics.trackRelinkError(productId)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs on the IO dispatcher. mkdir creates only the last folder level. Both streams are closed
     * by `use`, even if the copy throws.
     */
    private suspend fun savePdfFile(
        bufferedInputStream: BufferedInputStream,
        billLabel: String,
        destinationFolder: File
    ) = withContext(coroutinesDispatcherProvider.io) {
        if (!destinationFolder.exists()) {
            destinationFolder.mkdir()
        }
        val destinationFile = billFile(billLabel, destinationFolder)
        outputStreamProvider.getOutputStreamForFile(destinationFile).use { output ->
            bufferedInputStream.use { it.copyTo(output) }
        }
    }

    private fun shouldHideHeroModuleContextMessage(contextMessage: HeroModuleContextMessage?): Boolean {
        // With no stored key, the default is an empty string, and the contains check below returns
        // false first.
        val dismissedMessageDates = appPreferences[getContextMessageDismissKeyName(), ""]
        val messageDate = contextMessage?.messageDate
        // The message is hidden only when it exists, is dismissable, a dismissal was stored, and
        // the stored string contains its date. Because the check is a substring match, a stored
        // value that contains the current date anywhere also hides the message.
        return appPreferences.contains(getContextMessageDismissKeyName()) &&
            dismissedMessageDates.contains(messageDate ?: "") &&
            contextMessage != null && contextMessage.isDismissable
    }

    /**
     * Runs at construction, so loading starts as soon as the view model exists. With the details
     * switch off, the partner list is never fetched.
     */
    init {
        if (!externalPartySwitch.isExternalPartyAccountDetailsEnabled()) {
            loadComingSoon()
        } else {
            updateViewState { AccountDetailsViewState.AccountDetailsLoadingState(externalPartyAccount) }
            retrieveEnabledPartners()
        }
    }
}
