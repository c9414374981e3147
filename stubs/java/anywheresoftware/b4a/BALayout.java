// Replacement of the B4A runtime: the ViewGroup that places each child at an absolute left, top,
// width and height in pixels.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    /** The display density, kept as Common.Density. */
    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }

    /** Width or height MATCH_PARENT fills this layout; WRAP_CONTENT takes the child's own size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pw = MeasureSpec.getSize(widthMeasureSpec), ph = MeasureSpec.getSize(heightMeasureSpec);
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE)
                continue;
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            c.measure(spec(lp.width, pw), spec(lp.height, ph));
            w = Math.max(w, pos(lp, true) + c.getMeasuredWidth());
            h = Math.max(h, pos(lp, false) + c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private static int spec(int size, int parent) {
        if (size >= 0)
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == LayoutParams.MATCH_PARENT)
            return MeasureSpec.makeMeasureSpec(parent, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** A child given other layout params later (setLayoutParams) is placed at 0, 0. */
    private static int pos(ViewGroup.LayoutParams lp, boolean left) {
        if (!(lp instanceof LayoutParams))
            return 0;
        return left ? ((LayoutParams) lp).left : ((LayoutParams) lp).top;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int x = pos(c.getLayoutParams(), true), y = pos(c.getLayoutParams(), false);
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
