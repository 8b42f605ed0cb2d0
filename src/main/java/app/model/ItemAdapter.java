/*
 * Feeds a RecyclerView with history rows held in items, and casts each element to RoomDataModel
 * where it is read. onCreateViewHolder inflates the row layout, looks up its nine child views one
 * by one and stores them in an ItemBinding on the holder. onBindViewHolder loads the row's link as
 * an image through Glide and fills the link, date and delete-hash texts. It then attaches five
 * ItemActionListener instances that carry the row position and action codes 0 to 4. The listeners
 * read context, items and animation back from this adapter at click time, so these fields are
 * shared state that must be set before rows are bound or clicked.
 */
package app.model;

import binding.ItemBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import androidx.viewbinding.ViewBindings;

import dralator.upload_image_to_imgur.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
   /**
    * Used for inflation and image loading and by every listener; it must be assigned before the
    * first row is created.
    */
   public Context context;
   /**
    * Each element is cast to RoomDataModel where it is read, and LocalDeleteListener removes from
    * this same list, so the list must support removal by index.
    */
   public List items;
   /**
    * Replaced on every bind and shared by all rows; a listener plays whichever instance is current
    * when it is clicked.
    */
   public Animation animation;

   @Override
   public final int getItemCount() {
      // Dereferences items directly, so the list must be set before the adapter is attached.
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder itemHolder = (ItemViewHolder)holder;
      Context context = this.context;
      // Reloads the button-click animation on every bind; listeners read this field at click time
      // instead of keeping their own copy.
      this.animation = AnimationUtils.loadAnimation(context, R.anim.button_click);
      BaseRequestOptions baseOptions = new RequestOptions();
      DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
      // Combines automatic disk caching with dontTransform, so Glide shows the image without its
      // default crop or fit transformation.
      RequestOptions options = ((RequestOptions)baseOptions.diskCacheStrategy(strategy)).dontTransform();
      // Fails early with Glide's standard message when the context is null, before Glide.with is
      // called on it.
      Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      RequestManager requestManager = Glide.with(context);
      List items = this.items;
      String link = ((RoomDataModel)items.get(position)).link;
      ((RequestBuilder)((RequestBuilder)requestManager.load(link).apply(options).diskCacheStrategy(strategy)).dontTransform()).into((ImageView)itemHolder.binding.image);
      ItemBinding binding = itemHolder.binding;
      ((TextView)binding.linkText).setText(((RoomDataModel)items.get(position)).link);
      String date = ((RoomDataModel)items.get(position)).date;
      ((TextView)binding.dateText).setText(date);
      String deleteHash = ((RoomDataModel)items.get(position)).deleteHash;
      ((TextView)binding.deleteHashText).setText(deleteHash);
      // Each listener captures the position of this bind. When rows are rebound after a removal,
      // they get new listeners that hold their shifted positions.
      ItemActionListener copyLinkListener = new ItemActionListener(this, position, 0);
      ((TextView)binding.copyLink).setOnClickListener(copyLinkListener);
      ItemActionListener shareListener = new ItemActionListener(this, position, 1);
      ((TextView)binding.share).setOnClickListener(shareListener);
      ItemActionListener deleteListener = new ItemActionListener(this, position, 2);
      ((TextView)binding.delete).setOnClickListener(deleteListener);
      ItemActionListener viewImageListener = new ItemActionListener(this, position, 3);
      ((TextView)binding.viewImage).setOnClickListener(viewImageListener);
      ItemActionListener copyDeleteHashListener = new ItemActionListener(this, position, 4);
      ((ImageButton)binding.copyDeleteHash).setOnClickListener(copyDeleteHashListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false so RecyclerView attaches the row itself, while passing parent still
      // gives the row its layout params.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_history, parent, false);
      ItemViewHolder holder = new ItemViewHolder(itemView);
      // id always names the view about to be looked up, so when a lookup returns null the error
      // below reports exactly that view, for example row_delete when the layout lacks it.
      int id = R.id.copy_link;
      TextView copyLink = (TextView)ViewBindings.findChildViewById(itemView, R.id.copy_link);
      if (copyLink != null) {
         id = R.id.copy_delete_hash;
         ImageButton copyDeleteHash = (ImageButton)ViewBindings.findChildViewById(itemView, R.id.copy_delete_hash);
         if (copyDeleteHash != null) {
            id = R.id.row_delete;
            TextView delete = (TextView)ViewBindings.findChildViewById(itemView, R.id.row_delete);
            if (delete != null) {
               id = R.id.delete_hash_text;
               TextView deleteHashText = (TextView)ViewBindings.findChildViewById(itemView, R.id.delete_hash_text);
               if (deleteHashText != null) {
                  id = R.id.row_image;
                  ImageView image = (ImageView)ViewBindings.findChildViewById(itemView, R.id.row_image);
                  if (image != null) {
                     id = R.id.share_text;
                     TextView share = (TextView)ViewBindings.findChildViewById(itemView, R.id.share_text);
                     if (share != null) {
                        id = R.id.date_text;
                        TextView dateText = (TextView)ViewBindings.findChildViewById(itemView, R.id.date_text);
                        if (dateText != null) {
                           id = R.id.link_text;
                           TextView linkText = (TextView)ViewBindings.findChildViewById(itemView, R.id.link_text);
                           if (linkText != null) {
                              id = R.id.view_image;
                              TextView viewImage = (TextView)ViewBindings.findChildViewById(itemView, R.id.view_image);
                              if (viewImage != null) {
                                 // The row layout's root must be a LinearLayout; any other root
                                 // type makes this cast throw.
                                 LinearLayout root = (LinearLayout)itemView;
                                 holder.binding = new ItemBinding(copyLink, copyDeleteHash, delete, deleteHashText, image, share, dateText, linkText, viewImage);
                                 return holder;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one lookup returned null, and the resource name built from id identifies
      // which view it was.
      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
