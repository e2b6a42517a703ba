// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): its animator listener whose
// callbacks do nothing until a subclass overrides them (the overlay's card flip overrides onAnimationEnd).
package animation;

import android.animation.Animator;

public class BaseAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
