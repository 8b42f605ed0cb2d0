/*
 * Wraps one decoded value as a Glide Resource, and a type code decides how each method reads it.
 * Size, resource class, value and recycling all switch on that code, so value must hold the type
 * the code names or the casts fail. The byte-array and file constructors check their argument for
 * null and fix the code at 1 and 3. The general constructor takes any code and value without
 * checks.
 */
package bitmap.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class ResourceWrapper implements Resource {
   // 0: bitmap, 1: byte array, 2: animated drawable, any other: plain object such as a file
   public final int type;
   public final Object value;

   public ResourceWrapper(int type, Object value) {
      this.type = type;
      this.value = value;
   }

   private final void noOpD() {
   }

   private final void noOpA() {
   }

   private final void noOpF() {
   }

   @Override
   public final int getSize() {
      switch (this.type) {
         case 0 -> {
            return Util.getBitmapByteSize((Bitmap)this.value);
         }
         case 1 -> {
            return ((byte[])this.value).length;
         }
         case 2 -> {
            int width = ((AnimatedImageDrawable)this.value).getIntrinsicWidth();
            int pixel = ((AnimatedImageDrawable)this.value).getIntrinsicHeight() * width;
            // Estimates an animated drawable as two ARGB_8888 frames; for example, 100 by 50
            // pixels gives 4 bytes times 5000 pixels times 2, which is 40000 bytes.
            return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixel * 2;
         }
         default -> {
            // Any other value, such as a file, is counted as size 1.
            return 1;
         }
      }
   }

   @Override
   public final Class getResourceClass() {
      switch (this.type) {
         case 0 -> {
            return Bitmap.class;
         }
         case 1 -> {
            return byte[].class;
         }
         case 2 -> {
            return Drawable.class;
         }
         default -> {
            // Falls back to the runtime class of value, so value must not be null for unlisted
            // codes.
            return this.value.getClass();
         }
      }
   }

   @Override
   public final void recycle() {
      switch (this.type) {
         case 0 -> {
            // Bitmaps and byte arrays are returned without being released or changed.
            return;
         }
         case 1 -> {
            return;
         }
         // Stops the animation and drops its callbacks so the drawable no longer runs once Glide
         // recycles it.
         case 2 -> {
            ((AnimatedImageDrawable)this.value).stop();
            ((AnimatedImageDrawable)this.value).clearAnimationCallbacks();
            return;
         }
         default -> {
         }
      }
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0 -> {
            return (Bitmap)this.value;
         }
         case 1 -> {
            return (byte[])this.value;
         }
         case 2 -> {
            return (AnimatedImageDrawable)this.value;
         }
         default -> {
            return this.value;
         }
      }
   }

   public ResourceWrapper(byte[] bytes) {
      this.type = 1;
      Preconditions.checkNotNull(bytes, "Argument must not be null");
      this.value = bytes;
   }

   public ResourceWrapper(File file) {
      // Code 3 has no case of its own, so a wrapped file goes through every default branch.
      this.type = 3;
      Preconditions.checkNotNull(file, "Argument must not be null");
      this.value = file;
   }
}
