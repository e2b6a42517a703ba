/*
 * Checks NewSelfDepositViewModel from description entry to the confirmation handover. Fragment
 * arguments hold two accounts, only the second of them marked as the default deposit account.
 * Proxies answer the profanity check from a parameter, answer every switch method with the
 * geolocation parameter, allow every location method, and answer all other calls with null. After
 * navigation is requested, the main looper is drained so the profanity check settles before state
 * is read.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType
import com.fenletra.qrcardless.ui.contract.deposit.SelfDepositUiEvent
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragmentArgs
import com.fenletra.ui.location.LocationPermission
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewSelfDepositViewModelTest {

    /**
     * Implements the interface with java.lang.reflect.Proxy and answers each call from its method
     * name alone.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Only name, number and the default flag vary. accountNumberWithBsb is the BSB plus the number
     * with no separator.
     */
    private fun account(name: String, number: String, default: Boolean) = AccountData(
        accountBsb = "062000", accountName = name, accountNumber = number, accountNumberHash = "hash$number",
        accountNumberWithBsb = "062000$number", formattedAccountNumber = number, accountBalance = "$10.00",
        accountAvailableFunds = "$10.00", productCode = "DDA", isDefaultDepositAccount = default,
    )

    /**
     * "Savings" is the default account while "Everyday" comes first, so the handover shows whether
     * the default or the first account is chosen. The switch fake returns geoLocationFeature for
     * every one of its methods.
     */
    private fun viewModel(profaneCheck: QrProfaneCheckStatus, geoLocationFeature: Boolean = true) = NewSelfDepositViewModel(
        newQrDepositFragmentArgs = NewQrDepositFragmentArgs(
            AccountTileDataParam(listOf(account("Everyday", "12345678", false), account("Savings", "23456789", true))),
            savedDeposit = null,
        ),
        locationManager = fake<LocationPermission> { true },
        qrCodeTransactionsSwitch = fake<QRCodeTransactionsSwitch> { geoLocationFeature },
        qrTransactionAnalytics = fake<QrTransactionAnalytics> { null },
        qrCodeTransactionsModel = fake<QrCodeTransactionsModel> { if (it == "profaneCheck") profaneCheck else null },
        qrCardLessLumenUpliftFlag = fake<QRCardlessLumenUpliftFlag> { if (it == "variation") false else null },
    )

    @Test
    fun aScreenedDescriptionHandsTheDefaultDepositAccountOverToTheConfirmation() {
        val vm = viewModel(QrProfaneCheckStatus.Accepted)
        // the description keeps letters, digits and spaces only
        vm.onUiEvent(SelfDepositUiEvent.UpdateDescription("Rent #3"))
        // Asking for confirmation first runs the profanity check on the stored description.
        vm.onUiEvent(SelfDepositUiEvent.NavigateToConfirmation)
        ShadowLooper.idleMainLooper()

        // The !! fails the test if no handover was queued.
        val handover = vm.viewState.value.pendingNavigationToConfirmPage!!
        assertFalse(handover.isWithdrawal)
        // The default deposit account wins over the first account in the list.
        assertEquals("Savings", handover.accountName)
        // "Rent #3" loses only the "#", leaving "Rent 3".
        assertEquals("Rent 3", handover.description)
        // The BSB and account number are joined with no separator.
        assertEquals("062000" + "23456789", handover.accountNumberWithBsb)
        assertNull(vm.viewState.value.showProfaneDialog)
    }

    @Test
    fun aProfaneDescriptionShowsItsDialogAndSavingWithoutGeolocationShowsTheGenericError() {
        // A Found profanity answer, with the geolocation feature off, covers two error paths on
        // one view model.
        val vm = viewModel(QrProfaneCheckStatus.Found, geoLocationFeature = false)
        vm.onUiEvent(SelfDepositUiEvent.UpdateDescription("rude"))
        vm.onUiEvent(SelfDepositUiEvent.NavigateToConfirmation)
        ShadowLooper.idleMainLooper()
        assertEquals(ProfaneCheckDialogType.ProfaneDialog, vm.viewState.value.showProfaneDialog)
        // A profane description must not queue the confirmation handover.
        assertNull(vm.viewState.value.pendingNavigationToConfirmPage)

        // With the switch answering false, saving stops at the generic location error.
        vm.onUiEvent(SelfDepositUiEvent.OnSaveDeposit)
        assertEquals(LocationErrorDialogType.GenericErrorDialog, vm.viewState.value.showLocationDialog)
    }
}
