/*
 * Receives the goal's record list on the main thread, replaces the fragment's entries with it and
 * recomputes every statistic and both charts.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import java.util.List;

import ca.elmetec.incentive.model.ItemRef;

class GoalEntriesConsumer implements rx.functions.Action1<List<ItemRef>> {

    final GoalStatisticsFragment fragment;

    GoalEntriesConsumer(GoalStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<ItemRef> itemRefs) {
        fragment.entries = itemRefs;
        fragment.updateStatistics();
    }
}
