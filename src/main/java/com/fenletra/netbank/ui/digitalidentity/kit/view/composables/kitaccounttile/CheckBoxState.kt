/*
 * Lists the three display states an account tile's check box can take.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile

enum class CheckBoxState {
    HIDE, SHOW, GONE
}
