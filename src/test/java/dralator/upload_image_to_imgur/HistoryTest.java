/*
 * Fills the Room history table directly, then starts MainActivity and checks its RecyclerView. It
 * covers the empty-state animation, newest-first order, each row button's effect on the clipboard
 * and started intents, and the two-step delete dialogs. Rows are laid out by hand so that their
 * view holders exist. Dialogs are taken as the latest one ShadowDialog recorded and pressed
 * through AppTestSupport.press, which idles the main looper so the posted click runs.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.RoomDB.AppDatabase;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The history list on the main screen and the actions of its rows. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Each test starts from an empty history database, so counts and positions depend only on
     * entries that test adds.
     */
    @Rule
    public final AppTestSupport.ImgurStandIn imgur = new AppTestSupport.ImgurStandIn();

    private static void addEntry(String link, String deleteHash) {
        // Inserts through the same DAO the app reads, before the activity is built, so the list
        // loads these entries when it is created.
        RoomDataModel model = new RoomDataModel();
        model.link = link;
        model.deleteHash = deleteHash;
        model.date = "today";
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().insert(model);
    }

    private static View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycler_history);
        // The list is measured and laid out at 1080 by 4000 pixels, tall enough for the few rows
        // used here. findViewHolderForAdapterPosition returns null for rows that were never laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static AlertDialog latestAlert() {
        // The row dialogs are androidx AlertDialogs; the cast gives access to their buttons.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void emptyHistoryShowsTheEmptyStateAnimation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no entries the adapter is empty and animation_view is shown in place of the list.
        assertEquals(0, main.adapter.getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.animation_view).getVisibility());
    }

    @Test
    public void historyListsUploadsNewestFirst() {
        // second.jpg is inserted last yet shows at position 0, so the list is newest first rather
        // than insert order.
        addEntry("http://127.0.0.1/first.jpg", "hashOne");
        addEntry("http://127.0.0.1/second.jpg", "hashTwo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once entries exist, the empty-state animation is hidden with GONE, not just made
        // invisible.
        assertEquals(View.GONE, main.findViewById(R.id.animation_view).getVisibility());
        assertEquals(2, main.adapter.getItemCount());
        assertEquals("http://127.0.0.1/second.jpg", ((TextView) row(main, 0).findViewById(R.id.link_text)).getText().toString());
        // Row 1 holds the older entry, checked here by its delete hash.
        assertEquals("hashOne", ((TextView) row(main, 1).findViewById(R.id.delete_hash_text)).getText().toString());
    }

    @Test
    public void rowActionsCopyShareViewAndCopyTheDeleteHash() {
        addEntry("http://127.0.0.1/only.jpg", "onlyHash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        View row = row(main, 0);

        // Each copy button replaces the primary clip, so the clip is read right after each click.
        row.findViewById(R.id.copy_link).performClick();
        assertEquals("http://127.0.0.1/only.jpg", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ImageButton copyHash = row.findViewById(R.id.copy_delete_hash);
        // The copy-hash button's icon is identified by its source drawable resource.
        assertEquals(R.drawable.placeholder_copy, shadowOf(copyHash.getDrawable()).getCreatedFromResId());
        copyHash.performClick();
        assertEquals("onlyHash", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.share_text).performClick();
        // Share goes through a chooser. The inner intent in EXTRA_INTENT carries the link in its
        // text and the app name as its subject.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1/only.jpg"));
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        row.findViewById(R.id.view_image).performClick();
        // View starts ImageViewActivity with the link under the "url" extra.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("http://127.0.0.1/only.jpg", view.getStringExtra("url"));
    }

    @Test
    public void deleteFromServerOpensTheDeleteScreenWithTheHash() {
        addEntry("http://127.0.0.1/only.jpg", "onlyHash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row's delete button opens a choice dialog, whose positive button stands for deleting
        // from the server.
        row(main, 0).findViewById(R.id.row_delete).performClick();
        AppTestSupport.press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeleteFromServerActivity.class.getName(), next.getComponent().getClassName());
        // The hash is passed as "deleteCode", the extra the delete screen reads into its field.
        assertEquals("onlyHash", next.getStringExtra("deleteCode"));
    }

    @Test
    public void deleteFromListRemovesOnlyThatEntry() {
        addEntry("http://127.0.0.1/keep.jpg", "keepHash");
        addEntry("http://127.0.0.1/drop.jpg", "dropHash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 0 is the newest row, drop.jpg, so keep.jpg should be the entry that survives.
        row(main, 0).findViewById(R.id.row_delete).performClick();
        // The negative button stands for deleting from the list, and only opens a confirmation
        // dialog.
        AppTestSupport.press(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        // Nothing goes until the user confirms.
        assertEquals(2, AppDatabase.getInstance(main).historyDao().getAll().size());
        assertEquals(2, main.adapter.getItemCount());
        // The confirmation is now the latest dialog; its positive button reads "Confirm Delete".
        AlertDialog confirm = latestAlert();
        assertEquals("Confirm Delete", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        AppTestSupport.press(confirm, DialogInterface.BUTTON_POSITIVE);
        // A further idle runs any work the delete posted before the database and the adapter are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<RoomDataModel> stored = AppDatabase.getInstance(main).historyDao().getAll();
        assertEquals(1, stored.size());
        assertEquals("keepHash", stored.get(0).deleteHash);
        assertEquals(1, main.adapter.getItemCount());
        // The adapter's own items lose the entry as well, not only the database.
        assertEquals("keepHash", ((RoomDataModel) main.adapter.items.get(0)).deleteHash);
    }
}
