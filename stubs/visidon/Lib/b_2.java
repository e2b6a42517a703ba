// Stand-in for the Visidon face library (native vendor code no registry serves, minified name): its configuration, the image width (b)
// and height (c), detection mode (e), security level (f) and liveness detection (g).
package visidon.Lib;

import android.content.Context;

public class b_2 {
	public int b;
	public int c;
	public VerificationAPI.DetectionMode e;
	public VerificationAPI.SecurityLevel f;
	public VerificationAPI.LivenessDetection g;

	public b_2(Context context) {
	}
}
