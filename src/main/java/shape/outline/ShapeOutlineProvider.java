package shape.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
   public final ShapeableImageView view;
   public final Rect bounds = new Rect();

   public ShapeOutlineProvider(ShapeableImageView view) {
      super();
      this.view = view;
   }

   @Override
   public final void getOutline(View outlineView, Outline outline) {
      ShapeableImageView view = this.view;
      // Without a shape model the outline is left exactly as passed in.
      if (view.i == null) {
         return;
      }
      // the shadow drawable is created lazily from the shape model
      if (view.h == null) {
         view.h = new MaterialShapeDrawable(view.i);
      }

      RectF source = view.b;
      // One Rect is reused across calls so no allocation happens per outline request.
      Rect bounds = this.bounds;
      source.round(bounds);
      view.h.setBounds(bounds);
      view.h.getOutline(outline);
   }
}
