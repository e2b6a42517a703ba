/*
 * Divider sizes, mapped one-to-one from the response sizes.
 */
package com.fenletra.travelhubhome.business.model

enum class DividerSize {
    SMALL,
    LARGE
}
