// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): hides a view (the help tooltip) a set time
// after it was last reset, unless a finger is on the screen.
package ui;

import android.view.View;

public final class AutoHideTimer {
    private final View view;
    private final long hideAfterMs;
    private boolean running;
    private long startTime = -1L;

    public AutoHideTimer(View view, long hideAfterMs) {
        this.view = view;
        this.hideAfterMs = hideAfterMs;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void reset() {
        startTime = -1L;
    }

    public void update(long timeCurrentMillis, boolean isFingerOnTheScreen) {
        if (!running) {
            return;
        }
        if (startTime < 0 || isFingerOnTheScreen) {
            startTime = timeCurrentMillis;
            return;
        }
        if (timeCurrentMillis - startTime >= hideAfterMs) {
            view.setVisibility(View.GONE);
            running = false;
        }
    }
}
