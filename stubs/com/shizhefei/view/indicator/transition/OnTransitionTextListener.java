// Stand-in for the tab-strip library com.shizhefei.view.indicator (served by no registry):
// own small code with only the members SpringActivity uses.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

/**
 * Gives the selected tab's text one colour and the other tabs another.
 */
public class OnTransitionTextListener {
    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public void onTransition(View tab, boolean selected) {
        // Switches colour outright; the library blends the two colours as the page scrolls.
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(selected ? selectColor : unSelectColor);
        }
    }
}
