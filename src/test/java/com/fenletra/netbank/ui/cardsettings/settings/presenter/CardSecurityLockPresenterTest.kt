/*
 * Drives CardSecurityLockPresenter with reflection proxies in place of its collaborators and
 * records what it does. Each view method name goes into viewCalls, and each lock-changing use case
 * call goes, with its arguments, into lockCalls. getCardLocksCollection answers with the loaded
 * lock and reference "ref-1". Every other use case call answers with changeReply, by default one
 * unlocked lock with reference "ref-2". The scope and all dispatchers are Unconfined, so each
 * presenter call runs to its end before the next test line.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.featureflagging.CardSettingsSwitch
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.model.CardLock
import com.fenletra.netbank.model.CardLocks
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.mapper.CardCopyMapper
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSecurityLockView
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class CardSecurityLockPresenterTest {

    private val inStore = "International In-store"

    /**
     * Builds an implementation of interface T whose every method is handled by answer, given the
     * method name and its arguments. A call with no arguments gets an empty array, so answer never
     * sees null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    private val viewCalls = mutableListOf<String>()
    private val lockCalls = mutableListOf<List<Any?>>()
    // kept strongly: the presenter holds its view weakly
    private val lockView = proxy<CardSecurityLockView> { name, _ -> viewCalls += name; null }

    /**
     * Every lock has id "lt-1" and the in-store lock type, the same id and type that open() passes
     * to the presenter.
     */
    private fun lock(locked: Boolean, timeLeft: String = "") = CardLock("lt-1", inStore, timeLeft, locked, false, 0, 0.0)

    private fun presenter(
        loaded: CardLock = lock(locked = true),
        changeReply: () -> Result<CardLocks, ReasonStatus> = { Result.success(CardLocks(listOf(lock(false)), "ref-2"), ReasonStatus.empty()) }
    ) = CardSecurityLockPresenter(
        proxy<CardLockModel> { _, _ -> null },
        CardCopyMapper(),
        proxy<AccountsModel> { name, _ -> if (name == "loadAccounts") Single.just(AccountsRequestResult.Success(emptyList())) else null },
        CardSettingAnalytics(proxy<Analytics> { _, _ -> null }),
        proxy<CardSettingsSwitch> { _, _ -> false },
        proxy<CardLocksUseCase> { name, args ->
            if (name == "getCardLocksCollection") {
                Result.success(CardLocks(listOf(loaded), "ref-1"), ReasonStatus.empty())
            } else {
                // Records the method name followed by all arguments except the last one, so each
                // entry holds only the values the presenter passed for the lock.
                lockCalls += listOf<Any?>(name) + args.dropLast(1)
                changeReply()
            }
        },
        proxy<CoroutineSupport> { name, _ ->
            when (name) {
                "getPresenterScope" -> CoroutineScope(Dispatchers.Unconfined)
                "getDispatcherProvider" ->
                    CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
                else -> null
            }
        }
    ).apply { attachView(lockView) }

    private fun CardSecurityLockPresenter.open(isPrimaryHolder: Boolean = true, isCreditCard: Boolean = false) = apply {
        // Opens the in-store lock with hash "hash-1" and device "device-1", then clears the calls
        // the opening made, so each test sees only the calls of its own action.
        onViewVisible("12345678", "hash-1", "lt-1", inStore, isPrimaryHolder, isCreditCard, false, "device-1")
        viewCalls.clear()
    }

    @Test
    fun unlockingForAChosenTimeSendsThatPeriodWithTheLockReferenceThenCloses() {
        val presenter = presenter().open()

        // Index 1 selects the second in-store period, "2 weeks" in CardCopyMapper's list. It is
        // expected to be sent as "w" and "2", together with "ref-1" from the loaded locks.
        presenter.onConfirmUnlockForTime(1)

        assertEquals(listOf(listOf("deleteLock", "device-1", inStore, "lt-1", "ref-1", "hash-1", "w", "2")), lockCalls)
        assertEquals(listOf("showProgressDialog", "hideProgressDialog", "closeViewWithSuccess"), viewCalls)
    }

    @Test
    fun unlockingForAlwaysSendsTheAlwaysPeriodAndTheNextUnlockUsesTheNewReference() {
        val presenter = presenter().open()

        // Index 3 is "Always", sent as "a" and "0". The reply to that call carries "ref-2". The
        // plain unlock that follows must send "ref-2" with a null count, so the presenter has to
        // keep the reference from each change's reply.
        presenter.onConfirmUnlockForTime(3)
        presenter.onConfirmUnlock()

        assertEquals(listOf("deleteLock", "device-1", inStore, "lt-1", "ref-1", "hash-1", "a", "0"), lockCalls[0])
        assertEquals(listOf("deleteLock", "device-1", inStore, "lt-1", "ref-2", "hash-1", "a", null), lockCalls[1])
    }

    @Test
    fun lockingSendsTheLockTypeAndAFailedCallPutsTheSwitchBack() {
        // changeReply throws, so the createLock call fails instead of returning a Result.
        val presenter = presenter(changeReply = { throw IllegalStateException("offline") }).open()

        presenter.onConfirmLock()

        // createLock receives the hash before the device, the reverse of deleteLock's order, with
        // null in the positions this lock leaves unset.
        assertEquals(listOf(listOf("createLock", "hash-1", "device-1", null, inStore, null)), lockCalls)
        // After the progress dialog closes, the thrown failure shows the generic error and turns
        // the switch back on.
        assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showGenericErrorAlertDialog", "setSwitchBackOn"), viewCalls)
    }

    @Test
    fun unsuccessfulLockReplyShowsTheLockError() {
        // A failure Result, unlike a thrown exception, shows the card lock error and does not call
        // setSwitchBackOn.
        val presenter = presenter(changeReply = { Result.failure(ReasonStatus.error()) }).open()

        presenter.onConfirmUnlock()

        assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showCardLockError"), viewCalls)
    }

    @Test
    fun temporarilyUnlockedCardShowsTheTimeLeftAndAnAdditionalCreditHolderGetsNoSwitch() {
        // An unlocked lock with time left "5h" is expected to show the time settings and then the
        // time left, once the switch shows unlocked.
        presenter(loaded = lock(locked = false, timeLeft = "5h"))
            .apply { onViewVisible("12345678", "hash-1", "lt-1", inStore, true, false, false, "device-1") }

        assertEquals(
            listOf("setupView", "forceShowProgressDialog", "setupLockStatusView", "unlockSwitch", "showTimeSettings",
                "showSettings", "showTimeLeftToLock", "hideProgressDialog"),
            viewCalls
        )

        viewCalls.clear()
        // A new presenter attaches the same lockView, so clearing viewCalls first leaves only this
        // second opening's calls. Here the holder is additional and the card is a credit card, and
        // hideSwitch is expected just before the final call.
        presenter(loaded = lock(locked = true)).apply {
            onViewVisible("12345678", "hash-1", "lt-1", inStore, false, true, false, "device-1")
        }
        assertEquals("hideSwitch", viewCalls[viewCalls.size - 2])
    }
}
