/*
 * Runs the account selection step. It preselects the first account, keeps the model's ddaAccount
 * in step with whatever the user picks, and builds the request passed on to pin entry. Page load
 * records the page view and also shows the model's resilience message, and the edit and continue
 * taps each record an interaction before acting.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.DDA_SELECTION_ACTION_NEXT
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.DDA_SELECTION_ACTION_SELECT_ACCOUNT
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.DDA_SELECTION_PAGE_NAME
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SECTION
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SUB_SECTION
import com.fenletra.netbank.ui.newtodigital.view.DDASelectionView
import javax.inject.Inject

class DDASelectionPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics
) : BaseMvpPresenter<DDASelectionView>() {

    /**
     * Writes the account into the shared model and then updates the view, so the stored choice and
     * the displayed account always match.
     */
    private fun setDdaAccount(account: Account) {
        newToDigitalModel.ddaAccount = account
        view.setAccount(account)
    }

    /**
     * A null or empty list selects nothing, leaving the model's ddaAccount unchanged.
     */
    fun onViewCreated(accounts: List<Account>?) {
        if (accounts != null && accounts.isNotEmpty()) {
            setDdaAccount(accounts[0])
        }
    }

    fun onPageLoad() {
        val trackPageDto = TrackPageDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(DDA_SELECTION_PAGE_NAME)
            .build()
        analytics.trackPage(trackPageDto)

        // The resilience message is fetched from the model on each page load, not only once when
        // the view is created.
        view.showResilienceMessage(newToDigitalModel.getResilienceMessage())
    }

    fun onAccountSelected(account: Account) {
        setDdaAccount(account)
    }

    fun onEditDDAClicked(accounts: List<Account>?) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(DDA_SELECTION_PAGE_NAME)
            .interactionWithoutIntPrefix(DDA_SELECTION_ACTION_SELECT_ACCOUNT)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        // The list is passed through as given, including null, and the choice returns through
        // onAccountSelected.
        view.showAccountSelector(accounts)
    }

    fun onContinueClicked(account: Account?) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(DDA_SELECTION_PAGE_NAME)
            .interactionWithoutIntPrefix(DDA_SELECTION_ACTION_NEXT)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        // Built from the account passed in rather than the model's ddaAccount, so a null account
        // yields a request with null account number and product code.
        view.showPinEntry(
            DeviceRegistrationModelRequest(
                account?.accountNumber,
                account?.productCode
            )
        )
    }
}
