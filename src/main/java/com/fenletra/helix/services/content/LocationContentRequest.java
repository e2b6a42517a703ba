package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request for the targeted content of one or more locations from the content service.
 */
public class LocationContentRequest {
    @SerializedName("Locations")
    private final List<String> locations;
    @SerializedName("WebtrackerID")
    private final String analyticsTrackerId;
    @SerializedName("DeviceType")
    private final String deviceType;
    /** Sent as null when the device has no advertising client id. */
    @SerializedName("ClientID")
    private final String clientId;
    @SerializedName("FenleTraAppMboxVersion")
    private final String mboxVersion;

    public LocationContentRequest(List<String> locations, String analyticsTrackerId, String deviceType,
                                  String clientId, String mboxVersion) {
        this.locations = locations;
        this.analyticsTrackerId = analyticsTrackerId;
        this.deviceType = deviceType;
        this.clientId = clientId;
        this.mboxVersion = mboxVersion;
    }
}
