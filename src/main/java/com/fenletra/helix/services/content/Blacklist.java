/*
 * Wraps the JSON "malware" array as a list of Malware entries.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Blacklist {

    @SerializedName("malware")
    public List<Malware> malware;

}
