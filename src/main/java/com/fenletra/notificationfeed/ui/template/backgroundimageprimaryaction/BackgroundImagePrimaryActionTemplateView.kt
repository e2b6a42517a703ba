/*
 * Shows a BackgroundImagePrimaryActionTemplateModel. populate fills title and description, wires
 * the primary and options buttons, and loads the background image with Picasso. onPositionChanged
 * shifts the image vertically by a fraction of a dimension resource. The content description
 * echoes the title and description texts.
 */
package com.fenletra.notificationfeed.ui.template.backgroundimageprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateBackgroundImagePrimaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.squareup.picasso.Picasso

class BackgroundImagePrimaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {

    val viewBinding = MynotificationsTemplateBackgroundImagePrimaryActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    /**
     * Slides the image from -size at relativePosition 0 up to 0 at relativePosition 1. With a size
     * of 40 px, a position of 0.25 gives -40 + 10 = -30. The dimension is truncated to whole
     * pixels first.
     */
    override fun onPositionChanged(relativePosition: Float) {
        val backgroundSize = context.resources.getDimension(
            R.dimen.my_notifications_background_size_offset
        ).toInt()
        viewBinding.backgroundImage.translationY =
            -backgroundSize + (backgroundSize * relativePosition)
    }

    /**
     * Populate the view with the template data.
     */
    override fun populate(
        templateModel: TemplateModel
    ) {
        (templateModel as? BackgroundImagePrimaryActionTemplateModel)?.let {
            // A model of another type fails the safe cast, and nothing is changed.
            isDismissable = it.isDismissable
            it.title()
            it.description()
            it.primaryButton()
            it.image()
        }
    }

    private fun BackgroundImagePrimaryActionTemplateModel.image() {
        // A null or blank URL skips Picasso and shows the placeholder directly; otherwise the
        // placeholder shows while the image loads.
        if (backgroundImage?.isNotBlank() == true) {
            Picasso.get()
                .load(backgroundImage)
                .placeholder(com.fenletra.honeycomb.R.drawable.image_placeholder)
                .into(viewBinding.backgroundImage)
        } else {
            viewBinding.backgroundImage
                .setImageResource(com.fenletra.honeycomb.R.drawable.image_placeholder)
        }
    }

    private fun BackgroundImagePrimaryActionTemplateModel.primaryButton() {
        viewBinding.run {
            primaryButton.text = primaryAction?.label
            // The block given to c.C does nothing when primaryAction is null.
            c.C(primaryButton) {
                primaryAction?.let(templateAction::onActionClicked)
            }
            // this@primaryButton is the model, not the binding receiver of run. The options button
            // is visible only when hasMenuActions returns true.
            actionButton.isVisible = this@primaryButton.hasMenuActions()

            c.C(actionButton) {
                templateAction.onOptionsClicked(this@primaryButton)
            }
        }
    }

    private fun BackgroundImagePrimaryActionTemplateModel.description() {
        viewBinding.description.text = content
    }

    private fun BackgroundImagePrimaryActionTemplateModel.title() {
        viewBinding.title.text = title
    }
}
