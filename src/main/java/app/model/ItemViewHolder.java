/*
 * Holds a row view and the ItemBinding that ItemAdapter fills after inflating it.
 */
package app.model;

import binding.ItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
   public ItemBinding binding;

   public ItemViewHolder(View itemView) {
      super(itemView);
   }
}
