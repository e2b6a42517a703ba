package com.fenletra.honeycomb.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.FragmentNavigationBarFadeInBinding
import com.fenletra.honeycomb.databinding.NavigationBarFadeInBinding
import kotlin.math.abs

/**
 * Navigation bar whose title fades in as the page content scrolls up under it. The page layout is
 * inflated into the bar's view stub.
 */
class NavigationBarFadeInLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attributeSet, defStyle) {

    private val viewBinding = NavigationBarFadeInBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Background colour of the bar and the page behind it.
     */
    var backgroundPreset: BackgroundPreset = BackgroundPreset.BACKGROUND
        set(value) {
            field = value
            val color = ContextCompat.getColor(context, value.colorRes)
            setBackgroundColor(color)
            viewBinding.appBarLayout.setBackgroundColor(color)
        }

    init {
        viewBinding.collapsingToolbar.isTitleEnabled = false
        updateTitleAlpha(0f)
        // The title is hidden while the bar is fully expanded and shown once it has scrolled away.
        viewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout.totalScrollRange
            updateTitleAlpha(if (range == 0) 1f else abs(verticalOffset).toFloat() / range)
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

    private fun inflateInternalLayout(
        activity: AppCompatActivity,
        @LayoutRes layoutRes: Int,
        @StringRes titleResId: Int?,
        navigationType: NavigationIconType
    ): View {
        // A ViewStub inflates only once, so this runs once per instance.
        viewBinding.navigationBarViewStub.layoutResource = layoutRes
        val view = viewBinding.navigationBarViewStub.inflate()

        // The toolbar must be the support action bar before the navigation icon is set through it.
        activity.setSupportActionBar(viewBinding.toolbar)
        if (titleResId != null) {
            viewBinding.toolbar.title = resources.getString(titleResId)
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
        return view
    }

    private fun updateTitleAlpha(fraction: Float) {
        val color = ContextCompat.getColor(context, R.color.text)
        viewBinding.toolbar.setTitleTextColor(ColorUtils.setAlphaComponent(color, (fraction * 255).toInt()))
    }

    /**
     * Background colours of the bar.
     */
    enum class BackgroundPreset(@ColorRes val colorRes: Int) {
        BACKGROUND(R.color.background)
    }

    companion object {
        /**
         * Inflates a fragment layout inside a fade-in navigation bar.
         */
        @JvmOverloads
        fun inflateFragment(
            inflater: LayoutInflater,
            container: ViewGroup?,
            navigationHostActivity: AppCompatActivity,
            @LayoutRes res: Int,
            @StringRes titleRes: Int? = null,
            navigationIconType: NavigationIconType = NavigationIconType.BACK
        ): NavigationBarFadeInLayoutPair =
            FragmentNavigationBarFadeInBinding.inflate(inflater, container, false).let { binding ->
                NavigationBarFadeInLayoutPair(
                    binding,
                    binding.navigationBarFadeIn.inflateInternalLayout(navigationHostActivity, res, titleRes, navigationIconType)
                )
            }
    }
}
