/*
 * Turns a quote, a receipt result and a source account into the display strings and flags used by
 * the IMT receipt screen. The constructor unpacks payment, pricing, contact and recipient account
 * from the quote once. Most getters then read one of those fields or the receipt result and return
 * null when that source is missing. Amounts go through getPreciseAmount with the payment's
 * currency precision and code, dates through the two shared formats or DateFormatter, and mobiles
 * through PhoneData. Unparseable dates and mobiles fall back to the raw value. The has and is
 * methods tell the presenter which optional rows to show.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.helix.services.imtp2p.IMTAccount;
import com.fenletra.helix.services.imtp2p.IMTContact;
import com.fenletra.helix.services.imtp2p.IMTPayment;
import com.fenletra.helix.services.imtp2p.IMTPricing;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.ImtRecipient;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.google.i18n.phonenumbers.NumberParseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * ReceiptData class
 * Formats the Receipt tree and includes some functions to determine
 * whether or not to display certain fields.
 */
class ReceiptData
{

    /**
     * May be null. The receipt-result getters check it before reading any of its fields.
     */
    private final IMTReceiptResult receiptResult;
    /**
     * Payment, pricing, contact and account come from the quote and are all null when the quote or
     * its recipient is missing.
     */
    private final IMTPayment payment;
    private final IMTPricing pricing;
    private final IMTContact contact;
    private final Account sourceAccount;
    private final IMTAccount account;

    /**
     * The two formats are shared statics and SimpleDateFormat is not thread-safe, so these are
     * only suitable for single-threaded use.
     */
    private static SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Produces day, full month name, year and 12-hour time with an AM/PM marker, in the device's
     * default locale.
     */
    private static SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd MMMM yyyy hh:mm a");

    public ReceiptData(final Quote quote, final IMTReceiptResult imtReceiptResult, final Account sourceAccount)
    {
        receiptResult = imtReceiptResult;
        this.sourceAccount = sourceAccount;

        // A missing quote or recipient leaves all four quote-derived fields null, which makes
        // their getters return null and the has methods return false.
        if(quote != null && quote.recipient != null)
        {
            final ImtRecipient recipient = quote.recipient;
            payment = quote.payment;
            pricing = quote.pricing;
            contact = recipient.contact;
            account = recipient.account;
        }
        else
        {
            payment = null;
            pricing = null;
            contact = null;
            account = null;
        }
    }

    /**
     * @param str String to be checked
     * @returns boolean which is true if the string passed in is null or empty.
     * */
    private boolean isEmpty(final String str)
    {
        // Null counts as empty, so getReason can test a missing field without a separate null
        // check.
        return str == null  || str.length() == 0;
    }

    /**
     * @param dateTime Date time String to format
     * @return Formatted Date String
     * */
    protected String formatDateTime(String dateTime)
    {
        try
        {
            // When parsing fails, the caller gets the input string back rather than null.
            Date date = sourceDateFormat.parse(dateTime);
            dateTime = targetDateFormat.format(date);
        }
        catch (final ParseException e)
        {
            Timber.w("Unable to format date.");
        }
        return dateTime;
    }

    protected String formatMobileNumber(String mobile)
    {

        try{
            // An unparseable mobile is returned as given, so the receipt still shows the raw
            // international number.
            PhoneData phoneData = PhoneData.fromString(mobile);
            mobile = phoneData.getFormattedNumber();
        }
        catch (final NumberParseException e)
        {
            Timber.i("Could not format phone number");
        }
        return mobile;

    }


    /**
     *
     * GETTER FUNCTIONS, returns fields from IMTReceiptResult, Quote or the source Account
     * */

    public String getCollectionCode()
    {
        return receiptResult == null ? null : receiptResult.collectionCode;
    }

    public String getCollectionUrl()
    {
        return receiptResult == null ? null : receiptResult.collectionUrl;
    }

    public String getExpiryRelativeDisplayString()
    {
        if (receiptResult == null)
        {
            return null;
        }

        String expiryString;
        // Subtracting one second stops exact multiples from rounding up, and the result is always
        // rounded up to whole hours or days. For example, 7200 s becomes 7199 s, which is 1 hour,
        // then 2 hours. And 90000 s becomes 89999 s, which is 24 hours, so it takes the days
        // branch: 1 day plus 1 gives "2 days".
        long expiryHours = TimeUnit.SECONDS.toHours(receiptResult.collectionExpiryRelative - 1);
        if (expiryHours > 23)
        {
            // Whole days are truncated and then incremented. So 47 hours (from exactly 172800 s)
            // gives 1 + 1 = "2 days".
            expiryHours = TimeUnit.HOURS.toDays(expiryHours) + 1;
            expiryString = String.format("%d day%s", expiryHours, expiryHours > 1 ? "s" : "");
        }
        else
        {
            expiryHours++;
            expiryString = String.format("%d hour%s", expiryHours,  expiryHours > 1 ? "s" : "");
        }

        return expiryString;
    }

    public String getFirstName()
    {
        return contact == null ? null : contact.getFirstName();
    }

    public String getFormattedDateCreated()
    {
        return receiptResult == null ? null : formatDateTime(receiptResult.dateCreated);
    }

    public String getFormattedExpiryDate()
    {
        String formattedExpiryDate = null;
        if (receiptResult != null && receiptResult.expirationDate != null)
        {
            try
            {
                // Returns null when there is no result or no expiration date, or when the ISO
                // string fails to parse.
                formattedExpiryDate = DateFormatter.toDisplayWithFullMonthAndYearString(DateFormatter.parseIsoDateString(receiptResult.expirationDate));
            }
            catch (final ParseException e)
            {
                Timber.i("Error parsing expiry date");
            }
        }
        return formattedExpiryDate;
    }

    public String getFormattedMobile()
    {

        return formatMobileNumber(getMobile());
    }

    public String getFormattedSourceAccountNumber()
    {
        return sourceAccount == null ? null : sourceAccount.getFormattedNumber();
    }

    public String getFullName()
    {
        return account != null ? account.accountName : null;
    }

    public String getMaskedMobile()
    {
        try
        {
            PhoneData phoneData = PhoneData.fromString(getMobile());
            final StringBuilder displayNumber = new StringBuilder(phoneData.getMaskedNumber(false, 3));
            return displayNumber.toString();
        }
        catch (final NumberParseException e)
        {
            // Fallback masking keeps the first three characters and replaces every remaining one
            // with X. The regex dot matches any character, so "+12345" becomes "+12XXX".
            return getMobile().substring(0,3) + getMobile().substring(3,getMobile().length()).replaceAll(".","X");
        }
    }

    public String getMessage()
    {
        return payment == null ? null : payment.remittanceRecipientMessage;
    }

    public String getMobile()
    {
        return contact == null ? null : contact.getInternationalMobile();
    }

    public String getPreciseActualTransferFeeDebit()
    {

        // The transfer fee, total and saved amount use the source currency. The overseas fee and
        // target amount use the target currency.
        return pricing != null && payment != null ? getPreciseAmount(pricing.actualTransferFeeDebit, payment.sourceCurrencyPrecision, payment.sourceCurrencyCode) : null;
    }

    protected String getPreciseAmount(final double amount, final int precision, final String currencySymbol)
    {
        // The precision is placed into the pattern. For example, precision 2 gives "%.2f %s", so
        // 12.5 prints as "12.50" followed by the currency code.
        final String format = "%." + precision + "f %s";
        return String.format(format, amount, currencySymbol);
    }

    public String getPreciseOverseasFeeDebit()
    {
        return pricing != null && payment != null ? getPreciseAmount(pricing.actualOverseasFeeDebit, payment.targetCurrencyPrecision, payment.targetCurrencyCode) : null;
    }

    public String getPreciseTargetAmount()
    {
        return pricing != null && payment != null ? getPreciseAmount(pricing.targetAmount, payment.targetCurrencyPrecision, payment.targetCurrencyCode) : null;
    }

    public String getPreciseTotalAmount()
    {
        return pricing != null && payment != null ? getPreciseAmount(pricing.totalAmount, payment.sourceCurrencyPrecision, payment.sourceCurrencyCode): null;
    }

    public String getPreciseTotalSavedAmount()
    {
        return pricing != null && payment != null ? getPreciseAmount(pricing.totalSavedAmount, payment.sourceCurrencyPrecision, payment.sourceCurrencyCode): null;
    }

    public String getPromoCode()
    {
        return payment == null ? null : payment.promoCode;
    }

    public String getReason()
    {
        // A non-empty other reason takes priority over the standard reason.
        return payment == null ? null :  ! isEmpty(payment.remittanceOtherReason) ? payment.remittanceOtherReason : payment.remittanceReason;
    }

    public String getReceiptNumber()
    {
        return receiptResult == null ? null : receiptResult.receiptNumber;
    }

    public String getSourceAccountName()
    {
        return sourceAccount == null ? null : sourceAccount.getAccountName();
    }

    public String getTransactionStatus()
    {
        return receiptResult != null ? receiptResult.transactionStatus : null;
    }

    /**
     *
     * BOOLEAN RETURNS, determining view display values (i.e whether or not it has saving or overseas fees
     * */

    public boolean hasOverseasFeeDebit()
    {
        // Only a strictly positive fee counts, so a zero fee row is left off the receipt.
        return pricing == null ? false : pricing.actualOverseasFeeDebit > 0;
    }

    public boolean hasTotalSavedAmount()
    {
        return pricing == null ? false : pricing.totalSavedAmount > 0;
    }

    public boolean isPromoCodeValid()
    {
        // Defaults to true without pricing, so a missing quote never marks a promo code as
        // invalid.
        return pricing == null ? true : pricing.isPromoCodeValid;
    }


}
