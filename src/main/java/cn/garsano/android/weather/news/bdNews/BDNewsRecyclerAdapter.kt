/*
 * A RecyclerView adapter for the news feed that owns a private copy of the items. setData, addData
 * and removePosition change that copy and send the matching notification. getItemViewType chooses
 * one of three layouts. onCreateViewHolder gathers the views each layout needs into one
 * NewsHolder, so onBindViewHolder can fill all three the same way. Binding forwards clicks,
 * dislikes and impressions to the item itself.
 */
package cn.garsano.android.weather.news.bdNews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.databinding.CpuItemComboxBinding
import cn.garsano.android.weather.databinding.CpuItemDownloadBinding
import cn.garsano.android.weather.databinding.CpuItemOnepicBinding
import cn.garsano.android.weather.databinding.CpuItemThreepicsBinding
import cn.garsano.android.weather.databinding.CpuItemVideo2Binding
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide

/**
 * One channel's news list: the content API's items. Videos use cpu_item_video2, items with three
 * pictures cpu_item_threepics, the rest cpu_item_onepic with the cpu_item_combox info bar under
 * them; an ad that installs an app shows its download bar.
 */
class BDNewsRecyclerAdapter : RecyclerView.Adapter<BDNewsRecyclerAdapter.NewsHolder>() {
    /**
     * Every change to this list must be followed by a notification, or RecyclerView falls out of
     * step with it.
     */
    private val dataList = ArrayList<IBasicCPUData>()

    fun setData(list: List<IBasicCPUData>?) {
        // A null list clears the adapter and redraws it in full.
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<IBasicCPUData>?) {
        // A null or empty list sends no notification.
        if (list.isNullOrEmpty()) return
        val start = dataList.size
        dataList.addAll(list)
        // For example, with 10 items, adding 5 announces positions 10 to 14.
        notifyItemRangeInserted(start, list.size)
    }

    fun removePosition(position: Int) {
        // Positions outside the list, such as the −1 that bindingAdapterPosition gives once a
        // holder is detached, are ignored.
        if (position !in dataList.indices) return
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        return when {
            // Video is checked first, so a video that has three pictures still uses the video
            // layout. Otherwise, three or more URLs in either list select the three-picture
            // layout.
            data.type == "video" -> TYPE_VIDEO
            (data.imageUrls?.size ?: 0) >= 3 || (data.smallImageUrls?.size ?: 0) >= 3 -> TYPE_THREE_PICS
            else -> TYPE_ONE_PIC
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_VIDEO) {
            // The video layout has its own info bar and download bar. It gets an empty image list,
            // so the image loop in onBindViewHolder does nothing for it.
            val item = CpuItemVideo2Binding.inflate(inflater, parent, false)
            // NewsHolder takes its views by position, so this argument order must match its
            // constructor.
            return NewsHolder(item.root, item.textView, emptyList(), item.bottomFirstText,
                item.bottomSecondText, item.ivBottomContainerDislike, item.downloadContainer,
                item.appName, item.appVer, item.publisher, item.download)
        }
        // The two bars are inflated without a parent and then added as the last children of the
        // item's root, the info bar before the download bar.
        val bar = CpuItemComboxBinding.inflate(inflater)
        val app = CpuItemDownloadBinding.inflate(inflater)
        val root: ViewGroup
        val title: TextView
        val images: List<ImageView>
        if (viewType == TYPE_THREE_PICS) {
            val item = CpuItemThreepicsBinding.inflate(inflater, parent, false)
            root = item.root
            title = item.textView
            images = listOf(item.imageLeft, item.imageMid, item.imageRight)
        } else {
            val item = CpuItemOnepicBinding.inflate(inflater, parent, false)
            root = item.root
            title = item.textView
            images = listOf(item.imageCc)
        }
        root.addView(bar.root)
        root.addView(app.root)
        return NewsHolder(root, title, images, bar.bottomFirstText, bar.bottomSecondText,
            bar.ivBottomContainerDislike, app.root, app.appName, app.appVer, app.publisher, app.download)
    }

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {
        val data = dataList[position]
        holder.title.text = data.title
        holder.author.text = data.author
        holder.time.text = data.updateTime
        // imageUrls are used when not empty, otherwise smallImageUrls. For example, a one-picture
        // cell takes only the first URL.
        val urls = data.imageUrls.takeUnless { it.isNullOrEmpty() } ?: data.smallImageUrls.orEmpty()
        holder.images.forEachIndexed { i, image ->
            val url = urls.getOrNull(i)
            // Visibility is set on every bind because holders are reused. An image slot with no
            // URL is hidden.
            image.visibility = if (url == null) View.GONE else View.VISIBLE
            if (url != null) Glide.with(image).load(url).into(image)
        }
        // The download bar is shown or hidden on every bind, so a reused holder does not keep the
        // previous item's bar.
        if (data.isNeedDownloadApp) {
            holder.appBar.visibility = View.VISIBLE
            holder.appName.text = data.appName
            holder.appVer.text = data.appVersion
            holder.publisher.text = data.appPublisher
            holder.download.setText(R.string.news_download)
            // The progress setter clamps downloadStatus to the range 0 to 100.
            holder.download.progress = data.downloadStatus
            holder.download.setOnClickListener { data.handleClick(it) }
        } else {
            holder.appBar.visibility = View.GONE
        }
        // The position is read when the click happens, not when the item is bound, so it is still
        // correct after earlier items have been removed.
        holder.dislike.setOnClickListener { data.handleDislikeClick(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { data.handleClick(it) }
        // Called on every bind, including when a holder is bound again for the same item.
        data.onImpression(holder.itemView)
    }

    /**
     * Holds every view the three layouts need, so that binding does not depend on which layout was
     * used.
     */
    class NewsHolder(
        itemView: View,
        val title: TextView,
        val images: List<ImageView>,
        val author: TextView,
        val time: TextView,
        val dislike: View,
        val appBar: View,
        val appName: TextView,
        val appVer: TextView,
        val publisher: TextView,
        val download: CustomProgressButton
    ) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_ONE_PIC = 0
        private const val TYPE_THREE_PICS = 1
        private const val TYPE_VIDEO = 2
    }
}
