/*
 * Holds one bill's details as a mutable Parcelable object so it can be passed between Android
 * components. A Bill is filled in one of four ways: either long positional constructor, the nested
 * Builder (its setters collect values and build() copies them across), or the Parcel constructor
 * that CREATOR calls when unpacking. writeToParcel and the Parcel constructor share one fixed
 * field order. A field added to one must be added at the same position in the other, or every
 * later value is read from the wrong bytes. isPaid is the only derived check, and it looks only at
 * the status text.
 */
package com.fenletra.netbank.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.netbank.domain.constants.UpcomingPaymentsDisplayColor;

/**
 * All thirty fields are public and non-final, so any holder of a Bill can change it after
 * construction; nothing here checks that amounts, dates or counts agree with each other.
 */
@SuppressWarnings("unused")
public class Bill implements Parcelable {

    /**
     * Nested Parcelable that may be null, since writeParcelable and readParcelable carry a null
     * through the parcel.
     */
    public Biller biller;
    /**
     * Money amounts are plain doubles and go through the parcel as eight-byte values with no
     * rounding.
     */
    public double previousBalance;
    public double totalAmountDue;
    public double minimumAmountDue;
    public double currentBalance;
    public String autoPayPreferences;
    public String billType;
    /**
     * Dates are kept as the strings supplied; this class does no parsing or format checking on
     * them.
     */
    public String dueDate;
    public String billIssueDate;
    public String dueByMessage;
    public String billDisplayName;
    public String id;
    public String status;
    /**
     * Left null by the first positional constructor; only the second constructor, the Builder and
     * the parcel set it.
     */
    public Schedule schedule;
    public long type;
    /**
     * dueInDaysCount travels as a long while daysBeforeBillDue travels as an int, so their parcel
     * widths differ and must match their read calls.
     */
    public long dueInDaysCount;
    public boolean isRead;
    public boolean isBillOverdue;
    public boolean isBillReadingMandatory;
    public boolean isBpayBillAutopay;
    public String url;
    public String encryptedUrl;
    public boolean isUrlExpired;
    public String urlExpiryDate;
    public boolean canEnableUrl;
    public int daysBeforeBillDue;
    public boolean isPaymentOnBillReceivedDate;
    /**
     * Written with writeParcelable and read back with its own class loader, so this type must
     * itself be Parcelable for the round trip to work.
     */
    public UpcomingPaymentsDisplayColor upcomingPaymentsDisplayColor;
    public String dueByMessageBillSummary;
    /**
     * Set by the first constructor, the Builder and the parcel; the second constructor leaves it
     * at zero.
     */
    public int requiredPaymentStatus;

    /**
     * Fills every field except schedule, which stays null. Values are positional, so adjacent
     * parameters of the same type, such as url and encryptedUrl or totalAmountDue,
     * minimumAmountDue and currentBalance, can be swapped without any compiler error.
     */
    public Bill(String id, String billType, String billDisplayName, String status, Biller biller, boolean isRead, String url, String encryptedUrl,
                 boolean isUrlExpired, String urlExpiryDate, boolean canEnableUrl, double previousBalance, long dueInDaysCount,
                 String dueByMessage, String dueDate, double totalAmountDue, double minimumAmountDue, double currentBalance,
                 boolean isBillOverdue, boolean isBillReadingMandatory, long type, String autoPayPreferences,
                 String billIssueDate, int requiredPaymentStatus, boolean isBpayBillAutopay, int daysBeforeBillDue,
                 boolean isPaymentOnBillReceivedDate, UpcomingPaymentsDisplayColor upcomingPaymentsDisplayColor, String dueByMessageBillSummary) {
        this.id = id;
        this.billType = billType;
        this.billDisplayName = billDisplayName;
        this.status = status;
        this.biller = biller;
        this.isRead = isRead;
        this.url = url;
        this.encryptedUrl = encryptedUrl;
        this.isUrlExpired = isUrlExpired;
        this.urlExpiryDate = urlExpiryDate;
        this.canEnableUrl = canEnableUrl;
        this.previousBalance = previousBalance;
        this.dueInDaysCount = dueInDaysCount;
        this.dueByMessage = dueByMessage;
        this.dueDate = dueDate;
        this.totalAmountDue = totalAmountDue;
        this.minimumAmountDue = minimumAmountDue;
        this.currentBalance = currentBalance;
        this.isBillOverdue = isBillOverdue;
        this.isBillReadingMandatory = isBillReadingMandatory;
        this.type = type;
        this.autoPayPreferences = autoPayPreferences;
        this.billIssueDate = billIssueDate;
        this.requiredPaymentStatus = requiredPaymentStatus;
        this.isBpayBillAutopay = isBpayBillAutopay;
        this.daysBeforeBillDue = daysBeforeBillDue;
        this.isPaymentOnBillReceivedDate = isPaymentOnBillReceivedDate;
        this.upcomingPaymentsDisplayColor = upcomingPaymentsDisplayColor;
        this.dueByMessageBillSummary = dueByMessageBillSummary;
    }

    /**
     * Takes a Schedule but no encryptedUrl, requiredPaymentStatus or dueByMessageBillSummary, so
     * those three keep their defaults of null, zero and null.
     */
    public Bill(String id, String billType, String billDisplayName, String status, Biller biller, boolean isRead, String url,
                boolean isUrlExpired, String urlExpiryDate, boolean canEnableUrl, double previousBalance,
                long dueInDaysCount, String dueByMessage, String dueDate, double totalAmountDue, double minimumAmountDue,
                double currentBalance, boolean isBillOverdue, boolean isBillReadingMandatory, long type,
                String autoPayPreferences, String billIssueDate, Schedule schedule, boolean isBpayBillAutopay,
                int daysBeforeBillDue, boolean isPaymentOnBillReceivedDate, UpcomingPaymentsDisplayColor upcomingPaymentsDisplayColor) {
        this.id = id;
        this.billType = billType;
        this.billDisplayName = billDisplayName;
        this.status = status;
        this.biller = biller;
        this.isRead = isRead;
        this.url = url;
        this.isUrlExpired = isUrlExpired;
        this.urlExpiryDate = urlExpiryDate;
        this.canEnableUrl = canEnableUrl;
        this.previousBalance = previousBalance;
        this.dueInDaysCount = dueInDaysCount;
        this.dueByMessage = dueByMessage;
        this.dueDate = dueDate;
        this.totalAmountDue = totalAmountDue;
        this.minimumAmountDue = minimumAmountDue;
        this.currentBalance = currentBalance;
        this.isBillOverdue = isBillOverdue;
        this.isBillReadingMandatory = isBillReadingMandatory;
        this.type = type;
        this.autoPayPreferences = autoPayPreferences;
        this.billIssueDate = billIssueDate;
        this.schedule = schedule;
        this.isBpayBillAutopay = isBpayBillAutopay;
        this.daysBeforeBillDue = daysBeforeBillDue;
        this.isPaymentOnBillReceivedDate = isPaymentOnBillReceivedDate;
        this.upcomingPaymentsDisplayColor = upcomingPaymentsDisplayColor;
    }

    /**
     * Copies each of the builder's thirty values. The getters are static and take the builder
     * explicitly, so calling them through the instance reads the passed builder. References are
     * kept, so a Biller or Schedule set on the builder is shared with every Bill built from it.
     */
    public Bill(Builder builder) {
        id = builder.getId(builder);
        billType = builder.getBillType(builder);
        billDisplayName = builder.getBillDisplayName(builder);
        status = builder.getStatus(builder);
        biller = builder.getBiller(builder);
        isRead = builder.getIsRead(builder);
        url = builder.getUrl(builder);
        encryptedUrl = builder.getEncryptedUrl(builder);
        isUrlExpired = builder.getIsUrlExpired(builder);
        urlExpiryDate = builder.getUrlExpiryDate(builder);
        canEnableUrl = builder.getCanEnableUrl(builder);
        previousBalance = builder.getPreviousBalance(builder);
        dueInDaysCount = builder.getDueInDaysCount(builder);
        dueByMessage = builder.getDueByMessage(builder);
        dueDate = builder.getDueDate(builder);
        totalAmountDue = builder.getTotalAmountDue(builder);
        minimumAmountDue = builder.getMinimumAmountDue(builder);
        currentBalance = builder.getCurrentBalance(builder);
        isBillOverdue = builder.getIsBillOverdue(builder);
        isBillReadingMandatory = builder.getIsBillReadingMandatory(builder);
        type = builder.getType(builder);
        autoPayPreferences = builder.getAutoPayPreferences(builder);
        billIssueDate = builder.getBillIssueDate(builder);
        schedule = builder.getSchedule(builder);
        requiredPaymentStatus = builder.getRequiredPaymentStatus(builder);
        isBpayBillAutopay = builder.getIsBpayBillAutopay(builder);
        daysBeforeBillDue = builder.getDaysBeforeBillDue(builder);
        isPaymentOnBillReceivedDate = builder.getIsPaymentOnBillReceivedDate(builder);
        upcomingPaymentsDisplayColor = builder.getUpcomingPaymentsDisplayColor(builder);
        dueByMessageBillSummary = builder.getDueByMessageBillSummary(builder);
    }

    /**
     * Calling equalsIgnoreCase on the literal makes a null status return false instead of
     * throwing. Case is ignored but spaces are not, so "paid" gives true while "PAID " gives
     * false.
     */
    public boolean isPaid() {
        return "PAID".equalsIgnoreCase(status);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean was stored as a
     * byte, and only a byte equal to 1 becomes true. Nested objects are rebuilt with their own
     * class's loader so their creators can be found.
     */
    public Bill(Parcel in) {
        id = in.readString();
        billType = in.readString();
        billDisplayName = in.readString();
        status = in.readString();
        biller = in.readParcelable(Biller.class.getClassLoader());
        isRead = in.readByte() == 1;
        url = in.readString();
        encryptedUrl = in.readString();
        isUrlExpired = in.readByte() == 1;
        urlExpiryDate = in.readString();
        canEnableUrl = in.readByte() == 1;
        previousBalance = in.readDouble();
        dueInDaysCount = in.readLong();
        dueByMessage = in.readString();
        dueDate = in.readString();
        totalAmountDue = in.readDouble();
        minimumAmountDue = in.readDouble();
        currentBalance = in.readDouble();
        isBillOverdue = in.readByte() == 1;
        isBillReadingMandatory = in.readByte() == 1;
        type = in.readLong();
        autoPayPreferences = in.readString();
        billIssueDate = in.readString();
        // Can come back null when the Bill was made by the first constructor, since a null
        // schedule was written as null.
        schedule = in.readParcelable(Schedule.class.getClassLoader());
        requiredPaymentStatus = in.readInt();
        isBpayBillAutopay = in.readByte() == 1;
        daysBeforeBillDue = in.readInt();
        isPaymentOnBillReceivedDate = in.readByte() == 1;
        upcomingPaymentsDisplayColor = in.readParcelable(UpcomingPaymentsDisplayColor.class.getClassLoader());
        dueByMessageBillSummary = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(billType);
        dest.writeString(billDisplayName);
        dest.writeString(status);
        dest.writeParcelable(biller, 0);
        // Booleans go out as one byte, 1 for true and 0 for false, matching the == 1 test on read.
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(url);
        dest.writeString(encryptedUrl);
        dest.writeByte((byte) (isUrlExpired ? 1 : 0));
        dest.writeString(urlExpiryDate);
        dest.writeByte((byte) (canEnableUrl ? 1 : 0));
        dest.writeDouble(previousBalance);
        dest.writeLong(dueInDaysCount);
        dest.writeString(dueByMessage);
        dest.writeString(dueDate);
        dest.writeDouble(totalAmountDue);
        dest.writeDouble(minimumAmountDue);
        dest.writeDouble(currentBalance);
        dest.writeByte((byte) (isBillOverdue ? 1 : 0));
        dest.writeByte((byte) (isBillReadingMandatory ? 1 : 0));
        dest.writeLong(type);
        dest.writeString(autoPayPreferences);
        dest.writeString(billIssueDate);
        dest.writeParcelable(schedule, 0);
        dest.writeInt(requiredPaymentStatus);
        dest.writeByte((byte) (isBpayBillAutopay ? 1 : 0));
        dest.writeInt(daysBeforeBillDue);
        dest.writeByte((byte) (isPaymentOnBillReceivedDate ? 1 : 0));
        dest.writeParcelable(upcomingPaymentsDisplayColor, 0);
        // Last value written; any new field appended after it must also be read after
        // dueByMessageBillSummary in the Parcel constructor.
        dest.writeString(dueByMessageBillSummary);
    }

    /**
     * Android looks up this static field by name when unparcelling a Bill, for example from an
     * Intent extra; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel in) {
            return new Bill(in);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };

    /**
     * Collects values one at a time so callers need not supply all thirty positionally. Any value
     * never set stays at its Java default of null, false or 0. build() may be called more than
     * once, and each call gives a new Bill with the values held at that moment.
     */
    public static final class Builder {
        private String id;
        private String billType;
        private String billDisplayName;
        private String status;
        private Biller biller;
        private boolean isRead;
        private String url;
        private String encryptedUrl;
        private boolean isUrlExpired;
        private String urlExpiryDate;
        private boolean canEnableUrl;
        private double previousBalance;
        private long dueInDaysCount;
        private String dueByMessage;
        private String dueDate;
        private double totalAmountDue;
        private double minimumAmountDue;
        private double currentBalance;
        private boolean isBillOverdue;
        private boolean isBillReadingMandatory;
        private long type;
        private String autoPayPreferences;
        private String billIssueDate;
        private Schedule schedule;
        private boolean isBpayBillAutopay;
        private int daysBeforeBillDue;
        private boolean isPaymentOnBillReceivedDate;
        private UpcomingPaymentsDisplayColor upcomingPaymentsDisplayColor;
        private String dueByMessageBillSummary;
        private int requiredPaymentStatus;

        /**
         * Starts with every field at its default, so calling build() straight away yields a Bill
         * with null strings, zero amounts and isPaid() false.
         */
        public Builder(){
        }

        /**
         * Package-private static accessors used by Bill(Builder) to read the private fields; they
         * take the builder as an argument rather than using this.
         */
        static String getId(Builder builder) {
            return builder.id;
        }

        static String getBillType(Builder builder) {
            return builder.billType;
        }

        static String getBillDisplayName(Builder builder) {
            return builder.billDisplayName;
        }

        static String getStatus(Builder builder) {
            return builder.status;
        }

        static Biller getBiller(Builder builder) {
            return builder.biller;
        }

        static boolean getIsRead(Builder builder) {
            return builder.isRead;
        }

        static String getUrl(Builder builder) {
            return builder.url;
        }

        static String getEncryptedUrl(Builder builder) {
            return builder.encryptedUrl;
        }

        static boolean getIsUrlExpired(Builder builder) {
            return builder.isUrlExpired;
        }

        static String getUrlExpiryDate(Builder builder) {
            return builder.urlExpiryDate;
        }

        static boolean getCanEnableUrl(Builder builder) {
            return builder.canEnableUrl;
        }

        static double getPreviousBalance(Builder builder) {
            return builder.previousBalance;
        }

        static long getDueInDaysCount(Builder builder) {
            return builder.dueInDaysCount;
        }

        static String getDueByMessage(Builder builder) {
            return builder.dueByMessage;
        }

        static String getDueDate(Builder builder) {
            return builder.dueDate;
        }

        static double getTotalAmountDue(Builder builder) {
            return builder.totalAmountDue;
        }

        static double getMinimumAmountDue(Builder builder) {
            return builder.minimumAmountDue;
        }

        static double getCurrentBalance(Builder builder) {
            return builder.currentBalance;
        }

        static boolean getIsBillOverdue(Builder builder) {
            return builder.isBillOverdue;
        }

        static boolean getIsBillReadingMandatory(Builder builder) {
            return builder.isBillReadingMandatory;
        }

        static long getType(Builder builder) {
            return builder.type;
        }

        static String getAutoPayPreferences(Builder builder) {
            return builder.autoPayPreferences;
        }

        static String getBillIssueDate(Builder builder) {
            return builder.billIssueDate;
        }

        static Schedule getSchedule(Builder builder) {
            return builder.schedule;
        }

        static boolean getIsBpayBillAutopay(Builder builder) {
            return builder.isBpayBillAutopay;
        }

        static int getDaysBeforeBillDue(Builder builder) {
            return builder.daysBeforeBillDue;
        }

        static boolean getIsPaymentOnBillReceivedDate(Builder builder) {
            return builder.isPaymentOnBillReceivedDate;
        }

        static UpcomingPaymentsDisplayColor getUpcomingPaymentsDisplayColor(Builder builder) {
            return builder.upcomingPaymentsDisplayColor;
        }

        static String getDueByMessageBillSummary(Builder builder) {
            return builder.dueByMessageBillSummary;
        }

        static int getRequiredPaymentStatus(Builder builder) {return builder.requiredPaymentStatus; }

        /**
         * Later setter calls on the same builder do not change a Bill already built, because the
         * constructor copies the values. Shared object references such as the Biller or Schedule
         * are the exception.
         */
        public Bill build() {
            return new Bill(this);
        }

        /**
         * Each setter overwrites any earlier value without checking it and returns the same
         * builder for chaining. For example, new Builder().setId(...).setStatus("PAID").build()
         * gives a Bill whose isPaid() is true.
         */
        public Builder setId(String val) {
            id = val;
            return this;
        }

        public Builder setBillType(String val) {
            billType = val;
            return this;
        }

        public Builder setBillDisplayName(String val) {
            billDisplayName = val;
            return this;
        }

        public Builder setStatus(String val) {
            status = val;
            return this;
        }

        public Builder setBiller(Biller val) {
            biller = val;
            return this;
        }

        public Builder setIsRead(boolean val) {
            isRead = val;
            return this;
        }

        public Builder setUrl(String val) {
            url = val;
            return this;
        }

        public Builder setEncryptedUrl(String val) {
            encryptedUrl = val;
            return this;
        }

        public Builder setIsUrlExpired(boolean val) {
            isUrlExpired = val;
            return this;
        }

        public Builder setUrlExpiryDate(String val) {
            urlExpiryDate = val;
            return this;
        }

        public Builder setCanEnableUrl(boolean val) {
            canEnableUrl = val;
            return this;
        }

        public Builder setPreviousBalance(double val) {
            previousBalance = val;
            return this;
        }

        public Builder setDueInDaysCount(long val) {
            dueInDaysCount = val;
            return this;
        }

        public Builder setDueByMessage(String val) {
            dueByMessage = val;
            return this;
        }

        public Builder setDueDate(String val) {
            dueDate = val;
            return this;
        }

        public Builder setTotalAmountDue(double val) {
            totalAmountDue = val;
            return this;
        }

        public Builder setMinimumAmountDue(double val) {
            minimumAmountDue = val;
            return this;
        }

        public Builder setCurrentBalance(double val) {
            currentBalance = val;
            return this;
        }

        public Builder setIsBillOverdue(boolean val) {
            isBillOverdue = val;
            return this;
        }

        public Builder setIsBillReadingMandatory(boolean val) {
            isBillReadingMandatory = val;
            return this;
        }

        public Builder setType(long val) {
            type = val;
            return this;
        }

        public Builder setAutoPayPreferences(String val) {
            autoPayPreferences = val;
            return this;
        }

        public Builder setBillIssueDate(String val) {
            billIssueDate = val;
            return this;
        }

        /**
         * Besides the second constructor and the parcel, this is the only way to give a Bill a
         * schedule.
         */
        public Builder setSchedule(Schedule val) {
            schedule = val;
            return this;
        }

        public Builder setIsBpayBillAutopay(boolean val) {
            isBpayBillAutopay = val;
            return this;
        }

        public Builder setDaysBeforeBillDue(int val) {
            daysBeforeBillDue = val;
            return this;
        }

        public Builder setIsPaymentOnBillReceivedDate(boolean val) {
            isPaymentOnBillReceivedDate = val;
            return this;
        }

        public Builder setUpcomingPaymentsDisplayColor(UpcomingPaymentsDisplayColor val) {
            upcomingPaymentsDisplayColor = val;
            return this;
        }

        public Builder setDueByMessageBillSummary(String val) {
            dueByMessageBillSummary = val;
            return this;
        }

        /**
         * Only the builder, the first constructor and the parcel carry this value; a Bill from the
         * second constructor reports 0.
         */
        public Builder setRequiredPaymentStatus(int val) {
            requiredPaymentStatus = val;
            return this;
        }
    }
}
