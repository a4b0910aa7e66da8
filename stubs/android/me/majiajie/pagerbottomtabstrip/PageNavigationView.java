/*
 * Stand-in for the bottom tab bar library (me.majiajie.pagerbottomtabstrip), which no registry here
 * serves: a row of icon-and-title items, one selected at a time.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#9E7EED");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    void select(int index) {
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }

    public class MaterialBuilder {

        public MaterialBuilder addItem(int drawableRes, String title) {
            TextView item = new TextView(getContext());
            item.setText(title);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(NORMAL_COLOR);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
            int index = getChildCount();
            item.setOnClickListener(v -> select(index));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            return this;
        }

        /**
         * Selects the first item and hands back the controller of the bar.
         */
        public NavigationController build() {
            select(0);
            return new NavigationController(PageNavigationView.this);
        }
    }
}
