/*
 * Web client for the activity's web view. http and https links load in the same view, other
 * schemes go to an outside app through a view intent, and any page with an SSL error is cancelled.
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ConsulationActviity$4
  extends WebViewClient
{
  final ConsulationActviity this$0;
  
  ConsulationActviity$4(ConsulationActviity this$0)
  {
    this.this$0 = this$0;
  }
  
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // A null url returns false, so the web view handles the load itself.
    if (url != null)
    {
      try
      {
        if ((url.startsWith("http:")) || (url.startsWith("https:")))
        {
          view.loadUrl(url);
        }
        else
        {
          // Non-web schemes are handed to other apps
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
          this.this$0.startActivity(intent);
        }
        return true;
      }
      catch (Exception e)
      {
        // If starting the activity throws, for example because no app handles the scheme,
        // returning false lets the web view handle the url.
        return false;
      }
    }
    return false;
  }
  
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
  }
  
  public void onPageFinished(WebView view, String url) {}
  
  public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError)
  {
    sslErrorHandler.cancel();
  }
}
