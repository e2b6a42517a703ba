/*
 * Inflates the view of ConsolidateInterceptFragment without attaching the fragment and hands it a
 * Loaded state directly. It then reads the resulting InterceptPage to confirm that the state's
 * text, duration and logo were applied.
 */
package com.fenletra.netbank.ui.essentialsuper

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.ui.essentialsuper.model.JumpPageData
import com.fenletra.potentialhoneycomb.template.InterceptPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A loaded jump page puts the server's text and display time on the intercept page, and a jump
 * page without a logo hides the icon rather than loading one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsolidateInterceptFragmentTest {

    @Test
    fun loadedStateShowsServerTextForItsDurationWithoutLogo() {
        // Wraps the application in an AppCompat light theme, which becomes the context the
        // fragment's layout inflates with.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val fragment = ConsolidateInterceptFragment()
        // onCreateView is called directly with no container. The fragment is never added to a
        // fragment manager, and the returned root is the only view tree.
        val root = fragment.onCreateView(LayoutInflater.from(context), null, null)

        // An empty logoUrl is the case of a jump page without a logo.
        fragment.handleViewState(
            ConsolidateInterceptContract.UiState.Loaded(
                JumpPageData(
                    consolidateUrl = "https://example.com/consolidate",
                    interceptorDurationInMS = 4000L,
                    logoUrl = "",
                    jumpPageText = "Taking you to your super fund"
                )
            )
        )

        val page = root.findViewById<InterceptPage>(EssentialSuperResources.ViewIds.interceptPage)
        assertEquals("Taking you to your super fund", page.description.toString())
        // The millisecond duration reaches the page unchanged.
        assertEquals(4000L, page.duration)
        // With no logo, the icon is GONE rather than just left empty.
        assertEquals(View.GONE, page.findViewById<ImageView>(HoneycombR.id.icon).visibility)
    }
}
