/*
 * Carries out a confirmed local removal of one history row. It deletes the row's model from the
 * app database, removes the row from the adapter's list and tells the RecyclerView which rows
 * moved. A null model only shows an error toast and changes nothing.
 */
package app.model;

import util.ActivityHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;


import dralator.upload_image_to_imgur.RoomDB.AppDatabase;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import java.util.List;

public final class LocalDeleteListener implements DialogInterface.OnClickListener {
   public final ItemAdapter adapter;
   public final RoomDataModel model;
   public final int position;

   public LocalDeleteListener(ItemAdapter adapter, RoomDataModel model, int position) {
      this.adapter = adapter;
      this.model = model;
      this.position = position;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ItemAdapter adapter = this.adapter;
      Context context = adapter.context;
      ActivityHelper.requireContext(context);
      if (this.model == null) {
         Toast.makeText(context, "Error, Unable to delete...", Toast.LENGTH_SHORT).show();
      } else {
         AppDatabase.getInstance(context).historyDao().delete(this.model);
         List items = adapter.items;
         int position = this.position;
         items.remove(position);
         adapter.notifyItemRemoved(position);
         // Rebinds rows from this position onward so their listeners get the shifted positions;
         // for example, after index 2 of 5 is removed, the old index 3 rebinds as 2.
         adapter.notifyItemRangeChanged(position, items.size());
      }

   }
}
