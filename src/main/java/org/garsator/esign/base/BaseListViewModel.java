package org.garsator.esign.base;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of a paged list page: each loaded page is published as one ListState, which
 * BaseListActivity and BaseListFragment apply to the adapter.
 */
public class BaseListViewModel extends BaseViewModel {
    private final MutableLiveData<ListState<?>> listDataState = new MutableLiveData<>();

    public final MutableLiveData<ListState<?>> getListDataState() {
        return listDataState;
    }
}
