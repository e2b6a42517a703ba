/*
 * Wires a DocumentScanReviewViewModel for a passport over the real repository, cache, mappers and
 * use case. The services, content, review details and flags are answered by proxies. The document
 * type reaches the view model through the SavedStateHandle key. A scan-again click must produce an
 * operation state that navigates to the IDV root's document scan for that same type, with scanning
 * restarted.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.flag.Flag
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.encryption.encoding.Base64Encoding
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvSessionHelper
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag
import com.fenletra.netbank.idv.business.mapper.DriversLicenceMapper
import com.fenletra.netbank.idv.business.mapper.IdvAemContentMapper
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper
import com.fenletra.netbank.idv.business.mapper.MedicareMapper
import com.fenletra.netbank.idv.business.mapper.PassportMapper
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.data.cache.IdvCache
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.IdvContentService
import com.fenletra.netbank.idv.data.service.IdvService
import com.fenletra.netbank.idv.ui.analytics.DocumentScanReviewAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract.UiEvent
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Identity check review: scanning again goes back to the scan of the same document, restarting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentScanReviewViewModelTest {

    /**
     * Answers each call through the lambda using only the method name, so overloads and arguments
     * cannot be told apart. A null answer for a method with a primitive return type makes the
     * proxy throw.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * variation returns the setting, and every other call returns a one-value flow of it.
     */
    private inline fun <reified F : Flag<Boolean>> flag(on: Boolean): F = proxy { n -> if (n == "variation") on else flowOf(on) }

    @Test
    fun scanningAgainRestartsTheScanOfTheSameDocument() {
        // One unconfined scope drives both the cache and its lifetime, so their coroutines start
        // in the calling thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val repository = IdvRepository(
            proxy<IdvService> { null },
            proxy<IdvContentService> { null },
            IdvCache(scope, IdvCacheLifetime(scope, Dispatchers.Unconfined)),
            Base64Encoding(),
        )
        val sessionMapper = IdvSessionResponseMapper(flag<ZPOVevoIntegrationFlag>(false))
        val aemMapper = IdvAemContentMapper()
        val analytics = proxy<Analytics> { null }
        // The review-details proxy returns a state flow holding null, so no scanned document model
        // is present. The passport type in the expected navigation matches the one put into the
        // saved state.
        val vm = DocumentScanReviewViewModel(
            proxy<IdvAemUseCase> { n -> if (n == "contentForErrors") emptyList<Any>() else null },
            IdvUseCase(
                repository, IdvSessionHelper(repository, sessionMapper), sessionMapper,
                DriversLicenceMapper(aemMapper), PassportMapper(aemMapper), MedicareMapper(aemMapper),
                flag<IDVFraudDecisioningPlatformUpliftFlag>(false),
            ),
            proxy<ReviewDocScanDetailsUseCase> { n -> if (n == "getCurrentDocumentModel") MutableStateFlow(null) else null },
            SavedStateHandle(mapOf("DOCUMENT_TYPE" to DocumentType.PASSPORT.type)),
            DocumentScanReviewAnalytics(analytics),
            ErrorsAnalytics(analytics),
            flag<IDVSaveAndRetrieveAwarenessUpliftFlag>(false),
        )
        // Runs the tasks queued on the main looper, so work posted during construction finishes
        // before the click.
        shadowOf(Looper.getMainLooper()).idle()

        // The click's string argument is passed as given, and the assertion does not involve it.
        vm.onUiEvent(UiEvent.ScanAgainClick("scan-again"))

        // Comparing the whole operation state checks the target, the document type and the restart
        // setting together.
        assertEquals(
            OperationState.NavigateToIdvRoot(IdvNavigation.NavToDocScan(DocumentType.PASSPORT, restartScanning = true)),
            vm.viewState.value.operationState
        )
    }
}
