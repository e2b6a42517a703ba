package com.fenletra.honeycombposables.honeycomb.templates

import android.view.View

/**
 * Object to pass data to TemplateResultView.
 *
 * @property state Enum type to determine which style the TemplateResultView should use.
 * @property heading Text to serve as the heading in the TemplateResultView.
 * @property body Text to serve as the body in the TemplateResultView.
 * Optional - if not provided, the body will not be displayed.
 * @property bodyStyle Style of the body text.
 * Optional - if not provided, the default style will be used.
 * @property customContent Custom content to be displayed in the TemplateResultView.
 * Optional - if not provided, the default content will be displayed.
 * @property customIcon Drawable res id of the icon to be displayed in the TemplateResultView.
 * Optional - if not provided, the default icon will be displayed based on the TemplateState.
 * @property iconContentDescription Content description of the icon.
 * Optional - if not provided, the content description will not be set.
 * @property templateActions TemplateActionsDataCenter object containing all the actions to be displayed on the screen.
 * You can include one ghost and one primary TemplateAction.
 * At least one of either a primary / ghost action are mandatory
 */
data class TemplateResultViewData(
    val state: TemplateState,
    val heading: String,
    val body: String?,
    val bodyStyle: BodyStyle = BodyStyle.DEFAULT,
    val customContent: View? = null,
    val customIcon: Int? = null,
    val iconContentDescription: String? = null,
    val templateActions: TemplateActionsDataCenter,
)
