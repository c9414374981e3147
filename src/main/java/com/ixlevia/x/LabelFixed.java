package com.ixlevia.x;

import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Base of ir.lorlaren.material.x.Label: a plain B4A Label. Added to a LinearLayout its view gets
 * LinearLayout.LayoutParams from that parent, which Label.setMargins needs; in a B4A panel it
 * keeps the panel's BALayout.LayoutParams.
 */
public class LabelFixed extends LabelWrapper {
}
