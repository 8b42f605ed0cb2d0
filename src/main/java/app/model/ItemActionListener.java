/*
 * Runs the click action of one button in a history row, chosen by the action code given at
 * construction. Each branch takes the context from the adapter and plays the adapter's click
 * animation on the tapped view. Most branches then read the row's model from adapter.items at the
 * stored position. The copy branches put the link or the delete hash on the clipboard and show a
 * toast, and the share and view branches start activities. The delete branch opens a three-button
 * dialog whose server and list buttons are DeleteDialogListener instances.
 */
package app.model;

import dralator.upload_image_to_imgur.R;
import dialog.DialogBuilder;
import util.ActivityHelper;
import activity.listeners.DismissDialogListener;
import dialog.DialogParams;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

public final class ItemActionListener implements View.OnClickListener {
   public final int action;
   public final ItemAdapter adapter;
   public final int position;

   public ItemActionListener(ItemAdapter adapter, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.position = position;
   }

   // 0: copy link, 1: share, 2: delete, 3: open image, any other: copy delete hash
   @Override
   public final void onClick(View view) {
      Intent intent;
      Context context;
      String link;
      switch(this.action) {
      case 0:
         context = this.adapter.context;
         ActivityHelper.requireContext(context);
         // The adapter sets this animation in onBindViewHolder, so it is already loaded by the
         // time a bound row can be clicked.
         view.startAnimation(this.adapter.animation);
         ((ClipboardManager)context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", ((RoomDataModel)this.adapter.items.get(this.position)).link));
         Toast.makeText(context, "link copied!", Toast.LENGTH_SHORT).show();
         return;
      case 1:
         context = this.adapter.context;
         ActivityHelper.requireContext(context);
         view.startAnimation(this.adapter.animation);
         link = ((RoomDataModel)this.adapter.items.get(this.position)).link;
         // Builds the app's store-page URL from the package name, so a package com.example.app
         // gives a URL ending in id=com.example.app; it is appended to the shared text.
         Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
         intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
         intent.putExtra("android.intent.extra.TEXT", "Image Url = " + link + "\nThis Image was Uploaded by - " + uri);
         // Wraps the SEND intent in a chooser, so the user picks the receiving app on every share.
         context.startActivity(Intent.createChooser(intent, "Share using"));
         return;
      case 2:
         context = this.adapter.context;
         ActivityHelper.requireContext(context);
         view.startAnimation(this.adapter.animation);
         DialogBuilder builder = new DialogBuilder(context);
         DialogParams params = (DialogParams)builder.params;
         params.title = "Are you sure you want to delete this image entry?";
         params.cancelable = false;
         // The same position goes to both DeleteDialogListener instances; code 0 selects their
         // server branch and code 1 their local-list branch.
         int position = this.position;
         DeleteDialogListener serverListener = new DeleteDialogListener(this.adapter, position, 0);
         params.positiveButtonText = "Delete From Server";
         params.positiveButtonListener = serverListener;
         DeleteDialogListener listListener = new DeleteDialogListener(this.adapter, position, 1);
         params.negativeButtonText = "delete From list";
         params.negativeButtonListener = listListener;
         DismissDialogListener dismissListener = new DismissDialogListener(3);
         params.neutralButtonText = "Cancel";
         params.neutralButtonListener = dismissListener;
         builder.create().show();
         return;
      case 3:
         context = this.adapter.context;
         ActivityHelper.requireContext(context);
         view.startAnimation(this.adapter.animation);
         // The image screen receives the row's link under the extra key url.
         context.startActivity((new Intent(context, ImageViewActivity.class)).putExtra("url", ((RoomDataModel)this.adapter.items.get(this.position)).link));
         return;
      // Reached with code 4, which the adapter passes for the copy-delete-hash button, or with any
      // other unlisted code.
      default:
         context = this.adapter.context;
         ActivityHelper.requireContext(context);
         view.startAnimation(this.adapter.animation);
         ((ClipboardManager)context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", ((RoomDataModel)this.adapter.items.get(this.position)).deleteHash));
         Toast.makeText(context, "Delete Hash Code Copied!", Toast.LENGTH_SHORT).show();
      }
   }
}
