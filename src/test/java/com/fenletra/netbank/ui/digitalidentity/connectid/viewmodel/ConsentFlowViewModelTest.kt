/*
 * Builds the consent flow view model on an account details step. It checks that selection events
 * rewrite the stored claims so that selecting one account leaves only that one selected, and
 * deselecting it leaves none. The fake model keeps the claims in a field that each save replaces,
 * so the selected() helper reads the last saved version.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.Account
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Selecting an account in the consent flow keeps exactly that account selected in the stored claims. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentFlowViewModelTest {

    /**
     * The number fills two fields, and selected sets the account's selection flag.
     */
    private fun account(number: String, selected: Boolean) =
        Account("Name", "062000", "10.00", "Nick", number, number, selected, "SAV", "P1")

    /**
     * The stored claims start with account 111 selected and 222 not.
     */
    private var stored = AccountSharingClaims(
        null, null, null, null,
        CustomerClaimData(
            emptyList(), emptyList(),
            AccountsClaimData("accounts", null, listOf(account("111", true), account("222", false))),
        ),
        null, false,
    )

    /**
     * Any model method outside these three throws, so an unexpected call shows up as an exception
     * rather than a silent null.
     */
    private val model = Proxy.newProxyInstance(
        UserConsentModel::class.java.classLoader, arrayOf(UserConsentModel::class.java),
    ) { _, method, args ->
        when (method.name) {
            "getAccountSharingClaims" -> stored
            "saveAccountSharingClaims" -> { stored = args[0] as AccountSharingClaims; Unit }
            "getNavigateToDashboard" -> false
            else -> throw IllegalStateException("not served: ${method.name}")
        }
    } as UserConsentModel

    private val analytics = Proxy.newProxyInstance(
        DigitalIdentityAnalytics::class.java.classLoader, arrayOf(DigitalIdentityAnalytics::class.java),
    ) { _, _, _ -> null } as DigitalIdentityAnalytics

    /**
     * The !! assertions fail the test if the saved claims lose their customer data, accounts data
     * or account list.
     */
    private fun selected() =
        stored.customerClaimData!!.accountsClaimData!!.accounts!!.filter { it.isSelected }.map { it.accountNumber }

    @Test
    fun selectingAnAccountClearsEveryOtherSelection() {
        val viewModel = ConsentFlowViewModel(
            model,
            SavedStateHandle(mapOf("step_no" to "1", "total_steps" to "3", "page_key" to "accountDetails")),
            analytics,
        )

        // Worked through: the selection goes from [111] to [222], so selecting 222 clears the
        // earlier choice.
        viewModel.onUiEvent(UserConsentUiEvent.OnAccountSelectionClicked("222", true))
        assertEquals(listOf("222"), selected())

        // Deselecting the only selected account leaves none; nothing falls back to 111.
        viewModel.onUiEvent(UserConsentUiEvent.OnAccountSelectionClicked("222", false))
        assertEquals(emptyList<String>(), selected())
    }
}
