/*
 * Sealed marker shared by the buttons, Divider and Icon, which makes each of them usable as a
 * ChildItem.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem

sealed interface Component : ChildItem
