// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): the scan's feedback (sound, haptics) reset
// between sides. It gives none here.
package app.norlaren.base;

public final class ScanFeedback {
    public void reset() {
    }
}
