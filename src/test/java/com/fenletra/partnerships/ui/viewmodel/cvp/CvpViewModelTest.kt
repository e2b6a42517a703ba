/*
 * Builds a CVP view model for one content path with fakes around it, then checks the loaded state,
 * the events an action sends, and the analytics calls. The partner model fake records the path it
 * is asked for and returns a snapshot with three modules. The analytics fake turns each page or
 * interaction call into a string. The switch answers false, and the MBox services throw if used.
 * Both dispatchers are unconfined and the main looper is idled once, so loading has finished
 * before the state is read.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp

import com.fenletra.application.AppVersion
import com.fenletra.digitalplatform.services.mbox.MBoxService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.utils.IGmsAdvertising
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import com.fenletra.partnerships.ui.switches.ExternalPartySwitch
import com.fenletra.productcatalogue.commonui.productdetail.mapper.ProductDetailUiModelMapperImpl
import com.fenletra.productcatalogue.commonui.productdetail.model.RatesHighlightData
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.dto.detail.RichMediaContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.RatesHighlightContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.RateDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.TextSnapshotContentDto
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The partner CVP page: its content node loads and shows its enabled modules in order; an action opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CvpViewModelTest {

    /**
     * Every call on a java.lang.reflect.Proxy reaches its handler, hashCode and equals included.
     * Answering them by identity here keeps them away from answer. A null returned there for
     * hashCode's int result would throw NullPointerException.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    @Test
    fun `the cvp content is shown with its enabled modules in order and an action opens its link`() {
        // The third number in each module orders the display: rates 2, the first video 1, the
        // second video 0. The second video carries false in the flag before its content, and it is
        // the one left out of the loaded items.
        val details = listOf(
            SnapshotDetailDto("rates", false, 2, true, RatesHighlightContentDto("Rates", RateDto("Variable", "5.1%"), null, false)),
            SnapshotDetailDto("rich-media", false, 1, true, RichMediaContentDto(null, "video.mp4", false)),
            SnapshotDetailDto("rich-media", false, 0, false, RichMediaContentDto(null, "hidden.mp4", false)),
        )
        // "EP-1" is the value that the analytics calls later report as the product id.
        val content = TextSnapshotContentDto(null, "EP-1", null, null, null, null, null, null, null, true, details)
        val paths = mutableListOf<Any?>()
        // check makes any model call other than retrieveCvpContent fail, with the method name as
        // the message.
        val model = fake<ExternalPartyModel> { name, args ->
            check(name == "retrieveCvpContent") { name }
            paths += args!![0]
            // "Partner Energy" becomes the loaded state's label. The single snapshot wraps the
            // content built above.
            ProductSnapshotResponse("Partner Energy", null, null, null, null, listOf(SnapshotDto(1, true, "product", content)))
        }
        val tracked = mutableListOf<String>()
        // Records each page or interaction call as name:page/productId or
        // name:interaction/productId. Any other call returns null and is not recorded.
        val analytics = fake<Analytics> { name, args ->
            when (val dto = args?.firstOrNull()) {
                is TrackPageV2Dto -> tracked += "$name:${dto.page}/${dto.productId}"
                is TrackInteractionV2Dto -> tracked += "$name:${dto.interaction}/${dto.productId}"
            }
            null
        }
        // The MBoxModel is real, but every service behind it throws if it is called.
        val vm = CvpViewModel(
            model,
            fake<ExternalPartySwitch> { _, _ -> false },
            CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined),
            MBoxModel(fake<MBoxService> { n, _ -> error(n) }, DpRetrofitResultHandler(Gson()), fake<IGmsAdvertising> { n, _ -> error(n) },
                fake<WebTrackerRepository> { n, _ -> error(n) }, AppVersion(1, 0)),
            ProductDetailUiModelMapperImpl(),
            ExternalPartyAnalytics(analytics),
            "/content/partner/energy",
        )
        // Runs whatever construction posted to the main looper, after which the path has been
        // requested and the state loaded.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("/content/partner/energy"), paths)
        // The cast fails the test if loading ended in any other state.
        val loaded = vm.viewState.value as CvpViewState.LoadedState
        assertEquals("Partner Energy", loaded.label)
        assertEquals(
            listOf(
                ProductDetailDisplayItem.RichMediaModuleItem("video.mp4"),
                ProductDetailDisplayItem.RatesHighlightModuleItem(RatesHighlightData("Rates", "Variable", "5.1%", null, null)),
            ),
            loaded.items
        )

        // The intention carries the link and the label. The "Sign up" label is reported to
        // analytics as the "sign-up" interaction.
        vm.onIntention(CvpIntention.OpenActionIntention("app://partner/signup", "Sign up"))
        // Collects the first three events from the events flow, then stops collecting.
        val events = runBlocking { vm.events.take(3).toList() }
        assertEquals(listOf(CvpEvent.ShowProgressEvent, CvpEvent.HideProgressEvent), events.take(2))
        assertEquals("app://partner/signup", (events[2] as CvpEvent.OpenActionEvent).action)
        // The page view is tracked once, on load, and the interaction once, on the action; both
        // carry the content's product id.
        assertEquals(listOf("trackPageV2:products-services-details/EP-1", "trackInteractionV2:sign-up/EP-1"), tracked)
    }
}
