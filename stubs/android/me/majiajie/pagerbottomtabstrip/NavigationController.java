/*
 * Stand-in for the bottom tab bar library (me.majiajie.pagerbottomtabstrip), which no registry here
 * serves: a row of icon-and-title items, one selected at a time.
 */
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final PageNavigationView view;

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        view.listeners.add(listener);
    }

    public void setSelect(int index) {
        view.select(index);
    }
}
