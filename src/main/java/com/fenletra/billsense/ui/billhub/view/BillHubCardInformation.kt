/*
 * Shows an information card whose layout follows one of four card styles. Each style shows one of
 * four action buttons and one of three pictogram views and hides the rest, and setUpCard then
 * fills in the title, subtitle, content description and action text. The private buttonStyle field
 * is the shared state: its setter switches which button is visible, and the action text and click
 * listener go to whichever button it names when they are set. So setUpCard must run before
 * actionButtonListener is assigned, or the listener ends up on a button that may then be hidden.
 * Title, subtitle and action text can also come from XML attributes at inflation.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.fenletra.billsense.ui.databinding.CardBillHubInformationBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout

/**
 * A View to represent Card that will be displayed.
 */

class BillHubCardInformation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Chooses which of the four action buttons is shown; only the property setter below applies
     * the choice to the views.
     */
    private enum class ButtonStyle {
        SUBTLE, SUBTLE_SMALL, DEFAULT, EMPHASIS
    }

    /**
     * Public layout variants passed to setUpCard; each one fixes a button style and a pictogram
     * position. For example, RIGHT_SIDE_ICON_DEFAULT_ACTION gives the subtle button with the large
     * right pictogram, and RIGHT_SIDE_ICON_SUBTLE_ACTION gives the default button with the small
     * right pictogram.
     */
    enum class CardStyle {
        LEFT_SIDE_ICON_SUBTLE_ACTION,
        RIGHT_SIDE_ICON_DEFAULT_ACTION,
        RIGHT_SIDE_ICON_SUBTLE_ACTION,
        LEFT_SIDE_ICON_EMPHASIS_ACTION
    }

    /**
     * The DEFAULT initializer does not run the setter, so until setUpCard assigns a style the
     * buttons keep the visibility the inflated layout gives them, while action text and listener
     * go to defaultActionButton.
     */
    private var buttonStyle: ButtonStyle = ButtonStyle.DEFAULT
        set(value) {
            field = value
            val viewBinding = this.viewBinding
            // The SUBTLE branch leaves the divider as it was, because showSubtleButton does not
            // touch it; every other branch hides it.
            when (value) {
                ButtonStyle.SUBTLE -> showSubtleButton()
                ButtonStyle.SUBTLE_SMALL -> showSubtleSmallButton()
                ButtonStyle.EMPHASIS -> showEmphasisActionButton()
                else -> {
                    viewBinding.subtleActionButton.visibility = View.GONE
                    viewBinding.defaultActionButton.visibility = View.VISIBLE
                    viewBinding.subtleActionButtonSmall.visibility = View.GONE
                    viewBinding.emphasisActionButton.visibility = View.GONE
                    viewBinding.divider.visibility = View.GONE
                }
            }
            viewBinding.title.setCompatAccessibilityHeader(true)
        }

    interface BillHubInformationCardBehaviour {
        fun seeAllBills()
    }

    private var behaviour: BillHubInformationCardBehaviour? = null

    fun setBehaviour(behaviour: BillHubInformationCardBehaviour) {
        this.behaviour = behaviour
    }

    /**
     * Reads and writes the text of the button that buttonStyle selects at the moment of the call;
     * text set before a style change stays on the old button, which may then be hidden.
     */
    var action: CharSequence
        get() = when (buttonStyle) {
            ButtonStyle.SUBTLE -> viewBinding.subtleActionButton.text
            ButtonStyle.SUBTLE_SMALL -> viewBinding.subtleActionButtonSmall.text
            ButtonStyle.EMPHASIS -> viewBinding.emphasisActionButton.text
            else -> viewBinding.defaultActionButton.text
        }
        set(value) = when (buttonStyle) {
            ButtonStyle.SUBTLE -> viewBinding.subtleActionButton.setText(value)
            ButtonStyle.SUBTLE_SMALL -> viewBinding.subtleActionButtonSmall.setText(value)
            ButtonStyle.EMPHASIS -> viewBinding.emphasisActionButton.setText(value)
            else -> viewBinding.defaultActionButton.setText(value)
        }

    /**
     * The listener is attached to the button selected by buttonStyle at assignment time and is not
     * moved if the style changes later; assigning null clears only that button's listener.
     */
    var actionButtonListener: OnClickListener? = null
        set(value) = when (buttonStyle) {
            ButtonStyle.SUBTLE -> viewBinding.subtleActionButton.setOnClickListener(value)
            ButtonStyle.SUBTLE_SMALL -> viewBinding.subtleActionButtonSmall.setOnClickListener(value)
            ButtonStyle.EMPHASIS -> viewBinding.emphasisActionButton.setOnClickListener(value)
            else -> viewBinding.defaultActionButton.setOnClickListener(value)
        }

    private var cardTitle: CharSequence
        set(value) = viewBinding.title.setText(value)
        get() = viewBinding.title.text

    private var cardTitleContentDescription: CharSequence
        set(value) {
            viewBinding.title.contentDescription = value
        }
        get() = viewBinding.title.contentDescription

    private var cardSubtitle: CharSequence
        set(value) = viewBinding.subtitle.setText(value)
        get() = viewBinding.subtitle.text

    var viewBinding: CardBillHubInformationBinding

    init {
        // Inflates with attachToRoot true, so the card layout becomes a child of this frame; the
        // binding must exist before the attributes below are applied, since every setter writes
        // through it.
        viewBinding = CardBillHubInformationBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, com.fenletra.billsense.ui.R.styleable.BillHubCardInformation)
            val count = typedArray.indexCount
            // indexCount and getIndex cover only the attributes actually set in XML, so absent
            // ones leave the layout's own text; a present attribute that yields no string becomes
            // empty text.
            for (i in 0 until count) {
                val index = typedArray.getIndex(i)

                when (index) {
                    com.fenletra.billsense.ui.R.styleable.BillHubCardInformation_title -> {
                        cardTitle = typedArray.getString(index) ?: ""
                    }
                    com.fenletra.billsense.ui.R.styleable.BillHubCardInformation_subtitle -> {
                        cardSubtitle = typedArray.getString(index) ?: ""
                    }
                    com.fenletra.billsense.ui.R.styleable.BillHubCardInformation_action -> {
                        // No style has been set yet, so this text goes to defaultActionButton.
                        action = typedArray.getString(index) ?: ""
                    }
                }
            }
            // Returns the TypedArray to the framework; it must not be read after this.
            typedArray.recycle()
        }
    }

    /**
     * Adjusts spacing for the small subtle button, the title and the subtitle in the
     * left-side-icon layout. Each block changes the params only when they are MarginLayoutParams
     * and silently skips them otherwise. Nothing in this class restores these margins if another
     * style is set later.
     */
    private fun setCustomMargin() {
        with(viewBinding) {
            (subtleActionButtonSmall.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = subtleActionButtonSmall.resources.getDimension(R.dimen.spacing5x).toInt()
            }

            (subtleActionButtonSmall.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = 0
            }

            (subtleActionButtonSmall.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = subtleActionButtonSmall.resources.getDimension(R.dimen.spacing2x).toInt()
            }

            (title.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = subtleActionButtonSmall.resources.getDimension(R.dimen.spacing2x).toInt()
            }

            (subtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = subtleActionButtonSmall.resources.getDimension(R.dimen.spacing2x).toInt()
            }

            (subtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = subtleActionButtonSmall.resources.getDimension(R.dimen.spacing1x).toInt()
            }
        }
    }

    /**
     * Shows exactly one of the three pictogram views for the given style and gives it the
     * drawable. The two left-side styles share the single left view, and a null drawable leaves
     * that view visible but with no image.
     */
    private fun setPictogram(imageDrawable: Drawable?, cardStyle: CardStyle) {
        val viewBinding = this.viewBinding

        when (cardStyle) {
            CardStyle.RIGHT_SIDE_ICON_DEFAULT_ACTION -> {
                viewBinding.rightSidePictogramLarge.visibility = View.VISIBLE
                viewBinding.rightSidePictogramSmall.visibility = View.GONE
                viewBinding.leftSidePictogram.visibility = View.GONE
                viewBinding.rightSidePictogramLarge.setImageDrawable(imageDrawable)
            }

            CardStyle.RIGHT_SIDE_ICON_SUBTLE_ACTION -> {
                viewBinding.rightSidePictogramLarge.visibility = View.GONE
                viewBinding.rightSidePictogramSmall.visibility = View.VISIBLE
                viewBinding.leftSidePictogram.visibility = View.GONE
                viewBinding.rightSidePictogramSmall.setImageDrawable(imageDrawable)
            }

            CardStyle.LEFT_SIDE_ICON_SUBTLE_ACTION,
            CardStyle.LEFT_SIDE_ICON_EMPHASIS_ACTION -> {
                viewBinding.rightSidePictogramLarge.visibility = View.GONE
                viewBinding.rightSidePictogramSmall.visibility = View.GONE
                viewBinding.leftSidePictogram.visibility = View.VISIBLE
                viewBinding.leftSidePictogram.setImageDrawable(imageDrawable)
            }
        }
    }

    /**
     * Applies the visual part of a style: first the button style through its setter, then the
     * pictogram, then any extras for that style. Only LEFT_SIDE_ICON_SUBTLE_ACTION changes text
     * appearance and margins, and later calls with other styles do not undo them.
     */
    private fun setUpCardView(style: CardStyle, imageDrawable: Drawable?) {
        when (style) {
            CardStyle.RIGHT_SIDE_ICON_DEFAULT_ACTION -> {
                buttonStyle = ButtonStyle.SUBTLE
                setPictogram(imageDrawable, style)
            }

            CardStyle.RIGHT_SIDE_ICON_SUBTLE_ACTION -> {
                buttonStyle = ButtonStyle.DEFAULT
                setPictogram(imageDrawable, style)
                viewBinding.divider.visibility = View.GONE
            }

            CardStyle.LEFT_SIDE_ICON_SUBTLE_ACTION -> {
                buttonStyle = ButtonStyle.SUBTLE_SMALL
                setPictogram(imageDrawable, style)
                viewBinding.divider.visibility = View.GONE

                // Replaces the text style only; the text itself is set afterwards by setUpContent
                // and is not affected.
                TextViewCompat.setTextAppearance(viewBinding.title, R.style.Text14EmphasisLeft)
                TextViewCompat.setTextAppearance(viewBinding.subtitle, R.style.Text14SecondaryLeft)
                setCustomMargin()
            }

            CardStyle.LEFT_SIDE_ICON_EMPHASIS_ACTION -> {
                buttonStyle = ButtonStyle.EMPHASIS
                setPictogram(imageDrawable, style)
            }
        }
    }

    /**
     * Writes the text values; it depends on buttonStyle already being set, because action is
     * routed by it.
     */
    private fun setUpContent(
        cardTitleValue: String,
        cardSubtitleValue: String,
        cardTitleContentDescriptionValue: String,
        cardActionValue: String,
    ) {
        cardTitle = cardTitleValue
        cardTitleContentDescription = cardTitleContentDescriptionValue
        action = cardActionValue
        cardSubtitle = cardSubtitleValue
        viewBinding.title.setCompatAccessibilityHeader(true)
    }

    private fun showEmphasisActionButton() {
        val viewBinding = this.viewBinding
        viewBinding.emphasisActionButton.visibility = View.VISIBLE
        viewBinding.subtleActionButton.visibility = View.GONE
        viewBinding.subtleActionButtonSmall.visibility = View.GONE
        viewBinding.defaultActionButton.visibility = View.GONE
        viewBinding.divider.visibility = View.GONE
    }

    private fun showSubtleButton() {
        val viewBinding = this.viewBinding
        viewBinding.subtleActionButton.visibility = View.VISIBLE
        viewBinding.subtleActionButtonSmall.visibility = View.GONE
        viewBinding.defaultActionButton.visibility = View.GONE
        viewBinding.emphasisActionButton.visibility = View.GONE
    }

    private fun showSubtleSmallButton() {
        val viewBinding = this.viewBinding
        viewBinding.subtleActionButton.visibility = View.GONE
        viewBinding.subtleActionButtonSmall.visibility = View.VISIBLE
        viewBinding.defaultActionButton.visibility = View.GONE
        viewBinding.emphasisActionButton.visibility = View.GONE
        viewBinding.divider.visibility = View.GONE
    }

    /**
     * Public entry point: the style is applied before the content, so the action text reaches the
     * button the style has just made visible. titleContentDesc defaults to titleDesc, so the
     * spoken title matches the shown one unless it is overridden, and subTitleDesc defaults to an
     * empty subtitle. Assign actionButtonListener only after this call.
     */
    fun setUpCard(
        style: CardStyle,
        titleDesc: String,
        subTitleDesc: String = "",
        titleContentDesc: String = titleDesc,
        actionDesc: String,
        icon: Drawable?,

        ) {
        setUpCardView(style, icon)
        setUpContent(
            titleDesc,
            subTitleDesc,
            titleContentDesc,
            actionDesc
        )
    }
}
