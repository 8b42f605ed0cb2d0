/*
 * Supplies the outline for a ShapeableImageView. It sizes a MaterialShapeDrawable built from the
 * view's shape model to the padded content area and copies that drawable's outline. When the view
 * has no shape model, it returns without touching the outline.
 */
package shape.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
   public final ShapeableImageView view;
   public final Rect bounds = new Rect();
   // The view keeps its own shadow drawable private, so the lazily made one is held here.
   public MaterialShapeDrawable shadowDrawable;

   public ShapeOutlineProvider(ShapeableImageView view) {
      super();
      this.view = view;
   }

   @Override
   public final void getOutline(View outlineView, Outline outline) {
      ShapeableImageView view = this.view;
      if (view.getShapeAppearanceModel() == null) {
         return;
      }
      // the shadow drawable is created lazily from the shape model
      if (this.shadowDrawable == null) {
         this.shadowDrawable = new MaterialShapeDrawable(view.getShapeAppearanceModel());
      }

      // The rectangle is the view minus its padding, so a 200 by 100 view with 10 padding on each
      // side gives bounds from 10,10 to 190,90.
      RectF source = new RectF(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
      Rect bounds = this.bounds;
      // Rounds into the reused bounds field, so no new Rect is allocated on each outline request.
      source.round(bounds);
      this.shadowDrawable.setBounds(bounds);
      this.shadowDrawable.getOutline(outline);
   }
}
