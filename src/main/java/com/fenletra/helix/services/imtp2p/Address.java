package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so it can be passed between screens; each field is mapped to its service JSON key.
 */
public class Address implements Serializable {

    /**
     * Address Line 1
     */
    @SerializedName("addressLine1")
    public final String line1;

    /**
     * Address Line 2
     */
    @SerializedName("addressLine2")
    public final String line2;

    /**
     * Address Suburb
     */
    @SerializedName("suburbOrCity")
    public final String suburb;

    /**
     * Address State
     */
    @SerializedName("state")
    public final String state;
    
    /**
     * Address Country Name
     */
    @SerializedName("countryName")
    public final String countryName;

    /**
     * Address Country Code
     */
    @SerializedName("countryCode")
    public final String countryCode;

    /**
     * Address Post Code
     */
    @SerializedName("postCode")
    public final String postCode;

    /**
     * Creates an instance of an address
     *
     * @param line1       the first line of the address
     * @param line2       the second line of the address
     * @param suburb      the suburb of the address
     * @param state       the state of the address
     * @param countryName the address country name
     * @param CountryCode the address country code
     * @param postCode    the post code of the address
     */
    public Address(
            String line1,
            String line2,
            String suburb,
            String state,
            String countryName,
            String CountryCode,
            String postCode
    ) {
        this.line1 = line1;
        this.line2 = line2;
        this.suburb = suburb;
        this.state = state;
        this.countryName = countryName;
        // The parameter name starts with a capital letter but it is assigned to the countryCode
        // field.
        this.countryCode = CountryCode;
        this.postCode = postCode;
    }

    @Override
    public String toString() {
        // Country name is left out of this output.
        return "Address{" +
                "line1='" + line1 + '\'' +
                ", line2='" + line2 + '\'' +
                ", suburb='" + suburb + '\'' +
                ", state='" + state + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", postCode='" + postCode + '\'' +
                '}';
    }
}
