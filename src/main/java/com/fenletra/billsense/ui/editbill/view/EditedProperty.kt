/*
 * Names the edited bill property; it is Serializable so it fits in a Bundle.
 */
package com.fenletra.billsense.ui.editbill.view

import java.io.Serializable

enum class EditedProperty: Serializable {
    AMOUNT,
    NAME,
    FREQUENCY
}
