/*
 * Follows the same BaseViewPagerIndicator subclass pattern as ViewPagerIndicator and differs only
 * in returning the light static drawable pair. Both classes share the same constructors and base
 * class, so one can replace the other in a layout by changing the tag name.
 */
package com.fenletra.honeycomb.viewpagerindicator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseViewPagerIndicator

/**
 * View pager indicator using the light static indicator drawables.
 *
 * Xml example.
 * <pre>
 *      <com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicatorLightStatic
 *              android:id="@+id/viewPagerIndicator"
 *              app:indicatorsSpacing="@dimen/indicator_spacing"
 *              android:layout_width="wrap_content"
 *              android:layout_height="@dimen/default_space_3x"
 *              android:layout_gravity="right|bottom"
 *              android:layout_marginRight="@dimen/default_space_7x"
 *              android:layout_marginBottom="@dimen/default_space_7x"/>
 * </pre>
 */
@SuppressLint("ResourceType")
class ViewPagerIndicatorLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseViewPagerIndicator(context, attrs, defStyle) {
    @DrawableRes
    override fun getInactiveDrawableRes() = R.drawable.icon_indicator_inactive_light_static8

    /**
     * Returns the light static active image, which pairs with the inactive resource above;
     * changing the look of this variant means changing only these two ids.
     */
    @DrawableRes
    override fun getActiveDrawableRes() = R.drawable.icon_indicator_active_light_static8
}
