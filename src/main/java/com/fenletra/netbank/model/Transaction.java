package com.fenletra.netbank.model;

import android.text.TextUtils;

import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.helix.services.transactions.TransactionDrillDownInfo;
import com.fenletra.netbank.application.FenleTraApplication;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Represents a transaction as listed in the transaction list of an account.
 */
public final class Transaction implements Serializable {

    /**
     * Possible transaction types for this transaction.
     */
    public enum Type {
        REGULAR, TMC
    }

    /**
     * Unique serialisation version id.
     */
    private static final long serialVersionUID = 5083562055607681114L;

    /**
     * Constant to represent the history transaction type.
     */
    public static final String TYPE_HISTORY = "History";

    /**
     * Constant to represent the pending transaction type.
     */
    public static final String TYPE_PENDING = "Pending";

    private String amountCurrencyCode;

    private String balance;

    private String description;

    private String destinationAmount;

    private String destinationCurrencyCode;

    private String effectiveDate;

    private double exchangeRate;

    /**
     * Drill down info of this transaction.
     */
    private TransactionDrillDownInfo drillDownInfo;

    /**
     * Boolean to determine whether a drillDown item has already been expanded or not.
     */
    private boolean isExpand;

    /**
     * Transaction details set onto this transaction.
     */
    private TransactionDetails drillDownDetails;

    private boolean pending;

    private String receiptNumber;

    private String runningTotalCurrencyCode;

    private String sourceAmount;

    private String sourceCurrencyCode;

    private String transactionId;

    private String transactionDate;

    private String typeCode;

    /**
     * Builds a transaction from the lower-camel-case JSON shape; type decides pending, and only an
     * exact case-insensitive "Pending" sets it.
     */
    public Transaction(final JSONObject jsonData, final String type) {
        transactionId = jsonData.optString("transactionId");
        transactionDate = jsonData.optString("transactionDate", "");
        // effectiveDate is only derived when a date is present, so it stays null for a missing or
        // empty transactionDate, and formatDate also yields null on a parse failure.
        if (!TextUtils.isEmpty(transactionDate)) {
            effectiveDate = formatDate(transactionDate);
        }
        // Check transaction type.
        if (type.equalsIgnoreCase(TYPE_PENDING)) {
            pending = true;
        }
        description = jsonData.optString("description", "");
        amountCurrencyCode = jsonData.optString("amountCurrencyCode", "");
        runningTotalCurrencyCode = jsonData.optString("runningTotalCurrencyCode", "");
        destinationAmount = jsonData.optString("amount", "");
        receiptNumber = jsonData.optString("receiptNumber", "");
        typeCode = jsonData.optString("typeCode", "");
        // The raw amount is only replaced by a formatted currency string when both code and amount
        // are present; otherwise it is left as the raw text, possibly empty.
        if (!TextUtils.isEmpty(amountCurrencyCode) && !TextUtils.isEmpty(destinationAmount)) {
            destinationAmount = CurrencyFormat.formatCurrency(FenleTraApplication.getInstance().getAppComponent()
                    .getCurrencyUtils().findCurrencyForCurrencyCode(amountCurrencyCode),
                    Double.valueOf(destinationAmount));
        }
        final JSONObject nestedObj = jsonData.optJSONObject("drillDownInfo");
        if (nestedObj != null) {
            // An empty drillDownInfo object is treated as absent, so isExpandable stays false for
            // it.
            if (nestedObj.length() != 0) {
                drillDownInfo = new GsonBuilder().create().fromJson(nestedObj.toString(), TransactionDrillDownInfo.class);
            }
        }
    }

    /**
     * Builds a transaction from the upper-camel-case JSON shape; a non-empty DestinationAmount
     * marks it as a multi-currency (TMC) transaction.
     */
    public Transaction(final JSONObject jsonData) {
        Type transactionType = Type.REGULAR;
        final String debitAmount = jsonData.optString("DestinationAmount", "");
        if (!TextUtils.isEmpty(debitAmount)) {
            transactionType = Type.TMC;
        }
        description = jsonData.optString("Description", "");
        effectiveDate = jsonData.optString("EffectiveDate", "");
        // Only regular transactions carry balance, expand state and drill-down info; TMC ones
        // carry source, destination and exchange rate instead.
        if (transactionType == Type.REGULAR) {
            destinationAmount = jsonData.optString("Amount", "");
            balance = jsonData.optString("Balance", "");
            pending = jsonData.optBoolean("IsPending", false);
            isExpand = jsonData.optBoolean("IsExpand", false);
            final JSONObject nestedObj = jsonData.optJSONObject("DrillDownInfo");
            if (nestedObj != null) {
                if (nestedObj.length() != 0) {
                    drillDownInfo = new TransactionDrillDownInfo(nestedObj);
                }
            }
        } else {
            destinationAmount = jsonData.optString("DestinationAmount", "");
            destinationCurrencyCode = jsonData.optString("DestinationCurrencyCode", "");
            sourceAmount = jsonData.optString("SourceAmount", "");
            // optString turns a JSON null into the text "null", so it is mapped back to empty
            // here.
            if (sourceAmount.equalsIgnoreCase("null")) {
                sourceAmount = "";
            }
            sourceCurrencyCode = jsonData.optString("SourceCurrencyCode", "");
            // Unlike the amount above, a "null" currency code becomes null rather than empty.
            if (sourceCurrencyCode.equalsIgnoreCase("null")) {
                sourceCurrencyCode = null;
            }
            // Pending for TMC comes from a Status text, not the IsPending flag used for regular
            // transactions.
            pending = jsonData.optString("Status", "").equalsIgnoreCase("pending");
            // optDouble returns NaN when ExchangeRate is missing or not numeric.
            exchangeRate = jsonData.optDouble("ExchangeRate");
        }
        if (drillDownInfo != null) {
            // A formatted description from the top-level JSON is only used when drill-down info
            // has none of its own; this can only run for regular transactions.
            if (drillDownInfo.getFormattedDescription().length() == 0) {
                drillDownInfo.setFormattedDescription(jsonData.optString("FormattedDescription", ""));
            }
        }
    }

    /**
     * Converts an ISO date string to the Australian display form, returning null when it cannot be
     * parsed.
     */
    private String formatDate(final String date) {
        try {
            return DateFormatter.toAusDateString(DateFormatter.parseIsoDateString(date));
        } catch (final ParseException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Returns the balance of the transaction.
     *
     * @return String the balance.
     */
    public String getBalance() {
        return balance;
    }

    /**
     * Returns the description of the trasaction.
     *
     * @return String description of the transaction.
     */
    public String getDescription() {
        // Replace Windows CR LF with &lt;br/&gt; tag
        return description != null ? description.replace("\r\n", "<br/>") : description;
    }

    public String getDestinationAmount() {
        return destinationAmount;
    }

    public String getDestinationCurrencyCode() {
        return destinationCurrencyCode;
    }

    /**
     * Formats the multi-currency transaction exchange rate.
     *
     * @return the formatted exchange rate (String)
     */
    public String getDisplayExchangeRate() {
        // Keeps at most six decimal places and drops trailing zeros, e.g. 0.6512300 shows as
        // 0.65123.
        final DecimalFormat decimalFormat = new DecimalFormat("#.######");
        return decimalFormat.format(exchangeRate);
    }

    /**
     * Getter method for the property drillDownDetails.
     *
     * @return drillDownDetails the TransactionDetaails object
     */
    public TransactionDetails getDrillDownDetails() {
        return drillDownDetails;
    }

    public TransactionDrillDownInfo getDrillDownInfo() {
        return drillDownInfo;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getSourceAmount() {
        return sourceAmount;
    }

    public String getSourceCurrencyCode() {
        return sourceCurrencyCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTypeCode() { return this.typeCode; }

    /**
     * Expandable exactly when non-empty drill-down info was parsed.
     */
    public boolean isExpandable() {
        return drillDownInfo != null;
    }

    /**
     * Checks if the current transaction is a pending one.
     *
     * @return boolean value, true if it is pending, false if not.
     */
    public boolean isPending() {
        return pending;
    }

    /**
     * Means to set the drilldown details onto the Transaction object
     *
     * @param drillDownDetails the details object
     */
    public void setDrillDownDetails(TransactionDetails drillDownDetails) {
        this.drillDownDetails = drillDownDetails;
    }
}
