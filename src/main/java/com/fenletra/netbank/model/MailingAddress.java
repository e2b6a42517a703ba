/*
 * Holds a postal address read from a JSON object or an Android Parcel and formats it as display
 * text. Every string field starts empty, the JSON constructor replaces them, and the Parcel writer
 * and reader move the nine strings and the overseas flag in the same fixed order.
 * getFormatedMailingAddress skips blank parts and adds the country only for overseas addresses.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class MailingAddress implements Parcelable 
{
	@SerializedName("AddressLine1")
	private String addressLine1 = "";
	
	@SerializedName("AddressLine2")
	private String addressLine2 = "";
	
	@SerializedName("AddressLine3")
	private String addressLine3 = "";
	
	@SerializedName("Country")
	private String country = "";
	
	@SerializedName("Postcode")
	private String postcode = "";
	
	@SerializedName("State")
	private String state = "";
	
	@SerializedName("Suburb")
	private String suburb = "";
	
	@SerializedName("RecipientLine1")
    private String recipientLine1 = "";
	
	@SerializedName("RecipientLine2")
    private String recipientLine2 = "";
	
	@SerializedName("IsOverseasAddress")
	private boolean overseasAddress = false;
	
	public MailingAddress (final JSONObject jsonObject)
	{
		// A null object leaves every field at its empty default. With org.json a missing key gives
		// an empty string and an explicit JSON null gives the text "null", which the formatter
		// filters out.
		if (jsonObject != null)
		{
			this.addressLine1 = jsonObject.optString("AddressLine1");
			this.addressLine2 = jsonObject.optString("AddressLine2");
			this.addressLine3 = jsonObject.optString("AddressLine3");
			this.country = jsonObject.optString("Country");
			this.postcode= jsonObject.optString("Postcode");
			this.state= jsonObject.optString("State");
			this.suburb= jsonObject.optString("Suburb");
			this.recipientLine1 = jsonObject.optString("RecipientLine1");
			this.recipientLine2 = jsonObject.optString("RecipientLine2");
			this.overseasAddress = jsonObject.optBoolean("IsOverseasAddress", false);
		}
	}
	
	public String getAddressLine1()
	{
		return addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public String getAddressLine3()
	{
		return addressLine3;
	}

	public String getCountry()
	{
		return country;
	}

    public String getFormatedMailingAddress()
    {
        String mailingAddress = "";

        // Each part is skipped when it is empty, null, or the literal text "null".
        if (!TextUtils.isEmpty(this.getAddressLine1()) && !this.getAddressLine1().equals("null"))
        {
            mailingAddress += this.getAddressLine1() + "\n";
        }

        if (!TextUtils.isEmpty(this.getAddressLine2()) && !this.getAddressLine2().equals("null"))
        {
            mailingAddress += this.getAddressLine2() + "\n";
        }

        if (!TextUtils.isEmpty(this.getAddressLine3()) && !this.getAddressLine3().equals("null"))
        {
            mailingAddress += this.getAddressLine3() + "\n";
        }

        if (!TextUtils.isEmpty(this.getSuburb()) && !this.getSuburb().equals("null"))
        {
            mailingAddress += this.getSuburb() + " ";
        }

        if (!TextUtils.isEmpty(this.getState()) && !this.getState().equals("null"))
        {
            mailingAddress += this.getState() + " ";
        }

        if (!TextUtils.isEmpty(this.getPostcode()) && !this.getPostcode().equals("null"))
        {
            mailingAddress += this.getPostcode();
        }

        // The country is added only when the address is flagged overseas.
        if (this.isOverseasAddress()
                && (!TextUtils.isEmpty(this.getCountry()) && !this.getCountry().equals("null")))
        {
            mailingAddress += "\n";
            mailingAddress += this.getCountry();
        }

        return mailingAddress;
    }

	public String getPostcode()
	{
		return postcode;
	}

	public String getState()
	{
		return state;
	}

	public String getSuburb()
	{
		return suburb;
	}

	public boolean isOverseasAddress()
    {
        return overseasAddress;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order must match the Parcel constructor's read order exactly; reordering either
        // side shifts every later field.
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.addressLine3);
        dest.writeString(this.country);
        dest.writeString(this.postcode);
        dest.writeString(this.state);
        dest.writeString(this.suburb);
        dest.writeString(this.recipientLine1);
        dest.writeString(this.recipientLine2);
        // The flag is sent as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.overseasAddress ? 1 : 0));
    }

    public static final Parcelable.Creator<MailingAddress> CREATOR = new Parcelable.Creator<MailingAddress>()
    {
        @Override
        public MailingAddress createFromParcel(Parcel source)
        {
            return new MailingAddress(source);
        }

        @Override
        public MailingAddress[] newArray(int size)
        {
            return new MailingAddress[size];
        }
    };

    public MailingAddress (Parcel source)
    {
        this.addressLine1 = source.readString();
        this.addressLine2 = source.readString();
        this.addressLine3 = source.readString();
        this.country = source.readString();
        this.postcode = source.readString();
        this.state = source.readString();
        this.suburb = source.readString();
        this.recipientLine1 = source.readString();
        this.recipientLine2 = source.readString();
        // Any byte other than 1 reads as false.
        this.overseasAddress = source.readByte() == 1;
    }
}
