// Replacement of the B4A runtime: text measuring helper.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {

    /** Height in pixels of text wrapped at the label's width (less its padding), in the label's font. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        ViewGroup.LayoutParams lp = label.getLayoutParams();
        int width = (lp != null && lp.width >= 0 ? lp.width : label.getWidth())
                - label.getCompoundPaddingLeft() - label.getCompoundPaddingRight();
        StaticLayout layout = new StaticLayout(text, label.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                label.getLineSpacingMultiplier(), label.getLineSpacingExtra(), label.getIncludeFontPadding());
        return layout.getHeight();
    }
}
