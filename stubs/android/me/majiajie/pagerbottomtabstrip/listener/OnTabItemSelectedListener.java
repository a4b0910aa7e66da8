/*
 * Stand-in for the bottom tab bar library (me.majiajie.pagerbottomtabstrip), which no registry here
 * serves: a row of icon-and-title items, one selected at a time.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
