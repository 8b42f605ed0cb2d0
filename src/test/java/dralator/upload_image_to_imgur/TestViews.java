package dralator.upload_image_to_imgur;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

/** Test helper: presses a toolbar's navigation (back) button. */
final class TestViews {
    private TestViews() {
    }

    static void clickNavigation(View toolbarView) {
        Toolbar toolbar = (Toolbar) toolbarView;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }
}
