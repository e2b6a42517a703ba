/*
 * Holds three process-wide boolean switches: screen capture, overlay detection and device OS
 * capture. They live in one instance reached through getInstance, each starts false, and each
 * changes only through its setter.
 */
package com.qualevik.sdk.authenticator.authenticator;

public class GlobalSettings {
    /**
     * Created in the static initializer when the class loads, so getInstance never returns null.
     */
    private static final GlobalSettings instance;
    
    private boolean screenCaptureEnabled;
    private boolean overlayDetectionEnabled;
    private boolean fixDeviceOsCapture;

    private GlobalSettings(){
    }

    static {
        instance = new GlobalSettings();
    }

    public static GlobalSettings getInstance(){
        return instance;
    }

    public boolean isFixDeviceOsCapture() {
        return fixDeviceOsCapture;
    }

    public boolean isOverlayDetectionEnabled() {
        return overlayDetectionEnabled;
    }

    public boolean isScreenCaptureEnabled() {
        return screenCaptureEnabled;
    }

    public void setFixDeviceOsCapture(boolean fixDeviceOsCapture) {
        this.fixDeviceOsCapture = fixDeviceOsCapture;
    }

    public void setOverlayDetectionEnabled(boolean overlayDetectionEnabled) {
        this.overlayDetectionEnabled = overlayDetectionEnabled;
    }

    public void setScreenCaptureEnabled(boolean screenCaptureEnabled) {
        this.screenCaptureEnabled = screenCaptureEnabled;
    }
}
