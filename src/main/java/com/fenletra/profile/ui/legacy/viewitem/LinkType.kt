/*
 * Distinguishes the two link card kinds a LinkCardItemView is built for.
 */
package com.fenletra.profile.ui.legacy.viewitem

import androidx.annotation.Keep

@Keep
enum class LinkType {
    SITES, APPS
}
