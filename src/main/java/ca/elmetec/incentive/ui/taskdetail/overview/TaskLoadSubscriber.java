package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.Task;

/**
 * Stores the loaded task before binding, because bindTask reads only the field.
 */
class TaskLoadSubscriber implements f.c.b_2<Task> {

    final TaskOverviewFragment fragment;

    TaskLoadSubscriber(TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Task task) {
        fragment.task = task;
        fragment.bindTask();
    }
}
