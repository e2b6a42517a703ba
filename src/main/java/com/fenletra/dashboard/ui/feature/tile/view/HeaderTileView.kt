/*
 * Renders the dashboard header inside a RecyclerView holder: a toolbar with a profile button and
 * action icons, a welcome message, an optional tier lozenge and a search box that cycles through
 * suggestion hints. Callers drive everything through onBind, which hands each part to a bind
 * helper that resets its own views, so a recycled holder does not keep earlier state. The search
 * box shares two fields: searchAnimator, which repeats indefinitely, and currentSearchHint, which
 * updateSearchHint writes and the search click reads. Each hint shown is reported through
 * searchHintIndexCallback, and passing that index back as searchHintStartIndex starts the next
 * bind on the same hint.
 */
package com.fenletra.dashboard.ui.feature.tile.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.dashboard.ui.databinding.ViewTileHeaderBinding
import com.fenletra.dashboard.ui.feature.dashboard.adapter.DashboardAdapter
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderLifeCycleListener
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.dashboard.ui.util.getStringValue
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.potentialhoneycomb.transform.CircularTransform
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.yello.business.models.YelloTierContent
import com.fenletra.yello.commonui.YelloTierLozenge
import com.fenletra.yello.commonui.toYelloTierType
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.io.File
import java.util.Locale

private const val MAX_PROFILE_NAME_LINES = 2

private const val SEARCH_ANIMATION_DURATION = 6000L

class HeaderTileView(
    private val binding: ViewTileHeaderBinding,
    private val searchHintIndexCallback: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), HeaderLifeCycleListener {
    /**
     * Holds no state and only adds items to the toolbar menu it is given, so one instance serves
     * every bind.
     */
    private val toolbarIconRenderer = ToolbarIconRenderer()

    /**
     * The holder's one running hint animator. It repeats indefinitely, so it is cancelled before
     * being replaced, when animation is off and when the header is hidden.
     */
    private var searchAnimator: ValueAnimator? = null
    /**
     * Text of the hint that updateSearchHint last showed. It starts empty and is not cleared when
     * animation is switched off, so a click then reports the previous hint.
     */
    private var currentSearchHint = ""
    private val getCurrentHint: String
        get() {
            return currentSearchHint
        }

    /**
     * Shows the hint at hintStartIndex, or the last hint if the index is past the end, then starts
     * an animator that fades the title in and out and moves to the next hint on every cycle,
     * wrapping back to the first.
     */
    private fun animateSearchText(suggestionHints: List<StringResource>, hintStartIndex: Int) {
            // Declared var because onAnimationRepeat swaps in a fresh iterator once the list is
            // used up, and the closure sees the new one.
            var stringResourceList = suggestionHints.listIterator()

            // With no hints, any running animator is stopped and the title text is left as it was.
            if (stringResourceList.hasNext().not()) {
                searchAnimator?.cancel()
                return
            }

            // Advance through the hints up to and including the start index
            repeat(hintStartIndex + 1) {
                if (stringResourceList.hasNext()) {
                    updateSearchHint(stringResourceList.next())
                }
            }

            // Both branches report the index of the hint just shown, because nextIndex() - 1 is
            // the element returned last. For hints [A, B, C] with start 1, A then B is shown,
            // nextIndex is 2 and the callback gets 1. With start 5, A, B and C are shown, the
            // iterator is used up and the callback gets 2.
            if (stringResourceList.hasNext()) {
                searchHintIndexCallback(stringResourceList.nextIndex() - 1)
            } else searchHintIndexCallback(suggestionHints.size - 1)

            // Without this cancel, the previous infinite animator would keep repeating and
            // swapping hints on this view after a rebind.
            searchAnimator?.cancel()

            // Fades the hint in, holds it for most of the cycle, then fades it out
            searchAnimator =
                ValueAnimator.ofFloat(0F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 0F)
                    .apply {
                        // The values are evenly spaced over the 6000 ms cycle, so each fade takes
                        // one step and alpha is 0 at each cycle boundary.
                        duration = 6000
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            binding.searchBoxTitle.alpha = value
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {}
                            override fun onAnimationCancel(animator: Animator) {}
                            // Runs at each cycle boundary, while alpha is 0, so the text changes
                            // while it is invisible. The list was checked non-empty, so next()
                            // after a reset cannot fail. For [A, B, C] after C, the iterator
                            // resets, A is shown and the callback gets 0. For [A], every repeat
                            // resets the iterator and reports 0.
                            override fun onAnimationRepeat(animator: Animator) {
                                val searchText =
                                    if (stringResourceList.hasNext()) {
                                        stringResourceList.next()
                                    } else {
                                        stringResourceList = suggestionHints.listIterator()
                                        stringResourceList.next()
                                    }
                                updateSearchHint(searchText)

                                if (stringResourceList.hasNext()) {
                                    searchHintIndexCallback(stringResourceList.nextIndex() - 1)
                                } else searchHintIndexCallback(suggestionHints.size - 1)
                            }
                        })
                    }
            searchAnimator?.start()
        }

        /**
         * Shows a drawable icon on the round default background and hides the photo view, so a
         * photo from an earlier Image bind does not stay visible.
         */
        private fun bindIcon(profileIcon: HeaderTileProfileIcon.Icon) {
            binding.profileButtonLayout.setBackgroundResource(R.drawable.background_button_round_default_alt)
            binding.profileImage.hide()
            binding.profileIconImage.setImageResource(profileIcon.drawableResource)
            binding.profileIconImage.show()
        }

        /**
         * Puts the default profile drawable in the icon view and leaves the photo view's
         * visibility to bindProfileImage.
         */
        private fun bindImage(profileIcon: HeaderTileProfileIcon.Image, picasso: Picasso) {
            binding.profileIconImage.setImageResource(BaseResources.drawable.icon_profile_expanded)
            binding.profileIconImage.show()

            bindProfileImage(picasso, profileIcon.imageUri)
        }

        /**
         * A welcome message shown with the profile name is capped at two lines. Otherwise the line
         * count is unlimited.
         */
        private fun bindLoginView(welcomeMessage: String, showProfileName: Boolean = false) {
            binding.welcome.text = welcomeMessage
            binding.welcome.maxLines = if (showProfileName) 2 else Int.MAX_VALUE
        }

        /**
         * Shows the profile button, routes its click to onProfileClicked and fills it from
         * whichever HeaderTileProfileIcon subtype it is given.
         */
        private fun bindProfileIcon(
            picasso: Picasso,
            profileIcon: HeaderTileProfileIcon,
            listener: DashboardAdapter.DashboardHeaderListener
        ) {
            // Removes any navigation icon on the toolbar on every bind.
            binding.actionToolbar.navigationIcon = null
            binding.profileButtonLayout.visibility = View.VISIBLE
            binding.profileButtonLayout.setOnClickListener { listener.onProfileClicked() }

            // The when is exhaustive over the sealed type, so a new subtype must be handled here.
            when (profileIcon) {
                is HeaderTileProfileIcon.Icon -> bindIcon(profileIcon)
                is HeaderTileProfileIcon.Image -> bindImage(profileIcon, picasso)
            }
        }

        /**
         * Loads the file at the URI's path, resized to sizing48 square and cropped to a circle. A
         * null URI or a null path hides the photo view.
         */
        private fun bindProfileImage(picasso: Picasso, profileImagePath: Uri?) {
            profileImagePath?.path?.let {
                try {
                    picasso
                        .load(File(it))
                        .resize(
                            itemView.resources.getDimension(R.dimen.sizing48).toInt(),
                            itemView.resources.getDimension(R.dimen.sizing48).toInt()
                        )
                        .centerInside()
                        .transform(CircularTransform())
                        .into(binding.profileImage)
                    binding.profileImage.show()
                } catch (e: Exception) {
                    // Only exceptions raised while the Picasso request is built reach this catch.
                    // They are logged under the tag "profileImage" and the photo view is hidden.
                    Timber.tag("profileImage").w(e)
                    binding.profileImage.hide()
                }
            } ?: binding.profileImage.hide()
        }

        /**
         * Hides the quick-switch button for a null state or NoProfile. Any other state shows the
         * button labelled with a profile name, sets a content description from that name and
         * routes clicks to onQuickSwitchProfileClicked.
         */
        private fun bindProfilesQuickSwitch(
            profileState: ProfileState?,
            listener: DashboardAdapter.DashboardHeaderListener
        ) {
            val profilesSwitchButton = binding.quickSwitchProfileButton

            if (profileState == null || profileState == ProfileState.NoProfile) {
                profilesSwitchButton.visibility = View.GONE

            } else {
                profilesSwitchButton.visibility = View.VISIBLE
                val profileName: String

                if (profileState is Profile) {
                    // The type name is lowercased with Locale.US so the result does not depend on
                    // the device locale before StringUtils.capitalize runs.
                    profileName = StringUtils.capitalize(profileState.type.name.lowercase(Locale.US))
                    profilesSwitchButton.text = profileName
                } else {
                    profileName = profilesSwitchButton.context
                        .getString(DashboardResources.string.personal_profile_quick_switch_name)
                    profilesSwitchButton.text = profileName
                }

                profilesSwitchButton.contentDescription =
                    profilesSwitchButton.context
                        .getString(
                            DashboardResources.string.profile_switch_content_description,
                            profileName
                        )
                profilesSwitchButton.setOnClickListener {
                    listener.onQuickSwitchProfileClicked()
                }
            }
        }

        private fun bindSearchBox(
            listener: DashboardAdapter.DashboardHeaderListener,
            animate: Boolean,
            suggestionHints: List<StringResource>,
            hintStartIndex: Int
        ) {
            // The background is set on every bind, so a recycled view always gets the search
            // background.
            binding.searchBox.background = ContextCompat.getDrawable(itemView.context, DashboardResources.drawable.search_item_background)
            // getCurrentHint is read when the click happens, so the click reports the hint on
            // screen at that moment, not the one at bind time.
            binding.searchBox.setOnClickListener { listener.onUniversalSearchClicked(getCurrentHint) }
            if (animate) {
                animateSearchText(suggestionHints, hintStartIndex)
            } else {
                // With animation off, the animator is stopped and the title is blanked.
                searchAnimator?.cancel()
                binding.searchBoxTitle.text = ""
            }
            binding.searchBox.show()
        }

        /**
         * Rebuilds the toolbar from scratch on each bind. The order arguments inside
         * ToolbarIconRenderer, not the order of these calls, fix where each icon sits.
         */
        private fun bindToolbar(
            showCebaBadge: Boolean,
            showTapAndPayIcon: Boolean,
            showInbox: Boolean,
            showInboxBadge: Boolean,
            profileState: ProfileState?,
            picasso: Picasso,
            profileIcon: HeaderTileProfileIcon,
            listener: DashboardAdapter.DashboardHeaderListener
        ) {
            bindProfileIcon(picasso, profileIcon, listener)
            // Clearing first matters because each add call appends a new menu item, so a rebind
            // would otherwise duplicate the icons.
            binding.actionToolbar.menu.clear()
            if (showTapAndPayIcon) toolbarIconRenderer.addTapAndPayIcon(
                itemView.context,
                binding.actionToolbar,
                tapAndPayClickAction = listener::onTapAndPayClicked
            )
            if (showInbox) toolbarIconRenderer.addInboxIcon(
                itemView.context,
                binding.actionToolbar,
                showBadge = showInboxBadge,
                inboxClickAction = listener::onInboxClicked
            )
            toolbarIconRenderer.addHelpIcon(
                itemView.context,
                binding.actionToolbar,
                showBadge = showCebaBadge,
                helpClickAction = listener::onHelpClicked,
            )
            bindProfilesQuickSwitch(profileState, listener)
        }

        /**
         * The lozenge shows only when the user is eligible and content is present. Otherwise the
         * view is set to GONE.
         */
        private fun bindYelloEligibilityTierView(
            eligibileForYello: Boolean,
            yelloContent: YelloTierContent?,
            listener: DashboardAdapter.DashboardHeaderListener
        ) {
            val tierDisplay = binding.yelloEligibilityTier
            if (eligibileForYello && yelloContent != null) {
                tierDisplay.visibility = View.VISIBLE

                // Sets Compose content themed with FenletraTheme. A tap passes benefitSetName to
                // onYelloTierClicked.
                tierDisplay.setContent {
                    FenletraTheme {
                        val tierName = yelloContent.benefitSetName
                        val tierType = yelloContent.yelloTier.toYelloTierType()

                        YelloTierLozenge(
                            labelText = tierName,
                            type = tierType
                        ) {

                            listener.onYelloTierClicked(yelloContent.benefitSetName)
                        }
                    }
                }
            } else {
                tierDisplay.visibility = View.GONE
            }
        }

        /**
         * Single entry point for the header. It binds the toolbar, welcome text, tier lozenge and
         * search box in that order, and the hint animation starts last.
         */
        fun onBind(
            listener: DashboardAdapter.DashboardHeaderListener,
            welcomeMessage: String,
            showProfileName: Boolean = false,
            isAnimationsEnabled: Boolean = true,
            suggestionHints: List<StringResource>,
            searchHintStartIndex: Int = 0,
            showCebaBadge: Boolean,
            showInbox: Boolean,
            showInboxBadge: Boolean,
            showTapAndPayIcon: Boolean,
            profileState: ProfileState?,
            picasso: Picasso,
            profileIcon: HeaderTileProfileIcon,
            eligibileForYello: Boolean = false,
            yelloContent: YelloTierContent? = null,
        ) {
            bindToolbar(showCebaBadge, showTapAndPayIcon, showInbox, showInboxBadge, profileState, picasso, profileIcon, listener)
            bindLoginView(welcomeMessage, showProfileName)
            bindYelloEligibilityTierView(eligibileForYello, yelloContent, listener)
            bindSearchBox(listener, isAnimationsEnabled, suggestionHints, searchHintStartIndex)
        }

        /**
         * Resolves the hint once and stores it. It then formats the same text into both the
         * visible title prefix and the search box content description, so the two always match.
         */
        private fun updateSearchHint(searchText: StringResource) {
            currentSearchHint = searchText.getStringValue(binding.searchBoxTitle.resources)
            binding.searchBoxTitle.text = itemView.resources.getString(
                DashboardResources.string.dashboard_universal_search_content_prefix,
                currentSearchHint
            )
            binding.searchBox.contentDescription = itemView.resources.getString(
                DashboardResources.string.dashboard_universal_search_content_description,
                currentSearchHint
            )
        }

        /**
         * Stops the infinite hint animator while the header is hidden. Only a later onBind with
         * animation enabled starts it again.
         */
        override fun onHeaderHidden() {
            searchAnimator?.cancel()
        }

    /**
     * The two ways to fill the profile button: a drawable resource, which defaults to the expanded
     * profile icon, or a URI to a local image file.
     */
    sealed class HeaderTileProfileIcon {
        data class Icon(
            @DrawableRes val drawableResource: Int = BaseResources.drawable.icon_profile_expanded,
        ) : HeaderTileProfileIcon()

        data class Image(
            val imageUri: Uri,
        ) : HeaderTileProfileIcon()
    }
}
