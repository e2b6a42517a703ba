/*
 * Holds a monthly repayment amount and a required minimum income as ints, and can be passed
 * between components as a Parcelable.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditLimitRequirement extends CreditLimitBaseModel implements Parcelable {

    private int monthlyRepaymentAmount;

    private int requiredMinimumIncome;

    /**
     * There is no explicit super(in), so the base class's no-argument constructor runs and the
     * inherited message list is not read. writeToParcel likewise skips that list, so these two
     * ints, written and read in the same order, make up the whole parcel.
     */
    protected CreditLimitRequirement(final Parcel in) {
        monthlyRepaymentAmount = in.readInt();
        requiredMinimumIncome = in.readInt();
    }

    public static final Creator<CreditLimitRequirement> CREATOR =
        new Creator<CreditLimitRequirement>() {
            @Override
            public CreditLimitRequirement createFromParcel(final Parcel in) {
                return new CreditLimitRequirement(in);
            }

            @Override
            public CreditLimitRequirement[] newArray(final int size) {
                return new CreditLimitRequirement[size];
            }
        };

    public int getMonthlyRepaymentAmount() {
        return monthlyRepaymentAmount;
    }

    public int getRequiredMinimumIncome() {
        return requiredMinimumIncome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(monthlyRepaymentAmount);
        dest.writeInt(requiredMinimumIncome);
    }
}
