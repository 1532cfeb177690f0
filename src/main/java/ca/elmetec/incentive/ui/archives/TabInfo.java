/*
 * Plain holder that pairs a model class with its tab title and keeps the adapter that created it.
 */
package ca.elmetec.incentive.ui.archives;

class TabInfo {
    Class modelClass;
    String title;
    final ArchivesPagerAdapter adapter;

    TabInfo(ArchivesPagerAdapter adapter, Class modelClass, String title) {
        this.adapter = adapter;
        this.modelClass = modelClass;
        this.title = title;
    }
}
