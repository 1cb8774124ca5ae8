/*
 * Lets the user compose one diary entry by picking tags, writing text and attaching up to three
 * photos, with the emotion passed in through arguments. A picked photo is shown at once from its
 * content Uri, then copied on a background thread into an app-specific "photos" directory, and its
 * path is kept in photoList. Deleting a photo or a failed copy redraws every slot from those
 * stored files. Saving gathers the date, text, emotion, selected tags and photo paths into a
 * DairyData, stores it with DairyMMkv, posts it on EventBus and navigates up. Every listener and
 * the image picker are set up in onViewCreated, so they exist only once the view has been created.
 */
package cn.garsano.android.weather.module.dairy

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import cn.nlf.calendar.Solar
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.FileUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.widget.RatioImageView
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus

class DairyEditFragment : Fragment() {

    /**
     * Stays null until onViewCreated registers it, so the add-photo click uses a safe call.
     */
    private var pickLauncher: ActivityResultLauncher<String>? = null

    /**
     * Read once, on first use, from the "emotion" int argument; with no arguments the value is 0,
     * which maps to VERY_GOOD.
     */
    private val emotion by lazy {
        create(arguments?.getInt("emotion") ?: 0)
    }

    /**
     * Tags currently toggled on, in click order; save hands this list to DairyData.tags.
     */
    private val selectedTagList = ArrayList<DairyTag>()

    /**
     * One fixed DairyTag instance per button; the same instance is added and removed, so removal
     * in editTagList finds it.
     */
    private val tagFamily =
        DairyTag("家庭", R.mipmap.dairy_tag_family_normal)
    private val tagFriend =
        DairyTag("见朋友", R.mipmap.dairy_tag_friend_normal)
    private val tagDating =
        DairyTag("约会", R.mipmap.dairy_tag_like_normal)
    private val tagTraining =
        DairyTag("锻炼", R.mipmap.dairy_tag_training_normal)
    private val tagSport =
        DairyTag("运动", R.mipmap.dairy_tag_running_normal)
    private val tagSleeping =
        DairyTag("早睡", R.mipmap.dairy_tag_sleeping_normal)
    private val tagHealthy =
        DairyTag("吃得健康", R.mipmap.dairy_tag_health_normal)
    private val tagRest =
        DairyTag("休息", R.mipmap.dairy_tag_umbrella_normal)
    private val tagMovie =
        DairyTag("电影", R.mipmap.dairy_tag_video_normal)
    private val tagReading =
        DairyTag("阅读", R.mipmap.dairy_tag_book_normal)
    private val tagGame =
        DairyTag("玩游戏", R.mipmap.dairy_tag_game_normal)
    private val tagClean =
        DairyTag("打扫", R.mipmap.dairy_tag_broom_normal)
    private val tagShopping =
        DairyTag("购物", R.mipmap.dairy_tag_friend_normal)

    /**
     * Created with the fragment; save reads its calendar millis and its day, month and year
     * fields.
     */
    val date = Solar()

    /**
     * Absolute paths of the copied photos; index 0, 1 and 2 map to ivDairyPhoto1, 2 and 3. A path
     * is added before its copy finishes.
     */
    private val photoList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dairy_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTagBtn()

        // Tapping the emotion icon leaves the screen without saving.
        requireView().findViewById<ImageView>(R.id.ivEmotion).onSingleClick {
            it.navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tvTopSave).onSingleClick {
            save(it)
        }

        requireView().findViewById<ImageView>(R.id.ivBottomSave).onSingleClick {
            save(it)
        }

        requireView().findViewById<ImageView>(R.id.ivEmotion)
            .setImageResource(emotion.getImgRes())

        // Each delete button removes its slot index and redraws, so later photos shift left: with
        // [a, b, c], ivDelete2 leaves [a, c], shown in slots 1 and 2, with slot 3 hidden and the
        // add button visible again.
        requireView().findViewById<ImageView>(R.id.ivDelete1).setOnClickListener {
            photoList.removeAt(0)
            resetPhotos()
        }
        requireView().findViewById<ImageView>(R.id.ivDelete2).setOnClickListener {
            photoList.removeAt(1)
            resetPhotos()
        }
        requireView().findViewById<ImageView>(R.id.ivDelete3).setOnClickListener {
            photoList.removeAt(2)
            resetPhotos()
        }

        // GetContent yields null when the picker is cancelled, so run is skipped; the activity
        // check comes first because addPhoto calls requireView and requireActivity.
        pickLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
            it?.run {
                Log.d("tag", it.toString())
                if(activity == null){
                    return@registerForActivityResult
                }
                addPhoto(it)
            }
        }

        requireView().findViewById<TextView>(R.id.tvAddPhoto).setOnClickListener {
            // Restricts the picker to image MIME types.
            pickLauncher?.launch("image/*")
        }

    }

    /**
     * Branches on the count before the new path is appended, so the image lands in the next empty
     * slot: with 1 photo it goes to slot 2. It decodes from the picked Uri because the local copy
     * may not exist yet. Filling the third slot hides the add button.
     */
    private fun addPhoto(uri: Uri) {
        when {
            photoList.size == 0 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.GONE

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto1)
                    .setImageBitmap(
                        getBitmapFromUri(uri)
                    )
            }
            photoList.size == 1 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.GONE

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto2)
                    .setImageBitmap(
                        getBitmapFromUri(uri)
                    )
            }
            photoList.size == 2 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.VISIBLE

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto3)
                    .setImageBitmap(
                        getBitmapFromUri(uri)
                    )

                requireView().findViewById<TextView>(R.id.tvAddPhoto).visibility = View.GONE
            }
        }

        // Appends the path last, so the count the when branches see is always the count before
        // this photo.
        savePhoto(uri)
    }

    /**
     * Rebuilds slot visibility and images only from the stored paths, never from the original
     * Uris. The add button is hidden only when all three slots are full. Called after a delete and
     * after a failed copy.
     */
    private fun resetPhotos(){
        when {
            photoList.size == 0 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.tvAddPhoto).visibility = View.VISIBLE
            }
            photoList.size == 1 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.tvAddPhoto).visibility = View.VISIBLE

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto1)
                    .setImageBitmap(
                        decodeStoredPhoto(photoList[0])
                    )
            }
            photoList.size == 2 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.tvAddPhoto).visibility = View.VISIBLE

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto1)
                    .setImageBitmap(
                        decodeStoredPhoto(photoList[0])
                    )

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto2)
                    .setImageBitmap(
                        decodeStoredPhoto(photoList[1])
                    )
            }
            photoList.size == 3 -> {
                requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto1).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto2).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPhoto3).visibility = View.VISIBLE

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto1)
                    .setImageBitmap(
                        decodeStoredPhoto(photoList[0])
                    )

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto2)
                    .setImageBitmap(
                        decodeStoredPhoto(photoList[1])
                    )

                requireView().findViewById<RatioImageView>(R.id.ivDairyPhoto3)
                    .setImageBitmap(
                        decodeStoredPhoto(photoList[2])
                    )

                requireView().findViewById<TextView>(R.id.tvAddPhoto).visibility = View.GONE
            }
        }
    }

    /**
     * Decodes a stored file through a file Uri. Any exception, for example when the background
     * copy has not finished or was deleted, gives null, so the slot shows no image instead of
     * throwing.
     */
    private fun decodeStoredPhoto(path: String): Bitmap? {
        return try {
            getBitmapFromUri(Uri.fromFile(File(path)))
        } catch (e: Exception) {
            null
        }
    }

    private fun savePhoto(uri: Uri) {
        if(activity == null){
            return
        }
        // Prefers the app's external files "photos" directory; getExternalFilesDir returns null
        // when shared storage is unavailable, so it falls back to a "photos" folder under the
        // external cache.
        var parentFile = requireActivity().getExternalFilesDir("photos")
        if(parentFile == null){
            parentFile = File(requireActivity().externalCacheDir?.absolutePath, "photos")
        }
        // mkdirs also creates any missing parent directories.
        if(!parentFile.exists()){
            parentFile.mkdirs()
        }

        val file = File(parentFile, FileUtil.md5(uri) + ".img")
        // The path is recorded synchronously so photoList stays in step with the slots just shown.
        // The copy below may still fail and take it out again.
        photoList.add(file.absolutePath)
        uri.let {
            // Copies the stream off the main thread; the catch block's UI work is posted back with
            // runOnUiThread.
            GlobalTask.background {
                // Only IOException is caught and logged. On failure the path is removed from
                // photoList on the main thread.
                try {
                    // createNewFile returns false when the file already exists, which is not
                    // treated as an error; the copy then writes into it.
                    file.createNewFile()
                    FileUtil.copyStreamToFile(
                            requireActivity().contentResolver.openInputStream(it),
                            file
                        )
                } catch (e: IOException) {
                    Log.d("copy", "copyStreamToFile on exception ${file.absolutePath}")
                    Log.d("copy", "copyStreamToFile on exception ${e}")
                    file.delete()
                    // activity may be null by now if the fragment was detached, in which case the
                    // list and UI are left untouched. The view check avoids requireView throwing
                    // after the view is destroyed.
                    activity?.runOnUiThread {
                        photoList.remove(file.absolutePath)
                        if (view != null) resetPhotos()
                    }
                }
            }
        }
    }

    /**
     * From API 28 (P) it uses ImageDecoder; older versions use MediaStore.Images.Media.getBitmap.
     * Both decode the full image through the activity's ContentResolver, and both throw on an
     * unreadable Uri; only decodeStoredPhoto catches that.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(requireActivity().contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
        }
    }

    /**
     * The view argument is the clicked save control and is used only to navigate up. The steps run
     * in order: store in DairyMMkv, post the same object on EventBus, then leave the screen.
     * Photos whose background copy is still running are already listed in imgList.
     */
    private fun save(view: View) {
        val data = DairyData()
        data.time = date.calendar.timeInMillis
        data.day = date.day
        data.month = date.month
        data.year = date.year
        data.dairyStr = requireView().findViewById<EditText>(R.id.etDairy).text.toString()
        data.emotion = emotion
        data.tags = selectedTagList
        data.imgList = photoList
        DairyMMkv.putDairy(data)
        // Delivers the saved DairyData to any EventBus subscriber registered for that type.
        EventBus.getDefault().post(data)
        view.navigateUp()
    }

    /**
     * Maps the argument index to a DairyMotion: 2 gives NORMAL, 4 gives VERY_BAD. Any value
     * outside 0 to 4, such as -1 or 7, falls back to VERY_GOOD.
     */
    fun create(value: Int): DairyMotion {
        return when (value) {
            0 -> DairyMotion.VERY_GOOD
            1 -> DairyMotion.GOOD
            2 -> DairyMotion.NORMAL
            3 -> DairyMotion.BAD
            4 -> DairyMotion.VERY_BAD
            else -> {
                DairyMotion.VERY_GOOD
            }
        }
    }

    /**
     * Callers flip the button's selected state first, so add and remove alternate for each tag and
     * a tag is never added twice by its own button.
     */
    private fun editTagList(tag: DairyTag, isSelected: Boolean) {
        if (isSelected) {
            selectedTagList.add(tag)
        } else {
            selectedTagList.remove(tag)
        }
    }

    /**
     * Wires all 13 tag buttons the same way. Each click flips the view's selected state and
     * mirrors the new state into selectedTagList through editTagList.
     */
    private fun initTagBtn() {

        requireView().findViewById<Button>(R.id.tvFamily).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagFamily, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvFriend).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagFriend, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvDating).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagDating, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvTraining).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagTraining, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvSport).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagSport, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvSleeping).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagSleeping, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvHealthy).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagHealthy, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvRest).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagRest, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvMovie).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagMovie, it.isSelected)
        }

        // Looked up as TextView rather than Button. Only the click listener and isSelected are
        // used, and both belong to View.
        requireView().findViewById<TextView>(R.id.tvReading).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagReading, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvGame).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagGame, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvClean).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagClean, it.isSelected)
        }

        requireView().findViewById<Button>(R.id.tvShopping).setOnClickListener {
            it.isSelected = !it.isSelected
            editTagList(tagShopping, it.isSelected)
        }
    }
}
