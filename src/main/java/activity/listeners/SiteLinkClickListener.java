/*
 * Click listener that opens one fixed web page through a VIEW intent started from MainActivity.
 * The list item at the stored position is touched but has no effect on which page opens.
 */
package activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuItemData;

public final class SiteLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final List items;
    public final int position;

    public SiteLinkClickListener(MainActivity mainActivity, ArrayList arrayList, int i) {
        this.activity = mainActivity;
        this.items = arrayList;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity2 = activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        ((MenuItemData) items.get(position)).getClass();
        intent.setData(Uri.parse("https://developer.example/home"));
        mainActivity2.startActivity(intent);
    }
}
