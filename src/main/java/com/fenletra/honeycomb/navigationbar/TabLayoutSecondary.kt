package com.fenletra.honeycomb.navigationbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTabLayout

/**
 * Tab layout using the secondary tab style.
 */
class TabLayoutSecondary @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = R.attr.tabLayoutSecondaryStyle

) : BaseTabLayout(context, attrs, defStyleAttr)
