package com.ixlevia.x;

import anywheresoftware.b4a.objects.ImageViewWrapper;

/**
 * Base of ir.lorlaren.material.x.ImageView: a plain B4A ImageView. Added to a LinearLayout its
 * view gets LinearLayout.LayoutParams from that parent, which ImageView.setMargins needs; in a
 * B4A panel it keeps the panel's BALayout.LayoutParams.
 */
public class ImageViewFixed extends ImageViewWrapper {
}
