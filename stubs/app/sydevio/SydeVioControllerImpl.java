// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): (its capture controller's internals, under
// the package the code names) the capture controller's state that its detection and finish callbacks update:
// the callback told of results and the action the screen shows (none when idle). No camera runs here.
package app.sydevio;

import com.microblink.blinkid.fragment.overlay.documentcapture.DocumentCaptureAction;

final class SydeVioControllerImpl {
    CaptureCallback callback;

    private DocumentCaptureAction action;

    static void setAction(SydeVioControllerImpl controller, DocumentCaptureAction action) {
        controller.action = action;
    }

    static void performIdleAction(SydeVioControllerImpl controller) {
        controller.action = null;
    }
}
