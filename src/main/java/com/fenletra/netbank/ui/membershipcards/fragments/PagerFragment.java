/*
 * Base fragment for pager pages that turns a selection request into one onSelected call made while
 * the fragment is resumed, and supplies an empty Presenter to the MVP base class.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import androidx.annotation.NonNull;

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

public abstract class PagerFragment
        extends BaseMvpFragment<BaseMvpView, PagerFragment.Presenter> {

    /**
     * True while a selection is waiting for the next onResume.
     */
    private boolean selection;

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onDestroyView() {
        // A queued selection is dropped when the view is destroyed, so it cannot fire on a later
        // resume.
        selection = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selection) {
            onSelected();
            selection = false;
        }
    }

    protected abstract void onSelected();

    public void onSelection() {
        if (selection) {
            return; // Selection already queue after next fragment resume
        } else if (isResumed()) {
            onSelected(); // Immediately process selection event
            selection = false;
        } else {
            selection = true; // Put selection on queue until next fragment resume
        }
    }

    public static class Presenter
            extends BaseMvpPresenter<BaseMvpView> {

    }
}
