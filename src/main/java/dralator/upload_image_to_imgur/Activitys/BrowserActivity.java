package dralator.upload_image_to_imgur.Activitys;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;

import dralator.upload_image_to_imgur.R;

/**
 * Shows a page shipped in the app's assets: the "pageFileName" extra names the file and
 * "pageTitle" the toolbar's title.
 */
public class BrowserActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        MaterialToolbar toolbar = findViewById(R.id.browser_toolbar);
        toolbar.setTitle(getIntent().getStringExtra("pageTitle"));
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.browser_web_view);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("pageFileName"));
    }
}
