/*
 * Builds a rounded, full-width notice bar holding an icon and a single-line scrolling text, and
 * collapses it by a progress fraction. The constructor creates both child views in code, and every
 * setter dereferences them with !!. updateLayout first reads the current width, height and icon
 * width through calculationWidth. It then shifts, fades and hides the text and narrows the side
 * padding as percent grows from 0 to 1.
 */
package cn.garsano.android.weather.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.Log

/**
 * 描述： 天气首页的通告栏
 */
class HomeTopTipsView : LinearLayout, View.OnClickListener {

    /**
     * 滑动渐变时的X轴形变量
     */
    var scrollWidth = 0

    /**
     * 滑动缩放时的X轴缩放量，每个cell的padding
     */
    var scalePadding = 0

    /**
     * 文字的左边距
     */
    var leftMargin =  resources.getDimension(R.dimen.dp_3).toInt()

    /**
     * dp10 is the side padding updateLayout gives at percent 0, and dp7 is the right padding the
     * constructor sets.
     */
    var dp10 = resources.getDimension(R.dimen.dp_10).toInt()
    var dp7 =resources.getDimension(R.dimen.dp_7).toInt()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        val dp8 = resources.getDimension(R.dimen.dp_8).toInt()
        val dp14 = resources.getDimension(R.dimen.sp_14)
        val dp26 = resources.getDimension(R.dimen.dp_26).toInt()
        val dp16 = resources.getDimension(R.dimen.dp_16).toInt()
        val dp18 = resources.getDimension(R.dimen.dp_18).toInt()
        val dp12 = resources.getDimension(R.dimen.dp_12)
        // The left padding is dp8 and the right is dp7 until updateLayout first replaces both with
        // one shared value.
        setPadding(dp8, 0, dp7, 0)
        setBackgroundResource(R.drawable.bg_r18_white20)
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp26)
        // icon
        mCommIcon = ImageView(context)
        var params = LayoutParams(dp18, dp16)
        params.gravity = Gravity.CENTER
        mCommIcon!!.layoutParams = params
        addView(mCommIcon)
        mCommDesc = MarqueeTextView(context)
        params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        params.leftMargin = leftMargin
        // One line plus the marquee style of MarqueeTextView keeps a long notice scrolling in a
        // single row.
        mCommDesc!!.setMaxLines(1)
        mCommDesc!!.gravity = Gravity.CENTER
        mCommDesc!!.setTextColor(resources.getColor(R.color.white,null))
        mCommDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        mCommDesc!!.layoutParams = params
        addView(mCommDesc)
        setOnClickListener(this)
        // 预加载
        viewMeasure(this)
        viewMeasure(mCommIcon!!)
    }

    private var mCommIcon: ImageView? = null
    private var mCommDesc: MarqueeTextView? = null
    private fun calculationWidth() {
        // scrollWidth is the width beyond a square of the bar's height, e.g. 300 wide and 26 high
        // gives 274. scalePadding centres the icon in that square, e.g. (26 - 18) / 2 = 4.
        scrollWidth = getWidth() - getHeight()
        scalePadding = (getHeight() - mCommIcon!!.width) / 2
    }

    /**
     * 预加载
     *
     */
    private fun viewMeasure(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    fun setDesc(desc: String?) {
        mCommDesc!!.text = desc
    }

    val textView: TextView?
        get() = mCommDesc

    fun setBackgroud(res: Int) {
        setBackgroundResource(res)
    }

    fun setBackgroudNull() {
        background = null
    }

    fun setDescSize(size: Int) {
        // The unit here is DIP, unlike the SP used at construction, so a size set this way does
        // not follow the user's font scale.
        mCommDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        Log.w("dkk", "字体大小：" + mCommDesc!!.getTextSize())
    }

    fun setIcon(res: Int) {
        mCommIcon!!.setImageResource(res)
    }

    fun setIcon(drawable: Drawable?) {
        mCommIcon!!.setImageDrawable(drawable)
    }

    val iconView: ImageView?
        get() = mCommIcon

    fun setIconVisible(visible:Int){
        mCommIcon!!.visibility = visible
    }

    fun updateLayout(percent: Float) {
        calculationWidth()
        val layoutParams = mCommDesc!!.layoutParams as LayoutParams
        // mW grows with percent, so 0.5 of a scrollWidth of 274 gives 137. The negative right
        // margin then lets the text extend 137 pixels past the bar's right edge.
        val mW = (scrollWidth * percent).toInt()
        // 文字的移动
        layoutParams.setMargins(leftMargin, 0, -mW, 0)
        mCommDesc!!.setLayoutParams(layoutParams)
        // Text is hidden from 0.95, and its alpha is already zero from 0.8, so between those
        // values it is laid out but invisible.
        if (percent >= 0.95) {
            mCommDesc!!.visibility = View.GONE
        } else {
            mCommDesc!!.visibility = View.VISIBLE
        }
        mCommDesc!!.text = mCommDesc!!.text

        // 透明度的变化
        if (percent >= 0.8) {
            mCommDesc!!.alpha = 0f
        } else {
            mCommDesc!!.alpha = 1 - percent
        }

        // 大小的变化
        var scaleValue = ((1 - percent) * dp10).toInt()
        if (scaleValue <= scalePadding) {
            scaleValue = scalePadding
        }
        setPadding(scaleValue, 0, scaleValue, 0)
    }

    /**
     * Registered in the constructor so the bar takes clicks, though a tap does nothing here.
     */
    override fun onClick(p0: View?) {

    }
}
