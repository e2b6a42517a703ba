/*
 * Provides a pager indicator view that takes all of its behaviour from BaseViewPagerIndicator and
 * only fixes which drawable resources it reports for the inactive and active states. @JvmOverloads
 * generates the (Context, AttributeSet) constructor that layout inflation calls for the XML usage
 * shown below.
 */
package com.fenletra.honeycomb.viewpagerindicator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseViewPagerIndicator

/**
 * View pager indicator.
 *
 * Xml example.
 * <pre>
 *      <com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicator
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
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseViewPagerIndicator(context, attrs, defStyle) {
    @DrawableRes
    override fun getInactiveDrawableRes() = R.drawable.icon_indicator_inactive8

    /**
     * Returns the active counterpart; these two ids are the only difference from the base class.
     */
    @DrawableRes
    override fun getActiveDrawableRes() = R.drawable.icon_indicator_active8
}
