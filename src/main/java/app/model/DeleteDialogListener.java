/*
 * Handles the button chosen in the first delete dialog for one history row. Action 0 opens the
 * server-delete screen with the row's delete hash. Any other action dismisses that dialog and
 * opens a second confirmation dialog for local removal. The adapter supplies the context, the item
 * list and the row index, and the removal itself is handed to a LocalDeleteListener built from the
 * row's model and position.
 */
package app.model;

import dialog.DialogBuilder;
import util.ActivityHelper;
import activity.listeners.DialogActionListener;
import dialog.DialogParams;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import java.util.List;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
   /**
    * Selects the branch in onClick; ItemActionListener passes 0 for the server button and 1 for
    * the list button.
    */
   public final int action;
   public final ItemAdapter adapter;
   /**
    * Index into adapter.items fixed when the listener is built and read again at click time, so
    * the list must still hold that row when the button is pressed.
    */
   public final int position;

   public DeleteDialogListener(ItemAdapter adapter, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.position = position;
   }

   // 0: delete on the server, any other: delete from the local list
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ItemAdapter adapter = this.adapter;
      Context context;
      switch(this.action) {
      case 0:
         context = adapter.context;
         ActivityHelper.requireContext(context);
         Intent intent = new Intent(context, DeleteFromServerActivity.class);
         // The delete hash travels under the extra key deleteCode, and the receiving activity can
         // only find it under that same key.
         intent.putExtra("deleteCode", ((RoomDataModel)adapter.items.get(this.position)).deleteHash);
         context.startActivity(intent);
         return;
      default:
         context = adapter.context;
         ActivityHelper.requireContext(context);
         // Closes the first dialog before the confirmation opens; the server branch above leaves
         // it open.
         dialog.dismiss();
         List items = adapter.items;
         int position = this.position;
         // The model is read now rather than at confirm time, so LocalDeleteListener deletes
         // exactly this object from the database.
         RoomDataModel model = (RoomDataModel)items.get(position);
         // The database row is removed only when the confirmation below is accepted, together
         // with the in-memory list update.
         DialogBuilder builder = new DialogBuilder(context);
         DialogParams params = (DialogParams)builder.params;
         params.title = "Are you sure you want to delete entry from local list?";
         params.message = "Note:- Be sure you deleted your image from imgur server before delete it from here. because you will lost your link and delete code from Local database, its cannot be undone! Your image will still remain on the Imgur server unless you delete it manually.";
         // Not cancelable, so the confirmation is meant to close only through its two buttons.
         params.cancelable = false;
         LocalDeleteListener confirmListener = new LocalDeleteListener(adapter, model, position);
         params.positiveButtonText = "Confirm Delete";
         params.positiveButtonListener = confirmListener;
         DialogActionListener cancelListener = new DialogActionListener(3, adapter);
         params.negativeButtonText = "Cancel";
         params.negativeButtonListener = cancelListener;
         builder.create().show();
      }
   }
}
