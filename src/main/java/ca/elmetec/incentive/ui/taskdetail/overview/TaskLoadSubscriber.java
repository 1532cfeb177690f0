/*
 * Receives the loaded task, stores it on the fragment and then calls bindTask. bindTask reads that
 * field, so the store must come first.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.Task;

class TaskLoadSubscriber implements rx.functions.Action1<Task> {

    final TaskOverviewFragment fragment;

    TaskLoadSubscriber(TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Task task) {
        fragment.task = task;
        fragment.bindTask();
    }
}
