// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): told when the first side of a card is scanned.
package app.norlaren.callback;

public interface ScanCallback {
    void onScanFinished();
}
