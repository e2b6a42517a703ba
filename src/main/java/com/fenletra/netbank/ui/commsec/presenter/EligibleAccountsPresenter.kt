/*
 * Drives the eligible accounts screen. onViewCreated records a page view, shows a progress dialog
 * and loads content in presenterScope. It then turns the pocket account content into the title,
 * description, body rows and footer row that the view shows. Each click handler records an
 * analytics event chosen by the link that was pressed and then asks the view to open the given
 * url. The presenter keeps no state of its own: content lives in the model and display lives in
 * the view.
 */
package com.fenletra.netbank.ui.commsec.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.PocketAccountContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.model.AccountType
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsBodyItem
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsFooterItem
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsPictogram
import com.fenletra.netbank.ui.commsec.view.contract.EligibleAccountsView
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the Pocket eligible accounts content and shows it as two body rows (open a new account,
 * use an existing one) and one footer row; every link click is tracked and then opened.
 */
class EligibleAccountsPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val commSecModel: CommSecModel,
    private val commSecAnalytics: CommSecAnalytics
) : BaseMvpPresenter<EligibleAccountsView>(coroutineSupport) {

    fun onViewCreated() {
        commSecAnalytics.trackEligibleAccountsPageView()
        // The dialog is shown before the coroutine starts. hideProgressDialog runs after the
        // try/catch, so the dialog is hidden whether the load succeeds, returns null or throws.
        view.forceShowProgressDialog()
        presenterScope.launch {
            try {
                // The model gives null when the content could not be loaded; nothing is shown then.
                commSecModel.getEligibleAccountsContent()?.pocketAccountContent?.let { content ->
                    view.showEligibleAccounts(
                        title = content.title,
                        description = content.description,
                        body = getBodyItems(content),
                        footer = listOf(
                            EligibleAccountsFooterItem(
                                title = content.footerLabel,
                                actionLabel = content.footerActionLabel,
                                actionUrl = content.footerActionUrl
                            )
                        )
                    )
                }
            } catch (ex: Exception) {
                // A failure in the model call or in the view update is only logged. The screen
                // stays without content, and the dialog still closes below.
                Timber.e(ex)
            }
            view.hideProgressDialog()
        }
    }

    fun onCloseClicked() = view.closeEligibleAccounts()

    /** Only the open-account row has an action: it opens the account. */
    fun onBodyActionClicked(url: String) {
        // The tracked event does not depend on the url, since only one row type can raise an
        // action click.
        commSecAnalytics.trackNavigateToSmartAccessProductPageClick()
        view.navigateToPage(url)
    }

    fun onBodyExploreClicked(accountType: AccountType, url: String) {
        // OPEN rows track the everyday account product page and EXISTING rows track the settlement
        // account page. In both cases tracking happens before the same url is opened.
        when (accountType) {
            AccountType.OPEN -> commSecAnalytics.trackNavigateToEverydayAccountProductPageClick()
            AccountType.EXISTING -> commSecAnalytics.trackNavigateToSettlementAccountPageClick()
        }
        view.navigateToPage(url)
    }

    fun onFooterActionClicked(url: String) {
        commSecAnalytics.trackNavigateToAllTransactionAccountsPageClick()
        view.navigateToPage(url)
    }

    /**
     * The existing-account row passes no action label, action accessibility or action url, so
     * those take the item's defaults and the row offers only an explore link. The view receives
     * the rows in the order OPEN, then EXISTING.
     */
    private fun getBodyItems(content: PocketAccountContent) = listOf(
        EligibleAccountsBodyItem(
            accountType = AccountType.OPEN,
            pictogram = EligibleAccountsPictogram.OPEN_ACCOUNT,
            title = content.openAccountTitle,
            description = content.openAccountDescription,
            actionLabel = content.openAccountActionLabel,
            actionAccessibility = content.openAccountActionAccessibility,
            actionUrl = content.openAccountActionUrl,
            exploreLabel = content.openAccountExploreLabel,
            exploreAccessibility = content.openAccountExploreAccessibility,
            exploreUrl = content.openAccountExploreUrl
        ),
        EligibleAccountsBodyItem(
            accountType = AccountType.EXISTING,
            pictogram = EligibleAccountsPictogram.EXISTING_ACCOUNT,
            title = content.existingAccountTitle,
            description = content.existingAccountDescription,
            exploreLabel = content.existingAccountExploreLabel,
            exploreAccessibility = content.existingAccountExploreAccessibility,
            exploreUrl = content.existingAccountExploreUrl
        )
    )
}
