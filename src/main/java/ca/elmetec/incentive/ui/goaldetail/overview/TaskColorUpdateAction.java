/*
 * Copies the goal's current icon color onto each task passed in and saves each task separately on
 * the IO scheduler.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import ca.elmetec.incentive.model.Task;

import java.util.List;

class TaskColorUpdateAction implements rx.functions.Action1<List<Task>> {
  final IconPickedListener iconPickedListener;

  TaskColorUpdateAction(IconPickedListener iconPickedListener) {
    this.iconPickedListener = iconPickedListener;
  }

  @Override
  public void call(List<Task> tasks) {
    for (Task task : tasks) {
      // The color is read from the fragment's goal as each task is updated. IconPickedListener
      // sets it before starting the task query.
      task.iconColor = iconPickedListener.fragment.goal.iconColor;
      iconPickedListener.fragment.repository
          .saveTask(task)
          .subscribeOn(rx.schedulers.Schedulers.io())
          .subscribe();
    }
  }
}
