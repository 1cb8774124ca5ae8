// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) IPagerIndicator: the mark
// under the tabs (a View), told about the pager's scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
