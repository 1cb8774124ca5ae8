/*
 * Drives a withdraw screen from values kept in SignMkv: the stored cent balance, the number of
 * sign-in records, and per-task "withdraw_task_N" flags. onCreate reads the balance, routes every
 * button to onClick and restores the task state. onClick either selects one of three amount groups
 * (100, 200, 300), which fills a progress bar with the balance in whole yuan, or tries a small
 * task. A small task succeeds only once the sign-in count reaches its day target, and then its
 * flag is saved. The main withdraw button also starts an authorization request through the Tencent
 * open SDK.
 */
package cn.garsano.android.weather.module.redpacket.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.statusbar.StatusBarUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.ToastUtils
import cn.garsano.android.weather.module.redpacket.util.SignMkv

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WithdrawActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Balance in cents, read once in onCreate. For example, 1234 shows as 12.34元 and counts as 12
     * on the group progress bar.
     */
    private var totalCent: Int = 0
    /**
     * Set in onClick just before withdrawGroup uses it as the progress bar maximum.
     */
    private var withdrawGroupMax: Int = 0
    private var wxApi: IWXAPI? = null
    /**
     * Read once when the activity is built, so sign-ins added while the screen is open change
     * neither the bars nor the withdrawSmall checks.
     */
    val count = SignMkv.getSignRecord().size

    // Required number of sign-in days for each small withdraw task, indexed by task number
    private val targetCounts = arrayListOf(
        0,
        1, 2, 3, 5, 7, 15, 30
    )

    /**
     * The balance is loaded before any listener is attached, so withdrawGroup never reads an unset
     * value. Registration runs last, so wxApi exists before any click can call wxLogin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw)
        StatusBarUtil.setTransparentForWindow(this)
        totalCent = SignMkv.getTotalCent()
        findViewById<TextView>(R.id.tvTotal).text = "${totalCent / 100.0}元"

        findViewById<TextView>(R.id.tvBack).setOnClickListener(this)

        findViewById<TextView>(R.id.tv100).setOnClickListener(this)
        findViewById<TextView>(R.id.tv200).setOnClickListener(this)
        findViewById<TextView>(R.id.tv300).setOnClickListener(this)

        findViewById<TextView>(R.id.tvWithDraw).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw1).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw2).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw3).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw4).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw5).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw6).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWithDraw7).setOnClickListener(this)

        initTaskProgress()
        registerToWx()
    }

    private fun onSignClick(view: View) {
        SignMkv.addSignFinishRecord()
    }

    /**
     * All seven bars show the same sign-in count. A task's done state comes from the flag
     * withdrawSmall saves, so a task withdrawn on an earlier visit shows as selected with its done
     * text.
     */
    private fun initTaskProgress() {

        findViewById<ProgressBar>(R.id.pbTask1).progress = count
        findViewById<ProgressBar>(R.id.pbTask2).progress = count
        findViewById<ProgressBar>(R.id.pbTask3).progress = count
        findViewById<ProgressBar>(R.id.pbTask4).progress = count
        findViewById<ProgressBar>(R.id.pbTask5).progress = count
        findViewById<ProgressBar>(R.id.pbTask6).progress = count
        findViewById<ProgressBar>(R.id.pbTask7).progress = count

        if (SignMkv.getBool("withdraw_task_1")) {
            findViewById<TextView>(R.id.tvCondition1).text = "已成功提现"
            findViewById<TextView>(R.id.tvWithDraw1).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw1).isSelected = true
        }
        if (SignMkv.getBool("withdraw_task_2")) {
            findViewById<TextView>(R.id.tvCondition2).text = "已成功提现"
            findViewById<TextView>(R.id.tvWithDraw2).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw2).isSelected = true
        }
        if (SignMkv.getBool("withdraw_task_3")) {
            findViewById<TextView>(R.id.tvCondition3).text = "已成功提现"
            findViewById<TextView>(R.id.tvWithDraw3).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw3).isSelected = true
        }
        if (SignMkv.getBool("withdraw_task_4")) {
            findViewById<TextView>(R.id.tvWithDraw4).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw4).isSelected = true
            findViewById<TextView>(R.id.tvCondition4).text = "已成功提现"
        }
        if (SignMkv.getBool("withdraw_task_5")) {
            findViewById<TextView>(R.id.tvCondition5).text = "已成功提现"
            findViewById<TextView>(R.id.tvWithDraw5).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw5).isSelected = true
        }
        if (SignMkv.getBool("withdraw_task_6")) {
            findViewById<TextView>(R.id.tvCondition6).text = "已成功提现"
            findViewById<TextView>(R.id.tvWithDraw6).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw6).isSelected = true
        }
        if (SignMkv.getBool("withdraw_task_7")) {
            findViewById<TextView>(R.id.tvCondition7).text = "已成功提现"
            findViewById<TextView>(R.id.tvWithDraw7).text = "已提现"
            findViewById<TextView>(R.id.tvWithDraw7).isSelected = true
        }
    }

    /**
     * Leaves exactly one of the three group buttons selected and titles the description with that
     * button's label. The bar shows whole yuan: totalCent 25050 gives progress 250 against a max
     * of 300.
     */
    private fun withdrawGroup(view: View) {
        findViewById<TextView>(R.id.tv100).isSelected = false
        findViewById<TextView>(R.id.tv200).isSelected = false
        findViewById<TextView>(R.id.tv300).isSelected = false
        view.isSelected = true
        findViewById<LinearLayout>(R.id.llWithdrawBtnDesc).visibility = View.VISIBLE
        // Every caller passes tv100, tv200 or tv300, so the cast holds.
        findViewById<TextView>(R.id.tvWithDrawBtnDesc).text = "${(view as TextView).text.toString()}提现说明"
        findViewById<ProgressBar>(R.id.pbWithdrawBtn).progress = totalCent / 100
        findViewById<ProgressBar>(R.id.pbWithdrawBtn).max = withdrawGroupMax
    }

    /**
     * witch is the task number from 1 to 7 and indexes targetCounts directly, because slot 0 is
     * filler. For example, task 5 needs count of at least 7, so with 6 records it only shows the
     * required days.
     */
    private fun withdrawSmall(witch: Int, view: View) {
        if (count < targetCounts[witch]) {
            ToastUtils.showLong("需要完成${targetCounts[witch]}天打卡任务")
        } else {
            ToastUtils.showShort("提现成功")
            // The saved flag lets initTaskProgress show the task as withdrawn next time. Clearing
            // the listener stops repeat taps from saving again, but the button text only changes
            // on the next onCreate.
            SignMkv.saveBool("withdraw_task_$witch", true)
            view.isSelected = true
            view.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            cn.rouyun.weather.app.R.id.tv100 -> {
                withdrawGroupMax = 100
                withdrawGroup(v)
            }
            cn.rouyun.weather.app.R.id.tv200 -> {
                withdrawGroupMax = 200
                withdrawGroup(v)
            }
            cn.rouyun.weather.app.R.id.tv300 -> {
                withdrawGroupMax = 300
                withdrawGroup(v)
            }

            cn.rouyun.weather.app.R.id.tvBack -> {
                finish()
            }
            // Shows the toast and starts the login request on every tap. If no group is selected
            // yet, it then selects the 100 group as the default.
            cn.rouyun.weather.app.R.id.tvWithDraw -> {
                ToastUtils.showShort("未满足提现条件")
                wxLogin()
                if (findViewById<TextView>(R.id.tv100).isSelected || findViewById<TextView>(R.id.tv200).isSelected || findViewById<TextView>(
                        R.id.tv300
                    ).isSelected
                ) {

                } else {
                    withdrawGroupMax = 100
                    withdrawGroup(findViewById<TextView>(R.id.tv100))
                }
            }
            cn.rouyun.weather.app.R.id.tvWithDraw1 -> {
                withdrawSmall(1, v)
            }
            cn.rouyun.weather.app.R.id.tvWithDraw2 -> {
                withdrawSmall(2, v)
            }
            cn.rouyun.weather.app.R.id.tvWithDraw3 -> {
                withdrawSmall(3, v)
            }
            cn.rouyun.weather.app.R.id.tvWithDraw4 -> {
                withdrawSmall(4, v)
            }
            cn.rouyun.weather.app.R.id.tvWithDraw5 -> {
                withdrawSmall(5, v)
            }
            cn.rouyun.weather.app.R.id.tvWithDraw6 -> {
                withdrawSmall(6, v)
            }
            cn.rouyun.weather.app.R.id.tvWithDraw7 -> {
                withdrawSmall(7, v)
            }
        }
    }

    /**
     * Creates the API with signature checking turned on and registers the same app id with it.
     */
    private fun registerToWx() {
        wxApi = WXAPIFactory.createWXAPI(
            this,
            "WECHAT_APP_ID_PLACEHOLDER", true
        )
        wxApi?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
    }

    /**
     * Asks for the user info scope. The state value goes out with the request, and the safe calls
     * do nothing if wxApi is null.
     */
    private fun wxLogin() {
        Log.d("wxApi", "wxAppSupportApi=" + wxApi?.wxAppSupportAPI)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxApi?.sendReq(req)
    }

}
