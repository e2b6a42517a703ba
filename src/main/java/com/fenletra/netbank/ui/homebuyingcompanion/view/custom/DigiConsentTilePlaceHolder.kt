/*
 * Holds the placeholder layout for the digital consent tile. The layout is inflated into this
 * frame once, at construction, and no method changes it later.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.DigiConsentPlaceholderBinding

/**
 * PlaceHolder for digi consent tile settings.
 */
class DigiConsentTilePlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The binding object is discarded; only the attached views remain.
        DigiConsentPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
