/*
 * Tags that OverlappingBoxes matches by layoutId to pick its large and small child.
 */
package com.fenletra.offershub.rewardsandoffers.ui.common.view.components

internal enum class LayoutId {
    LargeBox,
    SmallBox
}
