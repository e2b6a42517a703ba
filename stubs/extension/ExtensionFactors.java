// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how far a document image is
// extended beyond the document's edges (up, right, down, left), as the native engine takes them.
package extension;

public final class ExtensionFactors {
    private final float up;
    private final float right;
    private final float down;
    private final float left;

    public ExtensionFactors(float up, float right, float down, float left) {
        this.up = up;
        this.right = right;
        this.down = down;
        this.left = left;
    }

    public float[] toArray() {
        return new float[] {up, right, down, left};
    }
}
