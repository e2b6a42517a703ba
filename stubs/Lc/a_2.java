// Stand-in for an unidentified minified hook of outside code (its real class is not known; no registry serves it):
// the app's build rewrote a call into some activities' onCreate/onStart, before the base class runs. It records
// nothing and changes nothing here.
package Lc;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static void b(Activity activity) {
    }
}
