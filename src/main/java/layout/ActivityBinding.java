package layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding shared by screens with five bound views: the root and the views in slot order
 * first to fifth. kind tells which screen's layout it binds (12 About, 13 Delete from server,
 * 14 Main).
 */
public final class ActivityBinding {
    public final ViewGroup root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final int kind;

    public ActivityBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }
}
