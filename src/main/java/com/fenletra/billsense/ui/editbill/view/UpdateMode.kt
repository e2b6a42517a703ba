/*
 * Lists the update modes passed to editors; it is Serializable for Bundle storage.
 */
package com.fenletra.billsense.ui.editbill.view

import java.io.Serializable

enum class UpdateMode : Serializable {
    SINGLE,
    BULK,
    NONE
}
