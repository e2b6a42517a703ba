/*
 * Fills in the sections of a success screen whose layout is inflated into this ConstraintLayout.
 * Each public setter writes one section, and a null argument makes it show a card-settings string
 * resource instead. The setters share no state except the one description adapter, so they can be
 * called in any order or more than once. A section whose setter is never called keeps whatever the
 * layout itself defines.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsComponentSuccessBinding
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewholder.DescriptionAdapter

class SuccessPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the success layout's views become children of this view
     * as soon as it is constructed.
     */
    private val binding =
        CardSettingsComponentSuccessBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One adapter is kept for the view's whole life, so repeated descriptions calls replace its
     * rows instead of creating a new adapter.
     */
    private val descriptionAdapter = DescriptionAdapter()

    fun body(text: String? = null) {
        // Only null falls back to the generic body; an empty string is shown as an empty body.
        binding.resultBody.text =
            text ?: context.getString(CardSettingsResources.string.card_settings_success_body_generic)
    }

    /**
     * The click listener is installed even when buttonCallback is null, and a click then does
     * nothing; a later call replaces both the label and the listener.
     */
    fun button(text: String? = null, buttonCallback: (() -> Unit)? = null) {
        binding.resultButton.apply {
            this.text = text ?: this@SuccessPageView.context.getString(BaseResources.string.btn_done)
            this.setOnClickListener {
                buttonCallback?.invoke()
            }
        }
    }

    fun descriptions(texts: List<String>? = null) {
        binding.resultRecyclerView.apply {
            // The layout manager and adapter are reassigned on every call, but the adapter is the
            // shared field, so the rows shown are those from the latest updateData.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Scheduled before the adapter and data are set, so the layout animation plays on the
            // layout that the new rows trigger.
            scheduleLayoutAnimation()
            adapter = descriptionAdapter

            // Falls back to the default descriptions when none are supplied
            if (!texts.isNullOrEmpty()) {
                descriptionAdapter.updateData(texts)
            } else {
                // this@SuccessPageView names the outer view, because inside apply an unqualified
                // context resolves to the RecyclerView's. For example, descriptions(emptyList())
                // and descriptions(null) both show the same three default lines.
                val viewContext = this@SuccessPageView.context
                descriptionAdapter.updateData(
                    listOf(
                        viewContext.getString(CardSettingsResources.string.card_settings_success_description_first),
                        viewContext.getString(CardSettingsResources.string.card_settings_success_description_second),
                        viewContext.getString(CardSettingsResources.string.card_settings_success_description_third)
                    )
                )
            }
        }
    }

    fun footer(text: String? = null) {
        binding.resultFooter.text =
            text ?: context.getString(CardSettingsResources.string.card_settings_success_footer)
    }

    fun subtitle(text: String? = null) {
        binding.resultSubtitle.text =
            text ?: context.getString(CardSettingsResources.string.card_settings_success_subtitle)
    }

    fun title(text: String? = null) {
        binding.resultTitle.let {
            it.text =
                text ?: context.getString(CardSettingsResources.string.card_settings_success_title)
            // The title is marked as an accessibility heading on every call, not only when the
            // default text is used.
            it.setCompatAccessibilityHeader(true)
        }
    }
}
