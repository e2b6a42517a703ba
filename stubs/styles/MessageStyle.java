// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the style a message view of its
// overlay takes (text appearance, colours), applied to the view that shows it.
package styles;

import android.widget.TextView;

public interface MessageStyle {
    void apply(TextView view);
}
