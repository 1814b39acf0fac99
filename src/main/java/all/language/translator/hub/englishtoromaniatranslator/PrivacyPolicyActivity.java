/*
 * Shows the privacy policy page in a WebView with JavaScript enabled, and toasts the error
 * description whenever a page load reports an error. The toolbar's up button returns to
 * MainActivity.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            // This older overload receives the code, description and URL, but only the description
            // reaches the toast.
            @Override
            public final void onReceivedError(WebView webView, int i, String s, String s1) {
                Toast.makeText( PrivacyPolicyActivity.this, s, Toast.LENGTH_SHORT).show();
            }

            // Newer platforms call this overload instead. It unpacks the request and error into
            // the older overload's arguments so both paths show the same toast.
            @Override
            public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError){
                onReceivedError(webView, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
            }
        });
        webView.loadUrl("https://www.sample-site.example/privcypolicy.html");
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Up starts MainActivity with CLEAR_TOP; the superclass result is returned for every item.
        if(menuItem.getItemId() == android.R.id.home){
            intent = new Intent(PrivacyPolicyActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
