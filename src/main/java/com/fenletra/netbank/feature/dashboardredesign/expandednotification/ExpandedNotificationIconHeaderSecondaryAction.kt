/*
 * Fills the header-image variant of the expanded notification. It inflates the layout from the
 * view stub and binds it, then passes each view to a private helper that either fills and shows
 * that view or hides it, based on the view model's fields. The header image gets a clipping
 * outline before any URL is loaded. The title's content description joins the severity text to the
 * title. The close and dismiss views, and any button with a label, get a block passed to c.C that
 * sends the view model and list position to the matching presenter method.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.ViewExpandedNotificationHeaderImageBinding
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.squareup.picasso.Picasso

/**
 * Corner radius in dp. The image helper converts it to pixels with the screen density before it
 * builds the outline.
 */
const val DEFAULT_RADIUS: Float = 8.0f
/**
 * Key looked up in the view model's attributes. Its value is used as the header image URL only
 * when it is a String.
 */
const val HEADER_IMAGE_ATTRIBUTE_KEY: String = "headerImage"

/**
 *
 * Shows the expanded notification layout with a header image, title, description and action buttons.
 *
 */
internal fun ExpandedNotificationActivity.showExpandedNotificationIconHeaderSecondaryAction(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationHeaderImageBinding {

    // Inflate the header layout
    val viewBinding: ViewExpandedNotificationHeaderImageBinding = inflateViewStub(
        com.fenletra.netbank.R.layout.view_expanded_notification_header_image
    )
        .let { ViewExpandedNotificationHeaderImageBinding.bind(it) }

    // Apply Header Image
    setExpandedNotificationIconHeaderSecondaryActionImage(
        imageView = viewBinding.expandedNotificationViewImage,
        imageUrl = expandedNotificationViewModel.attributes?.get(
            HEADER_IMAGE_ATTRIBUTE_KEY
        ) as? String
    )

    // Apply Title
    setExpandedNotificationIconHeaderSecondaryActionTitle(
        titleTextView = viewBinding.expandedNotificationViewTitle,
        title = expandedNotificationViewModel.title,
        notificationItemSeverity = expandedNotificationViewModel.severity
    )

    // Apply Expand Description
    setExpandedNotificationIconHeaderSecondaryActionContent(
        descriptionTextView = viewBinding.expandedNotificationViewDescription,
        content = expandedNotificationViewModel.content
    )

    // Apply Primary Button
    setExpandedNotificationIconHeaderSecondaryActionPrimaryButton(
        primaryButton = viewBinding.expandedNotificationViewPrimaryButton,
        expandedNotificationViewModel = expandedNotificationViewModel,
        listItemPosition = listItemPosition
    )

    // Apply Secondary Button
    setExpandedNotificationIconHeaderSecondaryActionSecondaryButton(
        secondaryButton = viewBinding.expandedNotificationViewSecondaryButton,
        expandedNotificationViewModel = expandedNotificationViewModel,
        listItemPosition = listItemPosition
    )

    // Apply Dismiss Button
    setExpandedNotificationIconHeaderSecondaryActionDismiss(
        dismissView = viewBinding.expandedNotificationViewDismiss,
        expandedNotificationViewModel = expandedNotificationViewModel,
        listItemPosition = listItemPosition
    )

    // Listener Close Button
    c.C(viewBinding.expandedNotificationViewClose) {
        presenter.onCloseClicked(
            expandedNotificationViewModel,
            listItemPosition
        )
    }

    return viewBinding
}

private fun ExpandedNotificationActivity.setExpandedNotificationIconHeaderSecondaryActionTitle(
    titleTextView: TextView,
    title: String?,
    notificationItemSeverity: NotificationItemSeverity?
) {
    val importanceText: String = notificationAccessibility
        .getAccessibilityImportanceString(notificationItemSeverity)

    if (title.isNullOrEmpty().not()) {
        titleTextView.visibility = View.VISIBLE
        titleTextView.text = title
        if (importanceText.isNotEmpty()) {
            // For example, importance text "Urgent" and title "Card blocked" give "Urgent. Card
            // blocked". When the importance text is empty, the existing content description is
            // left unchanged.
            titleTextView.contentDescription = "$importanceText. $title"
        }
    } else {
        // Null and empty titles both take this branch, so the view takes no space in the layout.
        titleTextView.visibility = View.GONE
    }
}

private fun ExpandedNotificationActivity.setExpandedNotificationIconHeaderSecondaryActionImage(
    imageView: ImageView,
    imageUrl: String?
) {
    // At a density of 2.0, the 8 dp radius becomes 16 px.
    val curveRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_RADIUS,
        resources.displayMetrics
    )

    imageView.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // The rectangle runs curveRadius past the bottom edge, so its lower rounded corners
            // fall outside the view and only the top corners show as rounded. For example, a
            // 300×200 px view with a radius of 16 gets a 300×216 outline.
            outline?.setRoundRect(
                0,
                0,
                view?.width ?: 0,
                ((view?.height ?: 0) + curveRadius).toInt(),
                curveRadius
            )
        }
    }
    // Without this the outline does not clip, and the image draws with square corners.
    imageView.clipToOutline = true

    // The outline is set before this return, so the corners are shaped even with no URL. The view
    // then keeps whatever drawable it already had.
    if (imageUrl.isNullOrEmpty()) return

    Picasso.get()
        .load(imageUrl)
        .placeholder(R.drawable.image_placeholder)
        .into(imageView)
}

private fun ExpandedNotificationActivity.setExpandedNotificationIconHeaderSecondaryActionContent(
    descriptionTextView: TextView,
    content: String?
) {
    if (content.isNullOrEmpty().not()) {
        descriptionTextView.visibility = View.VISIBLE
        descriptionTextView.text = content
    } else {
        descriptionTextView.visibility = View.GONE
    }
}

private fun ExpandedNotificationActivity.setExpandedNotificationIconHeaderSecondaryActionPrimaryButton(
    primaryButton: Button,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    // A null action, a null label or an empty label all fall through to the GONE line below.
    expandedNotificationViewModel.primaryAction?.label?.let { buttonText ->
        if (buttonText.isNotEmpty()) {
            primaryButton.visibility = View.VISIBLE
            primaryButton.text = buttonText
            c.C(primaryButton) {
                presenter.onPrimaryActionClicked(
                    expandedNotificationViewModel,
                    listItemPosition
                )
            }
            // Because let is inline, this return leaves the whole helper, not just the let block.
            // That is what keeps the button from being hidden below.
            return
        }
    }
    primaryButton.visibility = View.GONE
}

private fun ExpandedNotificationActivity.setExpandedNotificationIconHeaderSecondaryActionSecondaryButton(
    secondaryButton: Button,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    expandedNotificationViewModel.secondaryAction?.label?.let { buttonText ->
        if (buttonText.isNotEmpty()) {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.text = buttonText
            c.C(secondaryButton) {
                presenter.onSecondaryActionClicked(
                    expandedNotificationViewModel,
                    listItemPosition
                )
            }
            return
        }
    }
    // Same rule as the primary button: without a non-empty label the button is hidden.
    secondaryButton.visibility = View.GONE
}

private fun ExpandedNotificationActivity.setExpandedNotificationIconHeaderSecondaryActionDismiss(
    dismissView: View,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    // The block is passed whether or not the notification is dismissable. Only the visibility set
    // below differs.
    c.C(dismissView) {
        presenter.onDismissClicked(
            expandedNotificationViewModel,
            listItemPosition
        )
    }
    dismissView.visibility = if (expandedNotificationViewModel.isDismissable) {
        View.VISIBLE
    } else {
        // INVISIBLE, unlike GONE, keeps the dismiss view's space in the layout, so the views
        // around it keep their positions.
        View.INVISIBLE
    }
}
