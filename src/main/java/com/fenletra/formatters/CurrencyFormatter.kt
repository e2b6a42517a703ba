package com.fenletra.formatters

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats numbers to a display currency. Currency is either displayed with "$" or a provided currency code, eg. "NZD"
 * at the beginning of the currency, ie. "$10.00" or "NZD 10.00". Values are formatted as Strings using the
 * format methods.
 *
 * @property mDecimalFormat The format for formatting values in this currency.
 */
class CurrencyFormatter private constructor(private val mDecimalFormat: DecimalFormat) {
  /**
   * @property currencyCode The currency code or null if no currency code should show.
   * @property showPositiveSign Positive sign on the left or not.
   * @property isForAccessibility Set true then the sign is placed after the currency symbol instead of before it.
   * @property minFractionDigits The minimum number of digits after the decimal point.
   * @property maxFractionDigits The maximum number of digits after the decimal point.
   * @property maxIntegerDigits The maximum number of digits in integer part. Set to zero if not required
   */
  class Builder internal constructor(
    private var currencyCode: String? = null,
    private var showPositiveSign: Boolean = false,
    private var isForAccessibility: Boolean = false,
    private var minFractionDigits: Int = 2,
    private var maxFractionDigits: Int = 2,
    private var maxIntegerDigits: Int = 0
  ) {

    /**
     * Set the currency code (eg. MXN).
     *
     * @param currencyCode the currency code or null if you don't want the currency code displayed.
     * @return this object so that calls can be chained.
     */
    fun currencyCode(currencyCode: String?): Builder {
      this.currencyCode = currencyCode
      return this
    }

    /**
     * Also display a plus sign if the amount is positive.
     *
     * @return this object so that calls can be chained.
     */
    fun withPositiveSign(): Builder {
      showPositiveSign = true
      return this
    }

    /**
     * When true, signs follow the currency text instead of preceding it.
     */
    fun accessibility(isAccessible: Boolean): Builder {
      isForAccessibility = isAccessible
      return this
    }

    /**
     * Enables setting the number of digits displayed after the decimal place.
     *
     * Sets both the minimum and maximum number of decimal places to `digits`
     *
     * @param digits Number of digits after the decimal place.
     */
    fun fractionDigits(digits: Int): Builder {
      return fractionDigits(digits, digits)
    }

    /**
     * Enables setting both the max and min number of digits displayed after the decimal point.
     *
     * @param minDigits Minimum number of digits after the decimal.
     * @param maxDigits Maximum number of digits after the decimal.
     */
    fun fractionDigits(minDigits: Int, maxDigits: Int): Builder {
      // Nothing checks that minDigits is at most maxDigits; DecimalFormat adjusts the other bound
      // when they conflict.
      this.minFractionDigits = minDigits
      this.maxFractionDigits = maxDigits
      return this
    }

    /**
     * Set the minimum number of digits after the decimal point.
     *
     * @param digits the min number of digits after the decimal point.
     * @return this object so that calls can be chained.
     */
    fun minFractionDigits(digits: Int): Builder {
      minFractionDigits = digits
      return this
    }

    /**
     * Set the maximum number of digits after the decimal point.
     *
     * @param digits the max number of digits after the decimal point.
     * @return this object so that calls can be chained.
     */
    fun maxFractionDigits(digits: Int): Builder {
      maxFractionDigits = digits
      return this
    }

    /**
     * Set the maximum number of digits in integer part.
     *
     * @param digits the max number of digits in integer part.
     * @return this object so that calls can be chained.
     */
    fun maxIntegerDigits(digits: Int): Builder {
      maxIntegerDigits = digits
      return this
    }

    /**
     * Build a CurrencyFormatter object.
     *
     * @return The built CurrencyFormatter object.
     */
    fun build(): CurrencyFormatter {
      // Locale.ENGLISH fixes "." as the decimal point and "," for grouping whatever the device
      // locale; the cast assumes this locale yields a DecimalFormat.
      val decimalFormat = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
      setup(decimalFormat)

      return CurrencyFormatter(decimalFormat)
    }

    /**
     * Builds a CurrencyFormatter and formats the given amount with it.
     *
     * @param amount The amount to be formatted.
     * @return The amount as a String formatted to the display currency.
     */
    fun format(amount: Number?): String {
      // Creates a new DecimalFormat on every call; reuse build() when formatting many amounts.
      return build().format(amount)
    }

    // region Private functionality
    private fun setup(decimalFormat: DecimalFormat) {
      // A currency code gets a trailing space ("NZD 10.00") while the bare symbol does not
      // ("$10.00").
      val currency = currencyCode?.let { "$it " } ?: CURRENCY_SYMBOL
      decimalFormat.positivePrefix = if (showPositiveSign) getSignedCurrencyDisplay(POSITIVE_SYMBOL, currency) else currency
      // The sign lives in the prefix, so the default "-" prefix is replaced, e.g. -5 gives
      // "-$5.00", or "$-5.00" for accessibility.
      decimalFormat.negativePrefix = getSignedCurrencyDisplay(NEGATIVE_SYMBOL, currency)
      // Cleared so negatives never carry trailing text; only the prefix marks the sign.
      decimalFormat.negativeSuffix = ""

      decimalFormat.minimumFractionDigits = minFractionDigits
      decimalFormat.maximumFractionDigits = maxFractionDigits

      // Zero or negative leaves the locale default, so large integer parts are not truncated.
      if (maxIntegerDigits > 0) {
        decimalFormat.maximumIntegerDigits = maxIntegerDigits
      }
    }

    private fun getSignedCurrencyDisplay(sign: String, currency: String): String {
      // Accessibility puts the currency first ("$-5.00") so the amount reads as currency before
      // its sign.
      return if (isForAccessibility) {
        "$currency$sign"
      } else {
        "$sign$currency"
      }
    }
    // endregion

    companion object {
      private const val CURRENCY_SYMBOL = "$"
      private const val NEGATIVE_SYMBOL = "-"
      private const val POSITIVE_SYMBOL = "+"
    }
  }

  /**
   * Formats and returns the given amount to the display currency, formatted as a String.
   *
   * @param amount The amount to be formatted.
   * @return The amount as a String formatted to the display currency.
   */
  fun format(amount: Number?): String {
    // A null amount yields an empty string rather than "null".
    return amount?.let { mDecimalFormat.format(it) }.orEmpty()
  }

  companion object {

    /**
     * Exposes builder() as a static method so Java callers can use CurrencyFormatter.builder().
     */
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }
  }
}
