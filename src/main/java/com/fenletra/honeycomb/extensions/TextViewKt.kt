package com.fenletra.honeycomb.extensions

import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Ellipsizes the start of the last visible line of the text view, if there are more lines beyond the max
 *
 * @param maxLines maximum number of lines allowed for the last line to be ellipsized.
 */
public fun TextView.ellipsizeStartOfLastLine(maxLines: Int) {
    // At least two lines are needed so one full line can precede the ellipsized last line.
    if (maxLines < 2) return
    viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the rewrite runs once, even though setting text triggers
                // another draw pass.
                viewTreeObserver.removeOnPreDrawListener(this)
                if (lineCount > maxLines) {
                    val startLine0 = layout.getLineEnd(0)
                    val endLineBeforeMaxLines = layout.getLineEnd(maxLines - 2)
                    val endLineEnd = layout.getLineEnd(lineCount - 1)
                    // Keeps every line before the final allowed line intact.
                    val substring1 = text.toString().substring(0, endLineBeforeMaxLines)
                    val substring2 = text.toString()
                        .substring(
                            (endLineEnd - startLine0 + (maxLines - 1) * 2).coerceAtMost(endLineEnd),
                            endLineEnd
                        )
                    // Setting the text schedules a new layout; returning true still lets this
                    // frame draw.
                    text = "$substring1...$substring2"
                    setMaxLines(maxLines)
                }
                return true
            }
        }
    )
}
