package com.fenletra.helix.app;

import com.fenletra.helix.exception.HelixException;

import org.json.JSONObject;

/**
 * Methods that a Helix App binding implementation provides.
 */
public interface HelixBinding {

    /**
     * Processes an app manifest.
     *
     * @param manifest the manifest payload to be parsed and understood
     * @throws HelixException on any parsing or validating exception
     */
    void processManifest(JSONObject manifest) throws HelixException;

    /**
     * Clear all manifests and control data from memory.
     */
    void clearManifest();
}
