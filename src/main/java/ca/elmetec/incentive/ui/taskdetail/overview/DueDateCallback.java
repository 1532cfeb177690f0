package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.newtask.DateSelectionListener;
import ca.elmetec.incentive.util.DateFormatter;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import e.a.a.ad;
import e.a.a.g_2;
import e.a.a.j;

class DueDateCallback implements DateSelectionListener {

    final TaskOverviewFragment fragment;

    DueDateCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(SelectedDate selectedDate) {
        j dueDate = g_2.b(selectedDate.getFirstDate().getTime().getTime()).a(ad.a()).e();
        fragment.tvDueDate.setText(DateFormatter.formatDate(dueDate));
        ((SimpleTask) fragment.task).date = dueDate;
        fragment.saveTask();
    }
}
