/*
 * Builds a DocumentListViewModel over the real repository, cache, session mapper and use case.
 * Only the services, the content use case, analytics and the flags are replaced, using reflective
 * proxies. The server proxy reports a passport still to do and a licence whose completion a field
 * controls, so tests can vary how many IDs are done. With the dynamic-ID switch on and one ID
 * done, the title and description come from the content's second-ID heading; otherwise they keep
 * the usual heading.
 */
package com.fenletra.netbank.idv.ui.documentlist.viewmodel

import android.os.Looper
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
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.DocumentListContent
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.data.cache.IdvCache
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.IdvContentService
import com.fenletra.netbank.idv.data.service.IdvService
import com.fenletra.netbank.idv.data.service.model.IdvDocumentResponse
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.idv.ui.analytics.DocumentListAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag
import com.fenletra.netbank.idv.ui.flag.IdvDynamicIdDisplayFlag
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Identity check document list: once one ID is done, the dynamic-ID switch asks the customer for another with its own heading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentListViewModelTest {

    /**
     * Answers every call on the interface through the lambda, passing the method's name and
     * arguments. A null answer for a method with a primitive return type makes the proxy throw
     * NullPointerException, so such methods need a real value.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Answers variation with the setting, and any other call, such as the flow form, with a
     * one-value flow of it.
     */
    private inline fun <reified F : Flag<Boolean>> flag(on: Boolean): F = proxy { n, _ -> if (n == "variation") on else flowOf(on) }

    private val link = CtaLinkContent(text = "Link", url = "https://example.test", interactionKey = "link")
    /**
     * Unlike the contract test's content, this one fills the second-ID title and description that
     * the switch can select.
     */
    private val content = DocumentListContent(
        pageTitle = "Verify your identity",
        documentListDetails = DocumentListContent.DocumentListDetails(
            title = "Choose an ID",
            description = "Pick one",
            documentList = listOf(
                DocumentListContent.DocumentDetail(DocumentType.PASSPORT, "Passport"),
                DocumentListContent.DocumentDetail(DocumentType.DRIVERS_LICENCE, "Driver licence"),
            ),
            continueCta = CtaContent("Continue", "continue"),
            secondaryLink = link,
            consentCTA = CtaContent("Agree", "agree"),
            collectionNoticeLink = link,
            consentSecondaryLink = link,
            consentMessage = "I agree",
            noSelectionIdAlert = DocumentListContent.DocumentNotSelectedAlert(null, "Select an ID", CtaContent("OK", "ok")),
            saveProgressMessage = null,
            multipleIdTitle = "Choose a second ID",
            multipleIdDescription = "We need one more",
        ),
    )

    /**
     * Read inside the service proxy each time the session is fetched, so changing it before
     * building a view model changes that view model's session. JUnit creates a new test instance
     * for each method, so every test starts with true.
     */
    private var licenceComplete = true

    private fun viewModel(dynamicIdDisplay: Boolean): DocumentListViewModel {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The session proxy throws IllegalStateException, naming the method, if the repository
        // calls anything on it other than getIdvSession. The content service answers null to every
        // call. The passport is never complete, so licenceComplete alone decides whether one ID is
        // done.
        val repository = IdvRepository(
            proxy<IdvService> { n, _ ->
                check(n == "getIdvSession") { n }
                IdvSessionResponse(
                    "idSelection",
                    listOf(IdvDocumentResponse("passport", false), IdvDocumentResponse("driverLicence", licenceComplete)),
                    null,
                    null,
                )
            },
            proxy<IdvContentService> { _, _ -> null },
            IdvCache(scope, IdvCacheLifetime(scope, Dispatchers.Unconfined)),
            Base64Encoding(),
        )
        // The visa flag is off, matching the session mapper's plain reading of steps.
        val sessionMapper = IdvSessionResponseMapper(flag<ZPOVevoIntegrationFlag>(false))
        val aemMapper = IdvAemContentMapper()
        // The three document mappers share one content mapper, and the fraud uplift flag stays
        // off.
        val idvUseCase = IdvUseCase(
            repository, IdvSessionHelper(repository, sessionMapper), sessionMapper,
            DriversLicenceMapper(aemMapper), PassportMapper(aemMapper), MedicareMapper(aemMapper),
            flag<IDVFraudDecisioningPlatformUpliftFlag>(false),
        )
        val analytics = proxy<Analytics> { _, _ -> null }
        // Only the document-selection content call gets an answer; other calls on that use case
        // get null. The trailing idle runs the tasks queued on Robolectric's main looper, so
        // anything posted during construction has finished before a test reads viewState.
        return DocumentListViewModel(
            proxy<IdvAemUseCase> { n, _ -> if (n == "contentForDocumentSelectionScreen") content else null },
            idvUseCase,
            proxy<ReviewDocScanDetailsUseCase> { _, _ -> null },
            DocumentListAnalytics(analytics),
            ErrorsAnalytics(analytics),
            flag<IDVSaveAndRetrieveAwarenessUpliftFlag>(false),
            flag<IdvSaveAndExitAdditionFlag>(false),
            flag<IdvDynamicIdDisplayFlag>(dynamicIdDisplay),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Fails if no screen was built, then pairs the list's title with its description.
     */
    private fun DocumentListViewModel.heading(): Pair<String, String> =
        checkNotNull(viewState.value.screenState).documentListState.let { it.title to it.description }

    @Test
    fun withOneIdDoneTheDynamicIdSwitchShowsTheSecondIdHeading() {
        assertEquals("Choose a second ID" to "We need one more", viewModel(dynamicIdDisplay = true).heading())
    }

    @Test
    fun theUsualHeadingStaysWithTheSwitchOffOrNoIdDone() {
        assertEquals("Choose an ID" to "Pick one", viewModel(dynamicIdDisplay = false).heading())
        licenceComplete = false
        // This view model is built after the field change, so its session reports no ID done.
        val vm = viewModel(dynamicIdDisplay = true)
        assertEquals("Choose an ID" to "Pick one", vm.heading())
    }
}
