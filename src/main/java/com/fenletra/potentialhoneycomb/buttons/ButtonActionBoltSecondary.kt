/*
 * A MaterialButton whose @JvmOverloads constructors include the (Context, AttributeSet) form used
 * by layout inflation; defStyle defaults to the theme's buttonActionBoltSecondaryStyle attribute.
 */
package com.fenletra.potentialhoneycomb.buttons

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.google.android.material.button.MaterialButton

class ButtonActionBoltSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.buttonActionBoltSecondaryStyle
) : MaterialButton(context, attrs, defStyle)
