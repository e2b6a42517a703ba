// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): attaches the engine's debug view of results
// to the screen. No engine runs here, so nothing is attached.
package app.norlaren.debug;

import android.app.Activity;
import android.view.ViewGroup;

import app.norlaren.metadata.MetadataCallbacks;

public final class ResultViewAttacher {
    public void attach(Activity activity, ViewGroup parent, MetadataCallbacks callbacks) {
    }
}
