package androidx.viewpager.widget;

/**
 * Reaches ViewPager's package-private scroll-state setter, which its end-of-scroll runnable calls;
 * the library offers no public setter.
 */
public final class ViewPagerAccess {

    private ViewPagerAccess() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }
}
