/*
 * Click handler on the URL screen that reads the typed text into the activity's pageUrl. If the
 * text contains tiktok.com, it sets up the activity's WebView with no scroll bars, the activity's
 * user agent, JavaScript and a new ProfileWebViewClient, marks the activity enabled and loads the
 * page. Any other input, including empty text, only shows a toast.
 */
package app.ads;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.valbevex.fortiktok.Url_Activity;

public class UrlLoadClickListener implements View.OnClickListener {
    public final Url_Activity activity;

    public UrlLoadClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.pageUrl = activity.urlEditText.getText().toString();

        if (!activity.pageUrl.isEmpty() && activity.pageUrl.contains("tiktok.com")) {
            activity.webView.setVerticalScrollBarEnabled(false);
            activity.webView.setHorizontalScrollBarEnabled(false);
            activity.webView.getSettings().setUserAgentString(activity.userAgent);
            activity.webView.getSettings().setJavaScriptEnabled(true);

            // A fresh inner ProfileWebViewClient is attached on each accepted click, before the
            // page starts loading.
            activity.webView.setWebViewClient(activity.new ProfileWebViewClient());
            activity.enabled = true;
            activity.webView.loadUrl(activity.pageUrl);

            // From KitKat (API 19) up the WebView uses a hardware layer, below it a software
            // layer; the layer is set after loadUrl is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            } else {
                activity.webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            }
        } else {
            Toast.makeText(activity, "Please enter correct tiktok profile URL", Toast.LENGTH_SHORT).show();
        }
    }
}
