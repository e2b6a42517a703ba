/*
 * Gson-mapped reply to a device registration, carrying magicId, trackerId and a Switches object,
 * with any broadcast messages held by the BaseHelixBroadcastDto parent.
 */
package com.fenletra.helix.services.registration.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixBroadcastDto;
import com.fenletra.helix.services.dto.BroadcastMessage;

import java.util.List;

/**
 * RegisterDeviceResponse contains the magicId provided by the backend.
 */
public class RegisterDeviceResponse extends BaseHelixBroadcastDto {

    @SerializedName("magicId")
    public final String magicId;

    @SerializedName("trackerId")
    public final String trackerId;

    @SerializedName("switches")
    public final Switches switches;

    public RegisterDeviceResponse(final List<BroadcastMessage> broadcastMessages,
                                  final String magicId,
                                  final String trackerId,
                                  final Switches switches) {
        // The broadcast list is handed to the parent class, which keeps it; this class adds only
        // the three fields above.
        super(broadcastMessages);
        this.magicId = magicId;
        this.trackerId = trackerId;
        this.switches = switches;
    }

    @Override
    public String toString() {
        // Prints the two ids, then appends the parent's own toString output after the closing
        // brace.
        return "RegisterDeviceResponse{" +
                "magicId='" + magicId + '\'' +
                ", trackerId='" + trackerId + '\'' +
                "} " + super.toString();
    }
}
