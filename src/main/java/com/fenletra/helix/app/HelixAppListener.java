package com.fenletra.helix.app;

/**
 * Container User Interface Listener for control signals from various applications.
 */
public interface HelixAppListener {

    /**
     * Shows a message from an app to the container user.
     *
     * @param appInstanceId The appInstanceId that is signalling to the user
     * @param msg           The content of the message
     */
    void showContainerMessage(String appInstanceId, ContainerMessage msg);

    /**
     * Updates the page info of an app.
     *
     * @param appInstanceId The app whose page info changed
     * @param pageInfo      The new page info
     */
    void updatePageInfo(String appInstanceId, String pageInfo);

    /**
     * Hides the wait indicator of an app.
     *
     * @param appInstanceId The app whose wait indicator is hidden
     * @param isWaiting     true/false
     */
    void hideWaitIndicator(String appInstanceId, boolean isWaiting);

    /**
     * Sign out of the session.
     */
    void securitySignOut();

    /**
     * Forces a new security check during runtime.
     */
    void challengeUser();

    /**
     * Keeps the session alive.
     */
    void keepAlive();

    /**
     * Notification of app closed.
     *
     * @param appInstanceId String id of the app being closed.
     */
    void closeApp(String appInstanceId);

    /**
     * Callback when the app is ready.
     *
     * @param appInstanceId String id of the app that is ready.
     */
    void appReady(String appInstanceId);

    /**
     * Callback when the session of an app has ended.
     *
     * @param appInstanceId String id of the app whose session ended.
     */
    void appSessionTerminated(String appInstanceId);

    /**
     * Callback for app stepup.
     *
     * @param appInstanceId String id of the app requesting the stepup.
     */
    void appStepUp(String appInstanceId);
}
