/*
 * Checks how getTopNavItems builds the top pill list from the business switch, the profile type
 * and the pill content. With the switch on and a business profile, the list is empty and the
 * content is never fetched. With the switch off, the profile is not checked and one item shows the
 * content label. A missing content or a missing label falls back to the label_pill_activated
 * string. Model calls are logged in order to prove which calls were skipped.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.delegate

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenletra.lumen.R
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.PillContent
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.hub.view.components.TopNavigationItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PillContentDelegateTest {

    /**
     * The normalised names of model methods called, in order.
     */
    private val modelCalls = mutableListOf<String>()

    /**
     * Arguments are ignored, so each answer depends only on the method name.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name.substringBefore('-')) // value-class returns mangle the name
        } as T

    /**
     * The switch answers only isYelloForBusinessEnabled, and any other switch or model call fails
     * the test.
     */
    private fun delegate(yelloForBusiness: Boolean, business: Boolean, pill: PillContent?) = PillContentDelegate(
        context = RuntimeEnvironment.getApplication(),
        switch = fake<ShoppingHubSwitch> { name ->
            when (name) {
                "isYelloForBusinessEnabled" -> yelloForBusiness
                else -> error("unexpected call $name")
            }
        },
        model = fake<ShoppingHubModel> { name ->
            modelCalls += name
            when (name) {
                "isCurrentProfileBusinessProfile" -> business
                "getPillContent" -> pill
                else -> error("unexpected call $name")
            }
        },
    )

    @Test
    fun `business profile in the business flow gets no pill and the content is never fetched`() = runBlocking {
        // The pill content is given but should never be read.
        val items = delegate(yelloForBusiness = true, business = true, pill = PillContent("Yello")).getTopNavItems()

        assertTrue(items.isEmpty())
        // Only the profile check ran, so an empty list means getPillContent was never called.
        assertEquals(listOf("isCurrentProfileBusinessProfile"), modelCalls)
    }

    @Test
    fun `with the business switch off one pill shows the content label without asking for the profile`() = runBlocking {
        // The profile is a business one, but with the switch off it must not matter.
        val items = delegate(yelloForBusiness = false, business = true, pill = PillContent("Yello offers")).getTopNavItems()

        // One item with the content label, an empty second value and the icon_shopping24 drawable.
        assertEquals(listOf(TopNavigationItem("Yello offers", "", R.drawable.icon_shopping24)), items)
        // The profile check is skipped when the switch is off.
        assertEquals(listOf("getPillContent"), modelCalls)
    }

    @Test
    fun `a missing pill label falls back to the activated text`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The fallback text is read from resources, so the test follows the string's value.
        val expected = context.getString(ShoppingHubResources.string.label_pill_activated)

        // A null content and a content with a null label must both fall back.
        val noContent = delegate(yelloForBusiness = true, business = false, pill = null).getTopNavItems()
        val noLabel = delegate(yelloForBusiness = true, business = false, pill = PillContent(null)).getTopNavItems()

        // Each case gives exactly one item, titled with the fallback.
        assertEquals(listOf(expected), noContent.map { it.title })
        assertEquals(listOf(expected), noLabel.map { it.title })
    }
}
