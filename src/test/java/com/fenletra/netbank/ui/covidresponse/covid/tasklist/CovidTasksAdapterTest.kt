/*
 * Creates CovidTasksAdapter directly and builds and binds the view holder for position 0 against a
 * FrameLayout parent. bindHeader returns the header binding from that holder, and the two tests
 * check the pictogram tint and the estimated-time text. The cast in bindHeader expects position 0
 * to be the header view type.
 */
package com.fenletra.netbank.ui.covidresponse.covid.tasklist

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidTaskHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CovidTasksAdapterTest {

    /**
     * Wrapping the application in a MaterialComponents theme means the header layout inflates
     * under that theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    /**
     * estimationMinutes of 5 is what the duration text test expects to see as both the plural
     * quantity and the count.
     */
    private val mapping = CovidContent.ActionTaskMapping(
        id = "1", actionId = "1", question1Answer = "", question2Answers = emptyList(),
        tasks = emptyList(), estimationMinutes = 5
    )

    private fun bindHeader(cardColour: String): ViewCovidTaskHeaderBinding {
        // Only the card colour varies between tests; every other argument stays the same.
        val adapter = CovidTasksAdapter(cardColour, "Know your finances", emptyList(), mapping, { _, _ -> }, {})
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return (holder as CovidTasksAdapter.TasksListHeaderViewHolder).viewBinding
    }

    @Test
    fun theHeaderTintsThePictogramBackgroundWithTheCardColour() {
        // A hex colour should leave a colour filter on the pictogram background drawable.
        assertNotNull(bindHeader("#FFCC00").taskPictogramBackground.background.colorFilter)
    }

    @Test
    fun theHeaderBindsWhenTheScreenWasOpenedWithoutAColour() {
        // An empty colour string must not stop binding, and the duration text is still filled in.
        val header = bindHeader("")
        assertEquals(
            context.resources.getQuantityString(R.plurals.estimated_time_complete_tasks_message, 5, 5),
            header.estimatedDuration.text.toString()
        )
    }
}
