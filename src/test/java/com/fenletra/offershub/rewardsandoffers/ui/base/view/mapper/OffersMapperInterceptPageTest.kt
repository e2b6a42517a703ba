package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The intercept page shown before a partner's website opens: the page opens the website URL and
 * shows the partner logo, each from its own argument, and the text's literal "\n" become breaks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OffersMapperInterceptPageTest {

    private val switch = Proxy.newProxyInstance(
        RewardsAndOffersSwitch::class.java.classLoader,
        arrayOf(RewardsAndOffersSwitch::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as RewardsAndOffersSwitch

    @Test
    fun interceptPageOpensTheWebsiteAndShowsTheLogo() {
        val data = OffersMapper(switch).mapToInterceptPageData(
            logoUrl = "https://partner.example/logo.png",
            websiteUrl = "https://partner.example/shop",
            interceptorText = "Leaving the app\\nfor our partner",
        )

        assertEquals("https://partner.example/shop", data.websiteUrl)
        assertEquals("https://partner.example/logo.png", data.logoUrl)
        assertEquals("Leaving the app\nfor our partner", data.interceptorText)
    }
}
