package ca.elmetec.incentive.ui.taskdetail;

import java.util.List;

import ca.elmetec.incentive.model.ItemRef;

import f.c.b_2;

/**
 * Undoes using the first record returned. An empty list does nothing and shows no message.
 */
class UndoListConsumer implements b_2<List<ItemRef>> {

    final UndoDialogListener parent;

    UndoListConsumer(UndoDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(List<ItemRef> list) {
        // Which record counts as first depends on the order getRecords emits.
        if (!list.isEmpty()) {
            parent.activity.taskService.updateTask(
                    parent.activity.currentTask, list.get(0))
                    .b(f.h.j.b())
                    .a(f.a.b.a_2.a())
                    .a(new UndoneConsumer(this));
        }
    }
}
