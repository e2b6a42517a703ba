/*
 * Robolectric test of BusinessOverdraftViewModel using reflection proxies for Analytics and
 * AccountsModel and a fake BusinessOverdraftModel. The view model reads the hash saved under
 * "accountNumberHash" and matches it against the account summaries. It then loads details for the
 * matched account, maps them with the real item mapper and reports views and clicks through
 * BusinessOverdraftAnalytics. viewModel() idles the main looper right after construction, so the
 * load the view model starts on its own has finished before any assertion.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.businessoverdraft.business.api.model.Feature
import com.fenletra.businessoverdraft.business.api.model.Limit
import com.fenletra.businessoverdraft.business.api.model.Property
import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel
import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiEvent
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiState
import com.fenletra.businessoverdraft.ui.model.ProgressView
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessOverdraftViewModelTest {

    /**
     * Collects, in call order, the first argument of each trackPageV2 and trackInteractionV2 call.
     */
    private val tracked = mutableListOf<Any>()
    /**
     * The proxy answers every Analytics method with null and records only the two tracking calls.
     */
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, method, args ->
        if (method.name == "trackPageV2" || method.name == "trackInteractionV2") tracked += args[0]
        null
    } as Analytics

    /**
     * Only id differs between summaries; every other field is filler.
     */
    private fun summary(id: String) = AccountSummary(
        id = id, accountId = "1", name = "Business", accountNumber = "06 2000 1234", accountGroup = "", productName = "",
        productCode = "", productSubCode = "", balances = emptyList(), availableFunds = emptyList(),
        excludeBalanceFromProfileTotals = emptyList(), userActions = emptyList(), accountTypes = emptyList(),
        isHidden = false, formattedAccountNumbers = emptyList(), isOneToSign = false, extraProperties = emptyMap()
    )

    // Only the account list is asked for; it answers without suspending.
    private val accountsModel = Proxy.newProxyInstance(AccountsModel::class.java.classLoader, arrayOf(AccountsModel::class.java)) { _, method, _ ->
        if (method.name == "getAllAccountSummaryList") listOf(summary("other"), summary("HASH-1")) else null
    } as AccountsModel

    /**
     * Records each hash passed to getBusinessOverdraftDetails, so a test can see which id was used
     * or that no call was made.
     */
    private val asked = mutableListOf<String>()
    /**
     * The fake always succeeds, echoing the hash into the list item, with limits 1,000 / 750 / 250
     * and 25f used.
     */
    private val overdraftModel = object : BusinessOverdraftModel {
        override suspend fun getBusinessOverdraftDetails(accountNumberHash: String): DomainResult<BusinessOverdraftDetailContainer> {
            asked += accountNumberHash
            return DomainResult.Success(
                BusinessOverdraftDetailContainer(
                    Feature(
                        BusinessOverdraftListItem("Overdraft", "Business", accountNumberHash),
                        Property(Limit("Limit", "$1,000"), Limit("Available", "$750"), Limit("Used", "$250"), 25f, "Your overdraft", emptyList(), "")
                    )
                )
            )
        }

        override fun isBusinessOverdraftAvailable() = true
    }

    /**
     * A null hash gives an empty SavedStateHandle, which models opening the screen without an
     * account.
     */
    private fun viewModel(hash: String?) = BusinessOverdraftViewModel(
        SavedStateHandle(if (hash == null) emptyMap() else mapOf("accountNumberHash" to hash)),
        accountsModel, overdraftModel, BusinessOverdraftItemMapper(), BusinessOverdraftAnalytics(analytics)
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun detailLoadsForTheMatchedAccountAndTracksThePage() {
        val vm = viewModel("hash-1")

        // The request was for "hash-1", but the model was asked for "HASH-1". The match ignores
        // case and passes on the matched summary's own id, skipping "other".
        assertEquals(listOf("HASH-1"), asked)
        val state = vm.viewState.value as BusinessOverdraftDetailUiState.Success
        // The first content entry is the progress view, with the 25f usage turned into 0.25f.
        assertEquals(ProgressView(1, "Used", "$250", "Available", "$750", "$1,000", 0.25f), state.content.first())
        // Exactly one page view is tracked once the load finishes.
        assertEquals(listOf("business-overdraft-detail"), tracked.map { (it as TrackPageV2Dto).page })

        // The chat click is tracked as an interaction, appended after the page view.
        vm.onUiEvent(BusinessOverdraftDetailUiEvent.OnClickChatWithUs)
        assertEquals("chat-with-us", (tracked.last() as TrackInteractionV2Dto).interaction)
    }

    @Test
    fun noSavedHashFailsWithoutACall() {
        // Without a saved hash the state is Failure, and the overdraft model is never called.
        assertEquals(BusinessOverdraftDetailUiState.Failure, viewModel(null).viewState.value)
        assertEquals(emptyList<String>(), asked)
    }
}
