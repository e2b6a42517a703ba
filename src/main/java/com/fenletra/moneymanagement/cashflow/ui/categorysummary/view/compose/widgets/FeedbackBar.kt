/*
 * Embeds a view-based feedback bar in Compose. An AndroidView factory builds a FrameLayout and
 * passes it, with the activity and type, to FeedbackBar.create. It then schedules the bar to show
 * after the given delay. Bottom padding equal to the navigation-bar inset keeps the bar above the
 * system bar.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import kotlin.time.Duration

@Composable
fun FeedbackBar(
    modifier: Modifier,
    activity: ComponentActivity,
    type: FeedbackType,
    delay: Duration,
) {
    // There is no update block and the factory runs only when the view is first created, so later
    // changes to type or delay do not rebuild the bar.
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

                // create can return null, and in that case nothing is scheduled and the frame
                // stays empty.
                val feedbackBar = FeedbackBar.create(activity, type, this)

                feedbackBar?.showAfter(delay)
            }
        },
        modifier = modifier.padding(
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ),
    )
}
