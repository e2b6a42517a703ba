/*
 * The two heading levels a HeadingSection can carry.
 */
package com.fenletra.productcatalogue.commonui.module.text

enum class HeadingSectionType {
    HEADING2,
    HEADING3
}
