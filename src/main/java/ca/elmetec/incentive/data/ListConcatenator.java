/*
 * Zip function that joins goal history then task history into a new list, leaving both inputs
 * unchanged; e.g. 2 and 3 records give 5.
 */
package ca.elmetec.incentive.data;

import ca.elmetec.incentive.model.ItemRef;

import java.util.ArrayList;
import java.util.List;

class ListConcatenator implements rx.functions.Func2<List<ItemRef>, List<ItemRef>, List<ItemRef>> {

	final TaskListToHistoryMapper mapper;

	ListConcatenator(TaskListToHistoryMapper mapper) {

		this.mapper = mapper;
	}

	@Override
	public List<ItemRef> call(List<ItemRef> history, List<ItemRef> taskHistory) {

		List<ItemRef> concatenatedList = new ArrayList<>();
		concatenatedList.addAll(history);
		concatenatedList.addAll(taskHistory);
		return concatenatedList;
	}
}
