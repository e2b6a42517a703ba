package com.fenletra.productcatalogue.commonui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.productcatalogue.commonui.databinding.PictogramWithTextRowBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleContactUsBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleDividerBinding
import com.fenletra.productcatalogue.commonui.productdetail.model.ContactUsData

/**
 * Contact Us module.
 *
 * Expected dp value: spacing 3x
 * @constructor creates a contact us module
 * @param context the context
 * @param attrs the attribute set for the module
 */
class ContactUsModule
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        // The binding is inflated without a parent, so its root only joins this layout when
        // populateView adds it.
        private val viewBinding = SubmoduleContactUsBinding.inflate(LayoutInflater.from(context))

        init {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL

            val innerPadding = context.resources.getDimensionPixelSize(R.dimen.spacing3x)
            setPadding(innerPadding, 0, innerPadding, 0)
            setBackgroundColor(resources.getColor(R.color.background, context.theme))
            // Only this container is hidden from accessibility; its rows stay focusable on their
            // own.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * Populate the Contact Us View.
         *
         * @param contactUsData the list of Contact Us components to work with
         * @param contactUsClickListener the click listener for any of the contact rows
         * @param shouldShowDivider true to show the divider after this component
         */
        fun populateView(
            contactUsData: List<ContactUsData>?,
            contactUsClickListener: (ContactUsData) -> Unit,
            shouldShowDivider: Boolean,
        ) {
            // Both clears are needed because populateView re-adds the binding root and rebuilds
            // every row, so a repeat call would otherwise throw on a root that already has a
            // parent or duplicate rows.
            removeAllViews()
            viewBinding.rowContainer.removeAllViews()

            // A null list still adds the empty container and, if asked, the divider; only the rows
            // are skipped.
            contactUsData?.forEachIndexed { index, component ->
                val contactRow =
                    buildContactUsRow(
                        component,
                        index == contactUsData.size - 1,
                        contactUsClickListener,
                    )
                viewBinding.rowContainer.addView(contactRow)
            }

            addView(viewBinding.root)

            if (shouldShowDivider) {
                val dividerBinding = SubmoduleDividerBinding.inflate(LayoutInflater.from(context), this, false)
                // The divider is added after the row container so it always sits last, and its top
                // margin is cleared so it follows the rows without a gap.
                addView(dividerBinding.root)
                (dividerBinding.root.layoutParams as? MarginLayoutParams)?.apply {
                    topMargin = 0
                }
            }
        }

        /**
         * Build a view for a Contact Us row.
         *
         * @param contactUsRow the details to use to build the Contact Us row view
         * @param isLastRow true if this is the last row of the Contact Us list
         * @param contactUsClickListener the on click listener
         * @return the Contact Us row view
         */
        private fun buildContactUsRow(
            contactUsRow: ContactUsData,
            isLastRow: Boolean,
            contactUsClickListener: (ContactUsData) -> Unit,
        ): View {
            val pictogramWithTextRowBinding = PictogramWithTextRowBinding.inflate(LayoutInflater.from(context))

            val description = contactUsRow.description
            val drawableResId = context.getDrawableIdentifierOrDefault(
                contactUsRow.pictogram,
                R.drawable.icon_control_contact24,
            )

            pictogramWithTextRowBinding.apply {
                iconImageview.setImageResource(drawableResId)
                nameTextview.text = description
                divider.setBackgroundColor(context.resources.getColor(R.color.iconAlt, context.theme))
            }

            // The last row drops its own divider, since the module divider (if any) follows, and
            // gets spacing3x of bottom padding instead.
            if (isLastRow) {
                pictogramWithTextRowBinding.divider.visibility = GONE
                // Add extra padding to the bottom of the last row.
                pictogramWithTextRowBinding.root.setPadding(
                    0,
                    0,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacing3x),
                )
            }

            // The row click hands back the whole ContactUsData item, not an index, so callers need
            // no list lookup.
            c.C(pictogramWithTextRowBinding.root) {
                contactUsClickListener.invoke(contactUsRow)
            }

            return pictogramWithTextRowBinding.root
        }
    }
