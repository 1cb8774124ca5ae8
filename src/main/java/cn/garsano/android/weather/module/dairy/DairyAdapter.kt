/*
 * Feeds a RecyclerView with a header row for choosing an emotion, followed by diary entries sorted
 * newest first. Position 0 is rendered as the header (view type 0), and each later position reads
 * the same index in dataList (view type 1), so dataList keeps a placeholder DairyData at index 0.
 * One DairyListCallback, set through setAddDairyListener, is handed to every holder on bind. The
 * header reports the chosen emotion through addDairy, and entry rows report delete taps through
 * delDairy and photo taps through viewPhoto.
 */
package cn.garsano.android.weather.module.dairy

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.setImgUri
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.rouyun.weather.app.R as AppR

import java.io.File

class DairyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * Index 0 holds an empty DairyData that only reserves the header slot; entries start at index
     * 1.
     */
    private val dataList = mutableListOf<DairyData>()

    fun setData(list: MutableList<DairyData>) {
        // Loads only once: when anything besides the header is present, the call is ignored, so a
        // second call with 5 entries changes nothing. With just the header (size 1) or an empty
        // list, the list is rebuilt.
        if(dataList.size > 1) return
        dataList.clear()
        // Position 0 is reserved for the emotion picker row
        dataList.add(DairyData())
        // Sorted by time descending, so an entry at time 200 comes before one at time 100.
        dataList.addAll(list.sortedByDescending { it.time })
        notifyDataSetChanged()
    }

    fun addData(dairy: DairyData) {
        // New entries go right after the header so the newest stays on top; with a size of 0 or 1
        // the entry is appended, landing at index 1 only when the header is there.
        if (dataList.size <=1) {
            dataList.add(dairy)
        } else {
            dataList.add(1, dairy)
        }
        // Reports the insert at position 1, the index used when entries already exist.
        notifyItemInserted(1)
    }

    fun delData(dairyData: DairyData) {
        if (dataList.contains(dairyData)) {
            dataList.remove(dairyData)
        }
    }

    /**
     * Null until setAddDairyListener is called; until then every callback is skipped through the
     * safe calls.
     */
    private var addDairyListener: DairyListCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes only from position 0, through getItemViewType.
        if (viewType == 0) {
            val emotion = LayoutInflater.from(parent.context).inflate(R.layout.dairy_emotion_layout, parent, false)
            return DairyAdapterEmotionHolder(emotion)
        }

        val push = LayoutInflater.from(parent.context).inflate(R.layout.dairy_item_layout, parent, false)
        return DairyAdapterItemHolder(push)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checks both position and holder type, so each branch calls bind only on a holder of the
        // matching class.
        if (position == 0 && holder is DairyAdapterEmotionHolder) {
            holder.bind(addDairyListener)
        } else if (holder is DairyAdapterItemHolder) {
            // Position indexes dataList directly, because the header takes index 0 in both.
            val push = dataList[position]
            holder.bind(push, addDairyListener)
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * Two view types: 0 for the header, 1 for every entry.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    /**
     * Views are looked up once per holder and kept nullable, so a layout without one of them just
     * skips that part of the bind.
     */
    class DairyAdapterItemHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivEmotion: ImageView? = itemView.findViewById(AppR.id.ivEmotion)
        private val ivMore: ImageView? = itemView.findViewById(AppR.id.ivMore)
        private val tvDate: TextView? = itemView.findViewById(R.id.tvDate)
        private val tvEmotion: TextView? = itemView.findViewById(R.id.tvEmotion)
        private val tvTime: TextView? = itemView.findViewById(R.id.tvTime)
        private val rvTags: RecyclerView? = itemView.findViewById(R.id.rvTags)
        private val tvDairyContent: TextView? = itemView.findViewById(R.id.tvDairyContent)

        private val llPhoto: View? = itemView.findViewById(AppR.id.llPhoto)
        private val rlPhoto1: View? = itemView.findViewById(AppR.id.rlPhoto1)
        private val rlPhoto2: View? = itemView.findViewById(AppR.id.rlPhoto2)
        private val rlPhoto3: View? = itemView.findViewById(AppR.id.rlPhoto3)

        private val ivDairyPhoto1: ImageView? = itemView.findViewById(AppR.id.ivDairyPhoto1)
        private val ivDairyPhoto2: ImageView? = itemView.findViewById(AppR.id.ivDairyPhoto2)
        private val ivDairyPhoto3: ImageView? = itemView.findViewById(AppR.id.ivDairyPhoto3)

        fun bind(dairy: DairyData, listener: DairyListCallback?) {
            // Entries without an emotion are not bound, since the color, icon and name all come
            // from it.
            if (dairy.emotion == null) {
                return
            }
            ivMore?.onSingleClick {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // any moves since the row was bound.
                listener?.delDairy(it, dairy, adapterPosition)
            }
            // One tint color from the emotion drives both the icon tint and the tag adapter below.
            val color = itemView.resources.getColor(dairy.emotion!!.getTintColor(), null)
            ivEmotion?.setImageResource(dairy.emotion!!.getImgRes())
            ivEmotion?.let { DrawableCompat.setTint(it.drawable, color) }
            // The today/yesterday prefix from DateTimeUtil is followed by month and day; month 3
            // and day 5 give the prefix then "3月5日".
            tvDate?.text = DateTimeUtil.todayOrYesterday(dairy.time) + dairy.month + "月" + dairy.day + "日"
            tvEmotion?.text = dairy.emotion?.getName().toString()
            tvTime?.text = DateTimeUtil.getHHmm(dairy.time)
            if (dairy.dairyStr.isNullOrEmpty()) {
                tvDairyContent?.visibility = View.GONE
            } else {
                tvDairyContent?.visibility = View.VISIBLE
                tvDairyContent?.text = dairy.dairyStr.toString()
            }

            if (dairy.tags.isNullOrEmpty()) {
                rvTags?.visibility = View.GONE
            } else {
                rvTags?.visibility = View.VISIBLE
                // Tags flow in three vertical columns, each tinted with the emotion color.
                rvTags?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                rvTags?.adapter = DairyTagAdapter(dairy.tags, color)
            }

            // All photo containers are hidden for entries without images, because a recycled
            // holder may still show photos from an earlier row.
            if (dairy.imgList.isNullOrEmpty()) {
                llPhoto?.visibility = View.GONE
                rlPhoto1?.visibility = View.GONE
                rlPhoto2?.visibility = View.GONE
                rlPhoto3?.visibility = View.GONE
            } else {
                resetPhotos(dairy.imgList!!)
                // Each thumbnail passes its fixed index into the full list, so tapping the second
                // one asks to view index 1.
                ivDairyPhoto1?.onSingleClick {
                    listener?.viewPhoto(it, dairy.imgList!!, 0)
                }
                ivDairyPhoto2?.onSingleClick {
                    listener?.viewPhoto(it, dairy.imgList!!, 1)
                }
                ivDairyPhoto3?.onSingleClick {
                    listener?.viewPhoto(it, dairy.imgList!!, 2)
                }
            }
        }

        /**
         * Shows one slot per path for lists of 1, 2 or 3, loading each path as a file Uri; lists
         * of any other size change nothing here.
         */
        private fun resetPhotos(photoList: ArrayList<String>) {
            if (photoList.size == 1) {
                llPhoto?.visibility = View.VISIBLE
                rlPhoto1?.visibility = View.VISIBLE
                rlPhoto2?.visibility = View.GONE
                rlPhoto3?.visibility = View.GONE
                ivDairyPhoto1?.visibility = View.VISIBLE
                ivDairyPhoto2?.visibility = View.GONE
                ivDairyPhoto3?.visibility = View.GONE
                ivDairyPhoto1?.setImgUri(Uri.fromFile(File(photoList[0])))
            } else if (photoList.size == 2) {
                llPhoto?.visibility = View.VISIBLE
                rlPhoto1?.visibility = View.VISIBLE
                rlPhoto2?.visibility = View.VISIBLE
                rlPhoto3?.visibility = View.GONE
                ivDairyPhoto1?.visibility = View.VISIBLE
                ivDairyPhoto2?.visibility = View.VISIBLE
                ivDairyPhoto3?.visibility = View.GONE
                ivDairyPhoto1?.setImgUri(Uri.fromFile(File(photoList[0])))
                ivDairyPhoto2?.setImgUri(Uri.fromFile(File(photoList[1])))
            } else if (photoList.size == 3) {
                llPhoto?.visibility = View.VISIBLE
                rlPhoto1?.visibility = View.VISIBLE
                rlPhoto2?.visibility = View.VISIBLE
                rlPhoto3?.visibility = View.VISIBLE
                ivDairyPhoto1?.visibility = View.VISIBLE
                ivDairyPhoto2?.visibility = View.VISIBLE
                ivDairyPhoto3?.visibility = View.VISIBLE
                ivDairyPhoto1?.setImgUri(Uri.fromFile(File(photoList[0])))
                ivDairyPhoto2?.setImgUri(Uri.fromFile(File(photoList[1])))
                ivDairyPhoto3?.setImgUri(Uri.fromFile(File(photoList[2])))
            }
        }
    }

    /**
     * The header row carries no data and only turns a radio choice into an addDairy call.
     */
    class DairyAdapterEmotionHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listener: DairyListCallback?) {
            val rgEmotion: RadioGroup = itemView.findViewById<RadioGroup>(R.id.rgEmotion)
            // Replaces any earlier listener on each bind, so only the latest callback receives the
            // choice; ids not listed are ignored.
            rgEmotion.setOnCheckedChangeListener { rg, checkId ->
                when (checkId) {
                    R.id.ivEmotionVB -> listener?.addDairy(rg, DairyMotion.VERY_BAD)
                    R.id.ivEmotionVG -> listener?.addDairy(rg, DairyMotion.VERY_GOOD)
                    R.id.ivEmotionB -> listener?.addDairy(rg, DairyMotion.BAD)
                    R.id.ivEmotionN -> listener?.addDairy(rg, DairyMotion.NORMAL)
                    R.id.ivEmotionG -> listener?.addDairy(rg, DairyMotion.GOOD)
                }
            }
        }
    }

    fun setAddDairyListener(listener: DairyListCallback) {
        this.addDairyListener = listener
    }

    /**
     * Host callbacks; the view argument is the widget that was tapped or changed.
     */
    interface DairyListCallback {
        fun addDairy(view: View, emotion: DairyMotion)
        fun viewPhoto(v: View, photoList: ArrayList<String>, index: Int)
        fun delDairy(v: View, item: DairyData, position: Int)
    }
}
