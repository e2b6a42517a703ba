// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): it loads the SDK's native
// engine before a recognizer is used. The engine library is not part of this app, so nothing is loaded and every
// native call of the SDK's classes fails with UnsatisfiedLinkError: scanning is not available.
package library;

public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void load() {
    }
}
