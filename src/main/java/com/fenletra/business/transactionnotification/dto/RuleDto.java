/*
 * Gson-mapped notification rule with its type, domestic flag, category and threshold amount, plus
 * the allowed string values for type and category. The StringDef annotations use source retention,
 * so they only drive lint checks and nothing rejects other strings at runtime.
 */
package com.fenletra.business.transactionnotification.dto;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RuleDto {

    public static final String BALANCE = "balance";
    public static final String INCOMING = "incoming";
    public static final String OUTGOING = "outgoing";

    public static final String BPAY = "Bpay";
    public static final String DIRECTDEBIT = "DirectDebit";
    public static final String INCOMING_CATEGORY = "Incoming";
    public static final String INTERNATIONAL = "CardInternational";
    public static final String DOMESTIC = "CardDomestic";

    @StringDef({
        BALANCE,
        INCOMING,
        OUTGOING
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RuleType {}

    @StringDef({
        BPAY,
        DIRECTDEBIT,
        INCOMING_CATEGORY,
        INTERNATIONAL,
        DOMESTIC
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {}

    @SerializedName("type")
    public final String type;
    @SerializedName("isDomestic")
    public final boolean isDomestic;
    @SerializedName("category")
    public final String category;
    @SerializedName("threshold")
    public final CurrencyValue amount;

    /**
     * isDomestic is a boxed Boolean unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public RuleDto(@RuleType String type, Boolean isDomestic, @Category String category, CurrencyValue amount) {
        this.type = type;
        this.isDomestic = isDomestic;
        this.category = category;
        this.amount = amount;
    }
}
