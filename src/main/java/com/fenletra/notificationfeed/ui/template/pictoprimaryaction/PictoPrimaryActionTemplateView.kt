/*
 * Renders a PictoPrimaryActionTemplateModel as a card with a title, a description, one labelled
 * action button, an optional options button and a remote picture. populate copies the model's
 * fields into the inflated binding and wires its clicks to templateAction, so the card shows
 * nothing useful until populate has run. A model of any other type leaves the view as it was.
 */
package com.fenletra.notificationfeed.ui.template.pictoprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplatePictoPrimaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.squareup.picasso.Picasso

class PictoPrimaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {

    val viewBinding = MynotificationsTemplatePictoPrimaryActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        // Reads back the bound texts, so a title "Bill due" and a description "Pay today" give
        // "Bill due. Pay today".
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        if (templateModel !is PictoPrimaryActionTemplateModel) {
            return
        }

        isDismissable = templateModel.isDismissable

        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content
        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        // Click listeners are registered through the monitoring agent
        c.C(viewBinding.primaryButton) {
            // The action is read when the click happens; if there is no primary action, the click
            // does nothing.
            val primaryAction = templateModel.primaryAction ?: return@C
            templateAction.onActionClicked(primaryAction)
        }

        viewBinding.actionButton.visibility = if (templateModel.hasMenuActions()) View.VISIBLE else View.GONE
        c.C(viewBinding.actionButton) {
            templateAction.onOptionsClicked(templateModel)
        }

        // Picasso rejects an empty or blank path, so such icons get the placeholder set directly
        // instead of a load request.
        if (templateModel.icon.isNullOrBlank()) {
            viewBinding.icon.setImageResource(R.drawable.image_placeholder)
        } else {
            Picasso.get()
                .load(templateModel.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(viewBinding.icon)
        }
    }
}
