package com.fenletra.profile.ui.profile.viewmodel

import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The profile list as the screen state holds it: an immutable copy, so a posted list never changes
 * under the screen.
 */
internal fun List<ProfileUpliftItem>.toButtonDataListImmutable(): ImmutableList<ProfileUpliftItem> =
    toImmutableList()
