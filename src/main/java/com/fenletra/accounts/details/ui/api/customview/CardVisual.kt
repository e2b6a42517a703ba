/*
 * Renders one payment card inside a FrameLayout as one of three states: a drawn card built from a
 * CardVisualDataItem, an error placeholder, or an inactive card with a status message.
 * setCardVisualItem is the entry point. It stores the listeners, registers a one-shot layout
 * listener that sizes the card height from its width, and applies the width percentage to all
 * three layouts. It then draws the item, or shows the error state when the item is null or its
 * data is rejected. Two pieces of state let later calls undo earlier ones: cardNumberText lets
 * resetCardDetails restore the number text that setCardDetails replaced, and
 * unlockedContentDescription lets resetCardLock restore the description that setCardLock
 * overwrote. Whether a details listener was supplied decides if the details view is shown and
 * which accessibility descriptions are built.
 */
package com.fenletra.accounts.details.ui.api.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.fenletra.accounts.details.ui.api.AppResources
import com.fenletra.accounts.details.ui.api.databinding.CardVisualBinding
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.netbank.widget.setOnSingleClickListener
import com.squareup.picasso.Picasso

import timber.log.Timber

/**
 * A CardView for Native App
 *
 * @param [context] reference to the application which creating a CardView
 * @param [attrs] reference to an application XML resource file which describing the attributes for this CardView
 * @param [defStyle] reference of a style resource that supplies default values for the CardView, if there are no attributes in the inflation tag or the theme, and if there are no values in AttributeSet attrs
 */

class CardVisual @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  /**
   * Holds the number text as it was before setCardNumber replaced it, so resetCardNumber can put
   * it back; stays null until setCardNumber receives a non-null number.
   */
  private var cardNumberText: String? = null
  /**
   * Captured at the end of setCardVisual and written back by resetCardLock after setCardLock has
   * replaced the card layout's description.
   */
  private var unlockedContentDescription: CharSequence? = null
  /**
   * Replaced on every setCardVisualItem call; whether it is null is what isShowDetailsEnabled
   * reports.
   */
  private var detailsListener: CardVisualDetailsView.CardVisualDetailsListener? = null
  private val viewBinding: CardVisualBinding

  /**
   * Besides receiving clicks, setCardVisualLayout checks whether this is non-null to decide if the
   * settings button is made visible.
   */
  private var listener: CardVisualListener? = null
  /**
   * Fraction of the parent width given to the card, error and inactive layouts; the XML attribute
   * read in init replaces this default.
   */
  private var cardWidthPercentage = 0.80f
    /**
     * Sets the card height to 0.6334405 times its measured width, for example a 1000 px width
     * gives 633.4405, truncated to 633 px. It then removes itself, so it runs once per
     * registration in setCardVisualItem.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      val constraintSet = ConstraintSet()
      constraintSet.clone(viewBinding.root)
      val height = (viewBinding.cardLayout.width * .6334405f)
      constraintSet.constrainHeight(
        viewBinding.cardLayout.id,
        height.toInt()
      )
      constraintSet.applyTo(viewBinding.root)
      removeListener()
    }
  /**
   * When true (XML attribute halfCardShown), the settings button stays hidden, the last four
   * digits are not written into the number text, and the plain content description is wrapped in
   * the card accessibility string.
   */
  private var isHalfCardShown = false

  init {
    // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
    viewBinding = CardVisualBinding.inflate(LayoutInflater.from(context), this, true)
    cardWidthPercentage = 0.80f
    val attr = AppResources.styleable.CardVisual
    // defStyleAttr and defStyleRes are 0, so values come only from the XML attrs and the theme;
    // the TypedArray is recycled once both values are read.
    context.obtainStyledAttributes(
      attrs, attr, 0, 0
    ).apply {
      isHalfCardShown =
        getBoolean(AppResources.styleable.CardVisual_halfCardShown, false)
      cardWidthPercentage =
        getFloat(AppResources.styleable.CardVisual_widthPercentageOfScreen, 0.80f)
      recycle()
    }
  }

  /**
   * True only when a details listener was supplied; it turns on the details view, makes the card
   * layout unclickable and selects the split accessibility descriptions.
   */
  private val isShowDetailsEnabled get() = detailsListener != null

  /**
   * Interface definition for a callback to be invoked when a card or the card setting button is clicked.
   *
   */
  interface CardVisualListener {

    /**
     * Called when a card is clicked.
     *
     */
    fun onCardClicked(cardId: Int)

    /**
     * Called when a card setting button is clicked.
     *
     */
    fun onCardSettingsButtonClicked(cardId: Int)
  }

  /**
   * Invoked from inside layoutListener itself, after the height has been applied.
   */
  private fun removeListener() {
    viewBinding.cardLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
  }

  /**
   * The step order matters. The logos are set first. setMaskedNumberAndFontColor throws on an
   * unknown font color, setBackgroundColor throws on a null color, and Color.parseColor throws
   * IllegalArgumentException on malformed hex. Any throw skips the remaining steps, including the
   * pattern load, and switches to the error card.
   */
  private fun renderCard(cardVisualDataItem: CardVisualDataItem) {

    try {
      setFenleTraLogo(cardVisualDataItem)
      setProductLogo(cardVisualDataItem)
      setProductWorldLogo(cardVisualDataItem)
      setMaskedNumberAndFontColor(cardVisualDataItem)
      setBackgroundColor(cardVisualDataItem)
      setBackgroundPattern(cardVisualDataItem)
    } catch (ex: IllegalStateException) {
      Timber.d(ex)
      setErrorStatus()
    } catch (ex: IllegalArgumentException) {
      Timber.d(ex)
      setErrorStatus()
    }
  }

  /**
   * Does nothing when setCardNumber has never stored a previous value.
   */
  private fun resetCardNumber() {
    cardNumberText?.let {
      viewBinding.cardNumberText.text = cardNumberText
    }
  }

  private fun setBackgroundColor(cardVisualDataItem: CardVisualDataItem) {
    // The color is expected as hex without alpha, and the "FF" prefix makes it opaque, for example
    // "1A2B3C" becomes "#FF1A2B3C". If the background is not a RippleDrawable with a
    // GradientDrawable layer, no tint is applied and no error is raised.
    val color = cardVisualDataItem.backgroundColor ?: throw IllegalStateException("Invalid data for card background color")
    (viewBinding.cardLayout.background as? RippleDrawable)?.run {
      (findDrawableByLayerId(AppResources.id.background) as? GradientDrawable)?.run {
        setColor(Color.parseColor("#FF$color"))
      }
    }
  }

  private fun setBackgroundPattern(cardVisualDataItem: CardVisualDataItem) {
    // Picasso loads the image asynchronously; a null pattern leaves whatever image the view
    // already had.
    cardVisualDataItem.backgroundPattern?.let {
      Picasso.get().load(it).into(viewBinding.patternImage)
    }
  }

  private fun setCardNumber(number: String?) {
    number?.let {
      // Saves the currently shown text before overwriting it, which is what resetCardDetails later
      // restores.
      cardNumberText = viewBinding.cardNumberText.text.toString()
      viewBinding.cardNumberText.text = number
    }
  }

  /**
   * Called only with a non-null item. It makes the card layout visible, renders the data, sets the
   * name and number, wires the clicks when an id is present, and then chooses between the
   * details-view and plain accessibility setups.
   */
  private fun setCardVisual(
    cardVisualDataItem: CardVisualDataItem,
    cardNickName: String? = null,
    formattedCardNumber: String? = null,
    detailsListener: CardVisualDetailsView.CardVisualDetailsListener? = null
  ) {
    setCardVisualLayout()
    renderCard(
      cardVisualDataItem
    )
    viewBinding.cardNameText.text = cardNickName ?: ""
    // A supplied formatted number replaces the last-four text that renderCard may have written.
    formattedCardNumber?.run {
      viewBinding.cardNumberText.text = formattedCardNumber
    }
    val cardId = cardVisualDataItem.cardId?.toInt()
    // Without a card id, no click listeners are attached and the details listener is not passed to
    // the details view, though the details view can still be shown.
    if (cardId != null) {
      viewBinding.cardLayout.setOnSingleClickListener {
        listener?.onCardClicked(cardId)
      }
      viewBinding.cardSettingsButton.setOnSingleClickListener {
        listener?.onCardSettingsButtonClicked(cardId)
      }
      viewBinding.cardVisualDetailsView.setListener(detailsListener)
    }
    if (isShowDetailsEnabled) {
      viewBinding.cardVisualDetailsView.visibility = View.VISIBLE
      viewBinding.cardVisualDetailsView.setTheme(cardVisualDataItem.fontColor)
      // The card layout stops taking clicks so that interaction goes through the details view.
      viewBinding.cardLayout.isClickable = false
      updateContentDescriptionForShowDetails(cardVisualDataItem, cardNickName, formattedCardNumber)
    } else {
      viewBinding.cardVisualDetailsView.visibility = View.GONE
      updateContentDescription(cardVisualDataItem, cardNickName, formattedCardNumber)
    }
    // Taken after either description branch has run, so resetCardLock restores the matching
    // description.
    unlockedContentDescription = viewBinding.cardLayout.contentDescription
  }

  private fun setCardVisualLayout() {
    with(viewBinding) {
      inactiveCardLayout.visibility = View.GONE
      cardErrorLayout.visibility = View.GONE
      cardLayout.visibility = View.VISIBLE
      cardLayout.setCornerRadius(R.dimen.spacing1x)

      // This only ever makes the button visible; setErrorStatus and setInactiveCardVisualItem are
      // what hide it.
      if (listener != null && !isHalfCardShown) {
        cardSettingsButton.visibility = View.VISIBLE
      }
    }

    // Turns off Picasso's debug source indicators on the shared singleton instance.
    Picasso.get().setIndicatorsEnabled(false)
  }

  /**
   * One ConstraintSet is reused for three layouts; each clone replaces its contents before the
   * next width is applied.
   */
  private fun setCardWidthPercent() {
    val constraintSet = ConstraintSet()

    constraintSet.clone(viewBinding.root)
    constraintSet.constrainPercentWidth(
      viewBinding.cardLayout.id,
      cardWidthPercentage
    )
    constraintSet.applyTo(viewBinding.root)

    constraintSet.clone(viewBinding.cardErrorLayout)
    constraintSet.constrainPercentWidth(
      viewBinding.emptyCard.id,
      cardWidthPercentage
    )
    constraintSet.applyTo(viewBinding.cardErrorLayout)

    constraintSet.clone(viewBinding.inactiveCardLayout)
    constraintSet.constrainPercentWidth(
      viewBinding.inactiveCard.id,
      cardWidthPercentage
    )
    constraintSet.applyTo(viewBinding.inactiveCardLayout)
  }

  private fun setFenleTraLogo(cardVisualDataItem: CardVisualDataItem) {
    viewBinding.cbaLogo.apply {
      // Unrecognised or null values leave the current image unchanged; the same holds for the
      // product and world logos.
      when (cardVisualDataItem.fenleTraLogo) {
        "logoUltimateCBA" -> setImageResource(AppResources.drawable.logo_ultimate_cba)
        "logoBeaconCBA" -> setImageResource(R.drawable.logo_beacon_cba64)
        "logoWhiteCBA" -> setImageResource(AppResources.drawable.logo_white_cba)
        "logoCBA" -> setImageResource(AppResources.drawable.logo_cba)
        "logoBeaconCBAOutline" -> setImageResource(AppResources.drawable.logo_beacon_cba_outline)
        else -> {
          // does nothing
        }
      }
    }
  }

  private fun setFocusOnDetails() {
    // Announces focus on the card layout first, then hands focus to the details view.
    viewBinding.cardLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    viewBinding.cardVisualDetailsView.setFocusOnDetails()

  }

  private fun setMaskedNumberAndFontColor(cardVisualDataItem: CardVisualDataItem) {
    // Only "onLight" and "onDark" are accepted; any other value, including null, throws, and
    // renderCard catches it to show the error card.
    when (cardVisualDataItem.fontColor) {
      "onLight" -> {
        viewBinding.cardNumberText.setTextColor(
          ContextCompat.getColor(context, R.color.textDarkStatic)
        )
        viewBinding.cardNameText.setTextColor(
          ContextCompat.getColor(context, R.color.textDarkStatic)
        )
      }
      "onDark" -> {
        viewBinding.cardNumberText.setTextColor(
          ContextCompat.getColor(context, R.color.textLightStatic)
        )
        viewBinding.cardNameText.setTextColor(
          ContextCompat.getColor(context, R.color.textLightStatic)
        )
      }
      else -> throw IllegalStateException("Invalid data for font color")
    }

    // In half-card mode the number text is left as it is instead of being set to the last four
    // digits.
    if (!isHalfCardShown) {
      cardVisualDataItem.cardNumberEndingWith?.run {
        viewBinding.cardNumberText.text =
          context.getString(AppResources.string.card_last_4_number, this)
      }
    }
  }

  private fun setProductLogo(cardVisualDataItem: CardVisualDataItem) {
    viewBinding.productLogo.apply {
      when (cardVisualDataItem.productLogo) {
        "logoWhiteVisa" -> setImageResource(R.drawable.logo_visa_light_static48)
        "logoBlueVisa" -> setImageResource(R.drawable.logo_visa_dark_static48)
        "logoGoldVisa" -> setImageResource(AppResources.drawable.logo_gold_visa)
        "logoPlatinumVisa" -> setImageResource(AppResources.drawable.logo_platinum_visa)
        "logoMaster" -> setImageResource(R.drawable.logo_mastercard_minimal40)
        "logoUltimateMaster" -> setImageResource(R.drawable.logo_mastercard_grayscale40)
        "logoEftpos" -> setImageResource(AppResources.drawable.logo_eftpos)
        "logoPlatinumVisaSilver" -> setImageResource(AppResources.drawable.logo_platinum_visa_silver)
        else -> {
          // does nothing
        }
      }

    }
  }

  private fun setProductWorldLogo(cardVisualDataItem: CardVisualDataItem) {

    // A non-null but unrecognised worldLogo still makes the view visible with whatever image it
    // already held.
    if (cardVisualDataItem.worldLogo != null) {
      viewBinding.worldLogo.apply {
        when (cardVisualDataItem.worldLogo) {
          "logoWorldGrey" -> setImageResource(AppResources.drawable.logo_mastercard_ultimate_world)
          "logoWorldWhite" -> setImageResource(AppResources.drawable.logo_mastercard_awards_world)
          else -> {
            // does nothing
          }
        }
      }

      viewBinding.worldLogo.visibility = View.VISIBLE

    } else {
      viewBinding.worldLogo.visibility = View.GONE
    }
  }

  private fun updateContentDescription(cardVisualDataItem: CardVisualDataItem, cardNickName: String? = null, formattedCardNumber: String? = null) {
    // Takes the first available option: a formatted number gives the three-item string (number,
    // type, nickname); otherwise the ending digits give card_description (digits, type); otherwise
    // only cardType is used. For example, with no formatted number and ending "1234", the result
    // is card_description filled with "1234" and the type.
    val contentDescription: String? = formattedCardNumber?.run {
      context.getString(
        AppResources.string.ui_shared_accountdetails_accessibility_three_items,
        formattedCardNumber,
        cardVisualDataItem.cardType,
        cardNickName ?: ""
      )
    } ?: cardVisualDataItem.cardNumberEndingWith?.run {
      context.getString(
        AppResources.string.card_description,
        this,
        cardVisualDataItem.cardType
      ) ?: cardVisualDataItem.cardType
    } ?: cardVisualDataItem.cardType

    // Half-card mode wraps the chosen description in the card accessibility string.
    if (isHalfCardShown) {
      viewBinding.cardLayout.contentDescription =
        context.getString(AppResources.string.ui_shared_accountdetails_accessibility_card, contentDescription)
    } else {
      viewBinding.cardLayout.contentDescription = contentDescription
    }
  }

  private fun updateContentDescriptionForShowDetails(cardVisualDataItem: CardVisualDataItem, cardNickName: String? = null, formattedCardNumber: String? = null) {
    // In details mode the card layout announces only the nickname and type; the number gets its
    // own description below, with its digits passed through convertNumberToWords.
    val cardLayoutContentDescription: String = context.getString(
      AppResources.string.ui_shared_accountdetails_accessibility_three_items,
      cardNickName ?: "",
      cardVisualDataItem.cardType,
      ""
    )
    viewBinding.cardLayout.contentDescription = cardLayoutContentDescription

    val contentDescription: String? = formattedCardNumber?.run {
      viewBinding.cardNumberText.context.getString(
        AppResources.string.ui_shared_accountdetails_card_number_accessibility,
        AccessibilityUtils.convertNumberToWords(formattedCardNumber)
      )
    } ?: cardVisualDataItem.cardNumberEndingWith?.run {
      viewBinding.cardNumberText.context.getString(
        AppResources.string.card_description,
        AccessibilityUtils.convertNumberToWords(this),
        ""
      ) ?: ""
    } ?: ""

    // Making the number text focusable lets a screen reader stop on it separately from the card
    // layout.
    viewBinding.cardNumberText.importantForAccessibility =
      View.IMPORTANT_FOR_ACCESSIBILITY_YES
    viewBinding.cardNumberText.contentDescription = contentDescription
    viewBinding.cardNumberText.isFocusable = true
  }

  /**
   * Hide the copy card number button of [CardVisual]
   */
  fun hideCopyCardNumber() {
    viewBinding.cardVisualDetailsView.hideCopyCardNumber()
  }

  /**
   * Hide the customer name of [CardVisual]
   */
  fun hideCustomerName() {
    viewBinding.cardVisualDetailsView.hideCustomerName()
  }

  /**
   * Hide the card details progress of [CardVisual]
   */
  fun hideProgressCardDetails() {
    viewBinding.cardVisualDetailsView.hideProgress()
  }

  /**
   * Reset card number to its last four digit and
   * Set a show details button for the card visual view.
   */
  fun resetCardDetails() {
    // Clears expiry and CVC, restores the show-details button and hides the progress indicator
    // before putting back the saved number text.
    viewBinding.cardVisualDetailsView.apply {
      setExpiry(null)
      setCvc(null)
      setShowDetailsButton()
      hideProgress()
    }
    resetCardNumber()
  }

  /**
   * Unlock the card visual
   */
  fun resetCardLock() {
    // Reverses setCardLock. The details view reappears only when details are enabled, and the
    // saved description is restored only if setCardVisual captured one.
    viewBinding.apply {
      lockedIndicator.visibility = View.GONE
      cardNameText.visibility = View.VISIBLE
      unlockedContentDescription?.let { cardLayout.contentDescription = it }
      if (isShowDetailsEnabled) {
        cardVisualDetailsView.visibility = View.VISIBLE
      }
      cardNumberText.visibility = View.VISIBLE
    }
  }

  /**
   * Set [CardVisual] content with details.
   *
   * @param expiry, String value of card expiry.
   * @param cvc, String value of card CVC.
   * @param number, card number, both full card number and ending four digit card number accepted.
   * @param showTooltip, passed on together with the CVC to the details view.
   */
  fun setCardDetails(
    expiry: String,
    cvc: String,
    number: String? = null,
    showTooltip: Boolean = false
  ) {
    // Fills the details view, switches it to the hide-details button, and only replaces the number
    // when one is given; focus then moves to the details view.
    viewBinding.cardVisualDetailsView.apply {
      setExpiry(expiry)
      setCvc(cvc, showTooltip)
      setHideDetailsButton()
      hideProgress()
    }
    setCardNumber(number)
    setFocusOnDetails()
  }

  /**
   * Lock the card visual
   */
  fun setCardLock() {
    viewBinding.apply {
      // The lock indicator replaces the name, number and details view until resetCardLock is
      // called.
      lockedIndicator.visibility = View.VISIBLE
      cardNameText.visibility = View.GONE
      cardVisualDetailsView.visibility = View.GONE
      cardNumberText.visibility = View.GONE
      // The locked description replaces the card description. resetCardLock restores it.
      cardLayout.contentDescription = context.getString(AppResources.string.ui_shared_accountdetails_card_locked_accessibility)
    }
  }

  /**
   * Render a card visual of the provided card visual item.
   *
   * @param item, the card visual data item to render, or null to show the error card.
   * @param cardNickName, the name for the card to be set
   * @param formattedCardNumber, the card number formatted
   * @param detailsListener, additional details listener
   */
  fun setCardVisualItem(
    item: CardVisualDataItem?,
    listener: CardVisualListener?,
    cardNickName: String? = null,
    formattedCardNumber: String? = null,
    detailsListener: CardVisualDetailsView.CardVisualDetailsListener? = null
  ) {
    // Both listeners must be stored before setCardVisual runs, because setCardVisualLayout and
    // isShowDetailsEnabled read them.
    this.listener = listener
    this.detailsListener = detailsListener
    // Added on every call; the listener removes itself after its first run.
    viewBinding.cardLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    setCardWidthPercent()
    // A null item goes straight to the error card.
    item?.let {
      setCardVisual(item, cardNickName, formattedCardNumber, detailsListener)
    } ?: setErrorStatus()
  }

  /**
   * Show the copy card number button of [CardVisual]
   */
  fun setCopyCardNumber() {
    viewBinding.cardVisualDetailsView.showCopyCardNumber()
  }

  /**
   * Set the customer name of [CardVisual]
   */
  fun setCustomerName(customerName: String) {
    viewBinding.cardVisualDetailsView.setCustomerName(customerName)
  }

  /**
   * Render an Error Card View
   */
  fun setErrorStatus() {
    with(viewBinding) {
      // Also reached from renderCard when the item data is rejected; the width percentage is
      // applied again so the error layout matches the card width.
      cardErrorLayout.visibility = View.VISIBLE
      inactiveCardLayout.visibility = View.GONE
      cardLayout.visibility = View.GONE
      cardSettingsButton.visibility = View.GONE
      (emptyCard.background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, R.color.backgroundSecondary))
    }
    setCardWidthPercent()
  }

  /**
   * Render an Inactive Card View
   *
   * @param displayMessage, The display status of the card.
   * @param cardName, The card name
   */
  fun setInactiveCardVisualItem(
    displayMessage: String? = null,
    cardName: String = ""
  ) {
    with(viewBinding) {
      inactiveCardLayout.visibility = View.VISIBLE
      errorText.visibility = View.GONE
      cardErrorLayout.visibility = View.GONE
      cardLayout.visibility = View.GONE
      cardSettingsButton.visibility = View.GONE
      cbaDullLogo.setImageResource(AppResources.drawable.logo_cba_inactive)
      (emptyCard.background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, R.color.backgroundSecondary))
      // Falls back to the card_on_its_way string when no message is given.
      val statusMessage = displayMessage ?: context.getString(AppResources.string.card_on_its_way)
      cardComingText.text = statusMessage
      // Set on the CardVisual itself, not on cardLayout, and combines the card name with the
      // status message.
      contentDescription = context.getString(AppResources.string.ui_shared_card_name_status, cardName, statusMessage)
    }
    setCardWidthPercent()
  }

  /**
   * Hide card details and show a progress bar to [CardVisual]
   */
  fun showProgressCardDetails() {
    // The details view handles the progress display; hideProgressCardDetails reverses it.
    viewBinding.cardVisualDetailsView.showProgress()
  }
}
