// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how a captured document image is
// processed; the default settings only (no engine runs here).
package processing;

public final class DocumentProcessor {
    private DocumentProcessor() {
    }

    public static final class Builder {
        public DocumentProcessor build() {
            return new DocumentProcessor();
        }
    }
}
