package com.fenletra.netbank.feature.payments.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.formatters.CurrencyFormatter;

import java.math.BigDecimal;

public class AmountEditText extends AppCompatEditText implements View.OnFocusChangeListener {
	private View.OnFocusChangeListener mOnFocusChangeListener;
	private int mMaxDigitsBeforeDecimal = 9;
	private int mMaxDigitsAfterDecimal = 2;

	public AmountEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}

	/**
	 * The widget registers itself as its real focus listener so blur formatting always runs;
	 * setOnFocusChangeListener forwards to the caller's listener.
	 */
	private void init() {
		addTextChangedListener(getAmountTextChangeListener());
		c.D((View) this, (View.OnFocusChangeListener) this);
	}

	/**
	 * Formats the text (integer / decimal) of an amount edit text.
	 */
	private TextWatcher getAmountTextChangeListener() {
		return new TextWatcher() {
			// The builder is reused for every edit, and minFractionDigits is reset on each use.
			// The digit limits are read when the watcher is built, so later setter calls do not
			// change them.
			CurrencyFormatter.Builder mCurrencyFormatter = CurrencyFormatter.builder().maxIntegerDigits(mMaxDigitsBeforeDecimal)
					.maxFractionDigits(mMaxDigitsAfterDecimal);

			/**
			 * Returns the text cut to the allowed length of the integer & fraction digits,
			 * with any non-numeric characters removed.
			 */
			private String parseAmount(String currentText, int integerLength, int fractionLength) {
				// Only digits and points survive. Text after a second point is dropped by the
				// split, so "1.2.3" becomes "1.2".
				currentText = currentText.replaceAll("[^0-9.]", "");
				if (currentText.equals(".")) {
					// Decimal on its own results in "0"
					return "0";
				}

				String[] splitText = currentText.split("\\.");
				String parsedText = splitText[0].length() > integerLength ? splitText[0].substring(0, integerLength) : splitText[0];

				if (splitText.length > 1) {
					parsedText += ".";
					parsedText += splitText[1].length() > fractionLength ? splitText[1].substring(0, fractionLength) : splitText[1];
				}
				return parsedText;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { /* NOP */ }

			@Override
			public void afterTextChanged(Editable s) {
				String currentText = s.toString();
				if (currentText.isEmpty()) {
					return;
				}

				BigDecimal value;
				try {
					// The fraction limit is enforced here by truncation, not rounding: "12.345"
					// becomes "12.34".
					value = new BigDecimal(parseAmount(currentText, mMaxDigitsBeforeDecimal, mMaxDigitsAfterDecimal));
				} catch (NumberFormatException e) {
					// Not a number at this point, e.g. no digits left after stripping.
					s.clear();
					return;
				}

				int numDecimalPlaces = value.scale();
				// Keeps typed trailing zeros, so "1.50" does not collapse to "1.5" while editing.
				numDecimalPlaces = (numDecimalPlaces >= mMaxDigitsAfterDecimal) ? mMaxDigitsAfterDecimal : numDecimalPlaces;

				StringBuilder formatted = new StringBuilder(mCurrencyFormatter.minFractionDigits(numDecimalPlaces)
						.format(value));

				// Keeps a point the user has just typed, which BigDecimal would otherwise drop, so
				// "5." stays editable.
				if (currentText.charAt(currentText.length() - 1) == '.') {
					// Do not strip the trailing decimal point.
					formatted.append(".");
				}

				// Do not replace text if it is the same.
				if (!currentText.equals(formatted.toString())) {
					// Replacing the text re-enters this watcher; the equality check above ends
					// that loop once the text is stable.
					s.replace(0, s.length(), formatted.toString());
				}
			}
		};
	}
	
	/**
	 * Gets the formatted amount.
	 */
	private String getFormattedAmountString() {
		String formattedAmount;
		try {
			// An empty or point-only amount throws here and leaves the field blank on blur.
			formattedAmount = CurrencyFormatter.builder().format(Double.valueOf(getPlainAmount()));
		} catch (NumberFormatException e) {
			formattedAmount = "";
		}
		
		return formattedAmount;        		
	}
	
	/**
	 * Gets the amount that isn't formatted with currency symbols.
	 */
	public String getPlainAmount() {
		return getText().toString().replaceAll("[^0-9.]", "");
	}

	/**
	 * A common place to format the amount when focus changes.
	 */
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			// Formatting on blur runs before the caller's listener, so the caller sees the
			// formatted text.
			setText(getFormattedAmountString());
		}
		
		if (mOnFocusChangeListener != null) {
			mOnFocusChangeListener.onFocusChange(view, hasFocus);
		}
	}

	/**
	 * Overriding this to get the cursor to stay at the end of the amount.
	 */
	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		CharSequence text = getText();
		if (text != null) {
			// Any cursor move or selection is forced back to the end, which keeps the reformatting
			// in afterTextChanged from misplacing the cursor.
			if (selStart != text.length() || selEnd != text.length()) {
				setSelection(text.length(), text.length());
				return;
			}
		}

		super.onSelectionChanged(selStart, selEnd);
	}

	/**
	 * Setter for max digits after decimal.
	 */
	public void setMaxDigitsAfterDecimal(int digits) {
		mMaxDigitsAfterDecimal = digits;
	}

	/**
	 * Setter for max digits before decimal.
	 */
	public void setMaxDigitsBeforeDecimal(int digits) {
		mMaxDigitsBeforeDecimal = digits;
	}

	/**
	 * Saves a custom focus change listener. Only this object itself is set as the real
	 * focus change listener, so that the common-place formatting (onFocusChange) can be done.
	 */
	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		// Only this widget itself is installed as the view's listener; any other listener is
		// stored and called from onFocusChange.
		if (listener == this) {
			super.setOnFocusChangeListener(listener);
		} else {
			mOnFocusChangeListener = listener;
		}
	}
}
