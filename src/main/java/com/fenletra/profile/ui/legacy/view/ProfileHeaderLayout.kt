package com.fenletra.profile.ui.legacy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.R.attr
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.activity
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarColor
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.potentialhoneycomb.transform.CircularTransform
import com.fenletra.profile.ui.databinding.FragmentProfileHeaderBinding
import com.fenletra.profile.ui.databinding.ProfileHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import androidx.appcompat.content.res.AppCompatResources
import java.io.File
import kotlin.math.abs
import timber.log.Timber
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.profile.ui.R as ProfileR

/**
 * Custom ProfileHeaderLayout extends CoordinatorLayout that wraps:
 * [profile_header]
 *
 * This includes a CollapsingToolbarLayout with an internal layout to facilitate any screens that need to display
 * a navigation bar.
 */
class ProfileHeaderLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attributeSet, defStyle) {

    private var maxScrollSize = 0
    private val actionBarHeight: Int
    private val minimumHeightBuffer: Int

    private var isAvatarShown = true
    private var percentageToAnimateAvatar = PERCENTAGE_TO_ANIMATE_DEFAULT

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private var collapsibleLayoutOffset = 0

    var title: CharSequence? = null
        set(value) {
            field = value
            viewBinding.toolbar.title = value
        }

    var expandedTitle: CharSequence? = null
        set(value) {
            field = value
            viewBinding.collapsingToolbar.title = value
            viewBinding.placeholderTitle.text = value
        }

    var titlePreset: TitlePreset = TitlePreset.LARGE
        set(value) {
            // Assigning the current value does nothing. The default preset values are never
            // applied through these setters, so the layout keeps its inflated styling until a
            // different preset is set.
            if (field == value) {
                return
            }
            field = value
            when (value) {
                TitlePreset.LARGE -> setExpandedTitleTextAppearance(R.style.Text32EmphasisLeft)
                TitlePreset.MEDIUM -> setExpandedTitleTextAppearance(R.style.Text24EmphasisLeft)
                TitlePreset.SMALL -> setExpandedTitleTextAppearance(R.style.Text20EmphasisLeft)
            }
            updateExpandedTextColor()
        }

    var backgroundPreset: BackgroundPreset = BackgroundPreset.Background
        set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                BackgroundPreset.Background -> setBackgroundColor(ContextCompat.getColor(context, R.color.background))
                BackgroundPreset.BackgroundSecondary -> setBackgroundColor(
                    ContextCompat.getColor(context, R.color.backgroundSecondary)
                )
                BackgroundPreset.BackgroundBrand -> {
                    val brandColor = ContextCompat.getColor(context, R.color.brandWallpaper).also { setBackgroundColor(it) }
                    // With the brand background, the status bar takes the brand colour. Dark icons
                    // are used only when night mode resources are active.
                    activity?.window?.setStatusBarColor(
                        color = brandColor,
                        isDark = resources.isUsingNightModeResources()
                    )
                }
            }
            updateExpandedTextColor()
            updateIconColor()
        }

    var expandedPreset: ExpandedPreset = ExpandedPreset.TRANSPARENT
        set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                ExpandedPreset.TRANSPARENT -> setExpandedToolbarColorResId(android.R.color.transparent)
                ExpandedPreset.BACKGROUND -> setExpandedToolbarColorResId(R.color.background)
                ExpandedPreset.BACKGROUND_SECONDARY -> setExpandedToolbarColorResId(R.color.backgroundSecondary)
                ExpandedPreset.BACKGROUND_BRAND -> setExpandedToolbarColorResId(R.color.backgroundBrandAlt)
            }
            updateExpandedTextColor()
            updateIconColor()
        }

    var collapsedPreset: CollapsedPreset = CollapsedPreset.BACKGROUND
        set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                CollapsedPreset.BACKGROUND -> setCollapsedToolbarColorResId(R.color.background)
                CollapsedPreset.BACKGROUND_SECONDARY -> setCollapsedToolbarColorResId(R.color.backgroundSecondary)
                CollapsedPreset.BACKGROUND_BRAND -> setCollapsedToolbarColorResId(R.color.backgroundBrandAlt)
            }
            updateCollapsedTextColor()
            updateIconColor()
        }

    /**
     * This must stay before init and after the preset properties. The setters are not run during
     * construction, so they do not touch viewBinding before it exists.
     */
    private val viewBinding = ProfileHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr.actionBarSize, typedValue, true)
        actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        // The buffer is spacing1x plus one pixel, truncated to an Int. It keeps the trigger just
        // above the action bar height.
        minimumHeightBuffer = (resources.getDimension(R.dimen.spacing1x) + 1).toInt()
    }

    /**
     * Sets this layout as the activity's content view and inflates the given layout into this layout's
     * navigation bar view stub.
     *
     * @param layoutRes The layout that will be inflated.
     * @param titleResId  The page title, if left null the title will be taken from the title defined in the
     * inflated layout.
     *
     * @return a view that was inflated.
     */
    @JvmOverloads
    fun setActivityContentView(
        activity: AppCompatActivity,
        @LayoutRes layoutRes: Int,
        @StringRes titleResId: Int? = null,
        navigationType: NavigationIconType = NavigationIconType.BACK
    ): View {
        // This layout becomes the content view first, so the stub is inflated inside an attached
        // hierarchy.
        activity.setContentView(this)
        return inflateInternalLayout(activity, layoutRes, titleResId, navigationType)
    }

    /**
     * Set the title for this layout from a string resource.
     */
    fun setTitle(@StringRes titleResId: Int) {
        title = resources.getString(titleResId)
    }

    /**
     * @return The preset color to use for the collapsed toolbar icon.
     */
    @ColorRes
    private fun collapsedIconColor(): Int {
        return if (collapsedPreset == CollapsedPreset.BACKGROUND_BRAND) {
            R.color.iconNavigationDarkStatic
        } else {
            R.color.iconNavigation
        }
    }

    /**
     * @return The preset color to use for the collapsed toolbar text.
     */
    @ColorRes
    private fun collapsedTextColor(): Int {
        return if (collapsedPreset == CollapsedPreset.BACKGROUND_BRAND) {
            R.color.textDarkStatic
        } else {
            R.color.text
        }
    }

    /**
     * Create a layer drawable with the navigation drawable with a circular background.
     *
     * @param navIconDrawable The drawable to add to the background.
     * @return A new LayerDrawable with the given navigation drawable on top of a background.
     */
    private fun createNavIconWithBackground(navIconDrawable: Drawable?): LayerDrawable? {
        // A null icon gives null, so callers can pass a missing drawable straight through.
        navIconDrawable ?: return null
        val spacing = resources.getDimension(R.dimen.spacing1x).toInt()
        val background = ContextCompat.getDrawable(context, R.drawable.background_button_round_default)
        return LayerDrawable(
            arrayOf<Drawable?>(
                background,
                navIconDrawable
            )
        ).also { navIconDrawableWithBackground ->
            navIconDrawableWithBackground.setLayerInset(0, -spacing, -spacing, -spacing, -spacing)
        }
    }

    /**
     * Animates an enlargement of the [view].
     */
    private fun enlargeView(view: View) {
        view.animate().scaleY(1.0f).scaleX(1.0f).start()
    }

    /**
     * @return The preset color to use for the expanded toolbar icon background.
     */
    @ColorRes
    private fun expandedIconBackground(): Int {
        return R.color.backgroundTransparent
    }

    /**
     * @return The preset color to use for the expanded toolbar icon.
     */
    @ColorRes
    private fun expandedIconColor(): Int {
        return R.color.iconNavigation
    }

    /**
     * @return The preset color to use for the expanded toolbar text.
     */
    @ColorRes
    private fun expandedTextColor(): Int {
        return when (expandedPreset) {
            ExpandedPreset.TRANSPARENT -> {
                // A transparent expanded toolbar shows the layout background behind the title. On
                // the brand background, the title colour follows night mode; otherwise it uses the
                // navigation icon colour.
                if (backgroundPreset is BackgroundPreset.BackgroundBrand) {
                    if (resources.isUsingNightModeResources()) {
                        R.color.textLightStatic
                    } else {
                        R.color.textDarkStatic
                    }
                } else {
                    R.color.iconNavigation
                }
            }
            ExpandedPreset.BACKGROUND, ExpandedPreset.BACKGROUND_SECONDARY -> R.color.text
            ExpandedPreset.BACKGROUND_BRAND -> R.color.textDarkStatic
        }
    }

    private fun inflateInternalLayout(
        activity: AppCompatActivity,
        @LayoutRes layoutRes: Int,
        @StringRes titleResId: Int? = null,
        navigationType: NavigationIconType = NavigationIconType.BACK
    ): View {
        // The layout resource must be set before inflate(). A ViewStub inflates only once, so
        // inflateInternalLayout can run once per instance.
        viewBinding.navigationBarViewStub.layoutResource = layoutRes
        val view = viewBinding.navigationBarViewStub.inflate()

        // The toolbar must be the support action bar before the navigation button setup, because
        // those calls go through activity.supportActionBar.
        activity.setSupportActionBar(viewBinding.toolbar)
        if (titleResId != null) {
            setTitle(titleResId)
        }

        when (navigationType) {
            NavigationIconType.BACK -> showBackButton(activity)
            NavigationIconType.CLOSE -> showCloseButton(activity)
            NavigationIconType.NONE -> hideNavigationButton(activity)
        }

        // The scroll range may still be 0 here; updateAnimations reads it again.
        maxScrollSize = viewBinding.appBarLayout.totalScrollRange
        // The scrim and the collapsed colours switch in once the visible height drops to the
        // action bar height plus the buffer. updateIconColor compares against this same value, so
        // the icon tint changes together with the scrim.
        viewBinding.collapsingToolbar.scrimVisibleHeightTrigger = actionBarHeight + minimumHeightBuffer

        // The offset is stored so that updateIconColor can tell the expanded state from the
        // collapsed one, including when a preset changes later.
        viewBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            collapsibleLayoutOffset = verticalOffset
            updateIconColor()
            updateAnimations(verticalOffset)
        }
        return view
    }

    /**
     * Set the toolbar's background to the provided color resource id.
     */
    private fun setCollapsedToolbarColorResId(@ColorRes colorRes: Int) {
        viewBinding.collapsingToolbar.contentScrim = ColorDrawable(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Set the title text style to the given [expandedTitleStyleRes].
     */
    private fun setExpandedTitleTextAppearance(@StyleRes expandedTitleStyleRes: Int) {
        TextViewCompat.setTextAppearance(viewBinding.placeholderTitle, expandedTitleStyleRes)
        viewBinding.collapsingToolbar.setExpandedTitleTextAppearance(expandedTitleStyleRes)
        // The typeface is taken from the placeholder after its text appearance is applied.
        // Swapping these two lines would copy the old typeface.
        viewBinding.collapsingToolbar.setExpandedTitleTypeface(viewBinding.placeholderTitle.typeface)
        updateMaxLines()
    }

    /**
     * Set the toolbar's background to the provided color resource id.
     */
    private fun setExpandedToolbarColorResId(@ColorRes colorRes: Int) {
        viewBinding.appBarLayout.background = ColorDrawable(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Sets the top margin of the header view between the navigation bar and the title.
     *
     * @param spacingRes the spacing to set.
     */
    private fun setHeaderSpacingTop(@DimenRes spacingRes: Int) {
        // The top margin adds the action bar height, so the expanded title starts below the
        // toolbar.
        viewBinding.collapsingToolbar.setExpandedTitleMarginTop((resources.getDimension(spacingRes) + actionBarHeight).toInt())
    }

    /**
     * Setup the navigation button for the other options.
     */
    private fun setHomeAsUpButton(supportActionBar: ActionBar?, @DrawableRes drawableRes: Int) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        supportActionBar?.setHomeAsUpIndicator(createNavIconWithBackground(drawable))

        updateIconColor()
    }

    /**
     * Animates a shrink of the [view].
     */
    private fun shrinkView(view: View) {
        view.animate().scaleY(0.0f).scaleX(0.0f).setDuration(AVATAR_ANIMATION_DURATION).start()
    }

    /**
     * Uses ColorFilter to color drawables.
     */
    private fun tintNavIcon(navigationIcon: Drawable?, navIconColor: Int, navBackgroundColor: Int) {
        navigationIcon ?: return

        // More than one layer means the icon is already wrapped by createNavIconWithBackground.
        // Layer 0 is the round background and layer 1 is the icon, and each gets its own colour.
        if ((navigationIcon as? LayerDrawable)?.numberOfLayers ?: 0 > 1) {
            (navigationIcon as LayerDrawable).apply {
                // mutate() keeps the colour filter from reaching other users of the same drawable
                // resource.
                getDrawable(0)
                    .mutate()
                    .setColorFilter(
                        PorterDuffColorFilter(navBackgroundColor, PorterDuff.Mode.SRC_IN)
                    )

                getDrawable(1)
                    .mutate()
                    .setColorFilter(
                        PorterDuffColorFilter(navIconColor, PorterDuff.Mode.SRC_IN)
                    )
            }
        } else {
            navigationIcon.mutate().setColorFilter(PorterDuffColorFilter(navIconColor, PorterDuff.Mode.SRC_IN))
        }
    }

    /**
     * Updates the animations of the profile image, switch profile button and log off button.
     * @param verticalOffset offset from the AppBarLayout.
     */
    private fun updateAnimations(verticalOffset: Int) {
        // totalScrollRange can read as 0 when it is captured before the app bar is laid out, so it
        // is read again on the first offset change.
        if (maxScrollSize == 0) {
            maxScrollSize = viewBinding.appBarLayout.totalScrollRange
        }
        // Integer percentage of the collapse. For example, an offset of -60 with a maxScrollSize
        // of 240 gives 60 * 100 / 240 = 25. The fraction is truncated, not rounded.
        val percentage = abs(verticalOffset) * HUNDRED_PERCENT / maxScrollSize

        // isAvatarShown makes the shrink run only once per crossing of the threshold, not on every
        // offset callback.
        if (percentage >= percentageToAnimateAvatar && isAvatarShown) {
            isAvatarShown = false
            // While collapsed, the collapsing toolbar shows [title]. [expandedTitle] is put back
            // when the header expands again.
            viewBinding.collapsingToolbar.title = title
            shrinkView(viewBinding.profileButtonLayout)
            shrinkView(viewBinding.switchButton)
            shrinkView(viewBinding.logOffButton)
        }

        // Coming back below the threshold restores the avatar, the switch button, the log
        // off button and the expanded title.
        if (percentage < percentageToAnimateAvatar && !isAvatarShown) {
            isAvatarShown = true
            enlargeView(viewBinding.profileButtonLayout)
            enlargeView(viewBinding.switchButton)
            enlargeView(viewBinding.logOffButton)
            viewBinding.collapsingToolbar.title = expandedTitle
        }
    }

    /**
     * Apply the current preset text color to the title in the collapsed state.
     */
    private fun updateCollapsedTextColor() {
        viewBinding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(context, collapsedTextColor()))
    }

    /**
     * Apply the current preset text color to the title in the expanded state.
     */
    private fun updateExpandedTextColor() {
        viewBinding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(context, expandedTextColor()))
    }

    /**
     * Apply the current preset icon color to the navigation icon and menu items.
     */
    private fun updateIconColor() {
        val toolbarHeight = viewBinding.collapsingToolbar.height
        // The header counts as expanded while the visible toolbar height is at least the scrim
        // trigger. For example, a height of 400 with an offset of -250 leaves 150. Against a
        // trigger of 200, that reads as collapsed.
        val isExpanded = toolbarHeight + collapsibleLayoutOffset >= viewBinding.collapsingToolbar.scrimVisibleHeightTrigger

        val navIconColor = ContextCompat.getColor(
            context,
            if (isExpanded) {
                expandedIconColor()
            } else {
                collapsedIconColor()
            }
        )
        val navBackgroundColor = ContextCompat.getColor(
            context,
            if (isExpanded) {
                expandedIconBackground()
            } else {
                // When collapsed, the icon background is transparent, so only the icon itself is
                // tinted over the scrim.
                android.R.color.transparent
            }
        )

        tintNavIcon(viewBinding.toolbar.navigationIcon, navIconColor, navBackgroundColor)

        val menu = viewBinding.toolbar.menu
        menu.children.forEach {
            // Menu icons are wrapped with a background only once. After wrapping they have two
            // layers, so repeated calls only re-tint them. A null icon stays null.
            if ((it.icon as? LayerDrawable)?.numberOfLayers ?: 0 <= 1) {
                it.icon = createNavIconWithBackground(it.icon)
            }
            tintNavIcon(it.icon, navIconColor, navBackgroundColor)
        }
    }

    /**
     * Determine the number of max lines and the alignment of the text based on the number of lines in the title.
     */
    @SuppressLint("RestrictedApi")
    private fun updateMaxLines() {
        viewBinding.placeholderTitle.viewTreeObserver.addOnGlobalLayoutListener {
            // Multi-line titles are left-aligned and allowed up to MAX_LINES; single-line titles
            // are centred.
            if (viewBinding.placeholderTitle.layout.lineCount > 1) {
                viewBinding.collapsingToolbar.maxLines = MAX_LINES
                viewBinding.collapsingToolbar.expandedTitleGravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                viewBinding.placeholderTitle.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            } else {
                viewBinding.collapsingToolbar.expandedTitleGravity = Gravity.CENTER
                viewBinding.placeholderTitle.gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Remove the navigation button from the toolbar.
     */
    fun hideNavigationButton(activity: AppCompatActivity) {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Sets up the bottom sheet.
     *
     * @param layoutRes The layout that will be inflated within the bottom sheet.
     * @param dimenRes The peek height allowed when the bottom sheet state is [BottomSheetBehavior.STATE_COLLAPSED].
     * @param isHideable defines if the bottom sheet can slide off the screen.
     */
    fun inflateBottomSheet(@LayoutRes layoutRes: Int, @DimenRes dimenRes: Int? = null, isHideable: Boolean = false) {
        viewBinding.navigationBarBottomSheetStub.layoutResource = layoutRes
        // The inflated sheet view needs CoordinatorLayout params with a BottomSheetBehavior;
        // otherwise BottomSheetBehavior.from throws.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.navigationBarBottomSheetStub.inflate())
        // Without dimenRes, the peek height stays as the sheet layout defines it.
        dimenRes?.let {
            bottomSheetBehavior?.peekHeight = resources.getDimension(it).toInt()
        }
        bottomSheetBehavior?.isHideable = isHideable
    }

    /**
     * Sets default Bolt profile icon and background in replace of the profile user image.
     */
    fun setBoltProfileIcon() {
        viewBinding.profileIcon.run {
            setImageDrawable(AppCompatResources.getDrawable(context, BaseR.drawable.icon_profile_expanded))
            show()
        }
        viewBinding.profileButtonLayout.setBackgroundResource(
            R.drawable.background_button_round_default_alt
        )
        viewBinding.profileImage.hide()
    }

    /**
     * Expands or collapses the CollapsingToolbarLayout with a custom bool value.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        viewBinding.appBarLayout.setExpanded(expanded, animate)
    }

    /**
     * Sets the header view with new margins defined by this function.
     *
     * @param showSwitchProfileButton hides and shows the switch profile button.
     */
    fun setHeaderView(showSwitchProfileButton: Boolean) {
        setHeaderSpacingTop(ProfileR.dimen.profile_header_top_margin)
        setHeaderSpacingBottom(R.dimen.spacing10x)
        // With the header view, the avatar buttons shrink earlier, at 15% instead of 25%.
        percentageToAnimateAvatar = PERCENTAGE_TO_ANIMATE_WITH_SWITCH_PROFILE_BUTTON

        if (showSwitchProfileButton) {
            viewBinding.switchButton.visibility = View.VISIBLE
        } else {
            viewBinding.switchButton.visibility = View.GONE
        }
    }

    /**
     * Sets the bottom margin of the header view between the header title and the following contents.
     *
     * @param spacingRes the spacing to set.
     */
    fun setHeaderSpacingBottom(@DimenRes spacingRes: Int) {
        viewBinding.collapsingToolbar.setExpandedTitleMarginBottom(resources.getDimension(spacingRes).toInt())
    }

    /**
     * Reset the header layout with the initial margins.
     */
    fun setInitialMargins() {
        setHeaderSpacingTop(R.dimen.spacing6x)
        setHeaderSpacingBottom(R.dimen.spacing2x)
    }

    /**
     * Sets the listener to be notified on log off click.
     */
    fun setLogOffClickListener(listener: LogOffListener) {
        viewBinding.logOffButton.setOnClickListener { listener.onLogOffClicked() }
    }

    /**
     * Set profile icon or custom profile image.
     *
     * @param imagePath If available, this is set as the profile image.
     */
    fun setProfileImage(imagePath: Uri?) {
        // The icon is hidden first. It comes back only through showFallbackIcon.
        viewBinding.profileIcon.hide()
        try {
            imagePath?.path?.also { path ->
                val photoLocation = File(path)

                Picasso
                    .get()
                    .load(photoLocation)
                    .resize(
                        resources.getDimension(R.dimen.sizing48).toInt(),
                        resources.getDimension(R.dimen.sizing48).toInt()
                    )
                    .centerInside()
                    .transform(
                        CircularTransform()
                    ).into(viewBinding.profileImage)

                viewBinding.profileImage.show()
            }
        } catch (exception: Exception) {
            Timber.tag(PROFILE_IMAGE_TAG).w(exception)
            showFallbackIcon()
        }

        // A null Uri or a Uri without a path shows the fallback icon instead of an image.
        if (imagePath?.path == null) {
            showFallbackIcon()
        }
    }

    /**
     * Hides the profile image and shows the fallback profile icon in the header.
     */
    private fun showFallbackIcon() {
        viewBinding.profileImage.hide()
        viewBinding.profileButtonLayout.setBackgroundResource(R.drawable.background_button_round_default_alt)
        viewBinding.profileIcon.show()
    }

    /**
     * Sets the listener to be notified on profile image click.
     */
    fun setProfileImageClickListener(listener: ProfileImageClickListener) {
        viewBinding.profileButtonLayout.setOnClickListener { listener.onProfileImageClick() }
        // The camera icon appears only once the image is clickable.
        viewBinding.cameraIcon.show()
    }

    /**
     * Sets the listener to be notified on switch profile button click.
     */
    fun setSwitchProfileActionListener(listener: SwitchProfileActionListener) {
        viewBinding.switchButton.setOnClickListener { listener.onSwitchProfileSelected() }
    }

    /**
     * This will set the left hand side navigation icon to be a back arrow.
     */
    fun showBackButton(activity: AppCompatActivity) {
        val typedValue = TypedValue()
        // The back arrow is taken from the theme's homeAsUpIndicator, so it matches the activity
        // theme.
        activity.theme.resolveAttribute(attr.homeAsUpIndicator, typedValue, true)
        setHomeAsUpButton(activity.supportActionBar, typedValue.resourceId)
    }

    /**
     * This will set the left hand side navigation icon to be a close X.
     */
    fun showCloseButton(activity: AppCompatActivity) {
        setHomeAsUpButton(activity.supportActionBar, R.drawable.icon_control_close24)
    }

    companion object {
        const val AVATAR_ANIMATION_DURATION = 250L
        const val HUNDRED_PERCENT = 100
        const val MAX_LINES = 6
        const val PERCENTAGE_TO_ANIMATE_DEFAULT = 25
        const val PERCENTAGE_TO_ANIMATE_WITH_SWITCH_PROFILE_BUTTON = 15
        const val PROFILE_IMAGE_TAG = "profileImage"

        /**
         * A helper method to inflate a fragment layout that includes a nav bar.
         */
        @JvmOverloads
        fun inflateFragment(
            inflater: LayoutInflater,
            container: ViewGroup?,
            activity: AppCompatActivity,
            layoutRes: Int,
            titleResId: Int? = null,
            navigationType: NavigationIconType = NavigationIconType.BACK
        ): ProfileHeaderLayoutPair {
            // The binding root is not attached to the container. The caller returns or adds
            // binding.root.
            return FragmentProfileHeaderBinding.inflate(inflater, container, false).let { binding ->
                ProfileHeaderLayoutPair(
                    fragmentProfileHeaderBinding = binding,
                    inflatedView = binding.profileHeader.inflateInternalLayout(
                        activity = activity,
                        layoutRes = layoutRes,
                        titleResId = titleResId,
                        navigationType = navigationType
                    )
                )
            }
        }
    }

    /**
     * This sealed class defines styles for the header.
     */
    sealed class BackgroundPreset {
        data object Background : BackgroundPreset()

        data object BackgroundSecondary : BackgroundPreset()

        data object BackgroundBrand : BackgroundPreset()
    }

    /**
     * This enum defines collapsed text and icon colours.
     */
    enum class CollapsedPreset {
        BACKGROUND,

        BACKGROUND_SECONDARY,

        BACKGROUND_BRAND
    }

    /**
     * This enum defines expanded text and icon colours.
     */
    enum class ExpandedPreset {
        TRANSPARENT,

        BACKGROUND,

        BACKGROUND_SECONDARY,

        BACKGROUND_BRAND
    }

    /**
     * This enum defines header title styles.
     */
    enum class TitlePreset {
        LARGE,

        MEDIUM,

        SMALL
    }

    fun interface SwitchProfileActionListener {

        /**
         * Called when the switch profile button is pressed.
         */
        fun onSwitchProfileSelected()
    }

    fun interface LogOffListener {

        /**
         * Called when the log off button is clicked.
         */
        fun onLogOffClicked()
    }

    fun interface ProfileImageClickListener {

        /**
         * Called when the profile image is clicked.
         */
        fun onProfileImageClick()
    }
}
