/*
 * Shows the figures of an international mobile payment confirmation as a vertical list. A host
 * fills each row through the public setters, which format a double to the given number of decimal
 * places, add the currency code and write the result into the bound text views. All three
 * constructors call init, which inflates the layout into this view and sets the orientation and
 * divider styling, so the binding exists before any setter runs. The target amount row is built as
 * a span with the amount in bold, and the overseas fee row is hidden when the fee is zero.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.ImtLayoutConfirmationViewBinding;
import com.fenletra.netbank.ui.legacy.LegacyResources;

/**
 * Widget used in Pay International Mobile confirmation screen populated with financial information
 * from the quote and pricing data required to make a payment
 */

public class ConfirmationDetailsView extends LinearLayout {

    /**
     * Assigned once by init in every constructor; the setters use it without a null check.
     */
    private ImtLayoutConfirmationViewBinding viewBinding;

    public ConfirmationDetailsView(Context context)
    {
        super(context);

        init();
    }

    public ConfirmationDetailsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    public ConfirmationDetailsView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Configures the formatting for target amount
     *
     * @param targetAmount Target amount to be transferred
     * @param targetCurrencyCode Target currency code
     * @return Formatted SpannableString
     */
    private SpannableString configureTargetAmount(String targetAmount, String targetCurrencyCode)
    {
        // This resource text becomes part of the format pattern on the next line, so any % in it
        // is read as a format specifier.
        String derivedString = getResources().getString(NetbankResourceIds.string.imt_youre_sending);
        String derivedAmount = String.format(derivedString + " %s %s", targetAmount,
                targetCurrencyCode);
        SpannableString targetSpannableString = new SpannableString(derivedAmount);

        // The bold span starts right after the resource text. For example, with a 14-character
        // prefix and arguments "250.00" and "PHP", the string is 25 characters and the span covers
        // 14 to 25: the space, the amount and the code.
        int start = derivedString.length();
        int end = targetSpannableString.length();

        // With INCLUSIVE_INCLUSIVE flags, text inserted at either edge of the span is also bold.
        targetSpannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return targetSpannableString;
    }

    /**
     * Helper method for formatting to a specific number of decimal places
     *
     * @param value Value to be formatted
     * @param precision Number of decimal places to format to
     * @return formatted string
     */
    private String getPreciseCurrency(double value, int precision)
    {
        // Formatter rounds half-up and uses the default locale's decimal separator. For example,
        // 3.1 with precision 2 gives "3.10", and 7.5 with precision 0 gives "8".
        return String.format("%." + precision + "f", value);
    }

    private void init()
    {
        // Passing this as the parent adds the layout's views directly under this LinearLayout.
        viewBinding = ImtLayoutConfirmationViewBinding
                .inflate(LayoutInflater.from(getContext()), this);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                     ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        // The dimension is cast from float to int, which drops any fraction of a pixel.
        int dividerPadding = (int) getResources()
                .getDimension(NetbankResourceIds.dimen.imt_confirmation_amount_padding);
        setDividerPadding(dividerPadding);
        setOrientation(VERTICAL);
        setDividerDrawable(ResourcesCompat.getDrawable(getResources(),
                                                                 LegacyResources.drawable.list_button_divider, null));
    }

    public void setExchangeRate(double value, String actualSourceCurrencyCode,
            String targetCurrencyCode)
    {
        // Here %s prints the rate through Double.toString with no rounding to a precision. For
        // example, 0.6543 gives "1 AUD = 0.6543 PHP", and rates below 0.001 appear in E notation.
        String targetExchangeMessage = String.format("1 %s = %s %s",
                actualSourceCurrencyCode, value, targetCurrencyCode);
        viewBinding.exchangeRate.setText(targetExchangeMessage);
    }

    public void setOverseasFee(double value, int precision, String currencyCode)
    {
        // This is an exact comparison, so only a fee of exactly 0.0 hides the row; negative or
        // tiny fees are shown.
        if (value != 0)
        {
            viewBinding.overseasFee.setVisibility(View.VISIBLE);
            viewBinding.overseasFee
                    .setText(String.format("%s %s", getPreciseCurrency(value, precision),
                                           currencyCode));
        }
        else
        {
            viewBinding.overseasFee.setVisibility(View.GONE);
        }
    }

    public void setSourceAmount(double value, int precision, String currencyCode)
    {
        viewBinding.sourceAmount
                .setText(String.format("%s %s", getPreciseCurrency(value, precision), currencyCode));
    }

    public void setTargetAmount(double value, int precision, String targetCurrencyCode)
    {
        // The amount is rounded to the target currency's precision first, then prefixed and
        // emboldened by configureTargetAmount.
        SpannableString spannableTargetAmount = configureTargetAmount(getPreciseCurrency(value,
                                                                                         precision),
                                                                      targetCurrencyCode);
        viewBinding.targetAmount.setText(spannableTargetAmount);
    }

    public void setTotalAmount(double value, int precision, String currencyCode)
    {
        viewBinding.totalAmount.setText(String.format("%s %s", getPreciseCurrency(value, precision),
                                                      currencyCode));
    }

    public void setTransferFee(double value, int precision, String currencyCode)
    {
        viewBinding.transferFee.setText(String.format("%s %s", getPreciseCurrency(value, precision),
                                                      currencyCode));
    }
}
