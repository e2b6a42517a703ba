/*
 * Drives QrCodeScannerViewModel from a scan event to the handover state. Fakes allow location and
 * the transactions switch, and a model fake accepts only executePreStagedTransaction, recording
 * the request object it receives. After the scan, the main looper is drained, then the recorded
 * request and the final viewState are compared with the fragment arguments.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import com.fenletra.business.dto.GeoLocation
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.LocationData
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionData
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.ScannerUiEvent
import com.fenletra.qrcardless.ui.view.common.QrCodeScannerFragmentArgs
import com.fenletra.ui.location.LocationPermission
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The QR scanner: a scanned code, with the location allowed, executes its pre-staged withdrawal and opens the handover page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeScannerViewModelTest {

    /**
     * Like a plain proxy fake, but answer also receives the call's arguments (null for a method
     * without parameters) so a request object can be captured.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @Test
    fun aScannedCodeExecutesThePreStagedWithdrawalAndOpensTheHandover() {
        val executed = mutableListOf<Any?>()
        // Also expected back unchanged as the state's handoverInfo.
        val handover = HandoverInfo(isWithdrawal = true, accountName = "Everyday", accountNumber = "12345678", amount = "$200")
        // Location permission and the switch answer true to every method. The model accepts only
        // executePreStagedTransaction, which returns Success; check throws on any other call.
        val vm = QrCodeScannerViewModel(
            QrCodeScannerFragmentArgs(handover, PreStagedTransactionInfo("txn-9", "4321")),
            fake<LocationPermission> { _, _ -> true },
            fake<QRCodeTransactionsSwitch> { _, _ -> true },
            fake<QrCodeTransactionsModel> { name, args ->
                check(name == "executePreStagedTransaction") { name }
                // The first argument is the request the view model built.
                executed += args!![0]
                QrExecutePreStagedTransactionStatus.Success
            },
            fake<QrTransactionAnalytics> { _, _ -> null },
        )

        // The location argument carries latitude and longitude, then two more values that do not
        // reach the request.
        vm.onUiEvent(ScannerUiEvent.QrCodeScanned("QR-TOKEN", GeoLocation.LocationInfo(-33.87, 151.21, 5f, "now")))
        // Robolectric's idleMainLooper runs the tasks queued on the main looper, so work the scan
        // posted there finishes before the assertions.
        ShadowLooper.idleMainLooper()

        // The request combines both pre-staged values ("txn-9", "4321"), the scanned token and
        // only the latitude and longitude of the location.
        assertEquals(listOf(QrExecutePreStagedTransactionData("txn-9", "4321", "QR-TOKEN", LocationData(-33.87, 151.21))), executed)
        val state = vm.viewState.value
        assertTrue(state.handOverPage)
        assertTrue(state.isWithdrawal)
        assertEquals(handover, state.handoverInfo)
        // A successful execution must leave no scan dialog showing.
        assertNull(state.qrCodeScanDialogType)
    }
}
