/*
 * Shows the details of one weather alert passed in the fragment arguments under the key "alert".
 * The screen title is the current city's name, and the back icon navigates up. When an alert is
 * present, the screen shows its type, icon and description, then fills two lists. The prevention
 * guide list is looked up by the alert's type and level, and the grade list by its type alone.
 * Each list lives in a fragment-owned backing list that was handed to its adapter when the field
 * was created and is refilled in place. A list's section is hidden when its data comes back empty.
 */
package cn.garsano.android.weather.module.alertWarn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.AlertDetailHelper as AlertWarnDetailHelper
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.model.PreventGradeBean

class AlertWarnDetailFragment : Fragment() {

    /**
     * Null until onViewCreated reads the argument, and stays null when no argument is given; in
     * that case the detail views keep their layout defaults and neither list section is
     * configured.
     */
    var alert: AlertWeather? = null

    private val mPreventGuideList = ArrayList<String>()
    /**
     * The adapter is built from this list instance, so the fragment refills it with clear and
     * addAll rather than assigning a new list.
     */
    private val mPreventGuideAdapter = PreventGuideAdapter(mPreventGuideList)

    private val mGradeList = ArrayList<PreventGradeBean>()
    /**
     * PreventGradeAdapter reads this same list for its count and rows, so refilling it in place
     * changes what the grade list shows.
     */
    private val mGradeAdapter = PreventGradeAdapter(mGradeList)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("AlertWarnDetailFragment", "onCreateView")
        return inflater.inflate(R.layout.fragment_alert_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the globally selected city, not from the alert itself.
        val city = CurrentCity.getCityName()
        requireView().findViewById<TextView>(R.id.detail_title).text = city

        requireView().findViewById<ImageView>(R.id.detail_start).onSingleClick {
            it.navigateUp()
        }

        // A missing key yields null and skips the whole block below; a stored value of another
        // type makes the cast throw.
        alert = arguments?.getSerializable("alert") as AlertWeather?

        alert?.let {
            requireView().findViewById<TextView>(R.id.tvAlertWarnDetailTitle).text = it.type

            requireView().findViewById<ImageView>(R.id.ivAlertWarnIcon)
            .setImageResource(it.iconRes)
            requireView().findViewById<TextView>(R.id.tvAlertWarnDetailContent).text = it.description
            // The guide data is copied in before initGuidList attaches the adapter, so the list
            // already holds its rows when the RecyclerView first binds.
            addPreventGuideList(it)
            initGuidList()
            initGradeList(it)
        }
    }

    private fun initGradeList(alert: AlertWeather) {
        requireView().findViewById<RecyclerView>(R.id.gradeRecyclerview)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.gradeRecyclerview)
            .adapter = mGradeAdapter

        // Only the alert type selects the grade entries, whereas the guide entries also depend on
        // the alert level.
        val gradeData = AlertWarnDetailHelper.getAlertWarnGradeData(alert.type)
        if (gradeData.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llGrade).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llGrade).visibility = View.VISIBLE
        }
        // Clearing first means a repeated call replaces the rows instead of appending duplicates.
        mGradeList.clear()
        mGradeList.addAll(gradeData)
    }

    private fun initGuidList() {
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.guideRecyclerview).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.guideRecyclerview).adapter = mPreventGuideAdapter
    }

    private fun addPreventGuideList(alert: AlertWeather) {
        AlertWarnDetailHelper.getAlertWarnPreventionData(alert.type, alert.level).let { guide ->
            mPreventGuideList.clear()
            mPreventGuideList.addAll(guide)
            // Visibility is decided from the copied list, so an empty result from the helper hides
            // the whole guide section.
            if (mPreventGuideList.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.llGuide).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llGuide).visibility = View.VISIBLE
            }
        }
    }
}
