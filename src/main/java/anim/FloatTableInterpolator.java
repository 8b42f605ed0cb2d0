/*
 * Maps an animation progress value onto a table of evenly spaced sample values, interpolating
 * between the two samples on either side of the input; subclasses only supply the table.
 */
package anim;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.ads.OutlinedCalls;

public abstract class FloatTableInterpolator implements Interpolator{
    public final float step;
    public final float[] values;

    public FloatTableInterpolator(float[] values) {
        this.values = values;
        // Distance between neighbouring samples on the 0..1 axis, e.g. 5 values give a step of
        // 0.25; the table needs at least two values.
        this.step = 1.0f / (float) (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or past either end return exactly 1.0 or 0.0, whatever the first and last
        // table entries hold.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // With 5 values and input 0.6, this gives min((int) 2.4, 3) = 2; the min keeps positionInt
        // + 1 inside the table.
        int positionInt = Math.min((int) ((fArr.length - 1) * input), fArr.length - 2);
        float f = this.step;
        // The fraction within the segment is (0.6 - 2 * 0.25) / 0.25 = 0.4, passed with samples 2
        // and 3.
        return OutlinedCalls.interpolate(this.values[positionInt + 1], this.values[positionInt], (input - (((float) positionInt) * f)) / f, this.values[positionInt]);
    }
}
