/*
 * Shows a vertical card with a title and one call-to-action button, both filled from a
 * GenericPanelContent. The init block styles the container and inflates its layout.
 * setGenericPanelInfo then picks the primary or the secondary button by ctaType, reveals and
 * labels that button, and passes the content's value and interaction key to the caller's callback
 * on click. This method leaves the visibility of the button it did not pick unchanged.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.GenericPanelContent
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeBuyingGenericPanelBinding

class HomeBuyingGenericPanelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: HomeBuyingGenericPanelBinding

    init {
        orientation = VERTICAL
        // The panel gets its card look from this background. The padding and elevation below come
        // from shared spacing dimensions.
        background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel)
        val large = context.resources.getDimensionPixelSize(R.dimen.spacing3x)
        setPadding(large, large, large, large)
        elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()
        // The two-argument binding inflate adds the layout's views directly as children of this
        // LinearLayout, so the vertical orientation and padding set above lay them out.
        binding = HomeBuyingGenericPanelBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setGenericPanelInfo(
        applicationStateContent: GenericPanelContent,
        ctaClicked: (actionKey: String, eventTag: String) -> Unit
    ) {
        // Any ctaType other than PRIMARY_CTA, whatever its value, selects the secondary button.
        val homeBuyingCta = if (applicationStateContent.ctaType == CtaType.PRIMARY_CTA)
            binding.homeBuyingPrimaryCta else binding.homeBuyingSecondaryCta
        with(binding) {
            hbcGenericTitle.text = applicationStateContent.title
            with(homeBuyingCta) {
                show()
                text = applicationStateContent.ctaContent.label
                // Calling this method again replaces the listener, so a click always reports the
                // content from the most recent call.
                setOnClickListener {
                    ctaClicked(
                        applicationStateContent.ctaContent.value,
                        applicationStateContent.ctaContent.interactionKey
                    )
                }
            }
        }
    }
}
