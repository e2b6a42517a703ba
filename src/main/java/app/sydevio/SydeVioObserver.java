/*
 * Listener for capture start, normal finish and cancellation events.
 */
package app.sydevio;

public interface SydeVioObserver {

    void onCaptureStarted();

    void onCaptureFinished();

    void onCaptureCancelled();
}
