// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): wires the overlay's torch button to the
// camera view and tells its listener of the torch's state. No camera runs here, so the torch is never available:
// a click on the button reports it unavailable.
package overlay;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.norlaren.listener.ClassFilterListener;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

public class OverlayHelper {
    private ClassFilterListener listener;
    private ImageView torchButton;
    private Drawable torchOffDrawable;

    public void registerTorchButton(ImageView torchButton, RecognizerRunnerView cameraView, Drawable torchOffDrawable,
                                    Drawable torchOnDrawable) {
        this.torchButton = torchButton;
        this.torchOffDrawable = torchOffDrawable;
        if (torchButton != null) {
            torchButton.setImageDrawable(torchOffDrawable);
            torchButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTorchUnavailable(false);
                }
            });
        }
    }

    public void setListener(ClassFilterListener listener) {
        this.listener = listener;
    }

    /** Shows the torch button's state again (always off here). */
    public void refresh(boolean isTorchOn) {
        if (torchButton != null) {
            torchButton.setImageDrawable(torchOffDrawable);
        }
    }
}
