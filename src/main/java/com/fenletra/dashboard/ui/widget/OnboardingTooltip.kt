/*
 * Shows an overlay that fades in over a dummy toolbar, with one highlighted menu item and an
 * optional list of action rows. It points a banner arrow at the highlighted item. showTooltip
 * stores the listener, clears and rebuilds the dummy menu, then posts showTooltipPointer so the
 * arrow is placed after layout. The close button, banner, container, every dummy menu item and
 * every action row all lead to hideTooltip. hideTooltip fades the container out and, when the
 * animation ends, hides the view, empties actions and calls onDismissTooltip. The listener is
 * shared state, replaced on each showTooltip call.
 */
package com.fenletra.dashboard.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.ViewOnboardingTooltipBinding
import com.fenletra.dashboard.ui.feature.tile.view.ToolbarIconRenderer
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.widgets.AnimUtils

/**
 * Fade-in length in milliseconds for showTooltip; the fade-out comes from an animation resource
 * instead.
 */
private const val FADE_DURATION = 200L

internal class OnboardingTooltip
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: ViewOnboardingTooltipBinding =
        ViewOnboardingTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    // hideTooltip is passed as the adapter's dismiss action, so an action row closes the tooltip
    // after running its own action.
    private val adapter = TooltipAdapter { hideTooltip() }
    private var tooltipListener: OnboardingTooltipListener? = null
    private val toolbarIconRenderer by lazy { ToolbarIconRenderer() }
    // Setting an empty list collapses the list view, so hideTooltip's reset to listOf() also
    // removes the rows.
    var actions: List<TooltipItem> = listOf()
        set(value) {
            field = value
            adapter.items = value
            if (value.isNotEmpty()) {
                viewBinding.actionsList.visibility = View.VISIBLE
            } else {
                viewBinding.actionsList.visibility = View.GONE
            }
        }

    init {
        viewBinding.actionsList.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = this@OnboardingTooltip.adapter
        }

        // All three targets dismiss, so a tap anywhere on the overlay closes it without calling
        // onMenuItemClick.
        viewBinding.tooltipCloseButton.setOnClickListener { hideTooltip() }
        viewBinding.tooltipBanner.setOnClickListener { hideTooltip() }
        viewBinding.tooltipContainer.setOnClickListener { hideTooltip() }
    }

    // An empty or whitespace-only title hides the title view; for example " " sets it to GONE.
    var title: CharSequence
        get() = viewBinding.tooltipTitle.text
        set(value) {
            viewBinding.tooltipTitle.text = value
            if (!value.isBlank()) {
                viewBinding.tooltipTitle.visibility = View.VISIBLE
            } else {
                viewBinding.tooltipTitle.visibility = View.GONE
            }
        }

    fun setTooltipActions(actionItems: List<TooltipItem>) {
        actions = actionItems
    }

    @SuppressLint("AlwaysShowAction")
    fun showTooltip(
        menuItemCount: Int,
        position: Int,
        menuId: Int,
        @StringRes menuTitle: Int,
        @DrawableRes iconId: Int,
        listener: OnboardingTooltipListener
    ) {
        tooltipListener = listener
        viewBinding.tooltipContainer.visibility = View.VISIBLE
        // Alpha is reset to 0 before animating so each show fades in from transparent, even if a
        // previous show left it at 1.
        viewBinding.tooltipContainer.alpha = 0f
        viewBinding.tooltipContainer.animate()
            .alpha(1F)
            .setDuration(FADE_DURATION)
        // The menu is cleared first so repeated calls don't add to the items from an earlier call.
        viewBinding.tooltipDummyToolbar.menu.clear()
        // Example: menuItemCount 3 and position 1 give placeholder items at indices 0 and 2 with
        // id Menu.NONE, and the real item at index 1 with menuId. If position is outside 0 until
        // menuItemCount, no item gets menuId.
        repeat(menuItemCount) { index ->
            val menuItem =
                if (index == position) {
                    viewBinding.tooltipDummyToolbar.menu.add(
                        Menu.NONE,
                        menuId,
                        position,
                        menuTitle
                    )
                        .setIcon(
                            toolbarIconRenderer.createNavIconWithBackground(
                                context,
                                ContextCompat.getDrawable(context, iconId)
                            )
                        )
                } else {
                    viewBinding.tooltipDummyToolbar.menu
                        .add(
                            Menu.NONE,
                            Menu.NONE,
                            index,
                            R.string.tooltip_dummy_menu_title
                        )
                        .setIcon(com.fenletra.honeycomb.R.drawable.background_button_round_default)
                }
            // Each item is forced onto the bar as an icon instead of the overflow menu. Any tap
            // dismisses, and only the item at position notifies the listener.
            menuItem.apply {
                setOnMenuItemClickListener {
                    hideTooltip()
                    if (index == position) {
                        tooltipListener?.onMenuItemClick()
                    }
                    true
                }
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }

        showTooltipPointer(menuId)
    }

    // Centres the banner arrow horizontally under the given menu item view.
    private fun setTooltipPointer(menuItemView: View) {
        // Arrow x equals the item's left edge plus half its width minus half the arrow width; for
        // example 300 + 48/2 − 16/2 = 316.
        val location = IntArray(2)
        menuItemView.getLocationOnScreen(location)
        viewBinding.tooltipBannerArrow.x =
            location[0].toFloat() +
            menuItemView.width.toFloat() / 2f -
            viewBinding.tooltipBannerArrow.width / 2f
    }

    private fun showTooltipPointer(menuId: Int) {
        // Posting defers the lookup until after layout, so the menu item view exists and has its
        // position and width. If no view has menuId, the banner still shows but without its arrow.
        post {
            val menuItemView: View? = findViewById<View>(menuId)
            viewBinding.tooltipBanner.show()
            if (menuItemView != null) {
                setTooltipPointer(menuItemView)
                viewBinding.tooltipBannerArrow.show()
            } else {
                viewBinding.tooltipBannerArrow.hide()
            }
        }
    }

    private fun hideTooltip() {
        // The reset waits for the animation to end, so the container stays visible while it fades.
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_short_dashboard)
        fadeOutAnimation.setAnimationListener(object : AnimUtils.AnimationCallback() {
            override fun onAnimationEnd() {
                viewBinding.tooltipContainer.visibility = View.GONE
                // Clearing actions also hides the list through the setter; the listener is
                // notified only after the whole view is GONE.
                actions = listOf()
                this@OnboardingTooltip.visibility = View.GONE
                tooltipListener?.onDismissTooltip()
            }
        })

        viewBinding.tooltipContainer.startAnimation(fadeOutAnimation)
    }

    interface OnboardingTooltipListener {
        fun onMenuItemClick()
        fun onDismissTooltip()
    }
}
