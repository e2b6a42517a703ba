package com.fenletra.helix.app;

import org.json.JSONObject;

/**
 * Interface for notification when a Helix app has requested to close.
 */
public interface HelixAppCloseListener {

    /**
     * Callback function for appClosing.
     *
     * @param json Json object containing any optional return data
     */
    void onHelixAppClose(JSONObject json);
}
