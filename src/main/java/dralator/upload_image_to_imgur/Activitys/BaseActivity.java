/*
 * Forces AppCompat's process-wide night mode to light for every subclass, on create and again on
 * every resume.
 */
package dralator.upload_image_to_imgur.Activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseActivity extends AppCompatActivity {
    private static final int DEFAULT_NIGHT_MODE = AppCompatDelegate.MODE_NIGHT_NO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply night mode settings
        AppCompatDelegate.setDefaultNightMode(DEFAULT_NIGHT_MODE);
    }
      /**
       * Reapplying here restores light mode if the default was changed while this activity was in
       * the background.
       */
      @Override
    public void onResume() {
        super.onResume();
        // Apply night mode settings
        AppCompatDelegate.setDefaultNightMode(DEFAULT_NIGHT_MODE);
    }
}
