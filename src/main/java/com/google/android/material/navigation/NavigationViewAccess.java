package com.google.android.material.navigation;

import com.google.android.material.internal.NavigationMenuPresenter;

import java.lang.reflect.Field;

/**
 * Reaches NavigationView's non-public item-selected listener, which its menu callback tells of
 * each selected item, and its menu presenter; the library offers no public getters.
 */
public final class NavigationViewAccess {

    private NavigationViewAccess() {
    }

    public static NavigationView.OnNavigationItemSelectedListener listener(NavigationView navigationView) {
        return navigationView.listener;
    }

    /**
     * The presenter that lays out the view's header and menu. The field is private, so it is read
     * reflectively.
     */
    public static NavigationMenuPresenter presenter(NavigationView navigationView) {
        try {
            Field field = NavigationView.class.getDeclaredField("presenter");
            field.setAccessible(true);
            return (NavigationMenuPresenter) field.get(navigationView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
