// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): told when a capture session finishes.
package finish;

public interface FinishCallback {
    void onFinish();
}
