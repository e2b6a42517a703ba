/*
 * Inflates the home-saver placeholder layout into this FrameLayout as its attached child when it
 * is constructed. It keeps no binding and has no data methods, so its content comes entirely from
 * the layout.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSaverPlaceHolderBinding

class HomeSaverCalculatorsPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        HomeSaverPlaceHolderBinding.inflate(inflater, this, true)
    }
}
