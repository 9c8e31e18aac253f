/*
 * Shows a paged, refreshable list of operation records for one organisation, narrowed by operation
 * type, platform, org member and a start/end time. All criteria live in one OperationFilter whose
 * three selection lists are created once and then refilled in place by updateFilter. Each loadPage
 * call turns the current selections into comma-joined id strings and passes them, with the times
 * and orgId, to the view model's getListData. applyFilter must be used to change criteria, since
 * it updates the filter first and then reloads from page 1.
 */
package operationrecord;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import org.garsator.esign.databinding.ActivityBaseListRefreshBinding;
import org.garsator.esign.model.bean.ListOperationTypeBean;
import org.garsator.esign.model.bean.ListOrgMemberBean;
import org.garsator.esign.model.bean.ListPlatformInfoBean;
import org.garsator.esign.model.bean.OperationFilter;
import org.garsator.esign.model.bean.OperationRecordBean;
import org.garsator.esign.ui.org.adapter.OrgOperationRecordAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OperationRecordViewModel;

public final class OperationRecordListActivity extends BaseListFragment<OperationRecordViewModel, ActivityBaseListRefreshBinding, OperationRecordBean> {

    public OperationFilter filter = new OperationFilter();
    public String orgId = "";

    {
        // The lists start empty rather than null, so the join methods give "" before any filter is
        // applied, and updateFilter can clear and refill them without allocating.
        filter.setSelectedOperationType(new ArrayList());
        filter.setSelectedOrgMember(new ArrayList());
        filter.setSelectedPlatform(new ArrayList());
    }

    public OperationRecordListActivity() {
    }

    /**
     * orgId is passed unchanged as the last argument of every getListData call; the no-argument
     * constructor leaves it as "".
     */
    public OperationRecordListActivity(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public void loadPage(int page) {
        // The id strings are rebuilt from the filter on every call, so later pages and refreshes
        // keep whatever criteria the last applyFilter set.
        String operationTypeIds = OperationRecordListActivity.this.joinOperationTypeIds();
        String filterStartTime = getFilterStartTime();
        String filterEndTime = getFilterEndTime();
        String orgMemberIds = joinOrgMemberIds();
        String platformIds = joinPlatformIds();
        ((OperationRecordViewModel) getViewModel()).getListData(page,
                operationTypeIds,
                platformIds,
                orgMemberIds,
                filterStartTime, filterEndTime, orgId);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new OrgOperationRecordAdapter();
    }

    @Override
    public void setupListeners() {

    }


    /**
     * The list and refresh views come from the listView and refreshView of the shared list-refresh
     * binding.
     */
    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = ((ActivityBaseListRefreshBinding) getBinding()).listView;
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((ActivityBaseListRefreshBinding) getBinding()).refreshView;
    }

    public final OperationFilter getFilter() {
        return filter;
    }

    public final String getFilterEndTime() {
        return this.filter == null ? null : filter.getEndTime();
    }

    public final String getFilterStartTime() {
        return this.filter == null ? null : filter.getStartTime();
    }

    /**
     * A comma goes before every id except the first, found by checking the builder's length;
     * platforms with condition ids 3 and 7 give "3,7". An empty list gives "", and a null filter
     * or list gives null.
     */
    public final String joinPlatformIds() {
        String selectedPlatformIds = null;
        if (filter == null || filter.getSelectedPlatform() == null) {
            return selectedPlatformIds;
        }
        StringBuilder selectedPlatformIds1 = new StringBuilder();
        for (ListPlatformInfoBean name : filter.getSelectedPlatform()) {
            if (selectedPlatformIds1.length() > 0) {
                selectedPlatformIds1.append(",");
            }
            selectedPlatformIds1.append(name.getConditionId());
        }
        selectedPlatformIds = selectedPlatformIds1.toString();

        return selectedPlatformIds;
    }

    /**
     * Joins member condition ids the same way as joinPlatformIds: one member gives its id alone,
     * none gives "".
     */
    public final String joinOrgMemberIds() {
        String selectedOrgMemberIds = null;
        if (filter == null || filter.getSelectedOrgMember() == null) {
            return selectedOrgMemberIds;
        }
        StringBuilder selectedOrgMemberIds1 = new StringBuilder();
        for (ListOrgMemberBean name : filter.getSelectedOrgMember()) {
            if (selectedOrgMemberIds1.length() > 0) {
                selectedOrgMemberIds1.append(",");
            }
            selectedOrgMemberIds1.append(name.getConditionId());
        }
        selectedOrgMemberIds = selectedOrgMemberIds1.toString();

        return selectedOrgMemberIds;
    }

    /**
     * Same joining as the other two: types with ids 1, 4 and 9 give "1,4,9".
     */
    public final String joinOperationTypeIds() {
        String selectedTypeIds = null;
        if (filter == null || filter.getSelectedOperationType() == null) {
            return selectedTypeIds;
        }
        StringBuilder selectedTypeIds1 = new StringBuilder();
        for (ListOperationTypeBean name : filter.getSelectedOperationType()) {
            if (selectedTypeIds1.length() > 0) {
                selectedTypeIds1.append(",");
            }
            selectedTypeIds1.append(name.getConditionId());
        }

        selectedTypeIds = selectedTypeIds1.toString();

        return selectedTypeIds;
    }

    /**
     * The update must come before the load, or page 1 would be fetched with the old criteria.
     */
    public final void applyFilter(OperationFilter showFilter) {
        updateFilter(showFilter);
        loadPage(1);
    }

    /**
     * Copies the contents into the existing lists instead of replacing them, so the list objects
     * are kept. Each list of newFilter must be non-null, as Collection.addAll throws
     * NullPointerException on a null argument.
     */
    public final void updateFilter(OperationFilter newFilter) {
        List<ListPlatformInfoBean> selectedPlatform = this.filter.getSelectedPlatform();
        if (selectedPlatform != null) {
            selectedPlatform.clear();
        }
        this.filter.getSelectedPlatform().addAll(newFilter.getSelectedPlatform());
        this.filter.getSelectedOperationType().clear();
        this.filter.getSelectedOperationType().addAll(newFilter.getSelectedOperationType());
        this.filter.getSelectedOrgMember().clear();
        this.filter.getSelectedOrgMember().addAll(newFilter.getSelectedOrgMember());
        // The times are copied as they are, so a null start or end reaches getListData as null.
        this.filter.setStartTime(newFilter.getStartTime());
        this.filter.setEndTime(newFilter.getEndTime());
    }

    @Override
    public GXTitleBar createTitleBar() {
        return null;
    }
}
