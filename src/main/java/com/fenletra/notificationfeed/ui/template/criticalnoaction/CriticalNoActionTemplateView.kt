/*
 * Inflates the critical no-action layout into itself and fills the title, description and options
 * button from a CriticalNoActionTemplateModel. Any other model type is ignored, so the views keep
 * their earlier content, and getContentDescription reads only what populate last set.
 */
package com.fenletra.notificationfeed.ui.template.criticalnoaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateCriticalNoActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class CriticalNoActionTemplateView
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : TemplateView(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this view with attachToParent true makes the inflated layout a child of this
        // view.
        val viewBinding = MynotificationsTemplateCriticalNoActionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Reads the text back from the bound views, so a title "A" and description "B" give "A.
        // B".
        @SuppressLint("GetContentDescriptionOverride")
        override fun getContentDescription(): String =
            with(viewBinding) {
                val titleAccessibilityText = title.text
                val descriptionAccessibilityText = description.text

                """$titleAccessibilityText. $descriptionAccessibilityText"""
            }

        override fun populate(templateModel: TemplateModel) {
            if (templateModel !is CriticalNoActionTemplateModel) {
                return
            }

            isDismissable = templateModel.isDismissable

            with(viewBinding) {
                title.text = templateModel.title
                description.text = templateModel.content
                // The options button shows only when the model reports menu actions, but its click
                // listener below is set either way.
                actionButton.isVisible = templateModel.hasMenuActions()

                actionButton.setOnClickListener {
                    templateAction.onOptionsClicked(templateModel)
                }
            }
        }
    }
