/*
 * Shows an in-app feedback card over an existing view hierarchy as a sequence of yes/no questions.
 * showAfter posts showNow, which inflates and attaches the card once, wires its buttons and fills
 * it from the current page. Each answer tracks analytics for that page, may open a link, then
 * advances index or finishes. A non-null binding doubles as the showing flag, and finish is the
 * only path that records the interaction with FeedbackManager.
 */
package com.fenletra.netbank.ui.inappfeedback.view

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentContainerView
import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics
import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.business.inappfeedback.model.TrackingData
import com.fenletra.netbank.business.inappfeedback.model.getTrackingData
import com.fenletra.netbank.ui.inappfeedback.R
import com.fenletra.netbank.ui.inappfeedback.databinding.ViewFeedbackBarBinding
import com.fenletra.netbank.ui.inappfeedback.manager.FeedbackManager
import com.google.android.material.behavior.SwipeDismissBehavior
import kotlin.time.Duration

/**
 * The view feedback bar: a card added at the bottom of [container] that asks the [pages] one after
 * the other. Yes opens the page's link, if any, and goes on; No goes on; after the last page, or on
 * close, the bar leaves and the module's last interaction time is recorded.
 */
internal class FeedbackBarImpl(
    private val activity: ComponentActivity,
    private val container: ViewGroup,
    private val pages: List<FeedbackEntity>,
    private val swipeable: Boolean,
    private val config: FeedbackBarConfiguration,
    private val analytics: FeedbackToastAnalytics,
    private val feedbackManager: FeedbackManager,
    private val module: FeedbackModule,
) : FeedbackBar() {

    /**
     * Non-null only while the card is attached; showNow, dismiss and showPage all test it.
     */
    private var binding: ViewFeedbackBarBinding? = null
    private var index = 0
    /**
     * A single Runnable instance, so dismiss can cancel a pending delayed show with
     * removeCallbacks, which matches by instance.
     */
    private val showTask = Runnable { showNow() }

    /** Where the bar goes: a FragmentContainerView takes only its fragments' views, so then the bar goes in its parent. */
    private val host: ViewGroup get() = if (container is FragmentContainerView) container.parent as ViewGroup else container

    /**
     * The delay is truncated to whole milliseconds: 1.5 seconds posts at 1500, and anything under
     * a millisecond posts at once.
     */
    override fun showAfter(delay: Duration) {
        container.postDelayed(showTask, delay.inWholeMilliseconds)
    }

    override fun showNow() {
        if (binding != null || pages.isEmpty() || activity.isFinishing) return
        // Another bar may have been added to this container while this one waited.
        if (host.findViewById<View>(R.id.feedbackCardLayout) != null) return
        // The container supplies the layout params, but the view is added to host later. So the
        // swipe behaviour below is set only when the container is a CoordinatorLayout.
        val bar = ViewFeedbackBarBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding = bar
        (bar.root.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
            if (swipeable) params.behavior = SwipeDismissBehavior<View>().apply {
                setListener(object : SwipeDismissBehavior.OnDismissListener {
                    // A swipe counts as a close. The card has already been swiped away, so it is
                    // removed without the slide-down.
                    override fun onDismiss(view: View) {
                        analytics.trackCloseClick(trackingData())
                        finish(animating = false)
                    }

                    override fun onDragStateChanged(state: Int) = Unit
                })
            }
        }
        host.addView(bar.root)
        bar.closeButton.setOnClickListener {
            analytics.trackCloseClick(trackingData())
            finish(animating = true)
        }
        bar.positiveButton.setOnClickListener {
            // Tracking runs before next(), which moves index, so the event carries the page that
            // was answered.
            analytics.trackPositiveButtonClick(trackingData())
            pages[index].positiveUri?.let(::openLink)
            next()
        }
        bar.negativeButton.setOnClickListener {
            analytics.trackNegativeButtonClick(trackingData())
            pages[index].negativeUri?.let(::openLink)
            next()
        }
        showPage()
        // Only this first page sends a page-load event; later pages are filled by showPage without
        // one.
        analytics.trackPageLoad(trackingData())
        bar.root.announceForAccessibility(
            activity.getString(R.string.feedback_accessibility_load, questionText(pages[index]))
        )
        // Slides up from below once laid out.
        bar.root.post {
            // Posted so the height is measured first. The card starts one full height below its
            // place and slides up to zero.
            bar.root.translationY = bar.root.height.toFloat()
            bar.root.animate().translationY(0f).start()
        }
    }

    override fun dismiss(animating: Boolean) {
        // Removing the pending show first lets dismiss cancel a bar that has not appeared yet.
        container.removeCallbacks(showTask)
        val root = binding?.root ?: return
        // Cleared before the animation, so a second dismiss during the slide returns early.
        binding = null
        if (animating) {
            root.animate().translationY(root.height.toFloat()).withEndAction { host.removeView(root) }.start()
        } else {
            host.removeView(root)
        }
    }

    private fun next() {
        // With three pages, an answer at index 2 finishes, while an answer at index 0 or 1 shows
        // the next page.
        if (index == pages.size - 1) {
            finish(animating = true)
        } else {
            index++
            showPage()
        }
    }

    private fun finish(animating: Boolean) {
        // Only finish records the interaction; a direct dismiss() from outside removes the bar
        // without recording it.
        feedbackManager.setRecentlyInteracted(module)
        dismiss(animating)
    }

    private fun showPage() {
        val bar = binding ?: return
        val page = pages[index]
        bar.questionText.text = questionText(page)
        bar.positiveButton.setText(page.positiveText)
        bar.negativeButton.setText(page.negativeText)
    }

    private fun questionText(page: FeedbackEntity): String = when (val question = page.question) {
        is Content.ResourceContent -> activity.getString(question.textId)
        is Content.DataContent -> question.text
    }

    /** Only the first page sends the configuration's extras. */
    private fun trackingData(): TrackingData = pages[index].let { page ->
        config.getTrackingData(page.interaction, if (page.trackExtras) config.extras else null)
    }

    private fun openLink(uri: String) {
        // setPackage limits the view intent to this app's own activities, so the link must be one
        // this app handles.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(activity.packageName))
    }
}
