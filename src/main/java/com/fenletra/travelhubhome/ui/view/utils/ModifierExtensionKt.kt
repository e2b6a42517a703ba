package com.fenletra.travelhubhome.ui.view.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * Click semantics are chained before the description, so a non-null description's
 * clearAndSetSemantics also clears descendant semantics. When both arguments are null/false the
 * receiver is returned unchanged.
 */
fun Modifier.renewContentDescriptionAndAction(
    contentDescription: String?,
    isActionable: Boolean
) = then(addClickBehaviour(isActionable)).then(
    renewContentDescriptionBehaviour(
        contentDescription
    )
)

/**
 * Clear and replace any existing content description with the value passed in
 *
 * @param contentDescription - content description for the UI element
 */
private fun Modifier.renewContentDescriptionBehaviour(contentDescription: String?): Modifier {
    return if (contentDescription != null) {
        // Starts from a fresh Modifier rather than the receiver; the caller chains it with then(),
        // so the receiver is not applied twice.
        Modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        }
    } else {
        Modifier
    }
}

/**
 * Update accessibility semantics if the UI element is clickable
 *
 * @param isActionable - boolean value indicating whether the UI element is clickable
 */
private fun Modifier.addClickBehaviour(isActionable: Boolean): Modifier {
    return if (isActionable) {
        // mergeDescendants is false, so children keep their own semantics nodes.
        Modifier.semantics(mergeDescendants = false) {
            this.role = Role.Button
            // A null action marks the node as clickable for accessibility services without adding
            // a handler here.
            this.onClick(action = null)
        }
    } else {
        Modifier
    }
}
