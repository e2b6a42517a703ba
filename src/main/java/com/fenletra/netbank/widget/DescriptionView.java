/*
 * Shows a grid of tappable description tiles, three per row, with a done button and a
 * system-keyboard button, and forwards each tap to one DescriptionViewListener. Descriptions come
 * from a string-array resource given in XML or by call, or from DescriptionViewListUtils when none
 * is given. Every constructor ends in init(List), which inflates the layout and fills the tiles.
 * Tiles are reused by index, and reasonCount records how many were last filled so that
 * clearTileDescriptions can blank them.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.DescriptionViewListUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DescriptionView extends Hilt_DescriptionView {

    /**
     * Read by init during construction, so it must already be set when init runs.
     */
    @Inject
    DescriptionViewListUtils descriptionViewListUtils;

    private LinearLayout mDescriptionPanel;
    private TextView mDoneButtonView;
    private ImageView mShowSystemKeyboardView;
    private DescriptionViewListener descriptionViewListener;
    /**
     * Number of tiles filled by the last setTileDescriptions; clearTileDescriptions blanks that
     * many.
     */
    private int reasonCount;

    public void setTileDescriptions(int descriptionArray) {
        List<String> descriptions =
                Arrays.asList(getContext().getResources().getStringArray(descriptionArray));
        setTileDescriptions(descriptions);
    }

    public DescriptionView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The constructor without attributes always takes its descriptions from
        // DescriptionViewListUtils.
        init(descriptionViewListUtils.getPreferencesDescriptions(getContext()));
    }

    public DescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is recycled once the attribute is read.
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.DescriptionView);
        // -1 marks an absent attribute, which init(int) maps to the DescriptionViewListUtils
        // descriptions.
        int descriptionArray =
                a.getResourceId(R.styleable.DescriptionView_descriptionArray, -1);
        a.recycle();
        init(descriptionArray);
    }

    private void init(int descriptionArray) {
        List<String> descriptions;
        if (descriptionArray == -1) {
            descriptions = descriptionViewListUtils.getPreferencesDescriptions(getContext());
        } else {
            descriptions = Arrays.asList(
                    getContext().getResources().getStringArray(descriptionArray));
        }
        init(descriptions);
    }

    public void setTileDescriptions(List<String> descriptions) {
        // Tile i gets descriptions.get(i); tiles beyond the list's size are neither touched nor
        // removed, so they keep any earlier text.
        for (int i = 0; i < descriptions.size(); ++i) {
            setTileDescription(mDescriptionPanel, descriptions.get(i), i);
        }

        reasonCount = descriptions.size();
    }

    public DescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.DescriptionView);
        int descriptionArray =
                a.getResourceId(R.styleable.DescriptionView_descriptionArray, -1);
        a.recycle();
        init(descriptionArray);
    }

    private void init(List<String> descriptions) {

        // setup views
        View v = View.inflate(getContext(), R.layout.description_view, this);
        // Because this view is the inflation root, v is this view and the lookups search its
        // inflated children.
        mDescriptionPanel = (LinearLayout) v.findViewById(R.id.descriptionPanel);
        mDoneButtonView = (TextView) v.findViewById(R.id.doneButtonView);

        reasonCount = 0;
        setTileDescriptions(descriptions);

        // The keyboard button field is assigned inside this call; the OnClickListener given here
        // calls onRequestSystemKeyboard only while a DescriptionViewListener is set.
        c.C(mShowSystemKeyboardView = (ImageView) v.findViewById(R.id.buttonSystemKeyboard),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (descriptionViewListener != null) {
                            descriptionViewListener.onRequestSystemKeyboard();
                        }
                    }
                });

        c.C(v.findViewById(R.id.doneButtonView), new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionViewListener != null) {
                    descriptionViewListener.onDone();
                }
            }
        });
    }

    private void addDescription(LinearLayout descriptionRow, String description) {

        // Inflated without a parent, the tile has no layout params until addView gives it the
        // row's default LinearLayout params, so the cast and edits below rely on that order.
        TextView descriptionView = (TextView) View.inflate(getContext(),
                R.layout.payment_description_key_layout, null);
        descriptionView.setText(description);
        descriptionRow.addView(descriptionView);

        LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
        // Zero width with weight 1 splits the row width evenly among its tiles, and the 1 px
        // margins leave thin gaps where the row background shows.
        keyParams.width = 0;
        keyParams.weight = 1f;
        keyParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        keyParams.setMargins(1, 1, 1, 1);

        descriptionView.setClickable(true);
        c.C(descriptionView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionViewListener != null) {
                    TextView pressed = (TextView) v;
                    // The value is read from the tile's current text, so a tile blanked by
                    // clearTileDescriptions reports "".
                    descriptionViewListener.onDescriptionSelected(pressed.getText().toString());
                }
            }
        });
    }

    private LinearLayout addRow(LinearLayout panel) {

        int buttonHeight =
                getContext().getResources().getDimensionPixelSize(R.dimen.description_keyboard_height);

        LinearLayout descriptionRow = new LinearLayout(getContext());
        descriptionRow.setBackgroundColor(
                getContext().getResources().getColor(com.fenletra.honeycomb.R.color.light10));

        // Added before its params are read, because addView supplies the LinearLayout params that
        // are cast and sized below.
        panel.addView(descriptionRow);

        LinearLayout.LayoutParams descriptionRowParams = (LinearLayout.LayoutParams) descriptionRow.getLayoutParams();
        descriptionRowParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        descriptionRowParams.height = buttonHeight;

        return descriptionRow;
    }

    private void setTileDescription(LinearLayout panel, String description, int tile) {

        int tilesPerRow = 3;
        // Example: tile 7 gives column 1 and row 2, so it is the second tile of the third row.
        int column = tile % tilesPerRow;
        int row = (tile - column) / tilesPerRow;

        LinearLayout rowLayout;
        // Callers fill tiles in index order from zero, so each call needs at most one new row or
        // tile; otherwise the existing tile's text is overwritten.
        if (panel.getChildCount() < (row + 1)) {
            rowLayout = addRow(panel);
        } else {
            rowLayout = (LinearLayout) panel.getChildAt(row);
        }

        if (rowLayout.getChildCount() < (column + 1)) {
            addDescription(rowLayout, description);

        } else {
            TextView tileView = (TextView) rowLayout.getChildAt(column);
            tileView.setText(description);
        }
    }

    public void clearTileDescriptions() {
        for (int i = 0; i < reasonCount; ++i) {
            // Text is blanked, but the tiles stay in place.
            setTileDescription(mDescriptionPanel, "", i);
        }

        reasonCount = 0;
    }

    public void disableSystemKeyboardButton() {
        // INVISIBLE keeps the button's space in the layout, so nothing around it shifts.
        mShowSystemKeyboardView.setVisibility(View.INVISIBLE);
    }

    public void enableSystemKeyboardButton() {
        mShowSystemKeyboardView.setVisibility(View.VISIBLE);
    }

    public void setDescriptionViewListener(DescriptionViewListener descriptionViewListener) {
        this.descriptionViewListener = descriptionViewListener;
    }

    public interface DescriptionViewListener {

        void onDescriptionSelected(String string);

        void onDone();

        void onRequestSystemKeyboard();

    }

}
