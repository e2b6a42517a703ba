/*
 * Inflates the critical primary-action layout into itself and binds a
 * CriticalPrimaryActionTemplateModel: title and description text, a primary button labelled with
 * the primary action, and an options button shown only when menu actions exist. Clicks go to
 * templateAction, either onActionClicked with the action or onOptionsClicked with the whole model,
 * and models of other types are ignored.
 */
package com.fenletra.notificationfeed.ui.template.criticalprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateCriticalPrimaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class CriticalPrimaryActionTemplateView
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : TemplateView(
        context,
        attrs,
        defStyleAttr
    ) {
        val viewBinding = MynotificationsTemplateCriticalPrimaryActionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Joins the bound title and description as "title. description", so it reflects whatever
        // populate last set.
        @SuppressLint("GetContentDescriptionOverride")
        override fun getContentDescription(): String =
            with(viewBinding) {
                val titleAccessibilityText = title.text
                val descriptionAccessibilityText = description.text

                """$titleAccessibilityText. $descriptionAccessibilityText"""
            }

        override fun populate(templateModel: TemplateModel) {
            if (templateModel !is CriticalPrimaryActionTemplateModel) {
                return
            }

            isDismissable = templateModel.isDismissable

            with(viewBinding) {
                title.text = templateModel.title
                description.text = templateModel.content
                // A null primary action leaves the button without a label, and its click listener
                // then does nothing.
                primaryButton.text = templateModel.primaryAction?.label
                primaryButton.setOnClickListener {
                    templateModel.primaryAction?.let {
                        templateAction.onActionClicked(it)
                    }
                }
                actionButton.isVisible = templateModel.hasMenuActions()

                actionButton.setOnClickListener {
                    templateAction.onOptionsClicked(templateModel)
                }
            }
        }
    }
