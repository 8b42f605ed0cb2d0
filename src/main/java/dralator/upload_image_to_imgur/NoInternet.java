/*
 * Shows activity_no_internet after checking that its image, title, message and retry button exist,
 * and hooks the retry button to a ClickListener built with 0 and this activity. It extends
 * AppCompatActivity directly, so the light night mode that BaseActivity applies is not set here.
 */
package dralator.upload_image_to_imgur;

import androidx.viewbinding.ViewBindings;

import adapter.AdapterDSI;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.ClickListener;

public class NoInternet extends AppCompatActivity {

    public AdapterDSI binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_no_internet, null, false);
        // Each required child view is checked; the id of the first missing one is reported
        int id = R.id.no_internet_image;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.no_internet_image) != null) {
            id = R.id.no_internet_title;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.no_internet_title) != null) {
                id = R.id.no_internet_message;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_internet_message) != null) {
                    id = R.id.retry_button;
                    Button retry = (Button) ViewBindings.findChildViewById(view, R.id.retry_button);
                    if (retry != null) {
                        // Only the root and the retry button are kept in AdapterDSI; the other
                        // three views are checked for presence and then dropped.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new AdapterDSI(root, retry);
                        setContentView(root);

                        ((Button) binding.retry).setOnClickListener(new ClickListener(0, this));
                        return;
                    }
                }
            }
        }
        // id names the lookup that returned null, so a missing title puts the resource name of
        // no_internet_title in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
