/*
 * Hosts a collapsing toolbar with a profile quick-switch button in its start container, and keeps
 * that button in step with how far the app bar is scrolled. The companion inflates a fragment's
 * binding and fills its inner layout. Every app bar offset change runs updateQuickSwitchButton.
 * That method swaps the button's background by whether the bar is expanded, and switches between a
 * labelled form and an icon-only form by whether the title is expanded. setCurrentProfile supplies
 * the profile to show, and setQuickSwitchBackground must supply both background ids before the
 * first update.
 */
package com.fenletra.netbank.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.lumen.R as LumenResources
import com.fenletra.netbank.ui.base.databinding.FragmentHomeNavigationBarCollapsibleBinding
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.google.android.material.appbar.AppBarLayout

class HomeCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : NavigationBarCollapsibleLayout(context, attributeSet, defStyle) {

    companion object {
        /**
         * Inflates the binding without attaching it to container, has its collapsible layout
         * inflate layoutRes inside itself with the given title, navigation icon and tint option,
         * and returns the binding paired with the view that call produced.
         */
        @JvmOverloads
        fun inflateFragment(
            inflater: LayoutInflater,
            container: ViewGroup?,
            activity: AppCompatActivity,
            @LayoutRes layoutRes: Int,
            @StringRes titleResId: Int? = null,
            navigationType: NavigationIconType = NavigationIconType.BACK,
            enableTint: Boolean = true
        ): HomeNavigationBarCollapsibleLayoutPair = FragmentHomeNavigationBarCollapsibleBinding
            .inflate(inflater, container, false)
            .run {
                HomeNavigationBarCollapsibleLayoutPair(
                    this,
                    homeNavigationBarCollapsible.inflateInternalLayout(
                        activity,
                        layoutRes,
                        titleResId,
                        navigationType,
                        enableTint
                    )
                )
            }
    }

    // we need to start off with null here so when the profile is
    // fetched it will set the boolean to true because it is false
    private var isToolbarExpanded: Boolean? = null
    /**
     * Records whether the labelled (true) or icon-only (false) form was last applied; null makes
     * the next update apply one either way.
     */
    private var isQuickSwitchExpanded: Boolean? = null

    // current profile state
    private var currentProfileState: ProfileState? = null

    /**
     * Ignores the offset values, because updateQuickSwitchButton reads the expanded state itself.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        updateQuickSwitchButton()
    }

    init {
        with(viewBinding) {
            appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        }
    }

    interface QuickSwitchButtonClickListener {
        fun onQuickSwitchClicked()
    }

    var quickSwitchButtonClickListener: QuickSwitchButtonClickListener? = null

    /**
     * The button is created hidden and added once to the start container; it only becomes visible
     * when a personal or business profile is set.
     */
    private val quickSwitchButton: Button = createQuickSwitchButton().also {
        viewBinding.startContainer.addView(it)
    }

    /**
     * Captured before any state change, because setWidth in the collapsed form pins both minimum
     * and maximum width to one value. The expanded form restores this maximum so the labelled
     * button can grow again.
     */
    private val originalQuickSwitchMaxWidth = quickSwitchButton.maxWidth

    private var isSmallScreenSize = resources.getBoolean(BaseResources.bool.isSmallScreenSize)

    private fun createQuickSwitchButton() =
        ButtonActionSmallSecondaryCenter(context).apply {
            id = BaseResources.id.profiles_quick_switch_button
            background = ContextCompat.getDrawable(
                context,
                BaseResources.drawable.button_profiles_quick_switch_expanded
            )
            backgroundTintMode = null
            val dimenSpacing1x = resources.getDimensionPixelSize(R.dimen.spacing1x)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, dimenSpacing1x, 0)
            }

            // Both TextView minWidth and View minimumWidth are set to the collapsed width, so
            // neither measurement lets the button shrink below it.
            val dimen40 = resources.getDimensionPixelSize(R.dimen.sizing40)
            minWidth = dimen40
            minimumWidth = dimen40

            visibility = View.GONE
            isClickable = true
            isFocusable = true

            // Bind the listener
            setOnClickListener {
                // Does nothing while no listener is assigned.
                quickSwitchButtonClickListener?.onQuickSwitchClicked()
            }
        }

    /**
     * For personal and business profiles, labels the button with the profile name, builds a
     * content description from that name and shows the button; null and NoProfile hide it. This
     * also restores the label after the collapsed form has cleared it.
     */
    private fun setProfilesQuickSwitch(profile: ProfileState?) {
        when (profile) {
            null, ProfileState.NoProfile -> {
                hideProfilesQuickSwitch()
            }
            ProfileState.PersonalProfile -> {
                quickSwitchButton.text = context.getString(BaseResources.string.personal_profile_name)
                quickSwitchButton.contentDescription = context.getString(
                    BaseResources.string.profile_switch_content_description,
                    context.getString(BaseResources.string.personal_profile_name)
                )
                quickSwitchButton.visibility = View.VISIBLE
            }
            is BusinessProfile -> {
                quickSwitchButton.text = context.getString(BaseResources.string.business_profile_name)
                quickSwitchButton.contentDescription = context.getString(
                    BaseResources.string.profile_switch_content_description,
                    context.getString(BaseResources.string.business_profile_name)
                )
                quickSwitchButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Icon-only form: clears the label, fixes the width at sizing40, and shows the larger chevron
     * with no start padding and spacing1x end padding.
     */
    private fun setQuickSwitchCollapsedState() {
        quickSwitchButton.text = ""
        quickSwitchButton.compoundDrawablePadding = 0
        quickSwitchButton.width = quickSwitchButton.resources.getDimensionPixelSize(R.dimen.sizing40)
        quickSwitchButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(quickSwitchButton.context, R.drawable.icon_control_accordion_open24),
            null
        )
        quickSwitchButton.setPadding(
            0,
            quickSwitchButton.paddingTop,
            quickSwitchButton.resources.getDimensionPixelSize(R.dimen.spacing1x),
            quickSwitchButton.paddingBottom
        )
    }

    /**
     * Labelled form: uses the smaller chevron spaced spacing1x from the text, with spacing2x
     * horizontal padding.
     */
    private fun setQuickSwitchExpandedState() {
        quickSwitchButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(quickSwitchButton.context, R.drawable.icon_control_accordion_open16),
            null
        )

        quickSwitchButton.compoundDrawablePadding = quickSwitchButton.resources.getDimensionPixelSize(R.dimen.spacing1x)

        quickSwitchButton.setPadding(
            quickSwitchButton.resources.getDimensionPixelSize(R.dimen.spacing2x),
            quickSwitchButton.paddingTop,
            quickSwitchButton.resources.getDimensionPixelSize(R.dimen.spacing2x),
            quickSwitchButton.paddingBottom
        )
        // Undoes the fixed maximum that setWidth set in the collapsed form; the minimum stays at
        // sizing40, the same value set at creation.
        quickSwitchButton.maxWidth = originalQuickSwitchMaxWidth

        // reset the text
        setProfilesQuickSwitch(currentProfileState)
    }

    /**
     * Makes two independent decisions, and applies each one only when its flag changes, so
     * repeated scroll callbacks do no work. Example: on a large screen with bar and title
     * expanded, the first call moves both flags from null to true and sets the expanded background
     * and labelled form; later calls in that state change nothing.
     */
    private fun updateQuickSwitchButton() {
        if (isExpanded()) {
            if (isToolbarExpanded != true) {
                isToolbarExpanded = true
                quickSwitchButton.background = ContextCompat.getDrawable(context, quickSwitchExpandedRes)
            }
        } else {
            if (isToolbarExpanded != false) {
                isToolbarExpanded = false
                quickSwitchButton.background = ContextCompat.getDrawable(context, quickSwitchCollapsedRes)
            }
        }

        // On small screens the condition is always false, so the button stays icon-only there.
        if (isTitleExpanded() && !isSmallScreenSize) {
            if (isQuickSwitchExpanded != true) {
                isQuickSwitchExpanded = true
                setQuickSwitchExpandedState()
            }
        } else {
            if (isQuickSwitchExpanded != false) {
                isQuickSwitchExpanded = false
                setQuickSwitchCollapsedState()
            }
        }
    }

    fun hideProfilesQuickSwitch() {
        quickSwitchButton.visibility = GONE
    }

    /**
     * Stores the profile so the labelled form can restore its text later, then updates the label
     * and visibility right away.
     */
    fun setCurrentProfile(profile: ProfileState?) {
        currentProfileState = profile
        setProfilesQuickSwitch(profile)

        // we want to update our boolean here
        if (profile != ProfileState.NoProfile && profile != null) {
            // For a real profile, applies the current toolbar state at once, then clears both
            // flags so the next offset change reapplies both forms even if nothing moved. Null and
            // NoProfile only hide the button and leave the flags as they are.
            updateQuickSwitchButton()

            // reset our flags
            isToolbarExpanded = null
            isQuickSwitchExpanded = null
        }
    }

    fun setMenuItemVisibility(isVisible: Boolean, @IdRes menuId: Int) {
        val item = viewBinding.toolbar.menu.findItem(menuId)
        // A missing item is ignored, and an item already in the wanted state is left untouched.
        if (item == null || item.isVisible != isVisible) {
            item?.isVisible = isVisible
        }
    }

    /**
     * These are the background drawable ids for the expanded and collapsed app bar; they stay 0
     * until setQuickSwitchBackground sets them.
     */
    private var quickSwitchExpandedRes = 0
    private var quickSwitchCollapsedRes = 0

    fun setQuickSwitchBackground(@DrawableRes expandedRes: Int, @DrawableRes collapsedRes: Int) {
        quickSwitchExpandedRes = expandedRes
        quickSwitchCollapsedRes = collapsedRes
    }

    /**
     * Switches the help item between its badged and plain icon; nothing happens if no item has
     * helpId.
     */
    fun showBadge(isVisible: Boolean, @IdRes helpId: Int) {
        viewBinding.toolbar.menu.findItem(helpId)?.setIcon(
            if (isVisible) BaseResources.drawable.icon_item_help_with_badge24
            else LumenResources.drawable.icon_item_help24
        )
    }
}
