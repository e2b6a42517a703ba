// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the texts of one of the overlay's
// dialogs: title, message and the button's text.
package common;

public final class OverlayText {
    public final String title;
    public final String message;
    public final String buttonText;

    public OverlayText(String title, String message, String buttonText) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }
}
