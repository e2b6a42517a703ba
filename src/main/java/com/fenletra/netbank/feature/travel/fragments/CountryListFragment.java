package com.fenletra.netbank.feature.travel.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.travel.Country;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.FragmentTravelCountryListBinding;
import com.fenletra.netbank.feature.travel.adapter.CountryListAdapter;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.feature.travel.view.PresenterProvider;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The country list with a fast scroller.
 */
public class CountryListFragment extends Fragment {

    /**
     * Alpha the bubble was last told to reach; animateTo compares against it so a repeated touch
     * state starts no new fade.
     */
    private float mTargetAlpha = 0f;
    private List<Country> mOriginalCountryList;
    /**
     * Pixels of slack at the bottom of the track: a handle within this distance of the end counts
     * as at the end, so the last item can be reached.
     */
    private static final int TRACK_SNAP_RANGE = 5;
    private LinearLayoutManager mLineaLayoutManager;
    private RecyclerView.OnScrollListener mScrollListener;
    private CountryListAdapter mAdapter;
    /**
     * Default height in pixels for the dummy space, used until setActionBarHeight supplies the
     * real value; it must be set before onViewCreated to affect the spacer's height.
     */
    private int mActionBarHeight = 260;
    private FragmentTravelCountryListBinding viewBinding;
    private PresenterProvider<TravelInsurancePresenter> mPresenterProvider;

    public static CountryListFragment newInstance() {
        return new CountryListFragment();
    }

    /**
     * Animates the bubble text to show/hide. This is done when the user touches the fast scroller.
     *
     * @param alpha The alpha value to animate to.
     */
    private void animate(float alpha) {
        // The fade starts from the last target alpha rather than the view's current alpha, so a
        // fade cut short jumps to that value before animating.
        ObjectAnimator fadeAnim = ObjectAnimator
                .ofFloat(viewBinding.bubbleText, "alpha", mTargetAlpha, alpha);
        fadeAnim.setDuration(500);
        fadeAnim.start();
    }

    /**
     * Animates to the visibility of the scroller, be it fade in or fade off
     *
     * @param alpha The alpha to animate to.
     */
    private void animateTo(float alpha) {
        // Skips the animation when the target is unchanged, so repeated DOWN or UP events do not
        // restart the fade.
        if (alpha == mTargetAlpha) {
            return;
        }
        animate(alpha);
        mTargetAlpha = alpha;
    }

    /**
     * Returns the current character in the header.
     *
     * @param charTextView The current selected top char TextView
     * @return The current char at the top.
     */
    private char getIndexContext(TextView charTextView) {
        // Returns '\0' for null text; empty text would still throw in charAt.
        return charTextView.getText() != null ? charTextView.getText().charAt(0) : '\0';
    }

    /**
     * Returns an int in a range.
     *
     * @param min   The lower bound.
     * @param max   The upper bound.
     * @param value The value to clamp between min and max.
     * @return The int in the range between min and max.
     */
    private int getValueInRange(int min, int max, int value) {
        // Clamps value to [min, max]; if max is below min, max wins, e.g. min 0, max -10 gives
        // -10.
        int minimum = Math.max(min, value);
        return Math.min(minimum, max);
    }

    /**
     * Return true if the current top text view is a header.
     *
     * @param currentTopChar The current TextView.
     * @param nextTopChar    The next TextView.
     * @return True if it's a header, false otherwise.
     */
    private boolean isHeader(TextView currentTopChar, TextView nextTopChar) {
        // A row is treated as the last of its section when its first letter differs from the row
        // below it, ignoring case.
        return !isSameChar(currentTopChar.getText().charAt(0), nextTopChar.getText().charAt(0));
    }

    /**
     * Returns True if both the first and second characters are the same, case-insesitive
     *
     * @param left  The first char.
     * @param right The second char.
     * @return True if both of them are the same char. False, otherwise
     */
    private boolean isSameChar(char left, char right) {
        return Character.toLowerCase(left) == Character.toLowerCase(right);
    }

    /**
     * When the user scrolls through the list of countries, this function handles the header layout of the list.
     *
     * @param dy The vertical scroll amount.
     */
    private void scrollIndexer(int dy) {
        // Assumes at least two children are laid out; with fewer, viewB is null and the lookup
        // below throws.
        View viewA = viewBinding.countryList.getChildAt(0);
        View viewB = viewBinding.countryList.getChildAt(1);
        TextView currentTopChar = viewA.findViewById(R.id.section_name);
        TextView nextTopChar = viewB.findViewById(R.id.section_name);
        // Adjust the ScrollIndexer
        // Add or subtracting numbers to make sure we're not going over the list size
        int listCount = viewBinding.countryList.getChildCount();
        int curr = viewBinding.countryList.getChildAdapterPosition(viewA);
        int next = curr + 1;
        // next never exceeds end while listCount is at least one, so the next <= end checks always
        // pass.
        int end = curr + listCount;

        viewBinding.stickyHeader.setText(String.valueOf(getIndexContext(currentTopChar)).toUpperCase());
        viewBinding.stickyHeader.setVisibility(View.VISIBLE);
        currentTopChar.setAlpha(1f);
        if (dy > 0) {
            // Scrolling down
            if (next <= end) {
                // At a section boundary the row's own letter fades as it scrolls off. Example: the
                // row is 40 px tall with its top at y = -10, so the alpha is 1 - 10/40 = 0.75.
                if (isHeader(currentTopChar, nextTopChar)) {
                    // next item starts a new section, hide the sticky header
                    viewBinding.stickyHeader.setVisibility(View.INVISIBLE);
                    currentTopChar.setVisibility(View.VISIBLE);
                    currentTopChar
                            .setAlpha(1 - (Math.abs(viewA.getY())) / currentTopChar.getHeight());
                    nextTopChar.setVisibility(View.VISIBLE);
                } else {
                    // same section, show the sticky header
                    currentTopChar.setVisibility(View.INVISIBLE);
                    viewBinding.stickyHeader.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Scrolling up
            if (next <= end) {
                currentTopChar.setVisibility(View.INVISIBLE);
                // This condition reduces to !isHeader; the character comparison adds nothing.
                if (!isHeader(currentTopChar, nextTopChar) && getIndexContext(currentTopChar) == getIndexContext(nextTopChar)
                        || !isHeader(currentTopChar, nextTopChar)) {
                    nextTopChar.setVisibility(View.INVISIBLE);
                } else {
                    // next item starts a new section, hide the sticky header
                    viewBinding.stickyHeader.setVisibility(View.INVISIBLE);
                    currentTopChar.setVisibility(View.VISIBLE);
                    currentTopChar.setAlpha(1 - (Math.abs(viewA.getY())) / currentTopChar.getHeight());
                    nextTopChar.setVisibility(View.VISIBLE);
                }
            }
        }

        // The sticky header and the top row's own letter are never shown together.
        if (viewBinding.stickyHeader.getVisibility() == View.VISIBLE) {
            currentTopChar.setVisibility(View.INVISIBLE);
        }
    }

    private void setBubbleAndHandlePosition(float y) {
        int handleHeight = viewBinding.scrollHandle.getHeight();

        // The handle is centred on the finger and clamped to the list height. Example: a list 1000
        // px tall, a handle 100 px tall and y = 30 gives -20, clamped to 0.
        viewBinding.scrollHandle.setY(getValueInRange(0, viewBinding.countryList.getHeight() - handleHeight,
                (int) (y - handleHeight / 2)));
        // The bubble uses the handle's height for its clamp, so it tracks the handle exactly.
        viewBinding.bubbleText.setY(getValueInRange(0, viewBinding.countryList.getHeight() - handleHeight,
                (int) (y - handleHeight / 2)));
    }

    /**
     * Adjust the RecyclerView position to reflect the position on the fast scroller.
     *
     * @param y The value pointing to where your finger is on the scroller.
     */
    private void setRecyclerViewPosition(float y) {
        RecyclerView recyclerView;
        if (viewBinding.countryList != null) {
            recyclerView = viewBinding.countryList;
            int itemCount = recyclerView.getAdapter().getItemCount();
            float proportion;

            // Snapping the top to 0 and the bottom to 1 guarantees the first and last items can be
            // reached even when the handle is clamped.
            if (viewBinding.scrollHandle.getY() == 0) {
                proportion = 0f;
            } else if (viewBinding.scrollHandle.getY() + viewBinding.scrollHandle.getHeight()
                    >= viewBinding.countryList.getHeight() - TRACK_SNAP_RANGE) {
                proportion = 1f;
            } else {
                // Example: y = 250 on a 1000 px list with 200 items gives 0.25, then position 50.
                proportion = y / (float) viewBinding.countryList.getHeight();
            }

            // Clamped because a proportion of 1 would give itemCount, one past the last index.
            int targetPos = getValueInRange(0, itemCount - 1, (int) (proportion * (float) itemCount));

            ((LinearLayoutManager) viewBinding.countryList.getLayoutManager())
                    .scrollToPositionWithOffset(targetPos, 0);

            // this is where the bubble must point to
            if (viewBinding.countryList.getAdapter() instanceof SectionIndexer) {
                SectionIndexer indexer = (SectionIndexer) viewBinding.countryList.getAdapter();
                int sectionIndex = indexer.getSectionForPosition(targetPos);
                if (sectionIndex >= 0) {
                    Object[] sections = indexer.getSections();
                    viewBinding.bubbleText.setText(sections[sectionIndex].toString());
                    // Leaves the sticky header text alone when jumping to the last item.
                    if (targetPos < itemCount - 1) {
                        // to show the header when scrolling, only if the next position is not reaching the end of the list
                        viewBinding.stickyHeader.setText(sections[sectionIndex].toString());
                    }
                }
            }
        }
    }

    /**
     * Moves the whole fast scroller to track the first item in the recycle view.
     * This maps the chars to distance.
     */
    private void updateFastScroller() {
        View currentItem = viewBinding.countryList.getChildAt(0);
        int adapterPosition = viewBinding.countryList.getChildAdapterPosition(currentItem);

        int childCount = viewBinding.countryList.getChildCount();
        // This is one past the last visible position; it equals itemCount when the list bottom is
        // in view.
        int lastVisibleIndex = adapterPosition + childCount;

        int itemCount = viewBinding.countryList.getAdapter().getItemCount();

        int choppedTrack;
        if (adapterPosition == 0) {
            choppedTrack = 0;
        } else if (lastVisibleIndex == itemCount) {
            choppedTrack = itemCount;
        } else {
            // Spreads the first visible position over the scrollable range. Example: 200 items, 10
            // visible and position 95 gives 95/190*200 = 100, so the proportion is 0.5. If
            // itemCount equals childCount, the bottom-reached branch is taken first, which avoids
            // dividing by zero.
            choppedTrack = (int) ((float) adapterPosition / (float) (itemCount - childCount) * itemCount);
        }

        float proportion = (float) choppedTrack / (float) itemCount;

        // This uses the height of fastScroller, while the clamp inside uses the height of
        // countryList.
        setBubbleAndHandlePosition(proportion * viewBinding.fastScroller.getHeight());
    }

    /**
     * Slides the dummy space up by the action bar height and hides it.
     */
    public void hideDummySpace() {
        // The translation animates, but setting GONE right after hides the view at once.
        int space = 0 - mActionBarHeight;
        viewBinding.dummySpace.animate().translationY(space);
        viewBinding.dummySpace.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host Activity must implement PresenterProvider; every presenter call in this
            // fragment goes through it.
            mPresenterProvider = (PresenterProvider<TravelInsurancePresenter>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PresenterProvider");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.travel_country_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.viewBinding = FragmentTravelCountryListBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so that the fragment no longer refers to the destroyed views;
        // listeners that use viewBinding must not run after this.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPresenterProvider = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_done) {
            if (mAdapter != null) {
                // Ignored until setCountryList has created an adapter, but still consumed.
                mPresenterProvider.providePresenter()
                        .onCountriesSelectedDone(mAdapter.getSelectedCountries());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The c_2 calls wrap each lifecycle callback ahead of the super call; the order is kept as
        // in the other callbacks.
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
        // The options menu is only requested on resume, so the Done item appears after the first
        // resume.
        this.setHasOptionsMenu(true);
        mPresenterProvider.providePresenter().onCountryListFragmentResume();
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Horizontal-only or layout callbacks leave the indexer and scroller untouched.
                if (dy == 0) {
                    return; // no change
                }

                viewBinding.fastScroller.setVisibility(View.VISIBLE);
                updateFastScroller();
                scrollIndexer(dy);
            }
        };

        // Filter the list as the user types.
        viewBinding.countryName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search restores the full list with the current selections and
                // re-adds the scroll listener. While filtering, the listener is removed so the
                // fast scroller and sticky header stay hidden.
                // Nothing to filter until setCountryList has created the adapter.
                if (mAdapter == null) {
                    return;
                }
                if (s.toString().isEmpty()) {
                    viewBinding.stickyHeader.setVisibility(View.VISIBLE);
                    String[] originalArray = mAdapter.getSelectedCountriesArray();
                    viewBinding.countryList.addOnScrollListener(mScrollListener);
                    viewBinding.fastScroller.setVisibility(View.VISIBLE);
                    mAdapter.populateDefaultAdapter(mOriginalCountryList, originalArray);
                    mAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.stickyHeader.setText("");
                    viewBinding.stickyHeader.setVisibility(View.INVISIBLE);
                    viewBinding.countryList.removeOnScrollListener(mScrollListener);
                    viewBinding.fastScroller.setVisibility(View.INVISIBLE);
                    mAdapter.setFilter(mOriginalCountryList, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing to do
            }
        });

        viewBinding.bubbleText.setAlpha(0);
        // Notify the presenter that the view was created.
        mPresenterProvider.providePresenter().onCountryFragmentCreateView();

        mLineaLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.countryList.setLayoutManager(mLineaLayoutManager);

        viewBinding.dummySpace.setHeight(mActionBarHeight);
        // Setup the listener
        viewBinding.countryList.addOnScrollListener(mScrollListener);

        viewBinding.fastScroller.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        animateTo((float) 1.0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float y = event.getY();
                        // Always true inside the MOVE case, since this action has no pointer index
                        // bits.
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            setBubbleAndHandlePosition(y);
                            setRecyclerViewPosition(y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        animateTo((float) 0.0);
                        break;
                    default:
                        break;
                }
                // Every touch is consumed so the track receives the whole gesture.
                return true;
            }
        });
    }

    public void setActionBarHeight(int actionBarHeight) {
        this.mActionBarHeight = actionBarHeight;
    }

    public void setCountryList(List<Country> countries, String[] selectedData) {
        // A null or empty list is ignored, leaving any existing adapter in place. A non-empty list
        // is sorted in place, so the caller's list is reordered.
        if (countries != null && countries.size() > 0) {
            Collections.sort(countries, new Comparator<Country>() {

                @Override
                public int compare(Country lhs, Country rhs) {
                    // Plain String compareTo, so the order is case-sensitive.
                    return lhs.countryName.compareTo(rhs.countryName);
                }
            });
            this.mOriginalCountryList = countries;
            mAdapter = new CountryListAdapter(countries, selectedData);
            // This needs viewBinding, so it must only be called while the view exists.
            viewBinding.countryList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }
}
