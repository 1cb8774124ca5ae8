/*
 * Shows a popup of selectable place labels laid out by a flow layout, with the current index
 * highlighted. Each constructor first inflates the layout, and initView caches flyTop and
 * flowLayout. The constructor then stores its arguments and calls initData, which builds one label
 * per list entry. Tapping a label passes its text and index to the listener and dismisses the
 * popup, and the close icon only dismisses.
 */
package cn.garsano.android.weather.common.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.util.DisplayUtil;
import cn.garsano.android.weather.common.widget.CommonFlowLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectPopup extends BasePopupWindow {
    private List<String> mPlaces;
    private int mTop;
    private int mCurrentPos;
    private Context mContext;
    private PopClickItemListener mItemListener;

    FrameLayout flyTop;
    CommonFlowLayout flowLayout;

    /**
     * Leaves mTop at 0, so initData adds no top offset.
     */
    public SelectPopup( Context context,List<String> places,int currentPos,PopClickItemListener listener) {
        super(context);
        setContentView(onCreateContentView());
        mPlaces = places;
        mCurrentPos = currentPos;
        mContext = context;
        mItemListener = listener;
        // Must run after the fields are set, because initData reads mPlaces, mContext and mTop,
        // and its views were already found by setContentView above.
        initData();
    }


    public SelectPopup( Context context,List<String> places,int currentPos,PopClickItemListener listener,int top) {
        super(context);
        setContentView(onCreateContentView());
        mPlaces = places;
        mCurrentPos = currentPos;
        mContext = context;
        mTop = top;
       mItemListener = listener;
        initData();
    }

    public void setShowPopupWindow(View view){
        showPopupWindow(view);
        setAlignBackground(true);
    }

    private View onCreateContentView() {
        View view = createPopupById(R.layout.top_flow_window);
        initView(view);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private void initData(){
        // A value of 0 keeps the layout's own margin; otherwise mTop is taken as dp, so 48 becomes
        // dip2px(context, 48) pixels of top margin.
        if(mTop != 0) {
            // Assumes flyTop sits inside a LinearLayout; other parent params would make this cast
            // throw.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) flyTop.getLayoutParams();
            linearParams.setMargins(0, DisplayUtil.INSTANCE.dip2px(mContext,mTop), 0, 0);
            flyTop.setLayoutParams(linearParams);
        }
        for (int i = 0; i < mPlaces.size(); i++){
            View inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.tide_dialog_place_item_layout, null, false);
            inflate.setLayoutParams(
                    new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT
                            ,ViewGroup.MarginLayoutParams.WRAP_CONTENT));

            TextView tvName = inflate.findViewById(R.id.tvTidePlace);

            String name = mPlaces.get(i);
            tvName.setText(name);
            // An empty name is never added, but its index is still counted, so positions keep
            // matching the list rather than the visible order.
            if (!TextUtils.isEmpty(name)){
                flowLayout.addView(inflate);
            }
            // Only the entry whose index equals mCurrentPos gets the theme style; a value outside
            // the list highlights nothing.
            if(i == mCurrentPos){
                tvName.setTextColor(Color.parseColor("#FF2A81FF"));
                tvName.setBackgroundResource(R.drawable.bg_btn_r6_theme);
            }else{
                tvName.setTextColor(Color.BLACK);
                tvName.setBackgroundResource(R.drawable.bg_r6_white);
            }
            tvName.setTag(name);

            // Copies i into a local so that each lambda keeps its own index.
            int position = i;
            tvName.setOnClickListener(v -> {
                String clickName = (String) v.getTag();
                if(mItemListener != null){
                    mItemListener.clickItem(clickName,position);
                }
                // Dismisses even when no listener was given.
                dismiss();
            });
        }

    }

    private void initView(View view){
        flyTop = view.findViewById(R.id.flyTop);
        flowLayout = view.findViewById(R.id.custom);
        view.findViewById(R.id.icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
