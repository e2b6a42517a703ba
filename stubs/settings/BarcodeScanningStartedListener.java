// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): marks a recognizer that can
// report when it starts scanning a barcode.
package settings;

public interface BarcodeScanningStartedListener {
}
