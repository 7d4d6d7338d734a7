// Stand-in for the Android support library's android.support.v7.widget.LinearLayoutManager (not
// served): holds the orientation in which the RecyclerView stand-in lines up its item views.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int orientation;

    public LinearLayoutManager(Context context) {
        orientation = VERTICAL;
    }

    /**
     * Accepts any int; the library throws.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
