/*
 * Drives NotificationTakeoverViewModel from a saved-state handle through fetching, rendering and a
 * primary call-to-action click. The handle supplies the content path, display type, effect and
 * VarData. The manager succeeds only for that path, and the analytics proxy keeps only
 * trackInteractionV2 payloads. After FetchContent the main looper is idled so the loaded state is
 * in place; then the click intention is sent, and both the emitted event and the tracked
 * interaction are checked.
 */
package com.fenletra.takeover.ui

import androidx.lifecycle.SavedStateHandle
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.takeover.business.manager.TakeoverContentManager
import com.fenletra.takeover.business.model.TakeoverContentModel
import com.fenletra.takeover.ui.Takeover.TakeoverEvent
import com.fenletra.takeover.ui.Takeover.TakeoverIntention
import com.fenletra.takeover.ui.Takeover.TakeoverViewState
import com.fenletra.takeover.ui.analytics.TakeoverAnalytics
import com.fenletra.takeover.ui.navigation.VarData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationTakeoverViewModelTest {

    @Test
    fun fetchedContentIsShownWithTheVarDataAndThePrimaryCtaOpensItsUrl() {
        // The title and first paragraph hold the \${name} and \${amount} tokens, which are filled
        // from VarData; paragraph2 is null.
        val content = TakeoverContentModel(
            pageTitle = "Offer", altImageUrl = "alt.png", altImageDarkUrl = "alt-dark.png",
            animationUrl = "anim.json", title = "Hi \${name}", paragraph1 = "Save \${amount}", paragraph2 = null,
            paragraph3 = "Ends soon", primaryActionText = "Claim", primaryActionUrl = "app://claim",
            secondaryAction1Text = "Later", secondaryAction1Url = null,
            analytics = com.fenletra.takeover.data.Analytics(page = "offer-page", productId = "P1", offerName = "Bonus"),
        )
        // Succeeds only for the handle's aempath; any other path yields a failure with no reason.
        val manager = object : TakeoverContentManager {
            override suspend fun fetchContent(aemPath: String): Result<TakeoverContentModel, ReasonStatus> =
                if (aemPath == "/content/takeover") Result.success(content, null) else Result.failure(null)
        }
        val interactions = mutableListOf<TrackInteractionV2Dto>()
        // Only trackInteractionV2 payloads are kept, and every call returns null.
        val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, m, a ->
            if (m.name == "trackInteractionV2") interactions += a[0] as TrackInteractionV2Dto
            null
        } as Analytics
        // The type animation and the effect confetti lead to the shouldAnimate and CONFETTI values
        // asserted below.
        val handle = SavedStateHandle(
            mapOf(
                "aempath" to "/content/takeover", "type" to "animation", "effect" to "confetti",
                "var_data" to VarData(mutableMapOf("name" to "Sam", "amount" to "$50")),
            )
        )
        val vm = NotificationTakeoverViewModel(handle, manager, TakeoverAnalytics(analytics))

        vm.onIntention(TakeoverIntention.FetchContent(isDarkMode = false))
        // Runs queued main-looper work, so the fetch has finished before viewState is read.
        ShadowLooper.idleMainLooper()

        val shown = (vm.viewState.value as TakeoverViewState.Loaded).contentTakeoverUiModel
        assertEquals("Hi Sam", shown.title)
        // Both tokens are replaced, and the null paragraph2 is left out, which leaves two
        // paragraphs.
        assertEquals(listOf("Save $50", "Ends soon"), shown.paragraphs)
        // With the type animation, the shown image is the animation URL, not either alt image.
        assertEquals("anim.json", shown.imageUrl)
        assertEquals(true, shown.shouldAnimate)
        assertEquals(TakeoverEffect.CONFETTI, shown.effect)

        vm.onIntention(TakeoverIntention.PrimaryCtaClicked(shown.primaryActionUrl, shown.analytics))
        // events.first() suspends until an event is available, and runBlocking waits for it.
        assertEquals(TakeoverEvent.PrimaryAction("app://claim"), runBlocking { vm.events.first() })
        // Exactly one interaction, named int-primarycta, carrying the content's product id P1.
        assertEquals(listOf("int-primarycta"), interactions.map { it.interaction })
        assertEquals("P1", interactions.single().productId)
    }
}
