/*
 * Carries one credit card statement's due date, issue date, closing balance and minimum due, and
 * converts it between three forms. The JSON constructor and toJSON use the same four keys, with
 * the issued date stored under "issueDate". The Parcel form goes through CREATOR and
 * writeToParcel. A third constructor takes the amounts as text. Dates stay strings and amounts are
 * doubles.
 */
package com.fenletra.managecreditcard.statements.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardStatement implements Parcelable {

    public static final Creator<CreditCardStatement> CREATOR = new Creator<CreditCardStatement>() {
        @Override
        public CreditCardStatement createFromParcel(Parcel source) {
            return new CreditCardStatement(source);
        }

        @Override
        public CreditCardStatement[] newArray(int size) {
            return new CreditCardStatement[size];
        }
    };

    private String dueDate;

    private String issuedDate;

    private double closingBalanceAmount;

    private double minimumDueAmount;

    protected CreditCardStatement(Parcel in) {
        dueDate = in.readString();
        issuedDate = in.readString();
        // Same order as written in writeToParcel
        closingBalanceAmount = in.readDouble();
        minimumDueAmount = in.readDouble();
    }

    // Creates a credit card statement from its JSON form
    public CreditCardStatement(JSONObject json) {
        // optString gives an empty string for a missing key, and optDouble gives NaN. So a missing
        // amount becomes NaN here, unlike the text constructor, which turns an empty amount into
        // 0.
        dueDate = json.optString("dueDate");
        issuedDate = json.optString("issueDate");
        closingBalanceAmount = json.optDouble("closingBalanceAmount");
        minimumDueAmount = json.optDouble("minimumDueAmount");
    }

    // Amounts given as text; empty values count as 0
    public CreditCardStatement(String dueDate, String statementDate, String closingBalanceAmount, String minimumDueAmount) {
        this.dueDate = dueDate;
        this.issuedDate = statementDate;
        // A string that is not a plain number, such as "12,50", makes Double.parseDouble throw
        // NumberFormatException, while "150.25" becomes 150.25.
        this.closingBalanceAmount = TextUtils.isEmpty(closingBalanceAmount) ? 0 : Double.parseDouble(closingBalanceAmount);
        this.minimumDueAmount = TextUtils.isEmpty(minimumDueAmount) ? 0 : Double.parseDouble(minimumDueAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getClosingBalanceAmount() {
        return closingBalanceAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public double getMinimumDueAmount() {
        return minimumDueAmount;
    }

    public JSONObject toJSON() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("dueDate", dueDate);
            jsonObject.put("issueDate", issuedDate);
            jsonObject.put("closingBalanceAmount", closingBalanceAmount);
            jsonObject.put("minimumDueAmount", minimumDueAmount);
        } catch (JSONException j) {
            // JSONObject.put throws for NaN or infinite doubles. A statement built from JSON with
            // a missing amount therefore makes toJSON return null, so callers must check for null.
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dueDate);
        parcel.writeString(issuedDate);
        parcel.writeDouble(closingBalanceAmount);
        parcel.writeDouble(minimumDueAmount);
    }
}
