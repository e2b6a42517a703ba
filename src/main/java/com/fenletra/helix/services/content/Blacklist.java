package com.fenletra.helix.services.content;

import json.JsonFieldName;

import java.util.List;

public class Blacklist {

    /**
     * Bound to the "malware" key; stays null when the key is absent.
     */
    @JsonFieldName("malware")
    public List<Malware> malware;

}
