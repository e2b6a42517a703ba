/*
 * Builds TermsAndConditionsViewModel from proxies. A TermsAndConditionsModel answers the page
 * content and then the full terms. A ZeroProductOriginationModel answers createCifId with the
 * current cif field. A real ZpoSaveAndRetrieveHandler runs over a proxied repository, and its
 * storeSecureZpoValue writes are recorded in stored as key=value strings. Every dispatcher is
 * Dispatchers.Main, so idling the Robolectric main looper runs each launched job. Loading on
 * construction is expected to store the terms id 4711, and each accept click calls createCifId and
 * maps its status to navigation or a typed error.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel

import android.os.Looper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.CifCreationStatus
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository
import com.fenletra.netbank.ui.zpotermsandconditions.analytics.TermsAndConditionsAnalytics
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.OperationState
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsUiEvent
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.ZpoCifErrorType
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.ZpoError
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Zero-product onboarding terms: the accepted terms id is kept, and accepting creates the customer record or names why not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TermsAndConditionsViewModelTest {

    /**
     * Every call on the returned T is routed to answer with the method name and arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val stored = mutableListOf<String>()
    private var fullViewFails = false
    /**
     * Read each time createCifId is called, so one view model can see several outcomes in turn.
     */
    private var cif: CifCreationStatus = CifCreationStatus.Success("idp-token-1")
    private val content = TermsAndConditionsContent("terms-and-conditions", "tnc", "Terms", null, null, null, null)

    private fun viewModel() = TermsAndConditionsViewModel(
        proxy<TermsAndConditionsModel> { n, _ ->
            when {
                n == "getTncPageContent" -> content
                fullViewFails -> throw IOException("aem down")
                else -> TermsAndConditionsFullContent(termsAndConditionsId = 4711, content = null)
            }
        },
        proxy<ZeroProductOriginationModel> { n, _ -> if (n == "createCifId") cif else null },
        CoroutinesDispatcherProvider(Dispatchers.Main, Dispatchers.Main, Dispatchers.Main),
        ZpoSaveAndRetrieveHandler(proxy<ZeroProductOriginationRepository> { n, a -> if (n == "storeSecureZpoValue") stored += "${a!![0]}=${a[1]}"; null }),
        TermsAndConditionsAnalytics(proxy<Analytics> { _, _ -> null }),
        object : ZpoAnimatedLoadingScreenUpliftFlag {
            override fun variation() = false
            override suspend fun variationFlow() = flowOf(false)
        },
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun TermsAndConditionsViewModel.accept() {
        onUiEvent(TermsAndConditionsUiEvent.OnTncAcceptClick)
        idle()
    }

    @Test
    fun theShownTermsAreLoadedAndTheirIdKeptForAcceptance() {
        val vm = viewModel()
        assertEquals(content, vm.viewState.value.content)
        assertFalse(vm.viewState.value.isLoading)
        assertEquals(1, stored.size)
        // 4711 is the termsAndConditionsId from the full content, stored once per load.
        assertEquals(true, stored.single().endsWith("=4711"))
    }

    @Test
    fun termsThatCannotBeLoadedShowTheContentFailure() {
        fullViewFails = true
        val vm = viewModel()
        assertEquals(ZpoError(message = ERROR_CONTENT_FAILURE), vm.viewState.value.error)
        // A failed full-terms load is expected to store nothing, so no id is kept for terms that
        // were never shown.
        assertEquals(emptyList<String>(), stored)
    }

    @Test
    fun acceptingCreatesTheCustomerAndMovesOnWithTheToken() {
        val vm = viewModel()
        vm.accept()
        // The token inside CifCreationStatus.Success is expected to be passed on unchanged in
        // NavigateToNextScreen.
        assertEquals(OperationState.NavigateToNextScreen("idp-token-1"), vm.viewState.value.operationState)
    }

    @Test
    fun eachFailureToCreateTheCustomerShowsItsOwnError() {
        // One view model takes three accepts in a row, and each one must replace the previous
        // error rather than keep it.
        val vm = viewModel()
        cif = CifCreationStatus.ErrorVisitBranch
        vm.accept()
        assertEquals(ZpoError("", ZpoCifErrorType.VisitBranchError), vm.viewState.value.error)
        cif = CifCreationStatus.ErrorUns
        vm.accept()
        assertEquals(ZpoError("", ZpoCifErrorType.UnsError), vm.viewState.value.error)
        cif = CifCreationStatus.ErrorGeneric
        vm.accept()
        assertEquals(ZpoError("", ZpoCifErrorType.ErrorGeneric), vm.viewState.value.error)
        // After each failure the operation state is expected to stay Idle, so no navigation
        // happens.
        assertEquals(OperationState.Idle, vm.viewState.value.operationState)
    }
}
