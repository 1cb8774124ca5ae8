/*
 * Shows one photo at a time from file paths passed in the arguments, starting at the given
 * position. Previous and next buttons step through the list. If no paths arrive, the screen
 * navigates back at once. curPosition holds the shown index, and each press updates it, then
 * redraws the image and resets which buttons are enabled.
 */
package cn.garsano.android.weather.module.dairy

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.setImgUri
import cn.garsano.android.weather.common.util.Log
import java.io.File

class PhotoFragment : Fragment() {

    private val photoList: List<String>? by lazy {
        arguments?.getStringArray("photoList")?.asList()
    }

    /**
     * Missing arguments give 0. The index is not checked here, and setImg shows nothing if it is
     * out of range.
     */
    private val position: Int by lazy {
        arguments?.getInt("position") ?: 0
    }

    /**
     * Index of the photo shown. It is set from position in onViewCreated and changed only by the
     * two buttons.
     */
    private var curPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dairy_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 返回
        if (photoList.isNullOrEmpty()) {
            findNavController().navigateUp()
            return
        }
        curPosition = position
        requireView().findViewById<ImageView>(R.id.ivBack).onSingleClick(block = {
            findNavController().navigateUp()
        })
        setBtn()
        setImg()
        // 上一张
        requireView().findViewById<Button>(R.id.btnLast).onSingleClick(block = {
            if (curPosition > 0) {
                curPosition--
            }
            setImg()
            setBtn()

        })
        // 下一张
        requireView().findViewById<Button>(R.id.btnNext).onSingleClick(block = {
            if (curPosition < photoList!!.size - 1) {
                curPosition++
            }
            setImg()
            setBtn()
        })
    }

    private fun setImg() {
        // An out-of-range start index loads no file and leaves the image empty.
        if (curPosition >= 0 && curPosition < photoList!!.size) {
            val file = File(photoList!![curPosition])
            // Each path is read as a local file and passed on as a file Uri.
            val uri = Uri.fromFile(file)
            Log.d("dairy", "setImg position=${curPosition} file=${file} uri=${uri}")
            requireView().findViewById<ImageView>(R.id.imageSwitcher).setImgUri(uri)
        }
    }

    /**
     * Both buttons start disabled, so an index matched by none of the branches below, such as one
     * out of range, leaves both off.
     */
    private fun setBtn() {
        // 默认关闭两个按钮
        requireView().findViewById<Button>(R.id.btnLast).isEnabled = false
        requireView().findViewById<Button>(R.id.btnNext).isEnabled = false
        // 不需要图片切换
        if (photoList!!.size <= 1) {
            // 不允许滑动
            requireView().findViewById<Button>(R.id.btnLast).isEnabled = false
            requireView().findViewById<Button>(R.id.btnNext).isEnabled = false
        } else if (curPosition > 0 && curPosition < photoList!!.size - 1) {
            // 左右都可以点击
            requireView().findViewById<Button>(R.id.btnLast).isEnabled = true
            requireView().findViewById<Button>(R.id.btnNext).isEnabled = true
        } else if (curPosition == 0) {
            requireView().findViewById<Button>(R.id.btnLast).isEnabled = false
            requireView().findViewById<Button>(R.id.btnNext).isEnabled = true
        } else if (curPosition == photoList!!.size - 1) {
            requireView().findViewById<Button>(R.id.btnLast).isEnabled = true
            requireView().findViewById<Button>(R.id.btnNext).isEnabled = false
        }
    }

}
