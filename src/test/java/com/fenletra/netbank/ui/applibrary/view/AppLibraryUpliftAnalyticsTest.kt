/*
 * Verifies the page view and tab click events that AppLibraryUpliftAnalytics sends through
 * Analytics. A dynamic proxy answers for Analytics, appends the first argument of each trackPageV2
 * or trackInteractionV2 call to sent in call order, and fails on any other method. Tests then cast
 * the recorded DTOs and check their fields.
 */
package com.fenletra.netbank.ui.applibrary.view

import com.fenletra.digitalplatform.services.applibrary.SectionTypeName
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class AppLibraryUpliftAnalyticsTest {

    private val sent = mutableListOf<Any>()

    /**
     * Any Analytics method other than the two track calls raises an error, so the tracker must
     * send nothing else.
     */
    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader,
        arrayOf(Analytics::class.java)
    ) { _, method, args ->
        when (method.name) {
            "trackPageV2", "trackInteractionV2" -> sent += args!![0]
            else -> error("unexpected call ${method.name}")
        }
        // The handler's result goes back to the caller; null is what a Unit or void method
        // receives.
        null
    } as Analytics

    /**
     * Compared by equality with the key the tracker builds, so both the name and the flag must
     * match.
     */
    private val pageDetail = ContextDataKey("pagedetail", false)

    @Test
    fun `the page view carries the open tab, the experiment and the view mode as context data`() {
        val tracker = AppLibraryUpliftAnalytics(analytics)

        // A true list-view flag must be reported as list.
        tracker.trackAppLibraryPage("library-test", "variant-b", true, SectionTypeName.PRODUCTS)
        // A null list-view flag is reported as grid.
        tracker.trackAppLibraryPage(null, null, null, SectionTypeName.FEATURES)

        val listPage = sent[0] as TrackPageV2Dto
        assertEquals("dashboard", listPage.section)
        assertEquals("app-library", listPage.page)
        // The tab's SectionTypeName is reported in lower case as the subsection.
        assertEquals("products", listPage.subSection)
        assertEquals("library-test", listPage.experimentName)
        assertEquals("variant-b", listPage.experimentVariant)
        // The context data holds only the view mode.
        assertEquals(mapOf(pageDetail to "list"), listPage.contextData)

        val gridPage = sent[1] as TrackPageV2Dto
        assertEquals("features", gridPage.subSection)
        assertEquals(mapOf(pageDetail to "grid"), gridPage.contextData)
    }

    @Test
    fun `a tab click is reported on the tab being left and names the tab being opened`() {
        // Leaving the features tab for tab index 0, which must be reported as products-tab.
        AppLibraryUpliftAnalytics(analytics)
            .trackInteractionTabClick("library-test", "variant-b", SectionTypeName.FEATURES, 0)

        // single() also fails if the click sent more than one event.
        val click = sent.single() as TrackInteractionV2Dto
        assertEquals("features", click.subSection)
        assertEquals("products-tab", click.interaction)
        assertEquals("library-test", click.experimentName)
        assertEquals("variant-b", click.experimentVariant)
    }
}
