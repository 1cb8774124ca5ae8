/*
 * Draws a radar-like target of four concentric rings and a red centre cross once, into an
 * offscreen square bitmap as wide as the screen. Each onDraw paints that bitmap and then a bubble
 * image at bubbleX and bubbleY. Outside code sets those coordinates and can read both bitmaps and
 * the background offset through the getters.
 */
package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cn.garsano.android.weather.R;

/**
 * @Explain 气泡
 */
public class SpiritView extends View {
    private Bitmap back;
    private Bitmap bubble;
    /**
     * Top-left pixel of the bubble image, used as given by onDraw and set directly from outside
     * the view.
     */
    public int bubbleX, bubbleY;
    private int screenWidth = 0;
    private int mWidth = 0;

    public SpiritView(Context context,  AttributeSet attrs) {
        super(context, attrs);

		/*获取屏幕的宽*/
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // Built once here so onDraw only copies the finished image instead of redrawing the rings.
        back = Bitmap
                .createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(back);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(10);
        p.setColor(Color.parseColor("#aaaa55"));

        // On a 1080-pixel-wide screen the centre is 540 and the ring radii are 530, 395, 260 and
        // 125, each pulled in 10 pixels.
        int rBig = screenWidth / 2;
        int rBigTwo = 3 * screenWidth / 8 - 10;
        int rSmall = screenWidth / 4 - 10;
        int rVery = screenWidth / 8 - 10;
        c.drawCircle(rBig, rBig, rBig - 10, p);
        p.setStrokeWidth(5);
        c.drawCircle(rBig, rBig, rBigTwo, p);
        c.drawCircle(rBig, rBig, rSmall, p);
        c.drawCircle(rBig, rBig, rVery, p);
        p.setColor(Color.RED);
        // 画出中心十字星
        c.drawLine(rBig - 30, rBig, rBig + 30, rBig, p);
        c.drawLine(rBig, rBig - 30, rBig, rBig + 30, p);

		/*加载小球*/
        bubble = BitmapFactory.decodeResource(getResources(), R.mipmap.spirit_point);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the bubble paints over it.
        canvas.drawBitmap(back, (screenWidth - mWidth) / 2,
                (screenWidth - mWidth) / 2, null);
        // 画出bubble
        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
    }

    /**
     * Uses the same offset formula as onDraw uses for the background, so callers can place the
     * bubble relative to it.
     */
    public int getStartW() {
        return (this.screenWidth - this.mWidth) / 2;
    }

    public Bitmap getBack() {
        return back;
    }

    public Bitmap getBubble() {
        return bubble;
    }

}
