package ca.elmetec.incentive.ui.archives;

/**
 * Pairs a model class with a tab title. The class decides which list fragment the page builds.
 */
class TabInfo {
    Class fragmentClass;
    String title;
    final ArchivesPagerAdapter adapter;

    TabInfo(ArchivesPagerAdapter adapter, Class fragmentClass, String title) {
        this.adapter = adapter;
        this.fragmentClass = fragmentClass;
        this.title = title;
    }
}
