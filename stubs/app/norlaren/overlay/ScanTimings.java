// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): the scan's timings. The wait before
// recognition resumes after a side switch is a placeholder: the card flip's time (2 s).
package app.norlaren.overlay;

public final class ScanTimings {
    public static final long RESUME_DELAY_MS = 2000L;

    private ScanTimings() {
    }
}
