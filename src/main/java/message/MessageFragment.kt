/*
 * Shows a paged, refreshable message list. It gives BaseListFragment its recycler view, refresh
 * layout, adapter and page loader, and MessageViewModel fetches each page. The list is reset and
 * reloaded whenever the fragment resumes or is shown again. The title bar's right text marks every
 * message read, then reloads page 1 and posts an app-wide event. Tapping a row marks it read if
 * needed and opens its landing page.
 */
package message

import androidx.recyclerview.widget.RecyclerView
import base.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.appViewModel
import org.garsator.esign.base.event
import org.garsator.esign.databinding.FragmentMessageBinding
import org.garsator.esign.model.bean.MessageListBean
import org.garsator.esign.ui.home.adapter.MessageAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.home.MessageViewModel

/**
 * @description 消息中心列表 Fragment
 * 职责：只负责 UI 展示和监听
 */
class MessageFragment : BaseListFragment<MessageViewModel,FragmentMessageBinding,MessageListBean>() {

   override fun getRecyclerView(): RecyclerView {
       return binding.listView
   }

   override fun getRefreshLayout(): SmartRefreshLayout? {
       return binding.refreshView
   }

   override fun  onReResume() {
       super.onReResume()
       resetAndLoad()
   }

   override fun onTitleRightClicked() {
       super.onTitleRightClicked()
       //有右键文字
       viewModel.readAllMessage().observe(this@MessageFragment){
            if (it){
               // Reloading page 1 brings in the new statuses, and the posted event tells other
               // observers of the bulk read.
               loadPage(1)
               event.readAllMessage.postValue(true)
           }
       }
   }

   override fun onHiddenChanged(hidden: Boolean) {
       super.onHiddenChanged(hidden)
       if(!isHidden){
           // Runs on every switch back to visible, so the list always restarts from the first
           // page.
           resetAndLoad()
       }
   }

   override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(requireContext())
            .setTitle("\u6d88\u606f\u4e2d\u5fc3")
            .setLeftSmartResId()
            .setDefaultStyle()
            .setRightTextId("\u5168\u90e8\u5df2\u8bfb")
            .build()
   }

   override fun loadPage(page: Int) {
      viewModel.getListData(page)
   }

   override fun createAdapter(): BaseQuickAdapter<MessageListBean, *> {
       val messageAdapter = MessageAdapter()
       messageAdapter.setOnItemClickListener { adapter, view, position ->
           val data = messageAdapter.getItem(position) as MessageListBean
           // 未读消息先标记为已读
           if(data.readStatus=="00"){
               // messageId is force-unwrapped, so a null id throws here.
               viewModel.readMessage(data.messageId!!).observe(this){ success ->
                   if(success){
                       // Changes the item in place and redraws only that row, without a reload.
                       data.readStatus="01"
                       adapter.notifyItemChanged(position)
                   }
               }
           }
           // Navigation starts at once and does not wait for the read request.
           appViewModel.startMsgLandPage(data)
       }
       messageAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
       return messageAdapter
   }

   override fun setupListeners() {
       // If there is no title bar, the safe calls skip the colouring.
       titleBar?.rightTextView?.setTextColor(
           ContextCompat.getColor(hostActivity, R.color.theme)
       )
   }
}
