package com.fenletra.lumen.modals

/**
 * How a [BottomSheetItem] is shown: default, destructive (critical colour) or disabled (no clicks).
 */
enum class BottomSheetItemType {
    Default,
    Destructive,
    Disabled,
}
