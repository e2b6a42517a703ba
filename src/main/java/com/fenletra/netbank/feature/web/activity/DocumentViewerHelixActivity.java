package com.fenletra.netbank.feature.web.activity;

import io.reactivex.Single;
import signing.RequestSigner;
import timber.log.Timber;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenletra.helix.HelixCookieJar;
import com.fenletra.helix.app.AppInstance;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.base.BaseHelixActivity;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.IntentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Activity for displaying documents.
 */
public class DocumentViewerHelixActivity
    extends BaseHelixActivity
{

    private static final String DOCUMENT_DIALOG_TAG = "documentDialog";

    OkHttpClient mOkHttpClient;

    HelixCookieJar mHelixCookieJar;

    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected boolean activityRequiresAuthentication()
    {
        return true;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        Lc.a_2.b( this );
        super.onCreate( savedInstanceState );
        mHelixCookieJar.syncCstCookieToWebView();

        // get the appInstance if it exists
        if ( appInstance != null )
        {
            JSONObject params = appInstance.getParams();

            if ( appInstance.getActiveInterfaceId().equalsIgnoreCase( "DocumentViewer" ) )
            {
                // get the file URL we need to download
                String uri = params.optString( "uri", "" );

                // if we have an argument, attempt to download it
                if ( uri.length() > 0 )
                {
                    openDocument( uri );
                }
                else
                {
                    finish();
                }
            }
            else if ( appInstance.getActiveInterfaceId().equalsIgnoreCase( "WebPageViewer" ) )
            {
                // get the URL to open
                String uri = params.optString( "uri", "" );
                uiDeepLink.openDeepLink( this, uri, false, 0 );
            }
            else if ( appInstance.getActiveInterfaceId().equalsIgnoreCase( "ShareMessage" ) )
            {
                String message = params.optString( "message", "" );
                if ( message.length() > 0 )
                {
                    String subject = params.optString( "subject", "" );
                    startActivity( IntentUtils.getTextSharingIntent( subject, message ) );
                }
                finish();
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        compositeDisposable.dispose();
        clearWebViewCookies();
        super.onDestroy();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        setVisible( true );
    }

    /**
     * Local exception used to notify that downloading has failed.
     */
    private static class FileDownloadException
        extends Exception
    {
    }

    /**
     * Asks the user to confirm, then downloads and opens a document from the given URL.
     *
     * @param url
     *        - URL of the document we need to download
     */
    private void openDocument( final String url )
    {
        if ( url != null && url.length() != 0 )
        {
            // create the config for the dialog
            CommonDialog.Config config = new CommonDialog.Config( false );
            config.setCustomView( R.layout.dialog_two_button, new CommonDialog.OnInflateListener()
                                                      {
                                                          @Override
                                                          public void onCustomViewInflate( CommonDialog dialog, View customView )
                                                          {
                                                              // setup dialog view
                                                              TextView dialogTitle = customView.findViewById( R.id.dialog_title );
                                                              dialogTitle.setText( com.fenletra.netbank.ui.base.R.string.fenletra_app_title );
                                                              TextView dialogMessage = customView.findViewById( R.id.dialog_message );
                                                              dialogMessage.setText( R.string.app_exit_open_document_message );

                                                              Button btnExit = customView.findViewById( R.id.dialog_button1 );
                                                              btnExit.setText( com.fenletra.netbank.ui.base.R.string.btn_cancel );
                                                              Button btnOK = customView.findViewById( R.id.dialog_button2 );
                                                              btnOK.setText( com.fenletra.netbank.ui.base.R.string.btn_okay );
                                                          }
                                                      } )
                   .setViewClickListener( R.id.dialog_button1, new View.OnClickListener()
                   {
                       @Override
                       public void onClick( View v )
                       {
                           DocumentViewerHelixActivity.this.finish();
                       }
                   }, true )
                   .setViewClickListener( R.id.dialog_button2, new View.OnClickListener()
                   {
                       @Override
                       public void onClick( View v )
                       {
                           io.reactivex.disposables.Disposable singleDisposable = downloadAndOpenDocument( url );
                           compositeDisposable.add( singleDisposable );
                       }
                   }, false );

            // build dialog and show
            CommonDialog dialog = CommonDialog.create( config );
            dialog.show( this, DOCUMENT_DIALOG_TAG );
        }
        else
        {
            finish();
        }
    }

    /**
     * Downloads and opens a document from the given URL.
     *
     * @param url
     *        - URL of the document we need to download
     */
    private io.reactivex.disposables.Disposable downloadAndOpenDocument( final String url )
    {
        return Single.fromCallable( () -> downloadDocument( url ) )
                     .subscribeOn( io.reactivex.schedulers.Schedulers.io() )
                     .observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() )
                     .doOnSubscribe( disposable -> showProgressDialog() )
                     .doFinally( () -> hideProgressDialog() )
                     .subscribe( file -> {
                         // after we have downloaded the document, create intent for
                         // opening PDF
                         Intent pdfIntent;
                         if ( BuildFlavor.isDevelop() )
                         {
                             // in develop builds, we use an internal PDF viewer
                             pdfIntent = new Intent( getApplicationContext(), PdfRendererActivity.class );
                             pdfIntent.setDataAndType( Uri.fromFile( file ), "application/pdf" );
                         }
                         else
                         {
                             // otherwise, we use a third party app to open PDF
                             String authorityString = getString( R.string.document_authority );
                             Uri uri = FileProvider.getUriForFile( getApplicationContext(), authorityString, file );

                             pdfIntent = new Intent( Intent.ACTION_VIEW );
                             pdfIntent.setDataAndType( uri, "application/pdf" );
                             pdfIntent.setFlags( Intent.FLAG_ACTIVITY_NO_HISTORY );
                             pdfIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
                             pdfIntent = Intent.createChooser( pdfIntent, "Open Document" );
                         }

                         // attempt to open PDF
                         try
                         {
                             startActivity( pdfIntent );
                         }
                         catch ( Exception e )
                         {
                             // if we can't open the PDF, log the error
                             Timber.e( e );
                         }

                         // close this activity once the pdf is opened
                         finish();
                     }, ( throwable ) -> {
                         // indicate error
                         ErrorDialog errorDialog = ErrorDialog.newInstance( "Banking app", "Unable to open the document." );
                         errorDialog.setDismissDialogListener( new DismissDialogListener()
                         {
                             @Override
                             public void onDismiss()
                             {
                                 // if an error has occurred, we close this activity
                                 finish();
                             }
                         } );
                         errorDialog.show( getSupportFragmentManager(), "errorDialog" );
                     } );

    }

    /**
     * Download file in the given URL.
     *
     * @param url
     *        - location of the PDF
     * @return the downloaded file
     */
    private File downloadDocument( String url )
        throws Exception
    {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try
        {
            // copy the WebView's cookies for this host into the Helix cookie jar
            // before sending the request
            syncCookies( url );

            // we use OkHttpclient for downloading
            // first, we prepare the request using OkHttp builder
            Request.Builder requestBuilder = new Request.Builder().url( url ).get();
            RequestSigner.sign( requestBuilder );
            // then we build the request for sending
            Request request = requestBuilder.build();
            // finally we use OkHttpClient to attempt download
            Response response = mOkHttpClient.newCall( request ).execute();
            if ( !response.isSuccessful() )
            {
                response.close();
                throw new FileDownloadException();
            }

            // create a new filename and folder for downloaded files
            String fileName = UUID.randomUUID().toString() + ".pdf";

            File pdfFolder = new File( getCacheDir(), "/documents" );
            if ( !pdfFolder.exists() )
            {
                if ( !pdfFolder.mkdir() )
                {
                    throw new FileDownloadException();
                }
            }
            final File outputFile = new File( pdfFolder + "/" + fileName );

            // delete the file if it already exists
            if ( outputFile.exists() )
            {
                if ( !outputFile.delete() )
                {
                    throw new FileDownloadException();
                }
            }

            // download contents of the url
            inputStream = response.body().byteStream();

            outputStream = new FileOutputStream( outputFile );

            byte[] buffer = new byte[1024];
            int bytesRead;
            while ( ( bytesRead = inputStream.read( buffer ) ) != -1 )
            {
                outputStream.write( buffer, 0, bytesRead );
            }

            // return newly created file
            return outputFile;
        }
        finally
        {
            if ( inputStream != null )
            {
                try
                {
                    inputStream.close();
                }
                catch ( IOException e )
                {
                    // Ignore
                }
            }

            // close the output stream
            if ( outputStream != null )
            {
                try
                {
                    outputStream.close();
                }
                catch ( IOException e )
                {
                    // Ignore
                }
            }
        }
    }

    /**
     * Copies the WebView's cookies for the URL's host into the Helix cookie jar.
     *
     * @param url
     *        URL for which we get cookies
     */
    private void syncCookies( String url )
    {
        String host = "";
        // the cookies are looked up by host, which is derived from the URL here
        try
        {
            host = new URL( url ).getHost();
        }
        catch ( MalformedURLException e )
        {
            // if the URL is invalid do nothing, we won't be able to sync cookies
        }
        if ( host.length() > 0 )
        {
            String cookieString = CookieManager.getInstance().getCookie( host );
            if ( cookieString != null )
            {
                String cookies[] = cookieString.split( "[;]" );
                for ( String cookie : cookies )
                {
                    int equalsIndex = cookie.indexOf( "=" );
                    // skip entries without a name
                    if ( equalsIndex > 0 )
                    {
                        String key = cookie.substring( 0, equalsIndex );
                        String value = cookie.substring( equalsIndex + 1, cookie.length() );
                        mHelixCookieJar.addCookie( key.trim(), value, host, "/" );
                    }
                }
            }
            CookieManager.getInstance().flush();
        }

    }
}
