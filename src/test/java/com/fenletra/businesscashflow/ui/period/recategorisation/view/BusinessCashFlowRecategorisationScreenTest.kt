/*
 * Renders the recategorisation screen in a Robolectric ComponentActivity with a state already at
 * SaveCompleted. It then idles the main looper so composition and its effects run. The callbacks
 * only record what happens: identifiers handed back on save go into `saved`, and plain back calls
 * are counted in `closed`.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A completed save hands the saved category back to the host and does not just close the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BusinessCashFlowRecategorisationScreenTest {

    @Test
    fun completedSaveReturnsTheSavedCategory() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val saved = mutableListOf<String>()
        var closed = 0
        activity.setContent {
            BusinessCashFlowRecategorisationScreen(
                viewState = BusinessCashFlowRecategorisationContract.ViewState.SaveCompleted("category-7"),
                navigateBack = { closed++ },
                onUiEvent = {},
                navigateBackOnSaveCompleted = { saved += it.categoryIdentifier },
            )
        }
        ShadowLooper.idleMainLooper()

        // distinct() lets the callback fire more than once, for example on recomposition, as long
        // as it only ever returns "category-7".
        assertEquals(listOf("category-7"), saved.distinct())
        // A count of zero shows the plain back callback was not used for a save.
        assertEquals(0, closed)
    }
}
