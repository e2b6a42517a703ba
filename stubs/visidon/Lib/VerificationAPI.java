// Stand-in for the Visidon face library the face SDK's blink analyser drives (native vendor code no registry serves). Not available
// here: its key never validates and it can't be set up, and a detection finds nothing.
package visidon.Lib;

public class VerificationAPI {

	public enum DetectionMode {
		VIDEO, STILL
	}

	public enum InitState {
		OK, NOT_AVAILABLE
	}

	public enum SecurityLevel {
		MEDIUM
	}

	public enum LivenessDetection {
		OFF, HIGH
	}

	// Sets the licence key: it never validates here.
	public static InitState e(byte[] key) {
		return InitState.NOT_AVAILABLE;
	}

	// Sets the library up with a configuration.
	public static InitState d(b_2 config) {
		return InitState.NOT_AVAILABLE;
	}

	// The library's version.
	public static String c() {
		return "not available";
	}

	// Analyses one frame: nothing is found.
	public static a_2 g(byte[] data) {
		return new a_2();
	}

	// Releases the library.
	public static void f() {
	}
}
