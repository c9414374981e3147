// Replacement of the B4A runtime: builder of styled text. Color and Size open a span that Pop closes.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public class CSBuilder {
    private SpannableStringBuilder text;
    private final ArrayList<Object> open = new ArrayList<>();

    public CSBuilder Initialize() {
        text = new SpannableStringBuilder();
        open.clear();
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Append(CharSequence s) {
        text.append(s);
        return this;
    }

    /** Closes the span opened last. */
    public CSBuilder Pop() {
        Object span = open.remove(open.size() - 1);
        text.setSpan(span, text.getSpanStart(span), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }

    public Object getObject() {
        return text;
    }

    // The span is attached when opened, so an outer span comes before the inner ones and these
    // win where both style the same text.
    private CSBuilder push(Object span) {
        text.setSpan(span, text.length(), text.length(), Spanned.SPAN_MARK_POINT);
        open.add(span);
        return this;
    }
}
