// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): shows the overlay's instruction messages
// in a TextSwitcher, each text view styled by the styler given; a delayed message is shown after a short wait.
package instructions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

public final class InstructionsController {
    public interface TextStyler {
        void apply(TextView view);
    }

    private static final long DELAY_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextSwitcher view;

    public InstructionsController(TextSwitcher view, TextStyler styler) {
        this.view = view;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof TextView) {
                styler.apply((TextView) view.getChildAt(i));
            }
        }
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showImmediately(String message) {
        handler.removeCallbacksAndMessages(null);
        show(message);
    }

    public void showDelayed(String message) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> show(message), DELAY_MS);
    }

    private void show(String message) {
        setVisible(message != null && !message.isEmpty());
        view.setText(message);
    }
}
