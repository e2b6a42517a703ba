package com.fenletra.honeycomb.navigationbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTabLayout

/**
 * Tab layout using the primary tab style.
 */
class TabLayout @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = R.attr.tabLayoutStyle

) : BaseTabLayout(context, attrs, defStyleAttr)
