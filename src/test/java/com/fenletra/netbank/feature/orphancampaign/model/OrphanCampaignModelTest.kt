/*
 * Checks how the orphan campaign model turns a deep link into a content request and reports the
 * result through its callback. The content service is a dynamic proxy that records every request
 * and answers with a single campaign. The Android main-thread scheduler is replaced with
 * trampoline for each test, so the callback runs before the assertions.
 */
package com.fenletra.netbank.feature.orphancampaign.model

import android.net.Uri
import com.fenletra.helix.services.content.CampaignInfo
import com.fenletra.helix.services.content.CmsContentDocument
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrphanCampaignModelTest {

    private val requests = mutableListOf<CmsRequest>()
    private val campaign = CampaignInfo()
    private val events = mutableListOf<Any>()

    /**
     * Any method other than getCampaignInfo fails the require, so the test also shows the model
     * makes no other service calls.
     */
    private val contentService = Proxy.newProxyInstance(
        ContentService::class.java.classLoader, arrayOf(ContentService::class.java)
    ) { _, method, args ->
        require(method.name == "getCampaignInfo") { "unexpected call ${method.name}" }
        requests += args[0] as CmsRequest
        Observable.just(CmsResponse<CampaignInfo>().apply { contentDocument = CmsContentDocument(listOf(campaign)) })
    } as ContentService

    private val callback = object : OrphanCampaignModel.OnCampaignInfoCallback {
        override fun onCampaignError() { events += "error" }
        override fun onCampaignResponse(campaignInfo: CampaignInfo) { events += campaignInfo }
    }

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun loadsTheFirstCampaignFromTheDeepLinksFolderAndCampaign() {
        val uri = Uri.parse("app://orphancampaign?folder=home-loans&campaign=spring")

        OrphanCampaignModel(uri, contentService).loadCompaignInfo(callback)

        // The folder and campaign query parameters are appended, in that order, to a fixed content
        // path that ends in content.js.
        assertEquals(
            "examplebank-app/sales-framework/product-catalogue/orphan-campaign-pages/home-loans/spring/content.js",
            requests.single().contentNodePath
        )
        // assertSame checks that the campaign object from the response is handed over as is.
        assertSame(campaign, events.single())
    }

    @Test
    fun aParentSegmentInTheDeepLinkReportsAnErrorWithoutLoading() {
        // %2F decodes to a slash, so the campaign parameter reads as a parent segment followed by
        // a name; the model is expected to report an error without making any request.
        val uri = Uri.parse("app://orphancampaign?folder=home-loans&campaign=..%2Fsecret")

        OrphanCampaignModel(uri, contentService).loadCompaignInfo(callback)

        assertTrue(requests.isEmpty())
        assertEquals(listOf<Any>("error"), events)
    }
}
