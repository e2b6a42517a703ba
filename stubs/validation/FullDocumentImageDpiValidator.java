// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): checks the DPI asked for the
// document image; a DPI that is not positive is refused.
package validation;

public final class FullDocumentImageDpiValidator {
    private FullDocumentImageDpiValidator() {
    }

    public static void validate(int dpi) {
        if (dpi <= 0) {
            throw new IllegalArgumentException("Document image DPI must be positive, was " + dpi);
        }
    }
}
