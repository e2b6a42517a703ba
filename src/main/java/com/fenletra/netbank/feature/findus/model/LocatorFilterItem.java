/*
 * Holds one filter option: its storage key, display label, selected and disabled flags and
 * analytics value, all fixed at construction with no setters. The nested Builder collects the same
 * five values through chained setters. Fields that are never set stay false or null, and build can
 * be called more than once, each time producing a new item from the current values.
 */
package com.fenletra.netbank.feature.findus.model;

public class LocatorFilterItem
{
    private boolean isDisabled;
    private boolean isSelected;
    private String omnitureValue;
    private String preferenceKey;
    private String text;

    public LocatorFilterItem(String preferenceKey,
                             String text,
                             boolean isSelected,
                             boolean isDisabled,
                             String omnitureValue)
    {
        this.preferenceKey = preferenceKey;
        this.text = text;
        this.isSelected = isSelected;
        this.isDisabled = isDisabled;
        this.omnitureValue = omnitureValue;
    }

    public boolean getIsDisabled()
    {
        return isDisabled;
    }

    public boolean getIsSelected()
    {
        return isSelected;
    }

    public String getOmnitureValue()
    {
        return omnitureValue;
    }

    public String getPreferenceKey()
    {
        return preferenceKey;
    }

    public String getText()
    {
        return text;
    }

    public static class Builder
    {
        private boolean isDisabled;
        private boolean isSelected;
        private String omnitureValue;
        private String preferenceKey;
        private String text;

        /**
         * Passes values in the constructor's order; the three strings and the two booleans share
         * types, so swapping two of them would still compile.
         */
        public LocatorFilterItem build()
        {
            return new LocatorFilterItem(preferenceKey, text, isSelected, isDisabled, omnitureValue);
        }

        public Builder setIsDisabled(boolean value)
        {
            isDisabled = value;

            return this;
        }

        public Builder setIsSelected(boolean value)
        {
            isSelected = value;

            return this;
        }

        public Builder setOmnitureValue(String value)
        {
            omnitureValue = value;

            return this;
        }

        public Builder setPreferenceKey(String value)
        {
            preferenceKey = value;

            return this;
        }

        public Builder setText(String value)
        {
            text = value;

            return this;
        }
    }
}
