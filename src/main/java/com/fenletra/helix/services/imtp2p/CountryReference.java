/*
 * Describes one country as a Serializable, sortable value. Sorting uses countryName while hashing
 * uses regionCode, so the two rest on different fields. Gson maps countryCode, countryName,
 * ibnFlag and topOrder through @SerializedName; colloquialRegionCode and the two number prefixes
 * carry no annotation and would be read from JSON keys matching their field names.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryReference implements Serializable, Comparable<CountryReference> {

    /**
     * Australian Region Code
     */
    public static final String AUSTRALIAN_REGION_CODE = "AU";

    /**
     * Chinese Region Code
     */
    public static final String CHINA_REGION_CODE = "CN";

    /**
     * UK Region Code
     */
    public static final String UNITED_KINGDOM_REGION_CODE = "GB";

    /**
     * Country Code (GB)
     */
    @SerializedName("countryCode")
    public final String regionCode;

    /**
     * Colloquial Region Code (UK)
     */
    public final String colloquialRegionCode;

    /**
     * Country Name
     */
    @SerializedName("countryName")
    public final String countryName;
    
    /**
     * IBN Flag
     */
    @SerializedName("ibnFlag")
    public final boolean ibnFlag;

    /**
     * Top Order
     */
    @SerializedName("topOrder")
    public final int topOrder;

    /**
     * International Number Prefix (+44)
     */
    public final String internationalNumberPrefix;

    /**
     * Domestic Number Prefix (+0)
     */
    public final String domesticNumberPrefix;


    public CountryReference(
            String regionCode,
            String colloquialRegionCode,
            String countryName,
            boolean ibnFlag,
            int topOrder,
            String internationalNumberPrefix,
            String domesticNumberPrefix) {

        this.regionCode = regionCode;
        this.colloquialRegionCode = colloquialRegionCode;
        this.countryName = countryName;

        this.ibnFlag = ibnFlag;
        this.topOrder = topOrder;

        this.internationalNumberPrefix = internationalNumberPrefix;
        this.domesticNumberPrefix = domesticNumberPrefix;
    }

    /**
     * Plain case-sensitive String order, so "Australia" sorts before "China" and any uppercase
     * first letter before any lowercase one; a null countryName on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(CountryReference countryReference) {
        return countryName.compareTo(countryReference.countryName);
    }


    @Override
    public int hashCode() {
        // A null regionCode throws NullPointerException here, which stops the entry from being
        // added to any hash-based set or map.
        return regionCode.hashCode();
    }

    @Override
    public String toString() {
        // ibnFlag and topOrder are left out of this text.
        return "CountryReference{" +
                "regionCode='" + regionCode + '\'' +
                ", colloquialRegionCode='" + colloquialRegionCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", internationalNumberPrefix='" + internationalNumberPrefix + '\'' +
                ", domesticNumberPrefix='" + domesticNumberPrefix + '\'' +
                '}';
    }
}
