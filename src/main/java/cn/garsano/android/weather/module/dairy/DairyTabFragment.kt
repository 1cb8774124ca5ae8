/*
 * Shows the stored diary entries in a vertical list and handles three adapter callbacks: starting
 * a new entry with a chosen mood, confirming and deleting an entry, and opening an entry's photos.
 * The list is read from DairyMMkv when the view is created and handed to the adapter on every
 * resume. Entries posted on EventBus are appended while the view exists, since registration
 * happens in onViewCreated and unregistration in onDestroyView.
 */
package cn.garsano.android.weather.module.dairy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DairyTabFragment : Fragment() {

    private val dairyAdapter = DairyAdapter()
    /**
     * Null until onViewCreated fills it. onResume dereferences it with !!, so it relies on the
     * view being created first.
     */
    private var dairyList: ArrayList<DairyData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dairy_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置适配器
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvDairy).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvDairy).adapter = dairyAdapter
        // Read once per view creation, so entries saved elsewhere reach this list through the
        // EventBus handler rather than a reload.
        dairyList = DairyMMkv.getDairyList()
        dairyAdapter.setAddDairyListener(object : DairyAdapter.DairyListCallback {
            override fun addDairy(view: View, emotion: DairyMotion) {
                // Navigation runs on the UI thread after 150 ms. A RadioGroup sender then has its
                // selection cleared.
                GlobalTask.uiThreadDelay({
                    val bundle = Bundle()
                    // The mood travels as its int value (0 to 4) under the key "emotion".
                    bundle.putInt("emotion", emotion.getValue())
                    navigate(view, R.id.dairyTabFragment, R.id.dairy_tab_to_edit, bundle)
                    // 单选框需要取消选中
                    if (view is RadioGroup) {
                        view.clearCheck()
                    }
                }, 150L)
            }

            override fun delDairy(view: View, item: DairyData, position: Int) {
                AlertDialog.Builder(view.context).setMessage("是否删除本条记录？")
                    .setPositiveButton("删除") { di, _ ->
                        di.dismiss()
                        // Removes from storage first, then from the adapter, then notifies a
                        // one-row removal at the clicked position. That position must still match
                        // the item's row.
                        DairyMMkv.deleteDairy(item)
                        dairyAdapter.delData(item)
                        dairyAdapter.notifyItemRangeRemoved(position, 1)
                    }
                    .setNegativeButton("取消") { di, _ ->
                        di.dismiss()
                    }.show()
                // Logged when the dialog opens, whether or not the deletion is confirmed.
                Log.d("dairy", "delDairy position=${position}")
            }

            override fun viewPhoto(view: View, photoList: ArrayList<String>, position: Int) {
                if (photoList.isEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putStringArray("photoList", photoList.toTypedArray())
                // An out-of-range index falls back to the first photo. For example, position 5
                // with 3 photos opens index 0.
                bundle.putInt("position", if (position >= photoList.size || position < 0) 0 else position)
                Log.d("dairy", "tab to photo args=${bundle}")
                navigate(view, R.id.dairyTabFragment, R.id.diary_tab_to_photo, bundle)
            }
        })
        // 事件订阅
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Hands the same list to the adapter on each resume, including after coming back from the
        // edit or photo screens.
        dairyAdapter.setData(dairyList!!)
    }

    /**
     * Any DairyData posted on the default bus is delivered on the main thread and added to the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDairy(dairyData: DairyData) {
        dairyAdapter.addData(dairyData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

}
