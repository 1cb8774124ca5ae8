/*
 * Builds list-item views for native feed ads from the ad SDK's TTNativeAd and wires them to the
 * SDK for clicks. getFeedAdFromFeedInfo picks a builder from the ad's source and image mode. Each
 * builder either inflates a layout and caches its child views plus a MediationViewBinder in a
 * holder stored as the view's tag, or reuses both from a recycled view. It then calls bindData.
 * bindData registers clickable views with the ad and fills the title, description, icon, network
 * logo and call-to-action button.
 */
package cn.garsano.android.ad.expressAd;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.rouyun.weather.app.R;
import cn.garsano.android.weather.common.util.DisplayUtil;
import cn.garsano.android.weather.common.util.Log;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedAdUtils
{
    /**
     * Builds or reuses the video layout. A non-null view must come from this same builder, because
     * its tag is cast to VideoAdViewHolder. The holder's MediationViewBinder marks
     * fl_listitem_video as the media container. That container is sized only on first inflation,
     * so a recycled view keeps its earlier size.
     */
    private static View getVideoView(ViewGroup viewGroup, View view, final TTNativeAd ad, final Activity activity, TTAdInteractionListenerExt feedInteractionListener)
    {
        VideoAdViewHolder videoAdViewHolder = null;
        MediationViewBinder viewBinder = null;
        if (view == null)
        {

            // The parent is passed with attachToRoot false, so it only supplies layout params. The
            // caller in this class passes null here.
            view = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_vertical_pic, viewGroup, false);
            videoAdViewHolder = new VideoAdViewHolder();
            videoAdViewHolder.mTitle = view.findViewById(R.id.tv_listitem_ad_title);
            videoAdViewHolder.mDescription = view.findViewById(R.id.tv_listitem_ad_desc);
            videoAdViewHolder.mSource = view.findViewById(R.id.tv_listitem_ad_source);
            videoAdViewHolder.videoView = (FrameLayout) view.findViewById(R.id.fl_listitem_video);

            ViewGroup.LayoutParams videoViewLayoutParams = videoAdViewHolder.videoView.getLayoutParams();
            // The video box is 80% of the screen width, and its height is 1.78 times that, using
            // integer arithmetic. For example, a 1080 px wide screen gives 1080*8/10 = 864 and
            // 864*178/100 = 1537.
            videoViewLayoutParams.width = DisplayUtil.INSTANCE.getScreenWidth(view.getContext()) * 8 / 10;
            videoViewLayoutParams.height = videoViewLayoutParams.width * 178 / 100;
            videoAdViewHolder.videoView.setLayoutParams(videoViewLayoutParams);

            videoAdViewHolder.mIcon = view.findViewById(R.id.iv_listitem_icon);
            videoAdViewHolder.mAdnLogo = view.findViewById(R.id.ivAdnLogo);
            videoAdViewHolder.mDislike = view.findViewById(R.id.iv_listitem_dislike);
            videoAdViewHolder.mCreativeButton = view.findViewById(R.id.btn_listitem_creative);
            // mLogo is only assigned in this builder. The other holders leave it null.
            videoAdViewHolder.mLogo = (RelativeLayout) view.findViewById(R.id.tt_ad_logo);


            videoAdViewHolder.app_info = view.findViewById(R.id.app_info);
            videoAdViewHolder.app_name = view.findViewById(R.id.app_name);
            videoAdViewHolder.author_name = view.findViewById(R.id.author_name);
            videoAdViewHolder.package_size = view.findViewById(R.id.package_size);
            videoAdViewHolder.permissions_url = view.findViewById(R.id.permissions_url);
            videoAdViewHolder.permissions_content = view.findViewById(R.id.permissions_content);
            videoAdViewHolder.privacy_agreement = view.findViewById(R.id.privacy_agreement);
            videoAdViewHolder.version_name = view.findViewById(R.id.version_name);

            // 设置绑定关系
            viewBinder = new MediationViewBinder.Builder(R.layout.mediation_listitem_ad_vertical_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.fl_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            // The binder is kept in the holder, so a recycled view reuses it instead of building a
            // new one.
            videoAdViewHolder.viewBinder = viewBinder;

            // The holder is stored as the tag so that the else branch can retrieve it on reuse.
            view.setTag(videoAdViewHolder);
        } else
        {
            videoAdViewHolder = (VideoAdViewHolder) view.getTag();
            viewBinder = videoAdViewHolder.viewBinder;
        }
        bindData(view, videoAdViewHolder, ad, viewBinder, activity, feedInteractionListener);
        return view;
    }

    /**
     * Builds or reuses the tall-image layout. It shares its XML with the video builder, but its
     * binder maps the main image instead of a media view. As elsewhere, a recycled view must carry
     * a VerticalAdViewHolder tag.
     */
    private static View getVerticalAdView(ViewGroup viewGroup, View view, final TTNativeAd ad, final Activity activity, TTAdInteractionListenerExt feedInteractionListener)
    {
        VerticalAdViewHolder verticalAdHolder = null;
        MediationViewBinder viewBinder = null;
        if (view == null)
        {
            view = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_vertical_pic, viewGroup, false);

            verticalAdHolder = new VerticalAdViewHolder();

            verticalAdHolder.mTitle = view.findViewById(R.id.tv_listitem_ad_title);
            verticalAdHolder.mSource = view.findViewById(R.id.tv_listitem_ad_source);
            verticalAdHolder.mDescription = view.findViewById(R.id.tv_listitem_ad_desc);
            verticalAdHolder.mVerticalImage = view.findViewById(R.id.iv_listitem_image);

            // The sizing image is the video cover, replaced by the first image-list entry when
            // that list is non-empty. The list therefore takes priority.
            TTImage image = null;
            if (ad.getVideoCoverImage() != null)
            {
                image = ad.getVideoCoverImage();
            }

            if (ad.getImageList() != null && ad.getImageList().size() > 0)
            {
                image = ad.getImageList().get(0);
            }

            // 按图片宽高比设置竖版图片的尺寸，没有图片时使用默认比例
            ViewGroup.LayoutParams verticalImageLayoutParams = verticalAdHolder.mVerticalImage.getLayoutParams();
            // Width is 85% of the screen. The default height ratio is 1.786. For example, 1080 px
            // gives 918 wide and 918*1786/1000 = 1639 high.
            verticalImageLayoutParams.width = DisplayUtil.INSTANCE.getScreenWidth(view.getContext()) * 85 / 100;
            verticalImageLayoutParams.height = verticalImageLayoutParams.width * 1786 / 1000;
            if (image != null)
            {
                // With an image, the height follows its aspect ratio instead. For example, a
                // 720x1280 image at width 918 gives (int)(918*1.777…) = 1632. This sizing runs
                // only when the view is first inflated.
                verticalImageLayoutParams.height = (int) (verticalImageLayoutParams.width * (image.getHeight() * 1.0 / image.getWidth()));
            }

            verticalAdHolder.mVerticalImage.setLayoutParams(verticalImageLayoutParams);

            verticalAdHolder.mIcon = view.findViewById(R.id.iv_listitem_icon);
            verticalAdHolder.mAdnLogo = view.findViewById(R.id.ivAdnLogo);
            verticalAdHolder.mDislike = view.findViewById(R.id.iv_listitem_dislike);
            verticalAdHolder.mCreativeButton = view.findViewById(R.id.btn_listitem_creative);


            verticalAdHolder.app_info = view.findViewById(R.id.app_info);
            verticalAdHolder.app_name = view.findViewById(R.id.app_name);
            verticalAdHolder.author_name = view.findViewById(R.id.author_name);
            verticalAdHolder.package_size = view.findViewById(R.id.package_size);
            verticalAdHolder.permissions_url = view.findViewById(R.id.permissions_url);
            verticalAdHolder.permissions_content = view.findViewById(R.id.permissions_content);
            verticalAdHolder.privacy_agreement = view.findViewById(R.id.privacy_agreement);
            verticalAdHolder.version_name = view.findViewById(R.id.version_name);
            // 设置绑定关系
            viewBinder = new MediationViewBinder.Builder(R.layout.mediation_listitem_ad_vertical_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .iconImageId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .build();
            verticalAdHolder.viewBinder = viewBinder;

            view.setTag(verticalAdHolder);
        } else
        {
            verticalAdHolder = (VerticalAdViewHolder) view.getTag();
            viewBinder = verticalAdHolder.viewBinder;
        }

        bindData(view, verticalAdHolder, ad, viewBinder, activity, feedInteractionListener);
        // The image is loaded after bindData with the same priority used for sizing: the first
        // list image, else the video cover. If neither exists, the ImageView is left unchanged.
        if (ad.getImageList() != null && ad.getImageList().size() > 0)
        {
            Glide.with(activity).load(ad.getImageList().get(0).getImageUrl()).into(verticalAdHolder.mVerticalImage);
        } else
        {
            if (ad.getVideoCoverImage() != null)
            {
                Glide.with(activity).load(ad.getVideoCoverImage().getImageUrl()).into(verticalAdHolder.mVerticalImage);
            }
        }

        return view;
    }

    /**
     * Builds or reuses the small-image layout used for most ads. On reuse, the tag must be a
     * SmallAdViewHolder. bindData later hides this holder's button and sets the small-image
     * network logo for it.
     */
    private static View getSmallAdView(ViewGroup viewGroup, View view, final TTNativeAd ad, final Activity activity, TTAdInteractionListenerExt feedInteractionListener)
    {
        SmallAdViewHolder adViewHolder = null;
        MediationViewBinder viewBinder = null;
        if (view == null)
        {
            // It inflates with a null parent, so the root's XML layout params are not applied
            // until a container adds the view.
            view = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_float_pic_video, null, false);

            adViewHolder = new SmallAdViewHolder();
            adViewHolder.mTitle = view.findViewById(R.id.tv_listitem_ad_title);

            adViewHolder.mAdnLogo = view.findViewById(R.id.ivAdnLogo);
            adViewHolder.mSource = view.findViewById(R.id.tv_listitem_ad_source);
            adViewHolder.mDescription = view.findViewById(R.id.tv_listitem_ad_desc);
            adViewHolder.mSmallImage = view.findViewById(R.id.iv_listitem_image);
            // mAdBody is the clickable region that bindData adds for small holders.
            adViewHolder.mAdBody = view.findViewById(R.id.fl_ad_body);

            adViewHolder.mIcon = view.findViewById(R.id.iv_listitem_icon);
            adViewHolder.mDislike = view.findViewById(R.id.iv_listitem_dislike);
            adViewHolder.mCreativeButton = view.findViewById(R.id.btn_listitem_creative);


            adViewHolder.app_info = view.findViewById(R.id.app_info);
            adViewHolder.app_name = view.findViewById(R.id.app_name);
            adViewHolder.author_name = view.findViewById(R.id.author_name);
            adViewHolder.package_size = view.findViewById(R.id.package_size);
            adViewHolder.permissions_url = view.findViewById(R.id.permissions_url);
            adViewHolder.permissions_content = view.findViewById(R.id.permissions_content);
            adViewHolder.privacy_agreement = view.findViewById(R.id.privacy_agreement);
            adViewHolder.version_name = view.findViewById(R.id.version_name);
            // 绑定视图
            viewBinder = new MediationViewBinder.Builder(R.layout.mediation_listitem_ad_float_pic_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .mediaViewIdId(R.id.fl_listitem_video)
                    .logoLayoutId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            adViewHolder.viewBinder = viewBinder;

            view.setTag(adViewHolder);
        } else
        {
            adViewHolder = (SmallAdViewHolder) view.getTag();
            viewBinder = adViewHolder.viewBinder;
        }

        bindData(view, adViewHolder, ad, viewBinder, activity, feedInteractionListener);
        // The small image is loaded only when the image list has entries. Otherwise the ImageView
        // is cleared.
        if (ad.getImageList() != null && ad.getImageList().size() > 0)
        {
            Glide.with(activity).load(ad.getImageList().get(0).getImageUrl()).into(adViewHolder.mSmallImage);
        } else
        {
            // Clearing stops a recycled view from showing the previous ad's image or a load still
            // in progress.
            Glide.with(activity).clear(adViewHolder.mSmallImage);
        }

        return view;
    }

    /**
     * Returns the item view for one ad, or null when no branch matches. Callers must handle a null
     * result. convertView is passed through for reuse and is ignored only on the "cj" branch. The
     * ViewGroup parent is always null here.
     */
    public static View getFeedAdFromFeedInfo(TTNativeAd feedAd, Activity activity, View convertView, TTAdInteractionListenerExt feedInteractionListener)
    {
        View result = null;
        String source = feedAd.getSource();
        // This log is emitted at error level on every call, with the mode and source.
        Log.e("FeedAdUtils", "getFeed ad view mode=" + feedAd.getImageMode() + ", source=" + source);

        // The null test runs before isEmpty to avoid a NullPointerException. "csj".equals is
        // null-safe. A missing, empty or "csj" source goes to the small layout whatever the image
        // mode is.
        if (source == null || "csj".equals(source) || source.isEmpty())
        {
            result = FeedAdUtils.getSmallAdView(null, convertView, feedAd, activity, feedInteractionListener);
        } else
        {
            // 根据图片展示样式选择对应的布局
            if (feedAd.getImageMode() == 2 || feedAd.getImageMode() == 273)
            {
                result = FeedAdUtils.getSmallAdView(null, convertView, feedAd, activity, feedInteractionListener);
            } else if (feedAd.getImageMode() == 3)
            {
                result = FeedAdUtils.getVerticalAdView(null, convertView, feedAd, activity, feedInteractionListener);
            } else if (feedAd.getImageMode() == 5)
            {
                result = FeedAdUtils.getVideoView(null, convertView, feedAd, activity, feedInteractionListener);
            } else if (feedAd.getImageMode() == 16)
            {
                result = FeedAdUtils.getVerticalAdView(null, convertView, feedAd, activity, feedInteractionListener);
            } else if (feedAd.getImageMode() == 15)
            {
                result = FeedAdUtils.getVideoView(null, convertView, feedAd, activity, feedInteractionListener);
            } else if ("cj".equals(source))
            {
                // For "cj" ads with any other mode, the SDK supplies its own view, and convertView
                // is not used.
                result = feedAd.getAdView();
            } else
            {
                // Any other combination leaves result null.
                Log.e("FeedAdUtils", "getFeed ad view 图片展示样式错误 mode=" + feedAd.getImageMode());
            }
        }
        return result;
    }


    /**
     * Registers the item with the SDK and fills the shared views. It must run after the holder's
     * views are looked up, because it dereferences the title, description, icon, logo, dislike and
     * button fields. convertView must be a ViewGroup for the cast in the registration call.
     */
    private static void bindData(
            View convertView,
            AdViewHolder adViewHolder,
            final TTNativeAd ad,
            MediationViewBinder viewBinder,
            Activity activity,
            TTAdInteractionListenerExt feedInteractionListener
    )
    {

        //给关闭按钮设置回调，点击后执行关闭广告的逻辑
        adViewHolder.mDislike.setOnClickListener((View v) -> {
            // The listener is only dereferenced when dislike is tapped, so a null listener fails
            // at click time, not during binding.
            feedInteractionListener.onClickDislike();
        });

        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        List<View> clickViewList = new ArrayList<>();
        // The whole item root is clickable, along with the source, title, description and icon
        // views.
        clickViewList.add(convertView);
        clickViewList.add(adViewHolder.mSource);
        clickViewList.add(adViewHolder.mTitle);
        clickViewList.add(adViewHolder.mDescription);
        clickViewList.add(adViewHolder.mIcon);

        //根据ViewHolder的类型添加可点击的view
        if (adViewHolder instanceof LargeAdViewHolder)
        {
            LargeAdViewHolder largeHolder = (LargeAdViewHolder) adViewHolder;
            clickViewList.add(largeHolder.mLargeImage);
        } else if (adViewHolder instanceof SmallAdViewHolder)
        {
            SmallAdViewHolder smallHolder = (SmallAdViewHolder) adViewHolder;
            clickViewList.add(smallHolder.mAdBody);
        } else if (adViewHolder instanceof VerticalAdViewHolder)
        {
            VerticalAdViewHolder verticalHolder = (VerticalAdViewHolder) adViewHolder;
            clickViewList.add(verticalHolder.mVerticalImage);
        } else if (adViewHolder instanceof VideoAdViewHolder)
        {
            VideoAdViewHolder videoHolder = (VideoAdViewHolder) adViewHolder;
            clickViewList.add(videoHolder.videoView);
        } else if (adViewHolder instanceof GroupAdViewHolder)
        {
            GroupAdViewHolder groupHolder = (GroupAdViewHolder) adViewHolder;
            clickViewList.add(groupHolder.mGroupImage1);
            clickViewList.add(groupHolder.mGroupImage2);
            clickViewList.add(groupHolder.mGroupImage3);
        }

        //创意按钮可以被点击，同一个列表也作为触发创意广告的view
        List<View> creativeViewList = new ArrayList<>();
        // Only the creative button goes in this list. The same list object is passed twice to
        // registerViewForInteraction.
        creativeViewList.add(adViewHolder.mCreativeButton);

        // The SDK attaches its click handling to the given views and reports events through
        // feedInteractionListener. The binder tells it which child ids hold which ad assets.
        ad.registerViewForInteraction(activity, (ViewGroup) convertView, clickViewList, creativeViewList, creativeViewList, feedInteractionListener, viewBinder);

        //设置标题文本
        adViewHolder.mTitle.setText(ad.getTitle());

        //设置描述文本
        adViewHolder.mDescription.setText(ad.getDescription());

        String iconUrl = null;

        // The icon is only loaded when the ad has an icon with a non-empty URL. Otherwise a
        // recycled view keeps whatever icon it last showed.
        if (ad.getIcon() != null)
        {
            iconUrl = ad.getIcon().getImageUrl();
        }

        //设置icon
        if (!TextUtils.isEmpty(iconUrl))
        {
            Glide.with(activity).load(iconUrl).into(adViewHolder.mIcon);
        }

        //根据广告来源设置ADN logo
        if ("bd".equals(ad.getSource()))
        {
            adViewHolder.mAdnLogo.setImageResource(R.drawable.adn_logo_bd);
        } else if ("ks".equals(ad.getSource()))
        {
            adViewHolder.mAdnLogo.setImageResource(R.drawable.adn_logo_ks);
        } else if (adViewHolder instanceof SmallAdViewHolder)
        {
            adViewHolder.mAdnLogo.setImageResource(R.drawable.pangle_ad_icon);
        }

        // 创意按钮设置文本
        Button mCreativeButton = adViewHolder.mCreativeButton;
        // Types 4 and 2/3 use the ad's button text when present, with a fixed fallback. Type 5
        // always uses fixed dial text. Any other type hides the button, shows a toast and logs the
        // source and type.
        switch (ad.getInteractionType())
        {
            case 4: //纯下载逻辑——内部消化
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "立即下载" : ad.getButtonText());
                break;
            case 5: //打电话——内部消化
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            case 2:
            case 3:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText());
                break;
            default:
                mCreativeButton.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "交互类型异常", Toast.LENGTH_SHORT).show();
                Log.e("交互类型异常 source=" + ad.getSource() + ", interactionType=" + ad.getInteractionType());
        }

        // This runs after the switch, so small holders always end with a GONE button. The text is
        // still set, and the button stays registered as a creative view.
        if (adViewHolder instanceof SmallAdViewHolder)
        {
            mCreativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the app-info panel with name, developer, privacy URL, version and permissions when the
     * ad has compliance info with an app name. Otherwise it hides the panel. A null holder returns
     * before anything is read. The package_size and permissions_url fields are not written.
     */
    private static void setDownLoadAppInfo(final TTNativeAd ttNativeAd, final AdViewHolder adViewHolder)
    {
        if (adViewHolder == null)
        {
            return;
        }
        ComplianceInfo complianceInfo = ttNativeAd.getComplianceInfo();
        if (ttNativeAd != null && complianceInfo != null && complianceInfo.getAppName() != null)
        {

            adViewHolder.app_info.setVisibility(View.VISIBLE);
            adViewHolder.app_name.setText("应用名称：" + complianceInfo.getAppName());
            adViewHolder.author_name.setText("开发者：" + complianceInfo.getDeveloperName());
            adViewHolder.privacy_agreement.setText("隐私url：" + complianceInfo.getPrivacyUrl());
            adViewHolder.version_name.setText("版本号：" + complianceInfo.getAppVersion());
            adViewHolder.permissions_content.setText("权限内容:" + getPermissionsContent(complianceInfo.getPermissionsMap()));
        } else
        {
            adViewHolder.app_info.setVisibility(View.GONE);
            return;
        }
    }


    /**
     * Joins each permission entry as "key, value" with nothing between entries, in the map's
     * iteration order. For example, entries A→x and B→y give "A, xB, y". A null map gives an empty
     * string.
     */
    private static String getPermissionsContent(Map<String, String> permissionsMap)
    {
        if (permissionsMap == null)
        {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : permissionsMap.entrySet())
        {

            builder.append(entry.getKey() + ", " + entry.getValue());
        }
        return builder.toString();
    }


    /**
     * Holds the views every layout shares, plus the binder built for that layout. The subclass
     * type drives both bindData's instanceof checks and the cast each builder applies to a
     * recycled view's tag.
     */
    private static class AdViewHolder
    {
        MediationViewBinder viewBinder = null;
        ImageView mIcon = null;
        ImageView mAdnLogo = null;
        ImageView mDislike = null;
        Button mCreativeButton = null;
        TextView mTitle = null;
        TextView mDescription = null;
        TextView mSource = null;
        /**
         * Only the video builder fills this field.
         */
        RelativeLayout mLogo = null;

        /**
         * These compliance views are filled only by setDownLoadAppInfo.
         */
        LinearLayout app_info = null;
        TextView app_name = null;
        TextView author_name = null;
        TextView package_size = null;
        TextView permissions_url = null;
        TextView privacy_agreement = null;
        TextView version_name = null;
        TextView permissions_content = null;
    }

    /**
     * mAdBody is added to the clickable views in bindData. mSmallImage is loaded or cleared by
     * getSmallAdView after binding.
     */
    private static class SmallAdViewHolder extends AdViewHolder
    {
        ImageView mSmallImage = null;
        View mAdBody = null;

    }

    /**
     * bindData adds mLargeImage to the clickable views when a holder of this type is passed in.
     */
    private static class LargeAdViewHolder extends AdViewHolder
    {
        ImageView mLargeImage = null;
    }

    /**
     * bindData adds all three images to the clickable views for a holder of this type.
     */
    private static class GroupAdViewHolder extends AdViewHolder
    {
        ImageView mGroupImage1 = null;
        ImageView mGroupImage2 = null;
        ImageView mGroupImage3 = null;

    }

    /**
     * videoView is the sized media container that bindData adds to the clickable views.
     */
    private static class VideoAdViewHolder extends AdViewHolder
    {
        FrameLayout videoView = null;

    }

    /**
     * mVerticalImage is sized at inflation, made clickable by bindData and loaded by
     * getVerticalAdView.
     */
    private static class VerticalAdViewHolder extends AdViewHolder
    {
        ImageView mVerticalImage = null;
    }

}
