/*
 * Defines the allowed string values for card limit types and frequencies. The two @StringDef
 * annotations have source retention, so they let Android lint check annotated strings at build
 * time but do not exist at runtime.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LimitConstants {

    @StringDef({SPEND_LIMIT, CASH_WITHDRAWAL_LIMIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Values include spaces and capitals, so any string comparison against them must match
     * exactly.
     */
    public static final String SPEND_LIMIT             = "Spend Limit";
    public static final String CASH_WITHDRAWAL_LIMIT   = "Cash Withdrawal Limit";

    @StringDef({DAILY, WEEKLY, MONTHLY, FORTNIGHTLY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Frequency {
    }

    public static final String DAILY                   = "Daily";
    public static final String WEEKLY                  = "Weekly";
    public static final String MONTHLY                 = "Monthly";
    public static final String FORTNIGHTLY             = "Fortnightly";

}
