/*
 * Shows a full-screen consent dialog that touching outside cannot close, offering links to the
 * user agreement and privacy policy. The init block inflates the layout, wires the two buttons and
 * builds the clickable agreement text. The next button records privacy consent with
 * AMapLocationClient, notifies the listener and dismisses. The exit button dismisses and then
 * calls reject. Each link opens WebActivity with the page URL and title.
 */
package cn.garsano.android.weather.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.module.web.WebActivity

import com.amap.api.location.AMapLocationClient

class LaunchPermissionDialog(context: Context) : Dialog(context, R.style.dialogDefaultFullScreen) {

    private var mContext: Context? = null
    private var permissionListener: LaunchPermissionListener? = null

    interface LaunchPermissionListener {
        fun nextOption()
        fun reject()
    }

    init {
        mContext = context
        setContentView(R.layout.dialog_launch_permission_remind)
        setCanceledOnTouchOutside(false)
        initView()
        initData()
    }

    /**
     * Returns this so it can be chained after the constructor; until a listener is set, both
     * buttons only dismiss, and the next button still records consent.
     */
    fun setPermissionListener(listener: LaunchPermissionListener): LaunchPermissionDialog {
        this.permissionListener = listener
        return this
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Consent is recorded before nextOption runs, whether or not a listener is set.
            AMapLocationClient.updatePrivacyAgree(context, true)
            permissionListener?.nextOption()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            dismiss()
            mContext?.run {
                permissionListener?.reject()
            }
        }
    }

    private fun initData() {
        val text = "详情查看" + "《用户协议》" + "和" + "《隐私政策》"
        val span = SpannableStringBuilder(text)
        // Each bracketed title is 6 characters long, hence the +6 span ends: the prefix is 4
        // characters, so the first span is 4..10, and after the 1-character joiner the second span
        // is 11..17.
        val indexYonghu = text.indexOf("《用户协议》")
        val indexYinsi = text.indexOf("《隐私政策》")

        span.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                jumpXieyiActivity("https://www.weather-app.example/ry_userAgreement.html", "用户协议")
            }

            // Draws the link in the accent color with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, indexYonghu, indexYonghu + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                jumpXieyiActivity(CommonUtil.getPrivacyUrl(), "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, indexYinsi, indexYinsi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight hides the background flash when a link is tapped.
        findViewById<TextView>(R.id.tv_use_agreement)
            .setHighlightColor(context.resources.getColor(android.R.color.transparent))
        findViewById<TextView>(R.id.tv_use_agreement).text = span
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        findViewById<TextView>(R.id.tv_use_agreement)
            .movementMethod = LinkMovementMethod.getInstance()
    }

    private fun jumpXieyiActivity(url: String, title: String) {
        // WebActivity reads the page from the "url" and "title" extras.
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }
}
