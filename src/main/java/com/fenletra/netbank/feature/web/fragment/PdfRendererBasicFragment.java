/*
 * Renders a PDF into an ImageView one page at a time, with previous and next buttons. onAttach
 * opens a read-only file descriptor for the URI passed to newInstance and wraps it in a
 * PdfRenderer. onViewCreated finds the views and shows the saved page or the first one, and
 * onDetach closes the page, renderer and descriptor. Only one PdfRenderer.Page is open at a time:
 * showPage closes the current page before opening the next, and updateUi reads the open page's
 * index to set the buttons and the activity title.
 */
package com.fenletra.netbank.feature.web.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.netbank.R;

import java.io.IOException;

import timber.log.Timber;

public class PdfRendererBasicFragment extends Fragment implements View.OnClickListener {

    private static final String PDF_URI = "pdf_uri";
    private static final String STATE_CURRENT_PAGE_INDEX = "current_page_index";
    private Button mButtonPrevious;
    private Button mButtonNext;
    private ImageView mImageView;
    /**
     * The single open page; its index is the navigation position used by onClick, updateUi and
     * onSaveInstanceState.
     */
    private PdfRenderer.Page mCurrentPage;

    private PdfRenderer mPdfRenderer;
    private ParcelFileDescriptor mFileDescriptor;

    /**
     * Closes in the reverse order of opening (page, renderer, descriptor) and skips any that are
     * null.
     */
    private void closeRenderer() throws IOException {
        if (null != mCurrentPage) {
            mCurrentPage.close();
        }
        if (null != mPdfRenderer) {
            mPdfRenderer.close();
        }
        if (null != mFileDescriptor) {
            mFileDescriptor.close();
        }
    }

    public static PdfRendererBasicFragment newInstance(final Uri pdfUri) {
        final PdfRendererBasicFragment fragment = new PdfRendererBasicFragment();
        Bundle args = new Bundle();
        args.putParcelable(PDF_URI, pdfUri);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A missing URI leaves both descriptor and renderer null, so getPageCount returns 0 and
     * showPage draws nothing. A failure to open throws IOException, which onAttach handles.
     */
    private void openRenderer(Context context) throws IOException {
        final Uri pdfUri = getArguments().getParcelable(PDF_URI);
        if (null != pdfUri) {
            mFileDescriptor = context.getContentResolver().openFileDescriptor(pdfUri, "r");
        }

        if (null != mFileDescriptor) {
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        }
    }

    /**
     * An index at or beyond the page count returns without touching the current page or the view;
     * for a 3-page file, index 3 does nothing while index 2 opens the last page. The bitmap
     * matches the page's width and height, and the view and buttons update only when a bitmap was
     * produced.
     */
    private void showPage(int index) {
        if (getPageCount() <= index) {
            return;
        }
        // Close the current page before opening another one.
        if (null != mCurrentPage) {
            mCurrentPage.close();
        }
        // Use `openPage` to open a specific page in PDF.
        if (null != mPdfRenderer) {
            mCurrentPage = mPdfRenderer.openPage(index);
        }

        Bitmap bitmap = null;
        if (null != mCurrentPage) {
            // Important: the destination bitmap must be ARGB (not RGB).
            bitmap = Bitmap.createBitmap(mCurrentPage.getWidth(), mCurrentPage.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // Here, we render the page onto the Bitmap.
            // To render a portion of the page, use the second and third parameter. Pass nulls to
            // get the default result.
            // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
            mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }

        // Display the page
        if (null != bitmap) {
            mImageView.setImageBitmap(bitmap);
            updateUi();
        }
    }

    /**
     * For example, on index 0 of 4 pages, previous is disabled, next is enabled (1 < 4) and the
     * title gets 1 and 4. On index 3, previous is enabled and next is disabled, because 4 < 4 is
     * false.
     */
    private void updateUi() {
        final int index = mCurrentPage.getIndex();
        final int pageCount = getPageCount();
        mButtonPrevious.setEnabled(0 != index);
        mButtonNext.setEnabled(index + 1 < pageCount);
        getActivity().setTitle(getString(R.string.app_name_with_index, index + 1, pageCount));
    }

    public int getPageCount() {
        return (null != mPdfRenderer) ? mPdfRenderer.getPageCount() : 0;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The renderer is opened before any view exists; on IOException the error is logged and
        // the whole host activity is finished.
        try {
            openRenderer(activity);

        } catch (IOException e) {
            Timber.e(e);
            activity.finish();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.previous) {
            // Steps are relative to the open page; updateUi disables previous on the first page
            // and next on the last, which bounds these steps.
            showPage(mCurrentPage.getIndex() - 1);
        } else if (id == R.id.next) {
            showPage(mCurrentPage.getIndex() + 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_renderer_basic, container, false);
    }


    @Override
    public void onDetach() {
        // Close errors are logged, and detach still proceeds.
        try {
            closeRenderer();
        } catch (IOException e) {
            Timber.e(e);
        }
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no page was opened, so restoring falls back to page 0.
        if (null != mCurrentPage) {
            outState.putInt(STATE_CURRENT_PAGE_INDEX, mCurrentPage.getIndex());
        }
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageView = (ImageView) view.findViewById(R.id.image);
        mButtonPrevious = (Button) view.findViewById(R.id.previous);
        mButtonNext = (Button) view.findViewById(R.id.next);
        InstrumentationCallbacks.setOnClickListenerCalled(mButtonPrevious, this);
        InstrumentationCallbacks.setOnClickListenerCalled(mButtonNext, this);

        // The views must be found before showPage runs, since it writes to mImageView and, through
        // updateUi, to both buttons.
        int index = 0;
        // If there is a savedInstanceState (screen orientations, etc.), we restore the page index.
        if (null != savedInstanceState) {
            index = savedInstanceState.getInt(STATE_CURRENT_PAGE_INDEX, 0);
        }
        showPage(index);

    }

}
