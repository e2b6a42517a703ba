/*
 * Maps preference value types to the type strings found in service data.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel

enum class PreferenceType(val prefType: String) {
    BOOLEAN("bool")
}
