/*
 * Renders a jsoup ul or ol element as a Compose column in which each li becomes a row: an
 * indicator, then the item's own content. List gathers the li children, one text style and one
 * shared indicator width, and reads the align attribute to pick the column alignment. It then asks
 * getItemIndicator for each item's label and passes the label to ListItem. ListItem hands the li
 * content back to CreateNativeComponents along with the depth, so nested lists come back through
 * List and switch indicator style by depth.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CreateNativeComponents
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.getComposableTextStyle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.nodes.Element

@Composable
fun List(
    element: Element,
    hyperlinkHandler: (String, Context) -> Unit,
    isOrderedList: Boolean,
    depth: ListDepth
) {
    // Extract list items from li tags
    val listItemElements = element.children().filter { it.tagName() == "li" }
    // The list element's style is used both to draw each indicator and to measure the indicator
    // width, so the two always agree.
    val style = getComposableTextStyle(element)
    // Only ordered lists get a fixed indicator width, and bullets keep their natural width. The
    // isEmpty check also keeps maxIndexWidth from calling maxOf on an empty range, which throws.
    val itemIndicatorWidth =
        if (!isOrderedList || listItemElements.isEmpty()) 0.dp else maxIndexWidth(
            listItemElements.size,
            style
        )
    var alignment: Alignment.Horizontal
    // jsoup returns an empty string for a missing attribute, so a list without align, or with any
    // other value such as "left", falls to Start.
    val align = element.attributes().get("align")
    when (align) {
        "center" -> {
            alignment = Alignment.CenterHorizontally
        }

        "right" -> {
            alignment = Alignment.End

        }

        else -> {
            alignment = Alignment.Start
        }
    }
    // focusTarget plus focusable make the whole column a focus stop.
    Column(
        Modifier.fillMaxWidth().focusTarget().focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {

        listItemElements.forEachIndexed { index, child ->
            val indicator = getItemIndicator(isOrderedList, index, depth)
            ListItem(
                irrigator = indicator,
                textStyle = style,
                irrigatorWidth = itemIndicatorWidth,
                element = child,
                depth = depth,
                hyperlinkHandler = hyperlinkHandler
            )
        }
    }
}

@Composable
private fun ListItem(
    element: Element,
    irrigator: String,
    textStyle: TextStyle,
    irrigatorWidth: Dp,
    depth: ListDepth,
    hyperlinkHandler: (String, Context) -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The minimum width is the widest ordered label and the text is end-aligned. In an
        // eleven-item list "9." and "11." therefore end at the same x, and every item's text
        // starts in one column.
        Text(
            irrigator,
            modifier = Modifier.defaultMinSize(minWidth = irrigatorWidth),
            textAlign = TextAlign.End,
            style = textStyle
        )
        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))


        // Passing depth on lets a ul or ol nested inside this li pick the next indicator style.
        CreateNativeComponents(
            element, Modifier, hyperlinkHandler, depth
        )
    }

}

// Widest rendered numeric indicator ("1.", "2.", ...) among the list items.
@Composable
private fun maxIndexWidth(unorderedListChildrenSize: Int, textStyle: TextStyle): Dp {

    val textMeasurer = rememberTextMeasurer()
    // Measures each label from "1." to "n." in pixels with the given style and keeps the largest.
    // For eleven items that is the wider of "1." through "11.".
    val maxIndexStringWidth = (0 until unorderedListChildrenSize).maxOf {
        textMeasurer.measure("${it + 1}.", textStyle).size.width
    }

    val density = LocalDensity.current
    // Converts the pixel width to Dp with the current density so it can serve as a layout minimum
    // width.
    return with(density) { maxIndexStringWidth.toDp() }
}

@Previews
@Composable
internal fun ListsPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(
        color = LumenTheme.colors.surfaceDefault
    ) {
        // The sample HTML covers a ul nested in a ul, an ol inside a ul item, a class attribute,
        // and an eleven-item ol with align="center" that exercises two-digit label widths and
        // centred alignment.
        CustomHtmlContentView(
            htmlString = """
        <p>Here are some tools and strategies you can use to forecast transactions effectively:</p><br>
        
        <ul><li><p><b>Northwind App Features</b>:</p><br>
           <ul><li><b>Bill Sense</b>: Predicts upcoming bills to help you plan ahead.</li>
           
           <li><b>Business Cash Flow View</b>: Provides a snapshot of combined money in and out, along with comparisons and trends.</li>
           
           </ul><br></li>
          
        <li><p><b>Cash Flow Forecasting</b>:</p><br><ul><li>Use Excel spreadsheets or accounting software to track incoming and outgoing funds.</li><li>Decide on a forecast period (e.g., monthly or quarterly).</li><li>Record your opening balance, estimate incoming payments (e.g., sales, rebates), and outgoing cash (e.g., rent, wages).</li></ul><br></li><li><p><b>Benefits Finder</b>:</p><br><ul><li>Helps business customers identify and apply for grants and rebates.</li></ul><br></li></ul><br><p>Would you like more details on any of these tools or strategies?</p>
        <ul>
        <li>Line 1</li>
        <li>Line 2
            <ol>
                <li>First</li>
                <li>Second</li>
            </ol>
        </li>
        <li>Line 3</li>
        </ul>
        
        <ol class="emphasis">
        <li>Line 1</li>
        <li>Line 2</li>
        <li>Line 3</li>
        </ol>
        
        <ol size="small" align="center">
        <li>Line 1 <b> This is bold</b></li>
        <li>Line 2</li>
        <li>Line 3</li>
        <li>Line 4</li>
        <li>Line 5</li>
        <li>Line 6</li>
        <li>Line 7</li>
        <li>Line 8</li>
        <li>Line 9</li>
        <li>Line 10</li>
        <li>Line 11</li>
        </ol>
    """
        )
    }
}

// Letter indicator for an index: a., b., ..., z., aa., ab., ...
private fun getAlphabeticalItemIndicator(index: Int): String {
    val letters = ('a'..'z').toList()
    // Splits the index into a prefix count and a final letter: 0 gives "a." and 25 gives "z.",
    // while 26 gives prefixIndex 1 and letterIndex 0.
    var prefixIndex = index / letters.size
    val letterIndex = index % letters.size
    val builder = StringBuilder()
    if (prefixIndex > 0) {
        // The prefix is one-based, so it is decremented before the lookup: 26 becomes "aa.", 27
        // "ab." and 52 "ba.".
        prefixIndex--
        builder.append(letters[prefixIndex])
    }
    return builder.append(letters[letterIndex]).append(".").toString()
}

// Ordered lists alternate between letters and numbers by depth, unordered lists between two bullet glyphs.
private fun getItemIndicator(isOrderedList: Boolean, index: Int, depth: ListDepth): String {
    return if (isOrderedList) {
        // The parity of depth.orderedList picks the style: even gives letters (index 2 becomes
        // "c.") and odd gives numbers (index 2 becomes "3."), so nested ordered lists alternate.
        if (depth.orderedList % 2 == 0) getAlphabeticalItemIndicator(index) else "${index + 1}."
    } else {
        // Even depth.unorderedList gives the triangular bullet U+2023, and odd gives the round
        // bullet U+2022.
        if (depth.unorderedList % 2 == 0) "\u2023" else "\u2022"
    }
}
