/*
 * Builds a full-width vertical text block whose content is put together by subclasses calling the
 * protected add methods in sequence. Each call inflates one submodule layout, fills it, and
 * appends it as the last child, so the screen order matches the call order. A heading section
 * expands into a heading, then paragraphs, bullet points and additional paragraphs. Paragraph
 * lists are joined into a single body view, and text may be parsed as legacy-mode HTML. addDivider
 * inspects the current last child, so it has to run after the content it separates.
 */
package com.fenletra.productcatalogue.commonui.module.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.activity
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleBodycopyBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleBulletTextBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleDividerBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleEmphasisBodycopyBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleHeading2Binding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleHeading3Binding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleLinkBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleNumberedTextBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleSecondaryBodycopyBinding

/**
 * Base class for text modules such as copy blocks and CTAs.
 * */
abstract class BaseTextModule @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
  /**
   * The block gets spacing3x horizontal padding and no vertical padding, so vertical spacing comes
   * only from the children's margins.
   */
  init {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    orientation = VERTICAL
    with(resources) {
      getDimension(R.dimen.spacing3x).toInt().let {
        setPadding(it, 0, it, 0)
      }

      setBackgroundColor(getColor(R.color.background, context.theme))
    }

    // This applies to the container itself, not to its descendants.
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
  }

  protected fun addDivider(shouldRemoveMarginFromLastChild: Boolean = false) {
    // Remove bottom margin from the last child view
    // to make sure the spacing remains the same.
    if (shouldRemoveMarginFromLastChild) {
      // The caller must ensure at least one child exists when the flag is true, because last()
      // throws on an empty layout.
      children
        .last()
        .let {
          (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        }
    }

    // Inflating with attachToRoot false gives the root layout params generated by this parent;
    // addView then appends it at the end.
    val binding = SubmoduleDividerBinding.inflate(LayoutInflater.from(context), this, false)
    addView(binding.root)
  }

  protected fun addEmphasisBodyText(bodyText: String) {
    // An empty string adds nothing, but a whitespace-only string still adds a view.
    if (bodyText.isNotEmpty()) {
      val binding =
        SubmoduleEmphasisBodycopyBinding.inflate(
          LayoutInflater.from(context),
          this,
          false
        )
      // Trimming the parsed Spanned removes leading and trailing whitespace, including the
      // newlines that block tags add.
      binding.body.text = HtmlCompat.fromHtml(
        bodyText,
        HtmlCompat.FROM_HTML_MODE_LEGACY
      ).trim()
      addView(binding.root)
    }
  }

  protected fun addHeader2Text(text: CharSequence) {
    val binding =
      SubmoduleHeading2Binding.inflate(
        LayoutInflater.from(context),
        this,
        false
      )
    binding.title.populateTextViewAndContentDescription(text)
    addView(binding.root)
  }

  protected fun addHeaderSection(
    headingSection: HeadingSection,
    isHeading2Section: Boolean,
    shouldUseHtml: Boolean = false
  ) {
    val headingText = headingSection.headingText
    // A null or empty heading skips only the title; the lists below are still added.
    if (!headingText.isNullOrEmpty()) {
      val heading = if (shouldUseHtml) {
        HtmlCompat.fromHtml(
          headingText,
          HtmlCompat.FROM_HTML_MODE_LEGACY
        ).trim()
      } else {
        // Without HTML the raw string is shown, so any tags appear literally.
        headingText.trim().toString()
      }

      if (isHeading2Section) {
        addHeader2Text(heading)
      } else {
        addHeader3Text(heading)
      }
    }

    // The order is fixed: paragraphs, then bullets, then additional paragraphs. Null lists are
    // skipped.
    headingSection.paragraphs?.let {
      addParagraphs(it, shouldUseHtml)
    }

    headingSection.bulletPoints?.let {
      addBulletPoints(it, shouldUseHtml)
    }

    headingSection.additionalParagraphs?.let {
      addParagraphs(it, shouldUseHtml)
    }
  }

  protected fun addLink(
    text: String,
    deeplink: String?,
    onLinkClicked: (linkText: String, linkDeeplink: String) -> Unit
  ) {
    // Empty text adds no link at all.
    if (text.isNotEmpty()) {
      val binding =
        SubmoduleLinkBinding.inflate(LayoutInflater.from(context), this, false)
      binding.linkButton.text = text
      addView(binding.root)

      // The listener is always set, but a click with a null deeplink does nothing. The callback
      // receives the shown text and the deeplink.
      binding.linkButton.setOnClickListener {
        deeplink?.let { onLinkClicked(text, it) }
      }
    }
  }

  /**
   * Numbering starts at 1, so ["a", "b"] becomes items 1 and 2. Item text is set as plain text,
   * not HTML.
   */
  protected fun addNumberedList(numberedList: List<String>) {
    numberedList.forEachIndexed { index, text ->
      addNumberedListItem(index + 1, text)
    }
  }

  protected fun addSecondaryParagraphs(paragraphs: List<String>) {
    // The filter keeps non-blank strings, and if none are left, nothing is added. For example,
    // ["A", " ", "B"] becomes "A" + separator + "B" + separator, shown in one secondary body view.
    paragraphs
      .filter { it.takeIf { paragraph -> paragraph.isNotBlank() } != null }
      .takeIf { it.isNotEmpty() }
      ?.let { filtered ->
        // Every paragraph, including the last one, is followed by a line separator.
        StringBuffer()
          .also { sb ->
            filtered.forEach { paragraph ->
              sb.append(paragraph)
              sb.append(resources.getString(com.fenletra.productcatalogue.commonui.R.string.line_separator))
            }
          }
          .toString()
      }
      ?.let {
        addSecondaryBodyText(it)
      }
  }

  /**
   * Adds a [SubmoduleBulletTextBinding] to the [BaseTextModule] for each bullet point.
   * The last bullet point gets additional bottom spacing.
   */
  private fun addBulletPoints(bulletPoints: List<String>, shouldUseHtml: Boolean) {
    // Only the element at index size - 1 gets the last-item flag. A single bullet is both first
    // and last.
    bulletPoints.forEachIndexed { index, content ->
      addBulletPoint(index == bulletPoints.size - 1, content, shouldUseHtml)
    }
  }

  private fun addBodyText(bodyText: String, shouldUseHtml: Boolean) {
    val binding = SubmoduleBodycopyBinding.inflate(
      LayoutInflater.from(context),
      this,
      false
    )

    binding.body.apply {
      // Links take the body's current text colour instead of a separate link colour.
      setLinkTextColor(currentTextColor)
      text = if (shouldUseHtml) {
        HtmlCompat.fromHtml(
          bodyText,
          HtmlCompat.FROM_HTML_MODE_LEGACY
        ).trim()
      } else {
        bodyText.trim().toString()
      }
    }

    (activity as? FragmentActivity)?.let {
      // If the activity is not a FragmentActivity, no movement method is set on the body.
      binding.body.movementMethod = CustomLinkMovementMethod.getMovementMethod(it)
    }

    addView(binding.root)
  }

  private fun addHeader3Text(text: CharSequence) {
    val binding =
      SubmoduleHeading3Binding.inflate(
        LayoutInflater.from(context),
        this,
        false
      )
    binding.title.populateTextViewAndContentDescription(text)
    addView(binding.root)
  }

  private fun addNumberedListItem(number: Int, text: String) {
    val binding =
      SubmoduleNumberedTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
      )

    binding.number.text = number.toString()
    binding.text.text = text
    addView(binding.root)
  }

  private fun addParagraphs(paragraphs: List<String>, shouldUseHtml: Boolean) {
    paragraphs
      .filter { it.takeIf { paragraph -> paragraph.isNotBlank() } != null }
      .takeIf { it.isNotEmpty() }
      ?.let { filtered ->
        // Every paragraph, including the last one, is followed by a line separator.
        StringBuffer()
          .also { sb ->
            filtered.forEach { paragraph ->
              sb.append(paragraph)
              // This joins paragraphs the same way as addSecondaryParagraphs, but the result goes
              // to addBodyText, which applies shouldUseHtml.
              sb.append(resources.getString(com.fenletra.productcatalogue.commonui.R.string.line_separator))
            }
          }
          .toString()
      }
      ?.let {
        addBodyText(it, shouldUseHtml)
      }
  }

  private fun addBulletPoint(
    isLastBulletPoint: Boolean,
    content: String,
    shouldUseHtml: Boolean
  ) {
    val binding =
      SubmoduleBulletTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
      )

    binding.text.text = if (shouldUseHtml) {
      HtmlCompat.fromHtml(
        content,
        HtmlCompat.FROM_HTML_MODE_LEGACY
      ).trim()
    } else {
      content.trim().toString()
    }

    addView(binding.root)

    // spacing2x is added below the last bullet only, separating the list from the views that
    // follow.
    if (isLastBulletPoint) {
      (binding.bulletContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
        context.resources.getDimensionPixelSize(R.dimen.spacing2x)
    }
  }

  private fun addSecondaryBodyText(bodyText: String) {
    val binding = SubmoduleSecondaryBodycopyBinding.inflate(
      LayoutInflater.from(context),
      this,
      false
    )

    // Secondary text is always parsed as HTML; there is no plain-text path.
    binding.body.text = HtmlCompat.fromHtml(
      bodyText,
      HtmlCompat.FROM_HTML_MODE_LEGACY
    ).trim()

    addView(binding.root)
  }

  private fun TextView.populateTextViewAndContentDescription(text: CharSequence) {
    this.text = text
    // The description is built from the text after it is assigned. For example, "Delivery" gives
    // "Delivery." followed by the heading string.
    val contentDescription =
      "${this.text}. ${resources.getString(com.fenletra.productcatalogue.commonui.R.string.heading)}"
    setContentDescription(contentDescription)
  }
}
