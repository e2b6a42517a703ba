/*
 * Carries one scheduled transfer's details between Android components as a Parcelable. An instance
 * comes from the long constructor, from Builder.build, or from a Parcel through CREATOR.
 * writeToParcel writes all twenty fields in the same order that the Parcel constructor reads them
 * back. Builder collects values through chained setters and hands itself to the Builder
 * constructor, which reads each value through the Builder's static getters.
 */
package com.fenletra.netbank.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class Schedule implements Parcelable
{
    public boolean isOwnAccount;
    public String scheduledPaymentId;
    public boolean isScheduleEditAllowed;
    public boolean isScheduleSuspendAllowed;
    public String scheduleStartDate;
    public String scheduleEndDate;
    public String nextTransferDate;
    public boolean isTransferGroup;
    public int remainingPaymentsCount;
    public String frequency;
    public String fromAccountNumberHash;
    public String fromAccountNumber;
    public String fromAccountName;
    public String fromAccountDescription;
    public String toAccountNumberHash;
    public String toAccountNumber;
    public String toAccountName;
    public String toAccountDescription;
    public String billDescription;
    /**
     * Parcelled through Bill's own Parcelable code, and may be null.
     */
    public Bill bpayViewBillData;

    /**
     * Sets seventeen of the twenty fields from its arguments in declared order, so
     * fromAccountNumber, fromAccountName and fromAccountDescription stay null unless assigned
     * afterwards or set through the Builder. Several neighbouring arguments share a type, so the
     * compiler cannot catch two swapped values.
     */
    public Schedule(boolean isOwnAccount, String scheduledPaymentId, boolean isScheduleEditAllowed, boolean isScheduleSuspendAllowed, String scheduleStartDate, String scheduleEndDate, String nextTransferDate, boolean isTransferGroup, int remainingPaymentsCount, String frequency, String fromAccountNumberHash, String toAccountNumberHash, String toAccountNumber, String toAccountName, String toAccountDescription, String billDescription, Bill bpayViewBillData)
    {
        this.isOwnAccount = isOwnAccount;
        this.scheduledPaymentId = scheduledPaymentId;
        this.isScheduleEditAllowed = isScheduleEditAllowed;
        this.isScheduleSuspendAllowed = isScheduleSuspendAllowed;
        this.scheduleStartDate = scheduleStartDate;
        this.scheduleEndDate = scheduleEndDate;
        this.nextTransferDate = nextTransferDate;
        this.isTransferGroup = isTransferGroup;
        this.remainingPaymentsCount = remainingPaymentsCount;
        this.frequency = frequency;
        this.fromAccountNumberHash = fromAccountNumberHash;
        this.toAccountNumberHash = toAccountNumberHash;
        this.toAccountNumber = toAccountNumber;
        this.toAccountName = toAccountName;
        this.toAccountDescription = toAccountDescription;
        this.billDescription = billDescription;
        this.bpayViewBillData = bpayViewBillData;
    }

    /**
     * Copies each Builder value as it stands when build runs. Fields never set on the Builder
     * arrive as false, 0 or null, and the Bill is shared by reference rather than copied.
     */
    public Schedule(Builder builder)
    {
        // Each line copies one Builder field into the field of the same name, so a new field needs
        // both a getter on the Builder and a line here.
        isOwnAccount = Builder.getIsOwnAccount(builder);
        scheduledPaymentId = Builder.getScheduledPaymentId(builder);
        isScheduleEditAllowed = Builder.getIsScheduleEditAllowed(builder);
        isScheduleSuspendAllowed = Builder.getIsScheduleSuspendAllowed(builder);
        scheduleStartDate = Builder.getScheduleStartDate(builder);
        scheduleEndDate = Builder.getScheduleEndDate(builder);
        nextTransferDate = Builder.getNextTransferDate(builder);
        isTransferGroup = Builder.getIsTransferGroup(builder);
        remainingPaymentsCount = Builder.getRemainingPaymentsCount(builder);
        frequency = Builder.getFrequency(builder);
        fromAccountNumberHash = Builder.getFromAccountNumberHash(builder);
        fromAccountNumber = Builder.getFromAccountNumber(builder);
        fromAccountName = Builder.getFromAccountName(builder);
        fromAccountDescription = Builder.getFromAccountDescription(builder);
        toAccountNumberHash = Builder.getToAccountNumberHash(builder);
        toAccountNumber = Builder.getToAccountNumber(builder);
        toAccountName = Builder.getToAccountName(builder);
        toAccountDescription = Builder.getToAccountDescription(builder);
        billDescription = Builder.getBillDescription(builder);
        bpayViewBillData = Builder.getBpayViewBillData(builder);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added, removed or
     * moved in one method must change the same way in the other, or every later read gets the
     * wrong value.
     */
    public Schedule(Parcel p)
    {
        // Only a byte of 1 reads as true, and any other value reads as false.
        isOwnAccount = p.readByte() == 1;
        scheduledPaymentId = p.readString();
        isScheduleEditAllowed = p.readByte() == 1;
        isScheduleSuspendAllowed = p.readByte() == 1;
        scheduleStartDate = p.readString();
        scheduleEndDate = p.readString();
        nextTransferDate = p.readString();
        isTransferGroup = p.readByte() == 1;
        remainingPaymentsCount = p.readInt();
        frequency = p.readString();
        fromAccountNumberHash = p.readString();
        fromAccountNumber = p.readString();
        fromAccountName = p.readString();
        fromAccountDescription = p.readString();
        toAccountNumberHash = p.readString();
        toAccountNumber = p.readString();
        toAccountName = p.readString();
        toAccountDescription = p.readString();
        billDescription = p.readString();
        // The class loader is used to load the parcelled class by name, and a null written by
        // writeToParcel reads back as null.
        bpayViewBillData = p.readParcelable(Bill.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is ignored, and the Bill is written with flags 0.
     */
    @Override public void writeToParcel(Parcel dest, int flags)
    {
        // Each boolean is written as one byte, 1 for true and 0 for false, to match the == 1 test
        // on read.
        dest.writeByte((byte) (isOwnAccount ? 1 : 0));
        // writeString accepts null and readString gives the null back on the other side, so any of
        // these string fields may be null.
        dest.writeString(scheduledPaymentId);
        dest.writeByte((byte) (isScheduleEditAllowed ? 1 : 0));
        dest.writeByte((byte) (isScheduleSuspendAllowed ? 1 : 0));
        dest.writeString(scheduleStartDate);
        dest.writeString(scheduleEndDate);
        dest.writeString(nextTransferDate);
        dest.writeByte((byte) (isTransferGroup ? 1 : 0));
        dest.writeInt(remainingPaymentsCount);
        dest.writeString(frequency);
        dest.writeString(fromAccountNumberHash);
        dest.writeString(fromAccountNumber);
        dest.writeString(fromAccountName);
        dest.writeString(fromAccountDescription);
        dest.writeString(toAccountNumberHash);
        dest.writeString(toAccountNumber);
        dest.writeString(toAccountName);
        dest.writeString(toAccountDescription);
        dest.writeString(billDescription);
        dest.writeParcelable(bpayViewBillData, 0);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Schedule objects.
     * createFromParcel hands the Parcel to the Parcel constructor, and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>()
    {
        @Override public Schedule createFromParcel(Parcel p)
        {
            return new Schedule(p);
        }

        @Override public Schedule[] newArray(int size)
        {
            return new Schedule[size];
        }
    };

    /**
     * Collects the twenty values one at a time, so callers name each field instead of depending on
     * argument order. Every setter stores its value and returns the same Builder, so calls can be
     * chained and end with build.
     */
    public static final class Builder
    {
        private boolean isOwnAccount;
        /**
         * These private fields mirror the Schedule fields and hold values until build copies them
         * out.
         */
        private String scheduledPaymentId;
        private boolean isScheduleEditAllowed;
        private boolean isScheduleSuspendAllowed;
        private String scheduleStartDate;
        private String scheduleEndDate;
        private String nextTransferDate;
        private boolean isTransferGroup;
        private int remainingPaymentsCount;
        private String frequency;
        private String fromAccountNumberHash;
        private String fromAccountNumber;
        private String fromAccountName;
        private String fromAccountDescription;
        private String toAccountNumberHash;
        private String toAccountNumber;
        private String toAccountName;
        private String toAccountDescription;
        private String billDescription;
        private Bill bpayViewBillData;

        /**
         * Starts with every boolean false, the count 0 and every reference null.
         */
        public Builder()
        {
        }

        /**
         * A later call to the same setter overwrites the earlier value.
         */
        public Builder setIsOwnAccount(boolean val)
        {
            isOwnAccount = val;
            return this;
        }

        /**
         * No setter checks for null or empty strings, so whatever is passed is what build hands
         * over.
         */
        public Builder setScheduledPaymentId(String val)
        {
            scheduledPaymentId = val;
            return this;
        }

        public Builder setIsScheduleEditAllowed(boolean val)
        {
            isScheduleEditAllowed = val;
            return this;
        }

        public Builder setIsScheduleSuspendAllowed(boolean val)
        {
            isScheduleSuspendAllowed = val;
            return this;
        }

        public Builder setScheduleStartDate(String val)
        {
            scheduleStartDate = val;
            return this;
        }

        public Builder setScheduleEndDate(String val)
        {
            scheduleEndDate = val;
            return this;
        }

        /**
         * Dates are kept as plain strings in whatever format the caller supplies, and nothing here
         * parses them.
         */
        public Builder setNextTransferDate(String val)
        {
            nextTransferDate = val;
            return this;
        }

        public Builder setIsTransferGroup(boolean val)
        {
            isTransferGroup = val;
            return this;
        }

        /**
         * No range check is made, so a negative count is stored as given.
         */
        public Builder setRemainingPaymentsCount(int val)
        {
            remainingPaymentsCount = val;
            return this;
        }

        public Builder setFrequency(String val)
        {
            frequency = val;
            return this;
        }

        /**
         * Both the number and the hash of an account can be set, and nothing checks that they
         * agree.
         */
        public Builder setFromAccountNumberHash(String val)
        {
            fromAccountNumberHash = val;
            return this;
        }

        public Builder setFromAccountNumber(String val)
        {
            fromAccountNumber = val;
            return this;
        }

        public Builder setFromAccountName(String val)
        {
            fromAccountName = val;
            return this;
        }

        public Builder setFromAccountDescription(String val)
        {
            fromAccountDescription = val;
            return this;
        }

        public Builder setToAccountNumberHash(String val)
        {
            toAccountNumberHash = val;
            return this;
        }

        public Builder setToAccountNumber(String val)
        {
            toAccountNumber = val;
            return this;
        }

        public Builder setToAccountName(String val)
        {
            toAccountName = val;
            return this;
        }

        public Builder setToAccountDescription(String val)
        {
            toAccountDescription = val;
            return this;
        }

        public Builder setBillDescription(String val)
        {
            billDescription = val;
            return this;
        }

        /**
         * Stores the reference itself, and the Bill is not copied here or in build.
         */
        public Builder setBpayViewBillData(Bill val)
        {
            bpayViewBillData = val;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new Schedule from the current values, so
         * later changes to the Builder don't reach Schedules already built.
         */
        public Schedule build()
        {
            return new Schedule(this);
        }

        /**
         * The Schedule(Builder) constructor reads every Builder field through these
         * package-private static getters. Each one returns the field as stored, with no default
         * and no check.
         */
        static boolean getIsOwnAccount(Builder builder)
        {
            return builder.isOwnAccount;
        }

        static String getScheduledPaymentId(Builder builder)
        {
            return builder.scheduledPaymentId;
        }

        static boolean getIsScheduleEditAllowed(Builder builder)
        {
            return builder.isScheduleEditAllowed;
        }

        static boolean getIsScheduleSuspendAllowed(Builder builder)
        {
            return builder.isScheduleSuspendAllowed;
        }

        static String getScheduleStartDate(Builder builder)
        {
            return builder.scheduleStartDate;
        }

        static String getScheduleEndDate(Builder builder)
        {
            return builder.scheduleEndDate;
        }

        static String getNextTransferDate(Builder builder)
        {
            return builder.nextTransferDate;
        }

        static boolean getIsTransferGroup(Builder builder)
        {
            return builder.isTransferGroup;
        }

        /**
         * Returns 0 when setRemainingPaymentsCount was never called.
         */
        static int getRemainingPaymentsCount(Builder builder)
        {
            return builder.remainingPaymentsCount;
        }

        static String getFrequency(Builder builder)
        {
            return builder.frequency;
        }

        static String getFromAccountNumberHash(Builder builder)
        {
            return builder.fromAccountNumberHash;
        }

        static String getFromAccountNumber(Builder builder)
        {
            return builder.fromAccountNumber;
        }

        static String getFromAccountName(Builder builder)
        {
            return builder.fromAccountName;
        }

        static String getFromAccountDescription(Builder builder)
        {
            return builder.fromAccountDescription;
        }

        static String getToAccountNumberHash(Builder builder)
        {
            return builder.toAccountNumberHash;
        }

        static String getToAccountNumber(Builder builder)
        {
            return builder.toAccountNumber;
        }

        static String getToAccountName(Builder builder)
        {
            return builder.toAccountName;
        }

        static String getToAccountDescription(Builder builder)
        {
            return builder.toAccountDescription;
        }

        static String getBillDescription(Builder builder)
        {
            return builder.billDescription;
        }

        /**
         * Returns the same Bill object that was set, or null if none was set.
         */
        static Bill getBpayViewBillData(Builder builder)
        {
            return builder.bpayViewBillData;
        }
    }
}
