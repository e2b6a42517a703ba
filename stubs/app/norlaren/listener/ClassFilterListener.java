// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): (its scan presenter's internals, under the
// package the code names) told when the camera's torch turns on or off, or can't be used.
package app.norlaren.listener;

public interface ClassFilterListener {
    void onTorchStateChanged(boolean isOn);

    void onTorchUnavailable(boolean exceptionThrown);
}
