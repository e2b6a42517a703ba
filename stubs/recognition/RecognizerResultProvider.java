// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a result of a recognizer that scans a
// document's two sides, saying whether the first side is done.
package recognition;

public interface RecognizerResultProvider {
    boolean isScanningFirstSideDone();
}
