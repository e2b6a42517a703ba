/*
 * Covers DepositConfirmationViewModel for both new and saved deposits. Deposit-now runs a fraud
 * check and then creates the deposit, save-for-later creates it without the check, delete works on
 * a saved deposit, and location gating comes first. A reflective model fake records each fraud
 * check and create request into lists and answers from mutable fields. Those fields are read at
 * call time, so a test changes them and then builds a new view model to reach another branch.
 * Assertions read viewState right after onUiEvent without draining a looper.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import com.fenletra.business.dto.GeoLocation
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.ErrorType
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.business.data.QrCreateDepositData
import com.fenletra.qrcardless.business.data.QrFraudCheckData
import com.fenletra.qrcardless.business.data.QrFraudCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.business.data.QrTransactionDeletion
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositConfirmationUiEvent
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmationFragmentArgs
import com.fenletra.ui.location.LocationPermission
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositConfirmationViewModelTest {

    /**
     * Implements T with java.lang.reflect.Proxy and hands each call's method name and arguments
     * (null when there are none) to answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Every fraud check request, across all view models built in one test.
     */
    private val fraudChecks = mutableListOf<QrFraudCheckData>()
    /**
     * Every create request, including ones whose answer is an error.
     */
    private val created = mutableListOf<QrCreateDepositData>()
    private var fraudStatus: QrFraudCheckStatus = QrFraudCheckStatus.Accepted
    private var createResult: QrTransactionCreate = QrTransactionCreate.Success("T1", "A1")
    /**
     * Answer for deletePreStagedTransaction; null until a test sets it.
     */
    private var deletion: QrTransactionDeletion? = null
    /**
     * The answer for every QRCodeTransactionsSwitch method.
     */
    private var geoFeatureOn = true
    /**
     * The answer for isAllGeoLocationFlagsOn and isGeoLocationEnabled; every other
     * LocationPermission method answers true.
     */
    private var geoSettingOn = true

    /**
     * Only three model methods are allowed; error(name) throws for any other.
     */
    private val model = fake<QrCodeTransactionsModel> { name, args ->
        when (name) {
            "checkFraud" -> { fraudChecks += args!![0] as QrFraudCheckData; fraudStatus }
            "createDeposit" -> { created += args!![0] as QrCreateDepositData; createResult }
            "deletePreStagedTransaction" -> deletion
            else -> error(name)
        }
    }

    private val location = fake<LocationPermission> { name, _ ->
        when (name) {
            "isAllGeoLocationFlagsOn", "isGeoLocationEnabled" -> geoSettingOn
            else -> true
        }
    }

    /**
     * A new deposit to the user's own account; accountNumberWithBsb is the number that the fraud
     * check must carry.
     */
    private val newDeposit = HandoverInfo(
        isWithdrawal = false, accountName = "Everyday", accountNumber = "12345678", accountNumberHash = "hash",
        accountNumberWithBsb = "06200012345678", description = "Rent", productCode = "DDA"
    )
    /**
     * Positional values; the first is the account number that the unlinked fraud check is expected
     * to carry.
     */
    private val savedDeposit = PreStageDeposit(
        "98765432", "9876 5432", "DDA", "Jo", "T9", "Deposit", "Gift", "2024-03-05", "Open", "A9", "Third Party Deposit", true
    )
    private val here = GeoLocation.LocationInfo(-33.86, 151.2, 5f, "2024-03-05T10:00:00")

    /**
     * By default the arguments hold a new deposit and no saved one. The UI uplift flag is a plain
     * object answering true from both its plain and suspend methods.
     */
    private fun viewModel(saved: PreStageDeposit? = null, handover: HandoverInfo? = newDeposit) = DepositConfirmationViewModel(
        DepositConfirmationFragmentArgs(saved, handover),
        object : QRCardlessUIUpliftFlag {
            override fun variation() = true
            override suspend fun variationFlow() = flowOf(true)
        },
        location,
        model,
        fake<QRCodeTransactionsSwitch> { _, _ -> geoFeatureOn },
        fake<QrTransactionAnalytics> { _, _ -> null }
    )

    @Test
    fun aNewDepositNowIsFraudCheckedCreatedOnceAndSentToTheScanner() {
        val vm = viewModel()

        // The second DepositNow must not repeat the work: both single() calls below throw if
        // either list holds more than one entry.
        vm.onUiEvent(DepositConfirmationUiEvent.DepositNow(here))
        vm.onUiEvent(DepositConfirmationUiEvent.DepositNow(here))

        // A new deposit is checked under the linked category, using the account number with BSB.
        assertEquals("QRlinkedDeposit", fraudChecks.single().category)
        assertEquals("06200012345678", fraudChecks.single().account.number)
        val request = created.single()
        // The create request marks the deposit as linked and immediate and carries the handover
        // description as its comment.
        assertEquals("Linked Deposit", request.linkageIndicator)
        assertEquals(true, request.isDepositNow)
        assertEquals("Rent", request.transactionComment)
        // A delta of 0.0 requires the latitude to pass through exactly.
        assertEquals(-33.86, request.location.latitude, 0.0)
        val state = vm.viewState.value
        assertTrue(state.pendingNavigationToQrScanner)
        // The ids come from the create answer Success("T1", "A1").
        assertEquals(PreStagedTransactionInfo("T1", "A1"), state.preStagedTransactionInfo)
        assertNull(state.showDepositActionDialog)
        assertNull(state.showFraudDialog)
    }

    @Test
    fun savingForLaterSkipsTheFraudCheckAndErrorsShowTheirDialogs() {
        // Save-for-later creates a deposit that is not immediate and runs no fraud check.
        val later = viewModel()
        later.onUiEvent(DepositConfirmationUiEvent.OnSaveForLater(here))
        assertTrue(fraudChecks.isEmpty())
        assertEquals(false, created.single().isDepositNow)
        assertTrue(later.viewState.value.pendingNavigateToSave)

        // The limit error from create must map to the max-transactions dialog.
        createResult = QrTransactionCreate.Error(ErrorType.EXCEED_PRESTAGETXN_LIMIT)
        val full = viewModel()
        full.onUiEvent(DepositConfirmationUiEvent.OnSaveForLater(here))
        assertEquals(TransactionActionDialogType.ExceedMaxTransLimitDialog, full.viewState.value.showDepositActionDialog)

        // The declined case proves no create follows a rejected check. The list holds 2 because
        // the two earlier saves each created once, even the one answered with an error, and the
        // declined deposit-now added none.
        fraudStatus = QrFraudCheckStatus.Declined("risk")
        val declined = viewModel()
        declined.onUiEvent(DepositConfirmationUiEvent.DepositNow(here))
        assertEquals(FraudCheckDialogType.DepositDialog, declined.viewState.value.showFraudDialog)
        assertEquals(2, created.size)
    }

    @Test
    fun aSavedThirdPartyDepositIsCheckedAsUnlinkedAndNotCreatedAgain() {
        // A saved deposit with no handover takes the unlinked path.
        val vm = viewModel(saved = savedDeposit, handover = null)

        vm.onUiEvent(DepositConfirmationUiEvent.DepositNow(here))

        // The unlinked check uses the saved deposit's own account number.
        assertEquals("QRUnlinkedDeposit", fraudChecks.single().category)
        assertEquals("98765432", fraudChecks.single().account.number)
        // The already-saved deposit is not created again.
        assertTrue(created.isEmpty())
        assertTrue(vm.viewState.value.pendingNavigationToQrScanner)

        // With deletion answering Success, deleting the saved deposit returns the user to the save
        // screen.
        deletion = QrTransactionDeletion.Success
        vm.onUiEvent(DepositConfirmationUiEvent.DeleteDeposit)
        assertTrue(vm.viewState.value.pendingNavigateToSave)
        // With neither a saved deposit nor a handover, DeleteDeposit ends on the delete error
        // dialog, even though the deletion answer is still Success.
        assertEquals(TransactionActionDialogType.DeleteErrorDialog, viewModel(handover = null).apply { onUiEvent(DepositConfirmationUiEvent.DeleteDeposit) }.viewState.value.showDepositActionDialog)
    }

    @Test
    fun withoutLocationSecurityTheDepositDoesNotGoAhead() {
        // With the switch off, the deposit stops at the generic location error.
        geoFeatureOn = false
        assertEquals(LocationErrorDialogType.GenericErrorDialog, viewModel().apply { onUiEvent(DepositConfirmationUiEvent.DepositNow(here)) }.viewState.value.showLocationDialog)

        geoFeatureOn = true
        // With the switch on but the device location setting off, the user is sent to location
        // security instead.
        geoSettingOn = false
        assertTrue(viewModel().apply { onUiEvent(DepositConfirmationUiEvent.DepositNow(here)) }.viewState.value.pendingNavigateToLocationSecurity)

        geoSettingOn = true
        // A location error in place of a fix gives the permission dialog.
        val noFix = viewModel().apply { onUiEvent(DepositConfirmationUiEvent.DepositNow(GeoLocation.LocationError("denied"))) }
        assertEquals(LocationErrorDialogType.LocationPermissionDialog, noFix.viewState.value.showLocationDialog)
        // None of the three blocked attempts reached the model's fraud check or create calls.
        assertTrue(created.isEmpty() && fraudChecks.isEmpty())
    }
}
