/*
 * A WebViewClient for the X5 web view that keeps http and https links inside the view and hands
 * every other scheme to the system through an ACTION_VIEW intent. SSL errors cancel the load; page
 * start only calls the base class, and page finish records a probe and does nothing else.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebViewClient;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$5 extends WebViewClient {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$5(ClubCardDetailActviity activity) {
      super();
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
      $jacocoInit()[11] = true;
   }

   @Override
   public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
      boolean[] probes = $jacocoInit();
      super.onPageStarted(view, url, favicon);
      probes[10] = true;
   }

   @Override
   public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
      boolean[] probes = $jacocoInit();
      // Every SSL error cancels the load, so a page with a certificate error does not load in this
      // view.
      handler.cancel();
      probes[12] = true;
   }

   public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
      boolean[] probes = $jacocoInit();
      // A null URL returns false, leaving the load to the web view itself.
      if(url == null) {
         probes[2] = true;
         return false;
      } else {
         probes[1] = true;
         handled: {
            try {
               if(url.startsWith("http:")) {
                  probes[3] = true;
               } else {
                  if(!url.startsWith("https:")) {
                     probes[4] = true;
                     // non-web schemes are handed to the system
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                     probes[7] = true;
                     this.this$0.startActivity(intent);
                     // break handled skips view.loadUrl, so a non-web scheme is never loaded into
                     // the page, and true is returned.
                     break handled;
                  }

                  probes[5] = true;
               }

               view.loadUrl(url);
            } catch (Exception e) {
               probes[9] = true;
               return false;
            }

            probes[6] = true;
            return true;
         }

         probes[8] = true;
         return true;
      }
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-9182699831932520797L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$5", 13);
         $jacocoData = probes;
      }

      return probes;
   }
}
