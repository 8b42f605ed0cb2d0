package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ConditionalExpression extends BaseChain {
    public static int counterA = 0;
    public static int counterB = 1;
    public static int counterC = 1;
    public static int counterD = 0;
    public final AbstractStep condition;
    public final BaseChain ifFalse;
    public final BaseChain ifTrue;

    public ConditionalExpression(AbstractStep condition, BaseChain ifTrue, BaseChain ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final ValueWrapper evaluate(Context2 context, CoreTracker tracker) {
        if (!this.condition.resolveChain(context, tracker).isTruthy()) {
            BaseChain otherwise = this.ifFalse;
            if (otherwise != null) {
                counterA = (counterB + 57) % 128;
                return otherwise.evaluate(context, tracker);
            }
            return new ValueWrapper(Boolean.FALSE);
        }
        int i = counterA + 101;
        counterB = i % 128;
        int i2 = i % 2;
        ValueWrapper evaluate = this.ifTrue.evaluate(context, tracker);
        if (i2 == 0) {
            int i3 = 65 / 0;
            return evaluate;
        }
        return evaluate;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counterB;
        counterA = (i + 89) % 128;
        if (this == obj) {
            int i2 = i + 83;
            counterA = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 73 / 0;
            }
            return true;
        } else if (obj == null || ConditionalExpression.class != obj.getClass()) {
            return false;
        } else {
            ConditionalExpression conditionalExpression = (ConditionalExpression) obj;
            AbstractStep condition = this.condition;
            if (condition != null) {
                if (!condition.equals(conditionalExpression.condition)) {
                    counterB = (counterA + 97) % 128;
                    return false;
                }
            } else if (conditionalExpression.condition != null) {
                return false;
            }
            BaseChain thenBranch = this.ifTrue;
            if (thenBranch != null ? !thenBranch.equals(conditionalExpression.ifTrue) : conditionalExpression.ifTrue != null) {
                return false;
            }
            BaseChain elseBranch = this.ifFalse;
            if (elseBranch != null) {
                int i3 = counterB + 99;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                boolean equals = elseBranch.equals(conditionalExpression.ifFalse);
                if (i4 != 0) {
                    int i5 = 53 / 0;
                    return equals;
                }
                return equals;
            }
            return conditionalExpression.ifFalse == null;
        }
    }

    @Override
    public final int hashCode() {
        AbstractStep condition = this.condition;
        int i = 0;
        int hashCode;
        if (condition != null) {
            hashCode = condition.hashCode();
        } else {
            counterB = (counterA + 53) % 128;
            hashCode = 0;
        }
        int i1 = hashCode * 31;
        BaseChain thenBranch = this.ifTrue;
        int hashCode2;
        if (thenBranch != null) {
            hashCode2 = thenBranch.hashCode();
        } else {
            counterB = (counterA + 91) % 128;
            hashCode2 = 0;
        }
        int i2 = (i1 + hashCode2) * 31;
        BaseChain elseBranch = this.ifFalse;
        if (elseBranch != null) {
            int i3 = counterB + 79;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
                elseBranch.hashCode();
                throw null;
            }
            i = elseBranch.hashCode();
        }
        int i4 = i2 + i;
        counterA = (counterB + 13) % 128;
        return i4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] out = new Object[1];
        float complexToFloat = TypedValue.complexToFloat(0);
        decode(4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -16777214 - Color.rgb(0, 0, 0), true,
                137 - (ViewConfiguration.getLongPressTimeout() >> 16), "!$\uffe3\uffdb", out);
        sb.append(((String) out[0]).intern());
        sb.append(this.condition);
        decode(1 - (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 1, false,
                TextUtils.indexOf("", '0') + 110, "\0", out);
        sb.append(((String) out[0]).intern());
        BaseChain thenBranch = this.ifTrue;
        if (!(thenBranch instanceof CompositeChain)) {
            decode(Drawable.resolveOpacity(0, 0) + 1, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), true,
                    78 - View.MeasureSpec.getMode(0), "\0", out);
            sb.append(((String) out[0]).intern());
        } else {
            decode((ViewConfiguration.getScrollBarSize() >> 8) + 1, 1 - (ViewConfiguration.getPressedStateDuration() >> 16), true,
                    TextUtils.indexOf("", '0', 0) + 101, "\0", out);
            sb.append(((String) out[0]).intern());
            counterB = (counterA + 47) % 128;
        }
        sb.append(thenBranch);
        BaseChain elseBranch = this.ifFalse;
        if (elseBranch != null) {
            int i = counterB + 47;
            counterA = i % 128;
            if (i % 2 != 0) {
                boolean isBlock = elseBranch instanceof CompositeChain;
                throw null;
            }
            if (elseBranch instanceof CompositeChain) {
                decode(ExpandableListView.getPackedPositionType(0L) + 1, (android.os.Process.myTid() >> 22) + 1, true,
                        100 - TextUtils.indexOf("", ""), "\0", out);
                sb.append(((String) out[0]).intern());
            } else {
                decode(Gravity.getAbsoluteGravity(0, 0) + 1, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, true,
                        78 - Drawable.resolveOpacity(0, 0), "\0", out);
                sb.append(((String) out[0]).intern());
                counterB = (counterA + 67) % 128;
            }
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            decode((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4, View.MeasureSpec.getMode(0) + 3, true,
                    TextUtils.indexOf("", '0') + 175, "\t\u0002\ufffb\ufffb", out);
            sb.append(((String) out[0]).intern());
            if (elseBranch instanceof CompositeChain) {
                decode(1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -TextUtils.lastIndexOf("", '0'), true,
                        100 - Color.argb(0, 0, 0, 0), "\0", out);
            } else {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int length = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                float complexToFloat1 = TypedValue.complexToFloat(0);
                int offset = 78 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                decode(length, rotation, true, offset, "\0", out);
            }
            sb.append(((String) out[0]).intern());
            sb.append(elseBranch);
        }
        return sb.toString();
    }

    // Decodes an obfuscated string literal and stores the result in output[0].
    public static void decode(int length, int rotation, boolean reverse, int offset, String input, Object[] output) {
        try {
            counterD = (counterC + 115) % 128;
            char[] source = input.toCharArray();
            ShiftState state = new ShiftState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            outer:
            while (true) {
                int index = state.index;
                if (index >= length) {
                    if (rotation > 0) {
                        counterC = (counterD + 113) % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.indexOf("", '0', 0) + 42))
                                            .getMethod("s", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break outer;
                            }
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                char shifted = result[index] = (char) (offset + (state.current = source[index]));
                Map map;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = 287397481;
                    args[0] = (int) shifted;
                    map = ClassResolver.methodCache;
                    Object method = map.get(-730692012);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        method = type.getMethod("r", int.class, int.class);
                        map.put(-730692012, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 42)).getMethod("s", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
