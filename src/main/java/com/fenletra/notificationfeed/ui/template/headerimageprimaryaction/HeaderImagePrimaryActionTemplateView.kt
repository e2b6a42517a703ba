/*
 * Fills a notification card with a title, description, header image, primary button and options
 * button. populate acts only on HeaderImagePrimaryActionTemplateModel, copies its text into the
 * inflated binding, routes clicks to the inherited templateAction, and loads headerImage with
 * Picasso behind a placeholder drawable. getContentDescription reads back the title and
 * description that populate last wrote, so it follows the most recently populated model.
 */
package com.fenletra.notificationfeed.ui.template.headerimageprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateHeaderImagePrimaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.squareup.picasso.Picasso

class HeaderImagePrimaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's children are added straight into this
     * view when it is constructed.
     */
    val viewBinding: MynotificationsTemplateHeaderImagePrimaryActionBinding =
        MynotificationsTemplateHeaderImagePrimaryActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Title and description are joined with ". ": title "Bill due" and description "Pay now" give
     * "Bill due. Pay now".
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        // Models of another template are ignored, leaving the view's previous contents in place.
        if (templateModel !is HeaderImagePrimaryActionTemplateModel) {
            return
        }

        // Copied from the model on each populate, so a reused view does not keep the previous
        // card's setting.
        isDismissable = templateModel.isDismissable
        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content
        // With no primary action the text is set to null, which a TextView shows as empty.
        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        // The lambda given with the button does nothing when primaryAction is null and otherwise
        // hands that action to templateAction.onActionClicked.
        c.C(viewBinding.primaryButton) {
            templateModel.primaryAction?.let {
                templateAction.onActionClicked(it)
            }
        }
        // GONE also removes the options button from layout, so it takes no space when the model
        // has no menu actions.
        viewBinding.actionButton.visibility =
            if (templateModel.hasMenuActions()) View.VISIBLE else View.GONE
        // The options button passes the whole model, while the primary button passes only its own
        // action.
        c.C(viewBinding.actionButton) {
            templateAction.onOptionsClicked(templateModel)
        }

        // A blank URL would not load, so the placeholder is set directly.
        if (!templateModel.headerImage.isNullOrBlank()) {
            Picasso.get().load(templateModel.headerImage)
                .placeholder(R.drawable.image_placeholder)
                .into(viewBinding.icon)
        } else {
            // Both branches replace the icon, so a reused view never keeps the previous card's
            // header image.
            viewBinding.icon.setImageResource(R.drawable.image_placeholder)
        }
    }
}
