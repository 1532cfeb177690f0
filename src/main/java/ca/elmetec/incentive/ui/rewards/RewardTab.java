/*
 * Holds one pager page's title and whether its reward list shows repeatable rewards, together with
 * the adapter that built it.
 */
package ca.elmetec.incentive.ui.rewards;

class RewardTab
{
    boolean repeatable;
    String title;
    final RewardPagerAdapter pagerAdapter;

    RewardTab(RewardPagerAdapter pagerAdapter, boolean repeatable, String title)
    {
        this.pagerAdapter = pagerAdapter;
        this.repeatable = repeatable;
        this.title = title;
    }
}
