package com.fenletra.honeycomb.navigationbar

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding
import com.fenletra.honeycomb.databinding.NavigationBarCollapsibleBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tag used to find the profile image view in the collapsible navigation bar layout.
 */
internal const val PROFILE_IMAGE_TAG = "profileImage"

/**
 * Navigation bar with a large title under the toolbar that collapses into the toolbar as the page
 * content scrolls up. The page layout is inflated into the bar's view stub.
 */
open class NavigationBarCollapsibleLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attributeSet, defStyle) {

    protected val viewBinding = NavigationBarCollapsibleBinding.inflate(LayoutInflater.from(context), this)

    private var verticalOffset = 0
    private var tintEnabled = true

    init {
        viewBinding.collapsingToolbar.isTitleEnabled = false
        viewBinding.profileImage.tag = PROFILE_IMAGE_TAG
        viewBinding.profileButtonLayout.visibility = View.GONE
        updateTitleAlpha()
        // The toolbar title shows only once the large title has scrolled away under it.
        viewBinding.appBarLayout.addOnOffsetChangedListener { _, offset ->
            verticalOffset = offset
            updateTitleAlpha()
        }
    }

    /**
     * Sets the large title and the toolbar's collapsed title.
     */
    fun setTitle(title: CharSequence?) {
        viewBinding.placeholderTitle.text = title
        viewBinding.toolbar.title = title
    }

    fun setTitlePreset(titlePreset: TitlePreset) {
        TextViewCompat.setTextAppearance(viewBinding.placeholderTitle, titlePreset.textAppearance)
    }

    fun setBackgroundPreset(backgroundPreset: BackgroundPreset) {
        setBackgroundColor(ContextCompat.getColor(context, backgroundPreset.colorRes))
    }

    fun setExpandedPreset(expandedPreset: ExpandedPreset) {
        val color = ContextCompat.getColor(context, expandedPreset.colorRes)
        viewBinding.appBarLayout.setBackgroundColor(color)
        viewBinding.collapsingToolbar.setBackgroundColor(color)
    }

    fun setCollapsedPreset(collapsedPreset: CollapsedPreset) {
        viewBinding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(context, collapsedPreset.colorRes))
    }

    fun setHeaderSpacingTop(@DimenRes spacingRes: Int) = with(viewBinding.placeholderTitle) {
        setPadding(paddingLeft, resources.getDimensionPixelSize(spacingRes), paddingRight, paddingBottom)
    }

    fun setHeaderSpacingBottom(@DimenRes spacingRes: Int) = with(viewBinding.placeholderTitle) {
        setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(spacingRes))
    }

    fun setHeaderSpacingStart(@DimenRes spacingRes: Int) = with(viewBinding.placeholderTitle) {
        setPaddingRelative(resources.getDimensionPixelSize(spacingRes), paddingTop, paddingEnd, paddingBottom)
    }

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        viewBinding.appBarLayout.setExpanded(expanded, animate)
    }

    /**
     * Whether the bar is fully expanded (not scrolled at all).
     */
    fun isExpanded(): Boolean = verticalOffset == 0

    /**
     * Whether the large title is still (at least partly) shown below the toolbar.
     */
    fun isTitleExpanded(): Boolean = abs(verticalOffset) < expandedTitleHeight

    /**
     * Height of the large title area, which the bar scrolls away before it is collapsed.
     */
    val expandedTitleHeight: Int
        get() = viewBinding.placeholderTitle.height

    /**
     * Shows the profile button at the end of the toolbar, as the given image or icon.
     */
    fun setProfilePreset(profilePreset: ProfilePreset) {
        with(viewBinding) {
            profileButtonLayout.visibility = View.VISIBLE
            when (profilePreset) {
                is ProfilePreset.ProfileImageEnabled -> {
                    profileIcon.visibility = View.GONE
                    profileImage.visibility = View.VISIBLE
                    profileImage.setImageURI(profilePreset.uri)
                    // A uri that can't be read leaves no drawable: the placeholder shows instead.
                    if (profileImage.drawable == null) {
                        profileImage.setImageResource(
                            if (isExpanded()) profilePreset.expandedPlaceholderRes else profilePreset.collapsedPlaceholderRes
                        )
                    }
                    profileButtonLayout.setOnClickListener { profilePreset.onClick() }
                }
                is ProfilePreset.ProfileIconEnabled -> {
                    profileImage.visibility = View.GONE
                    profileIcon.visibility = View.VISIBLE
                    profileIcon.setImageResource(
                        if (isExpanded()) profilePreset.expandedIconRes else profilePreset.collapsedIconRes
                    )
                    profileButtonLayout.setOnClickListener { profilePreset.onClick() }
                }
            }
        }
    }

    /**
     * Tints the toolbar's navigation and menu icons; call it after menu items are added.
     */
    fun updateIconColor() {
        if (!tintEnabled) return
        val tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.iconNavigation))
        viewBinding.toolbar.navigationIcon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it).mutate(), tint) }
        viewBinding.toolbar.overflowIcon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it).mutate(), tint) }
        val menu = viewBinding.toolbar.menu
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it).mutate(), tint) }
        }
    }

    /**
     * Sets this layout as the activity's content view and inflates [layoutRes] into it.
     *
     * @return the view inflated from [layoutRes].
     */
    @JvmOverloads
    fun setActivityContentView(
        activity: AppCompatActivity,
        @LayoutRes layoutRes: Int,
        @StringRes titleResId: Int? = null,
        navigationType: NavigationIconType = NavigationIconType.BACK
    ): View {
        activity.setContentView(this)
        return inflateInternalLayout(activity, layoutRes, titleResId, navigationType)
    }

    protected fun inflateInternalLayout(
        activity: AppCompatActivity,
        @LayoutRes layoutRes: Int,
        @StringRes titleResId: Int?,
        navigationType: NavigationIconType,
        enableTint: Boolean = true
    ): View {
        tintEnabled = enableTint
        // A ViewStub inflates only once, so this runs once per instance.
        viewBinding.navigationBarViewStub.layoutResource = layoutRes
        val view = viewBinding.navigationBarViewStub.inflate()
        // The page scrolls under the app bar, which collapses as it does.
        (view.layoutParams as? LayoutParams)?.behavior = AppBarLayout.ScrollingViewBehavior()

        // The toolbar must be the support action bar before the navigation icon is set through it.
        activity.setSupportActionBar(viewBinding.toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(true)
        if (titleResId != null) {
            setTitle(resources.getString(titleResId))
        }
        val supportActionBar = activity.supportActionBar
        when (navigationType) {
            NavigationIconType.BACK -> {
                val typedValue = TypedValue()
                activity.theme.resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, typedValue, true)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(context, typedValue.resourceId))
            }
            NavigationIconType.CLOSE -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(context, R.drawable.icon_control_close24))
            }
            NavigationIconType.NONE -> supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        updateIconColor()
        return view
    }

    private fun updateTitleAlpha() {
        val height = expandedTitleHeight
        val fraction = if (height == 0) 0f else (abs(verticalOffset).toFloat() / height).coerceIn(0f, 1f)
        val color = ContextCompat.getColor(context, R.color.text)
        viewBinding.toolbar.setTitleTextColor(ColorUtils.setAlphaComponent(color, (fraction * 255).toInt()))
    }

    /**
     * Text styles of the large title.
     */
    enum class TitlePreset(@StyleRes val textAppearance: Int) {
        SMALL(R.style.BaseText20Emphasis),
        MEDIUM(R.style.BaseText24Emphasis),
        LARGE(R.style.BaseText32Emphasis)
    }

    /**
     * Background colours of the page behind the bar.
     */
    sealed class BackgroundPreset(@ColorRes val colorRes: Int) {
        data object Background : BackgroundPreset(R.color.background)
        data object BackgroundSecondary : BackgroundPreset(R.color.backgroundSecondary)
        data object BackgroundBrand : BackgroundPreset(R.color.backgroundBrand)
    }

    /**
     * Background colours of the bar while it is expanded.
     */
    enum class ExpandedPreset(@ColorRes val colorRes: Int) {
        BACKGROUND(R.color.background),
        BACKGROUND_SECONDARY(R.color.backgroundSecondary)
    }

    /**
     * Background colours of the bar once it has collapsed.
     */
    enum class CollapsedPreset(@ColorRes val colorRes: Int) {
        BACKGROUND_SECONDARY(R.color.backgroundSecondary)
    }

    /**
     * The profile button at the end of the toolbar, with the drawables it shows while the bar is
     * expanded and collapsed.
     */
    sealed class ProfilePreset {
        data class ProfileImageEnabled(
            val uri: Uri,
            val onClick: () -> Unit,
            @DrawableRes val expandedPlaceholderRes: Int,
            @DrawableRes val collapsedPlaceholderRes: Int
        ) : ProfilePreset()

        data class ProfileIconEnabled(
            @DrawableRes val expandedIconRes: Int,
            @DrawableRes val collapsedIconRes: Int,
            val onClick: () -> Unit
        ) : ProfilePreset()
    }

    companion object {
        /**
         * Inflates a fragment layout inside a collapsible navigation bar.
         */
        @JvmOverloads
        fun inflateFragment(
            inflater: LayoutInflater,
            container: ViewGroup?,
            navigationHostActivity: AppCompatActivity,
            @LayoutRes layoutId: Int,
            @StringRes titleId: Int? = null,
            navigationIconType: NavigationIconType = NavigationIconType.BACK
        ): NavigationBarCollapsibleLayoutPair =
            FragmentNavigationBarCollapsibleBinding.inflate(inflater, container, false).let { binding ->
                NavigationBarCollapsibleLayoutPair(
                    binding,
                    binding.navigationBarCollapsible.inflateInternalLayout(navigationHostActivity, layoutId, titleId, navigationIconType)
                )
            }
    }
}
