// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the view side of the BlinkID
// scanning overlay that its presenter drives, under the SDK's own (minified) member names: torch announced (a),
// animations stopped (b), sensing started (c), help presenter (d), detection status (e), error dialog state (f),
// success delay (g), the four dialogs' texts (h, n, r, t), layout built (j), card flipped (k), torch wiring (l),
// orientation (m), processing error (o), mandatory fields (p), processing (q), scan mode (s), second side (u, x),
// first side done (v), and two options it may ignore (i, w). Nothing drives it here.
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.app.Activity;
import android.view.ViewGroup;

import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ProcessingError;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ScanRecognitionMode;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import common.OverlayText;
import onboarding.HelpPresenter2;
import overlay.OverlayHelper;

public interface BlinkIdOverlayView {
    void a(boolean isFlashlightOn);

    void b();

    void c();

    HelpPresenter2 d();

    void e(DetectionStatus status);

    void f();

    long g();

    OverlayText h();

    void i(boolean noPreviewFrameLatency);

    ViewGroup j(Activity activity, RecognizerRunnerView recognizerRunnerView);

    void k();

    OverlayHelper l(RecognizerRunnerView recognizerRunnerView);

    void m(int orientation);

    OverlayText n();

    void o(ProcessingError error);

    void p(int[] mandatoryFieldIds, Activity activity);

    void q();

    OverlayText r();

    void s(ScanRecognitionMode scanRecognitionMode);

    OverlayText t();

    void u(boolean secondSide);

    void v();

    void w(boolean rendererVisible);

    void x();
}
