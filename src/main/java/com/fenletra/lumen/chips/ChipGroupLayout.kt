package com.fenletra.lumen.chips

/**
 * How a group of chips/pills that may not fit in one row is laid out.
 *
 * - [Overflow] - a pinned control stays fixed at the trailing edge while the
 *   chips/pills scroll horizontally beneath it, with a fade mask signalling more
 *   content. Use for filter/search rows.
 * - [Wrap] - chips flow onto multiple lines inside a wrapping `FlowRow`. Use for
 *   settings dialogs and compact multi-select lists.
 */
@JvmInline
public value class ChipGroupLayout private constructor(private val value: Int) {
    /**
     * Equality and `when` matching go by the wrapped Int alone; the private constructor means only
     * these two instances exist, so every value is either 1 or 2.
     */
    public companion object {
        /** Single row, horizontal scroll, optional pinned trailing control. */
        public val Overflow: ChipGroupLayout = ChipGroupLayout(1)

        /** Chips flow onto multiple lines. */
        public val Wrap: ChipGroupLayout = ChipGroupLayout(2)
    }
}
