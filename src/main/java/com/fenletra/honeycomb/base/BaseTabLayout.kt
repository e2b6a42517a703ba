package com.fenletra.honeycomb.base

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout

/**
 * Base of the design system's tab layouts: a Material tab layout styled through the theme
 * attribute each subclass passes in.
 */
abstract class BaseTabLayout(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes
    defStyleAttr: Int
) : TabLayout(context, attrs, defStyleAttr)
