/*
 * Two time-frame kinds, each tied to a fixed string that toEnum maps back.
 */
package com.fenletra.savings.goaltracker.ui.creation.domain;

public enum TimeFrameType
{
    END_DATE("endDate"), PERIOD("period");

    private final String value;

    private TimeFrameType(String value)
    {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive. Null or any other string, such as "Period", throws
     * IllegalArgumentException.
     */
    public static TimeFrameType toEnum(String value)
    {
        if (END_DATE.value.equals(value))
        {
            return END_DATE;
        }

        if (PERIOD.value.equals(value))
        {
            return PERIOD;
        }

        throw new IllegalArgumentException("Wrong enum value: " + value);
    }

    public String getValue()
    {
        return this.value;
    }
}
