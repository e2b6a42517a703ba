/*
 * Exercises the offsets view model's join of the offset accounts in its saved state with the
 * accounts loaded from the accounts model. Offsets arrive under the "offsets" key, and the fake
 * accounts model answers loadAccounts with a fixed list. The io dispatcher is Unconfined and the
 * main looper is idled, so the state has been published before it is read. The expected state
 * lists one row per shown offset, in saved order, then the settings row last.
 */
package com.fenletra.accounts.details.ui.offsets

import androidx.lifecycle.SavedStateHandle
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails.OffsetAccount
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Account
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OffsetsAccountsViewModelTest {

    /**
     * Answers every interface call by method name alone, ignoring the arguments; any name not
     * handled gets null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * The masked number is set, and the mask flag switched on, only when a masked value is given.
     */
    private fun account(name: String, bsb: String, number: String, formatted: String, masked: String? = null) =
        Account.Builder()
            .setAccountName(name)
            .setBsb(bsb)
            .setNumberWithoutBsb(number)
            .setFormattedNumber(formatted)
            .setFormattedMaskedAccountNumber(masked)
            .apply { if (masked != null) setBoolValue("WhetherNumberMasked", true) }
            .build()

    @Test
    fun offsetsTakeNameAndNumberFromTheMatchingLoadedAccount() {
        val accounts = listOf(
            account("Everyday", "062000", "11112222", "06 2000 1111 2222"),
            account("Savings", "063000", "33334444", "06 3000 3333 4444", masked = "XXXX 4444"),
            // Same number, but its BSB starts with another state code.
            account("Elsewhere", "012000", "55556666", "01 2000 5555 6666"),
        )
        val accountsModel = fake<AccountsModel> { name ->
            if (name == "loadAccounts") Single.just(AccountsRequestResult.Success(accounts)) else null
        }
        // Each offset carries its number, its amount as text and the "06" prefix that the loaded
        // account's BSB is expected to share.
        val state = SavedStateHandle(
            mapOf(
                "offsets" to listOf(
                    OffsetAccount("11112222", "100.50", "06", null, null),
                    OffsetAccount("33334444", "20", "06", null, null),
                    OffsetAccount("55556666", "5", "06", null, null),
                    OffsetAccount("77778888", null, "06", null, null),
                )
            )
        )

        val viewModel = OffsetsAccountsViewModel(
            CoroutinesDispatcherProvider(io = Dispatchers.Unconfined),
            state,
            accountsModel,
            fake<Analytics> { null },
        )
        // Runs the tasks queued on the main looper, so the loaded state is set before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // 11112222 matches Everyday: its amount "100.50" becomes 100.5 and the formatted number is
        // shown. 33334444 matches Savings, whose mask flag is on, so "XXXX 4444" is shown.
        // 55556666 only finds an account under another BSB prefix, so it shows its bare number and
        // no name. 77778888 has no account and no amount and is left out.
        assertEquals(
            OffsetsAccountsState.OffsetsAccountsLoaded(
                listOf(
                    OffsetsInfoItem.OffsetAccountItem("06 2000 1111 2222", 100.5, "Everyday"),
                    OffsetsInfoItem.OffsetAccountItem("XXXX 4444", 20.0, "Savings"),
                    OffsetsInfoItem.OffsetAccountItem("55556666", 5.0, null),
                    OffsetsInfoItem.SettingsItem,
                )
            ),
            viewModel.viewState.value
        )
    }
}
