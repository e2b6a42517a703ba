/*
 * Declares three label states, TO_TOP, TO_CENTER and NONE, with no behavior attached.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

enum class AnimateLabelState { TO_TOP, TO_CENTER, NONE }
