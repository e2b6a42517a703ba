/*
 * Payment frequencies, each carrying three spellings: one for display, one for create requests and
 * one for edit requests. Lookup accepts any of the three.
 */
package com.fenletra.netbank.ui.legacypayments.model;

public enum Frequency
{
    WEEKLY("Weekly", "Weekly", "Weekly"),
    FORTNIGHTLY("Fortnightly", "Fortnightly", "Fortnightly"),
    MONTHLY("Monthly", "Monthly", "Monthly"),
    LAST_DAY_OF_MONTH("Last day of the month", "Last Day of Month", "LastDayOfMonth"),
    BI_MONTHLY("Bi-monthly", "Bi-monthly", "BiMonthly"),
    QUARTERLY("Quarterly", "Quarterly", "Quarterly"),
    HALF_YEARLY("Half yearly", "Half-Yearly", "HalfYearly"),
    ANNUALLY("Annually", "Annually", "Annually");

    private final String displayValue;

    private final String createValue;

    private final String editValue;

    Frequency(String displayValue, String createValue, String editValue)
    {
        this.displayValue = displayValue;
        this.createValue = createValue;
        this.editValue = editValue;
    }

    /**
     * Scans the constants in declaration order and returns the first whose display, create or edit
     * value equals the input, ignoring case. For example, "lastdayofmonth" matches
     * LAST_DAY_OF_MONTH through its edit value, and "half-yearly" matches HALF_YEARLY through its
     * create value.
     */
    public static Frequency getOtherScheduledPaymentFrequency(String mSwitchFrequency)
    {
        for (Frequency frequency : values())
        {
            if ((frequency.displayValue.equalsIgnoreCase(mSwitchFrequency))
                    || (frequency.createValue.equalsIgnoreCase(mSwitchFrequency))
                    || (frequency.editValue.equalsIgnoreCase(mSwitchFrequency)))
            {
                return frequency;
            }
        }

        // Reached for unknown strings and for null, since equalsIgnoreCase returns false for a
        // null argument.
        throw new IllegalArgumentException("This OtherScheduledPaymentFrequency value is not supported!");
    }

    public String getCreateValue()
    {
        return createValue;
    }

    public String getDisplayValue()
    {
        return displayValue;
    }

    public String getEditValue()
    {
        return editValue;
    }

}
