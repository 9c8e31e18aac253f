/*
 * Hosts a record-list fragment in flContainer and a right-side drawer for editing an
 * OperationFilter. loadData adds the fragment and loads the query conditions for orgId into
 * `filter`, with empty selection lists. Opening the drawer copies the fragment's current
 * selections into `filter` and rebuilds the tag grids and platform list. Tag taps, platform taps
 * and the date pickers then change `filter` in place. Confirm checks the dates and passes `filter`
 * to the fragment, and reset clears it. loadData depends on orgId, which initView reads from the
 * intent.
 */
package org.garsator.esign.ui.org

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.garsator.esign.view.TitleBarBuilder
import operationrecord.OperationRecordListActivity
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityOrgOperationRecordBinding
import org.garsator.esign.model.bean.ListPlatformInfoBean
import org.garsator.esign.model.bean.OperationFilter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OperationRecordViewModel
import java.util.Date

/**
 * 企业操作记录界面
 */
class OrgOperationRecordActivity :
    BaseActivity<OperationRecordViewModel, ActivityOrgOperationRecordBinding>() {

    /**
     * Built the first time the start date is tapped and reused after that, so the picker keeps its
     * last scroll position.
     */
    private var startTimePicker: TimePickerView? = null

    private var endTimePicker: TimePickerView? = null

    /**
     * The fragment is the source that mergeFilter copies from and the target that confirm sends
     * the edited filter to.
     */
    private var recordFragment: OperationRecordListActivity? = null

    /**
     * Stays null until the query conditions arrive. Until then, confirm only closes the drawer and
     * mergeFilter returns null.
     */
    private var filter: OperationFilter? = null

    private var platformAdapter: FilterPlatformAdapter? = null

    /**
     * Set to an empty string when the intent has no "orgId" extra.
     */
    private var orgId = ""

    override fun loadData() {
        recordFragment = OperationRecordListActivity(orgId)
        supportFragmentManager.beginTransaction().apply {
            if (recordFragment!!.isAdded) {
                show(recordFragment!!)
            } else {
                add(R.id.flContainer, recordFragment!!)
            }
            commit()
        }
        // Each emission replaces `filter` with fresh empty mutable selection lists. Reset and the
        // platform click handler depend on these lists being non-null because they use `!!` on
        // them.
        viewModel.getQueryCondition(orgId).observe(this) { data ->
            data.selectedOrgMember = mutableListOf();
            data.selectedOperationType = mutableListOf()
            data.selectedPlatform = mutableListOf()
            filter = data
        }
    }

    override fun initView() {
        dataBinding.drawerLayout.setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS)
        orgId = intent.getExtras()?.getString("orgId") ?: ""
        initPlatformList()
        dataBinding.llSearch.setSafeClickListener {
            // The bundle is passed as extras, so the search screen gets the same orgId.
            Bundle().apply {
                putString("orgId", orgId)
                ActivityUtils.startActivity(this, OrgOperationRecordSearchActivity::class.java)
            }
        }
        dataBinding.startTime.setSafeClickListener {
            showStartTimePicker()
        }
        dataBinding.endTime.setSafeClickListener {
            showEndTimePicker()
        }
        dataBinding.btnReset.setOnClickListener {
            // Views are deselected first, while the selected lists still hold the items used as
            // view tags. findViewWithTag matches by equals, so clearing the lists first would
            // leave the tags highlighted.
            filter?.also {
                // 清空选择
                it.selectedOperationType!!.forEach { item ->
                    dataBinding.gridOperationType.findViewWithTag<ViewGroup>(item)
                        .apply {
                            isSelected = false
                        }
                }
                it.selectedOrgMember!!.forEach { item ->
                    dataBinding.gridMember.findViewWithTag<ViewGroup>(item)
                        .apply {
                            isSelected = false
                        }
                }
                // Only the drawer's copy is reset here. The fragment keeps its filter until
                // confirm is pressed.
                it.endTime = null
                it.startTime = null
                dataBinding.startTime.text = ""
                dataBinding.endTime.text = ""
                it.selectedOrgMember!!.clear()
                it.selectedPlatform!!.clear()
                it.selectedOperationType!!.clear()
                // Rebinding makes convert check an empty selection, which clears every platform
                // row's highlight.
                platformAdapter!!.notifyDataSetChanged()

            }
        }
        dataBinding.btnConfirm.setOnClickListener {
            // Copying into a local val allows the smart cast, because `filter` is a mutable
            // property.
            val newFilter = filter
            if (newFilter == null) {
                dataBinding.drawerLayout.closeDrawer(Gravity.RIGHT)
                return@setOnClickListener
            }
            // The range is checked only when both dates are set. Both strings use the yyyy-MM-dd
            // format that the pickers write, so they compare as millis. An end date one day before
            // the start gives a smaller value and is rejected, while equal dates pass. On
            // rejection the drawer stays open.
            if (newFilter.endTime != null && newFilter.startTime != null && TimeUtils.string2Millis(
                    newFilter.endTime, "yyyy-MM-dd"
                ) < TimeUtils.string2Millis(newFilter.startTime, "yyyy-MM-dd")
            ) {
                ToastUtil.showShortToast("结束时间不得小于开始时间")
                return@setOnClickListener
            }
            recordFragment?.applyFilter(newFilter)
            dataBinding.drawerLayout.closeDrawer(Gravity.RIGHT)
        }
    }

    /**
     * This is the "筛选" title-bar action. It opens the drawer already filled with the fragment's
     * current filter.
     */
    override fun onRightClick() {
        super.onRightClick()
        applyFilter()
    }

    /**
     * If filter is not loaded yet, nothing is merged and null is returned. The fragment's current
     * selections and dates are copied into the drawer's own lists in place. If the fragment
     * returns null, every list is cleared and both dates become null.
     */
    fun mergeFilter(): OperationFilter? {
        if (filter == null) return null
        // Inside apply, `this` is the fragment's filter and may be null. The drawer's lists are
        // cleared and refilled in place rather than replaced. A list that is null in the drawer's
        // filter is skipped entirely.
        recordFragment?.getFilter().apply {
            filter!!.selectedPlatform?.also { list ->
                list.clear()
                this?.selectedPlatform?.also { list.addAll(it) }
            }
            filter!!.selectedOperationType?.also { list ->
                list.clear()
                this?.selectedOperationType?.also { list.addAll(it) }
            }
            filter!!.selectedOrgMember?.also { list ->
                list.clear()
                this?.selectedOrgMember?.also { list.addAll(it) }
            }
            filter!!.startTime = this?.startTime
            filter!!.endTime = this?.endTime
        }
        return filter
    }

    /**
     * Tapping a row adds or removes that platform in filter.selectedPlatform by equals, then
     * rebinds all rows. It needs `filter` to be loaded.
     */
    fun initPlatformList() {
        dataBinding.rvPlatform.layoutManager = LinearLayoutManager(this)
        platformAdapter = FilterPlatformAdapter()
        dataBinding.rvPlatform.adapter = platformAdapter
        platformAdapter!!.setOnItemClickListener { _, _, position ->
            filter!!.selectedPlatform!!.also {
                if (it.contains(platformAdapter!!.getItem(position))) {
                    it.remove(platformAdapter!!.getItem(position))
                } else {
                    it.add(platformAdapter!!.getItem(position)!!)
                }
            }
            platformAdapter!!.notifyDataSetChanged()
        }
    }

    fun refreshFilterViews() {
        // A section is made visible only when its source list is non-empty. Otherwise its
        // visibility is left as it was.
        if (filter?.businessTypeList != null && filter?.businessTypeList?.size!! > 0) {
            showOperationTypeTags()
        }
        if (filter?.platformList != null && filter?.platformList?.size!! > 0) {
            showPlatformList()
        }
        if (filter?.orgMemberList != null && filter?.orgMemberList?.size!! > 0) {
            showOrgMemberTags()
        }
        // A null date shows as empty text.
        dataBinding.startTime.text = filter?.startTime
        dataBinding.endTime.text = filter?.endTime
    }

    fun showOperationTypeTags() {
        dataBinding.llOperation.visibility = View.VISIBLE
        // Old tags are removed before inflating again, because the drawer can be opened many times
        // and tags would otherwise pile up.
        dataBinding.gridOperationType.removeAllViews()
        filter?.businessTypeList!!.forEach { item ->
            val itemView =
                View.inflate(this, R.layout.item_operation_filter_type, null)
            itemView.findViewById<TextView>(R.id.typeName)!!.text =
                item.conditionShowValue
            // The tag is the bean itself, which lets reset find this view again by value.
            itemView.tag = item
            dataBinding.gridOperationType.addView(itemView)
            // The tag starts highlighted if the merged selection already contains this item.
            filter?.apply {
                selectedOperationType?.apply {
                    if (contains(item)) {
                        itemView.isSelected = true
                    }
                }
            }
            // Each tap switches the item between selected and unselected. The early return stops
            // an item that was just removed from being added back.
            itemView.setOnClickListener {
                filter?.apply {
                    selectedOperationType?.apply {
                        if (contains(item)) {
                            filter?.selectedOperationType?.remove(item)
                            itemView.isSelected = false
                            return@setOnClickListener
                        }
                    }
                }
                filter?.selectedOperationType?.add(item)
                itemView.isSelected = true
            }
        }
    }

    /**
     * This mirrors showOperationTypeTags, but uses orgMemberList, selectedOrgMember and
     * gridMember.
     */
    fun showOrgMemberTags() {
        dataBinding.llMember.visibility = View.VISIBLE
        dataBinding.gridMember.removeAllViews()
        filter?.orgMemberList!!.forEach { item ->
            val itemView =
                View.inflate(this, R.layout.item_operation_filter_type, null)
            itemView.findViewById<TextView>(R.id.typeName)!!.text =
                item.conditionShowValue
            itemView.tag = item
            dataBinding.gridMember.addView(itemView)
            filter?.apply {
                selectedOrgMember?.apply {
                    if (contains(item)) {
                        itemView.isSelected = true
                    }
                }
            }
            itemView.setOnClickListener {
                filter?.apply {
                    selectedOrgMember?.apply {
                        if (contains(item)) {
                            filter?.selectedOrgMember?.remove(item)
                            itemView.isSelected = false
                            return@setOnClickListener
                        }
                    }
                }
                filter?.selectedOrgMember?.add(item)
                itemView.isSelected = true
            }
        }
    }

    fun showPlatformList() {
        dataBinding.llPlatform.visibility = View.VISIBLE
        // setList replaces the rows. convert then works out each row's highlight from
        // selectedPlatform.
        platformAdapter?.setList(filter?.platformList)
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("操作记录").setRightText("筛选").build()
    }

    /**
     * Merging before refreshing makes the drawer show the fragment's filter, so edits made earlier
     * but never confirmed are dropped each time it opens.
     */
    fun applyFilter() {
        dataBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        mergeFilter()
        refreshFilterViews()
    }

    private fun showStartTimePicker() {
        if (startTimePicker == null) {
            startTimePicker =
                TimePickerBuilder(this) { date, v -> onStartTimeSelected(date, v) }
                    .setCancelText("取消")
                    .setCancelColor(ContextCompat.getColor(this, R.color.black))
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(this, R.color.theme))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText("选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .isCenterLabel(false)
                    .build()
        }
        startTimePicker?.show()
    }

    private fun onStartTimeSelected(date: Date, v: View) {
        // Written as yyyy-MM-dd, the same pattern that confirm parses when it compares the start
        // and end dates.
        filter?.startTime = TimeUtils.date2String(date, "yyyy-MM-dd")
        dataBinding.startTime.text = filter?.startTime
    }

    private fun showEndTimePicker() {
        if (endTimePicker == null) {
            endTimePicker =
                TimePickerBuilder(this) { date, v -> onEndTimeSelected(date, v) }
                    .setCancelText("取消")
                    .setCancelColor(ContextCompat.getColor(this, R.color.black))
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(this, R.color.theme))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText("选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .isCenterLabel(false)
                    .build()
        }
        endTimePicker?.show()
    }

    /**
     * The end date is stored in the same yyyy-MM-dd format as the start date, so confirm can
     * compare the two.
     */
    private fun onEndTimeSelected(date: Date, v: View) {
        filter?.endTime = TimeUtils.date2String(date, "yyyy-MM-dd")
        dataBinding.endTime.text = filter?.endTime
    }

    /**
     * Declared inner so that convert can read the activity's `filter`.
     */
    inner class FilterPlatformAdapter :
        BaseQuickAdapter<ListPlatformInfoBean, BaseViewHolder>(R.layout.item_operation_filter_platform) {

        override fun convert(holder: BaseViewHolder, item: ListPlatformInfoBean) {
            holder.setText(R.id.tv_platform, item.conditionShowValue)
            // A row is unselected when `filter` or its platform list is null.
            holder.itemView.isSelected = filter?.selectedPlatform?.contains(item) ?: false
        }
    }
}
