/*
 * Builds the tools tab screen: it inflates the layout, relabels the shared header and wires each
 * tool button to a navigation step or an activity launch. The weather and calendar buttons use the
 * Navigation component back stack. Most tools start separate activities with Intents, and some of
 * these carry a title or url extra. The decibel tool first runs a PermissionX request for audio
 * recording and opens only after a grant, while the audioRecorderPmsDenied field limits the
 * rationale dialog across repeated taps. The spirit and compass tools check visitor mode and then
 * wait for the host activity's privacy alert before they start.
 */
package cn.garsano.android.weather.module.huawei

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import cn.studyjams.s2.sj0196.Converter.LengthConverter
import cn.studyjams.s2.sj0196.Converter.TemperatureConverter
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.permission.PermissionPageManager
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.module.huawei.decibel.DBTestActivity
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.web.WebActivity
import cn.landarix.lunar.app.activity.CalendarMainAct
import com.example.advancedcalculator.module.CalcActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

class ToolsFragment : Fragment() {
    /**
     * Set the first time the rationale dialog is shown and never reset, so later explain callbacks
     * in this fragment instance return early without showing it again.
     */
    private var audioRecorderPmsDenied = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tools_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared header layout is reused here, so on every view creation its title is replaced
        // and its start icon is hidden on the next line.
        requireView().findViewById<TextView>(R.id.detail_title).text="主页";
        requireView().findViewById<ImageView>(R.id.detail_start).visibility=View.GONE
        requireView().findViewById<Button>(R.id.btnWeather).onSingleClick {
            // App scene check: the current scene ("rouyun") against the calendar scene ("xifu")
            if("rouyun" == "xifu"&&activity is CalendarMainAct){
                (activity as CalendarMainAct).setSelect(2)
                return@onSingleClick
            }
            // Pops every entry above homeFragment but keeps homeFragment, because inclusive is
            // false. If homeFragment is not on the back stack, popBackStack returns false and
            // nothing is popped.
            it.findNavController().popBackStack(R.id.homeFragment,false)
        }
        requireView().findViewById<Button>(R.id.btnCalendar).onSingleClick {
            if("rouyun" == "xifu"&&activity is CalendarMainAct){
                (activity as CalendarMainAct).setSelect(1)
                return@onSingleClick
            }
            it.navigate(R.id.toolsTabFragment, R.id.action_tools_to_calendar)
        }

        requireView().findViewById<Button>(R.id.btnDecibel).onSingleClick {
            // PermissionX.init(this) ties the request to this fragment. With
            // explainReasonBeforeRequest, the rationale callback can run before the system prompt
            // and not only after a denial.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.RECORD_AUDIO,
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String?> ->
                    if (audioRecorderPmsDenied) {
                        return@onExplainRequestReason
                    }
                    // The flag is set before the dialog is shown, so a second explain pass, for
                    // example after tapping the button again, skips the dialog.
                    audioRecorderPmsDenied = true
                    Log.d("permissionX", "onExplainRequestReason deniedList=>$deniedList")
                    val rationale = getString(R.string.audio_rationale)
                    // The two button labels are passed after the rationale text. The deniedList is
                    // cast because showRequestReasonDialog takes a list of non-null strings.
                    scope.showRequestReasonDialog(
                        deniedList as List<String>,
                        rationale, "开启权限", "放弃使用"
                    )
                }
                .onForwardToSettings{ scope: ForwardScope, deniedList: List<String?> ->
                    PermissionPageManager.goToSetting(requireActivity())
                }
                .request{allGranted: Boolean, grantList: List<String?>, deniedList: List<String?> ->
                    if (allGranted || grantList.isNotEmpty()) {
                        // Only one permission is requested, so allGranted and a non-empty
                        // grantList mean the same thing here. The meter opens as soon as recording
                        // is granted.
                        goDBTest()
                    } else {
                        Log.d("permissionX", "onExplainRequestReason deniedList=>$deniedList")
                        // Each refused request passes the key audio_pms_deny_count to
                        // MmkvUtil.addCount before the toast is shown.
                        MmkvUtil.addCount("audio_pms_deny_count")
                        Toast.makeText(requireContext(), "录音权限被禁止", Toast.LENGTH_SHORT).show()
                    }
                }
        }

        requireView().findViewById<Button>(R.id.btnExchange).onSingleClick {
            // The exchange, relation and plain calculator buttons all open CalcActivity and differ
            // only in the title extra.
            val i = Intent(context, CalcActivity::class.java)
            i.putExtra("title", "汇率计算器")
            startActivity(i)
        }

        requireView().findViewById<Button>(R.id.btnRelation).onSingleClick {
            val i = Intent(context, CalcActivity::class.java)
            i.putExtra("title", "称呼计算器")
            startActivity(i)
        }

        requireView().findViewById<Button>(R.id.btnCalc).onSingleClick {
            val i = Intent(context, CalcActivity::class.java)
            i.putExtra("title", "计算器")
            startActivity(i)
        }

        requireView().findViewById<Button>(R.id.btnLoan).onSingleClick  {
            val i = Intent(context, WebActivity::class.java)
            i.putExtra("url", "file:///android_asset/loanCalc/index.html")
            i.putExtra("title", "房贷计算器")
            startActivity(i)
        }

        requireView().findViewById<Button>(R.id.btnBmi).onSingleClick {
            startActivity(Intent(context, BMIActivity::class.java))
        }
        requireView().findViewById<Button>(R.id.btnSpirit).onSingleClick {
            // activity?.let does nothing if the fragment is detached. In visitor mode the launch
            // waits for the host's privacy alert callback, and a host that is neither MainActivity
            // nor CalendarMainAct starts nothing.
            activity?.let { act ->
                if (MmkvUtil.isVisitorMode()) {
                    if (act is MainActivity) {
                        act.showPrivacyAlert {
                            startActivity(Intent(context, Spirit::class.java))
                        }
                    }
                    if (act is CalendarMainAct) {
                        act.showPrivacyAlert {
                            startActivity(Intent(context, Spirit::class.java))
                        }
                    }
                } else {
                    startActivity(Intent(context, Spirit::class.java))
                }
            }
        }

        requireView().findViewById<Button>(R.id.btnCompass).onSingleClick {
            // Uses the same visitor-mode gate as the spirit button but launches Compass.
            activity?.let { act ->
                if (MmkvUtil.isVisitorMode()) {
                    if (act is MainActivity) {
                        act.showPrivacyAlert {
                            startActivity(Intent(context, Compass::class.java))
                        }
                    }
                    if (act is CalendarMainAct) {
                        act.showPrivacyAlert {
                            startActivity(Intent(context, Compass::class.java))
                        }
                    }
                } else {
                    startActivity(Intent(context, Compass::class.java))
                }
            }
        }
        requireView().findViewById<Button>(R.id.btnRuler).onSingleClick {

        }
        requireView().findViewById<Button>(R.id.btnPaint).onSingleClick {

        }
        requireView().findViewById<Button>(R.id.btnPiano).onSingleClick {

        }
        requireView().findViewById<Button>(R.id.btnNote).onSingleClick {

        }
        requireView().findViewById<Button>(R.id.btnScreen).onSingleClick {

        }

        // The length and temperature converters are plain activity launches with no extras or
        // checks.
        requireView().findViewById<Button>(R.id.btnLength).onSingleClick{
            startActivity(Intent(context, LengthConverter::class.java))
        }
        requireView().findViewById<Button>(R.id.btnTemperature).onSingleClick{
            startActivity(Intent(context, TemperatureConverter::class.java))
        }
    }

    /**
     * Called only from the permission result once recording is granted. requireContext throws if
     * the fragment is no longer attached by then.
     */
    private fun goDBTest() {
        startActivity(Intent(requireContext(), DBTestActivity::class.java))
    }

}
