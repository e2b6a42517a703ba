package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.MarginInsets

/**
 * Represents a group of related components within the dialog.
 *
 * @property margins defines the margin insets for the group as a whole.
 */
interface GroupedComponent : Component {
    /**
     * Applies to the whole group; members such as ImageInfoItem keep their own spacing inside it.
     */
    val margins: MarginInsets
}
