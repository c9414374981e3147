// Stand-in for the B4A ViewPager wrapper: only its object, an androidx ViewPager, is used
// (Hitex_TabLayout.SetupWithAhViewPager).
package de.amberhome.viewpager;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("AHViewPager")
public class AHViewPager extends ViewWrapper<ViewPager> {
}
