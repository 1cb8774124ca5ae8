/*
 * Binds the news_content_item layout's views to typed fields: a title text, a bottom
 * RelativeLayout with two text views, a dislike icon, a big picture, left, mid and right images,
 * and a video-play icon. inflate builds the tree and passes its root to bind, which resolves all
 * ten children by id before the private constructor stores them. If any child is absent, bind
 * throws instead, so a constructed binding holds no null view. bind casts the root to
 * LinearLayout, so the layout's top element must be one.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class NewsContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView imageBigPic;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument is
   * non-null.
   */
  private NewsContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull TextView bottomFirstText,
      @NonNull TextView bottomSecondText, @NonNull ImageView dislikeIcon,
      @NonNull ImageView imageBigPic, @NonNull ImageView imageLeft, @NonNull ImageView imageMid,
      @NonNull ImageView imageRight, @NonNull TextView nativeTitle, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomFirstText = bottomFirstText;
    this.bottomSecondText = bottomSecondText;
    this.dislikeIcon = dislikeIcon;
    this.imageBigPic = imageBigPic;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.nativeTitle = nativeTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root is detached, and its layout
    // params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent rather than
    // the item. Calling addView afterwards keeps root as the item's own top view for bind.
    View root = inflater.inflate(R.layout.news_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and a null from any of them jumps past the constructor to
    // the error path with id naming that view. For example, a layout lacking video_play passes
    // nine checks and fails on the last.
    missingId: {
      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.image_big_pic;
      ImageView imageBigPic = ViewBindings.findChildViewById(rootView, id);
      if (imageBigPic == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ImageView imageMid = ViewBindings.findChildViewById(rootView, id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // such as the root of another layout.
      return new NewsContentItemBinding((LinearLayout) rootView, bottomContainer, bottomFirstText,
          bottomSecondText, dislikeIcon, imageBigPic, imageLeft, imageMid, imageRight, nativeTitle,
          videoPlay);
    }
    // Builds the message from the resource name of the failed id rather than its raw number, so
    // the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
