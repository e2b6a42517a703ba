/*
 * Fills in and wires up the generic expanded-notification screen for ExpandedNotificationActivity.
 * The entry function inflates a view stub and binds it. It then passes each bound view, with the
 * notification view model, to a setter that sets its visibility and text and attaches click
 * listeners. Severity picks the icon, the spoken importance prefix on the title, and which primary
 * button style is used. Every click listener sends the view model and the list position to the
 * activity's presenter, which handles what happens next.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.ViewExpandedNotificationGenericBinding
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity

/**
 * Returns the binding so the caller can still reach the views after setup. listItemPosition is
 * never read here; it is only passed on to each presenter callback, so the presenter can tell
 * which list entry was acted on.
 */
internal fun ExpandedNotificationActivity.showExpandedNotificationGeneric(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationGenericBinding {
    val binding = ViewExpandedNotificationGenericBinding.bind(
        inflateViewStub(com.fenletra.netbank.R.layout.view_expanded_notification_generic)
    )
    // Icon
    setExpandedNotificationGenericIcon(
        binding.notificationExpandedViewIcon,
        expandedNotificationViewModel.severity
    )
    // Title
    setExpandedNotificationGenericTitle(
        binding.notificationExpandedViewTitle,
        expandedNotificationViewModel.title,
        expandedNotificationViewModel.severity
    )
    // Content
    setExpandedNotificationGenericContent(
        binding.notificationExpandedViewContent,
        expandedNotificationViewModel.content
    )
    // Emphasis Primary Button
    // Default Primary Button
    setExpandedNotificationGenericPrimaryAction(
        emphasisPrimaryButton = binding.notificationExpandedViewEmphasisPrimaryButton,
        defaultPrimaryButton = binding.notificationExpandedViewDefaultPrimaryButton,
        expandedNotificationViewModel = expandedNotificationViewModel,
        listItemPosition = listItemPosition
    )
    // Secondary Button
    setExpandedNotificationGenericSecondaryButton(
        binding.notificationExpandedViewSecondaryButton,
        expandedNotificationViewModel,
        listItemPosition
    )
    // Dismiss Button
    setExpandedNotificationGenericDismiss(
        binding.notificationExpandedViewDismiss,
        expandedNotificationViewModel,
        listItemPosition
    )
    // Close Button
    setExpandedNotificationGenericClose(
        binding.notificationExpandedViewClose,
        expandedNotificationViewModel,
        listItemPosition
    )
    return binding
}

private fun ExpandedNotificationActivity.setExpandedNotificationGenericIcon(
    iconImageView: ImageView,
    severity: NotificationItemSeverity?
) {
    // -1 means no icon for this severity
    val iconResource = when (severity) {
        NotificationItemSeverity.CRITICAL -> R.drawable.icon_message_reminder48
        NotificationItemSeverity.WARNING -> R.drawable.icon_message_info48
        else -> -1
    }

    // The icon is GONE rather than INVISIBLE, so the layout takes back its space when there is no
    // icon. For example, a null severity maps to -1, and no image resource is set.
    if (iconResource != -1) {
        iconImageView.visibility = View.VISIBLE
        iconImageView.setImageResource(iconResource)
    } else {
        iconImageView.visibility = View.GONE
    }
}

fun ExpandedNotificationActivity.setExpandedNotificationGenericTitle(
    titleTextView: TextView,
    title: String?,
    notificationItemSeverity: NotificationItemSeverity?
) {
    if (title.isNullOrEmpty()) {
    titleTextView.visibility = View.GONE
} else {
    // The importance string is looked up only when a title exists. If it is non-empty it is joined
    // before the title, so importance "X" and title "Card blocked" are read as "X. Card blocked".
    // The visible text stays the bare title.
    val importanceString = notificationAccessibility.getAccessibilityImportanceString(notificationItemSeverity)

    titleTextView.visibility = View.VISIBLE
    titleTextView.text = title

    // Prepend the screen read importanceString if applicable for accessibility.
    if (importanceString.isNotEmpty()) {
        titleTextView.contentDescription = "$importanceString. $title"
    }
    }
}

/**
 * Written as an expression body; the if/else only changes the view, so the function returns Unit.
 */
fun ExpandedNotificationActivity.setExpandedNotificationGenericContent(
    contentTextView: TextView,
    content: String?
) =
    if (content.isNullOrEmpty()) {
        contentTextView.visibility = View.GONE
    } else {
        contentTextView.visibility = View.VISIBLE
        contentTextView.text = content
    }

/**
 * Uses the plain button style for severities that are neither CRITICAL nor WARNING. With no label
 * the button is GONE and no click listener is attached.
 */
private fun ExpandedNotificationActivity.setExpandedNotificationGenericDefaultPrimaryButton(
    buttonDefault: Button,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    val primaryActionLabel = expandedNotificationViewModel.primaryAction?.label

    if (primaryActionLabel.isNullOrEmpty()) {
        buttonDefault.visibility = View.GONE
    } else {
        buttonDefault.visibility = View.VISIBLE
        buttonDefault.text = primaryActionLabel

        buttonDefault.setOnClickListener {
            presenter.onPrimaryActionClicked(expandedNotificationViewModel, listItemPosition)
        }
    }
}

/**
 * CRITICAL and WARNING use the emphasis button; every other severity, including null, uses the
 * default button. The button that is not chosen is not touched here, so it keeps the visibility
 * set by the layout.
 */
fun ExpandedNotificationActivity.setExpandedNotificationGenericPrimaryAction(
    emphasisPrimaryButton: Button,
    defaultPrimaryButton: Button,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) = when (expandedNotificationViewModel.severity) {
    NotificationItemSeverity.CRITICAL, NotificationItemSeverity.WARNING ->
        setExpandedNotificationGenericEmphasisPrimaryButton(
            emphasisPrimaryButton,
            expandedNotificationViewModel,
            listItemPosition
        )
    else -> setExpandedNotificationGenericDefaultPrimaryButton(
        defaultPrimaryButton,
        expandedNotificationViewModel,
        listItemPosition
    )
}

fun ExpandedNotificationActivity.setExpandedNotificationGenericEmphasisPrimaryButton(
    buttonEmphasis: Button,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    val primaryActionLabel = expandedNotificationViewModel.primaryAction?.label

    if (primaryActionLabel.isNullOrEmpty()) {
        // INVISIBLE keeps the button's layout space, while the default button goes GONE when it
        // has no label.
        buttonEmphasis.visibility = View.INVISIBLE
    } else {
        buttonEmphasis.visibility = View.VISIBLE
        buttonEmphasis.text = primaryActionLabel
        buttonEmphasis.setOnClickListener {
            presenter.onPrimaryActionClicked(expandedNotificationViewModel, listItemPosition)
        }
    }
}

fun ExpandedNotificationActivity.setExpandedNotificationGenericSecondaryButton(
    secondaryButton: Button,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    val secondaryActionLabel = expandedNotificationViewModel.secondaryAction?.label

    // A null secondaryAction and an empty label are handled the same way: the button is hidden and
    // gets no listener.
    if (secondaryActionLabel.isNullOrEmpty()) {
        secondaryButton.visibility = View.GONE
    } else {
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.text = secondaryActionLabel
        secondaryButton.setOnClickListener {
            presenter.onSecondaryActionClicked(expandedNotificationViewModel, listItemPosition)
        }
    }
}

fun ExpandedNotificationActivity.setExpandedNotificationGenericDismiss(
    dismissView: View,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    dismissView.applyEdgeToEdgePadding(false, true, false, false)
    // The listener is attached whether or not the notification is dismissable. An INVISIBLE view
    // keeps its space but gets no touches, so the presenter is only called when isDismissable is
    // true.
    dismissView.setOnClickListener {
        presenter.onDismissClicked(expandedNotificationViewModel, listItemPosition)
    }

    val visibilityMode = if (expandedNotificationViewModel.isDismissable) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }

    dismissView.visibility = visibilityMode
}

fun ExpandedNotificationActivity.setExpandedNotificationGenericClose(
    closeView: View,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    // Unlike dismiss, close is always wired and its visibility is never changed here, so it shows
    // as the layout defines it.
    closeView.applyEdgeToEdgePadding(false, true, false, false)
    closeView.setOnClickListener {
        presenter.onCloseClicked(expandedNotificationViewModel, listItemPosition)
    }
}
