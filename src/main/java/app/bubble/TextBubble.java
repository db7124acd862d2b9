/*
 * Renders text into a bitmap shaped as a speech bubble, optionally turned in quarter turns. The
 * constructor inflates a layout, takes its first child as a RotationLayout with a TextView inside,
 * and applies style 1, which installs the BubbleDrawable as the container background with the
 * mask's padding. Style, background, text appearance and rotation live on the shared views and
 * fields. Set them before renderText or createBitmap, which measure, lay out and draw the
 * container afresh on each call.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.R;
import com.google.maps.android.ui.RotationLayout;

/**
 * This class renders text into the content of a balloon.
 *
 */
public class TextBubble {
    public final Context context;

    public RotationLayout rotationLayout;

    public TextView textView;
    public View contentView;

    public BubbleDrawable bubbleBackground;

    public ViewGroup container;

    /**
     * Number of clockwise quarter turns applied in createBitmap. Values 0 to 3 are handled; any
     * other value draws unrotated at the unswapped size.
     */
    public int rotation;

    //anchor偏移量，默认为50%x，100%y
    public float anchorU = 0.5F;
    public float anchorV = 1.0F;

    public TextBubble(Context context) {
        this.context = context;

        bubbleBackground = new BubbleDrawable(context);
        // Inflated with no parent: the container is never attached to a window and is measured,
        // laid out and drawn by hand in createBitmap.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);

        //获得RotationLayout（container的第一个child）
        rotationLayout = (RotationLayout) container.getChildAt(0);
        //amu_text（RotationLayout中的TextView）
        textView = rotationLayout.findViewById(R.id.amu_text);
        contentView = textView;

        // Style 1 falls into the default cases of both style lookups: a white bubble and the dark
        // text appearance.
        setBubbleStyle(1);
    }

    /**
     * 测量并绘制气泡，按rotation旋转后生成Bitmap
     */
    public Bitmap createBitmap() {
        // UNSPECIFIED in both directions lets the container take its natural size, so the bitmap
        // fits the text without any width limit imposed here.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(widthMeasureSpec, heightMeasureSpec);
        int contentWidth = container.getMeasuredWidth();
        int contentHeight = container.getMeasuredHeight();

        // Layout always uses the unrotated size; for a quarter turn only the bitmap's dimensions
        // are swapped. For example, content measuring 200x80 with rotation 1 gives an 80x200
        // bitmap.
        container.layout(0, 0, contentWidth, contentHeight);
        if (rotation == 1 || rotation == 3) {
            contentHeight = container.getMeasuredWidth();
            contentWidth = container.getMeasuredHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);

        switch (rotation) {
            case 0:
                break;
            case 1:
                // Translating by the new width, then rotating 90 degrees, maps content point (x,
                // y) to (W - y, x). In an 80-wide bitmap, (0, 0) lands at (80, 0) and (0, 80) at
                // (0, 0), so the turned content stays inside.
                canvas.translate(contentWidth, 0);
                canvas.rotate(90);
                break;
            case 2:
                // A half-turn about the centre keeps the bitmap at the unrotated size.
                canvas.rotate(180, contentWidth/2, contentHeight/2);
                break;
            case 3:
                // Shifting down by the new height, then rotating 270 degrees, maps content point
                // (x, y) to (y, H - x), which keeps the turned content inside the bitmap.
                canvas.translate(0, contentHeight);
                canvas.rotate(270);
                break;
        }
        container.draw(canvas);
        return bitmap;
    }

    public Bitmap renderText(CharSequence text) {
        // With no TextView the text is dropped, and the current content is still drawn.
        if (textView != null) {
            textView.setText(text);
        }
        return createBitmap();
    }

    public void setBackground(Drawable backgroundDrawable) {
        container.setBackgroundDrawable(backgroundDrawable);
        if (backgroundDrawable != null) {
            Rect backgroundPadding = new Rect();
            // The background's own padding becomes the container's padding so the text sits inside
            // the bubble outline. For BubbleDrawable this is the mask's padding. A null background
            // clears the padding to zero.
            backgroundDrawable.getPadding(backgroundPadding);
            container.setPadding(
                    backgroundPadding.left,
                    backgroundPadding.top,
                    backgroundPadding.right,
                    backgroundPadding.bottom
            );
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * 计算得到气泡背景颜色参数
     *
     * @param bubbleBackgroundColor The bubble style; styles 3 to 7 have their own color, any other is white.
     */
    public static int getBubbleColor(int bubbleBackgroundColor) {
        int color = Color.WHITE;
        switch (bubbleBackgroundColor) {
            default:
                break;
            case 3:
                color = 0xFFCC0000;
                break;
            case 4:
                color = 0xFF0099CC;
                break;
            case 5:
                color = 0xFF669900;
                break;
            case 6:
                color = 0xFF9933CC;
                break;
            case 7:
                color = 0xFFFF8800;
                break;
        }
        return color;
    }

    /**
     * Styles 3 to 7, the colored backgrounds in getBubbleColor, get the light text appearance.
     * Every other style gets the dark one, to go with the white background.
     */
    public static int getTextAppearance(int bubbleTextStyle) {
        int textStyle;
        switch (bubbleTextStyle) {
            default:
                textStyle = R.style.amu_Bubble_TextAppearance_Dark;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                textStyle = R.style.amu_Bubble_TextAppearance_Light;
                break;
        }
        return textStyle;
    }


    /**
     * Set one of the pre-defined bubble styles.
     */
    public void setBubbleStyle(int bubbleTextStyle) {
        // The color is set on the drawable first, then it is installed as background, which also
        // resets padding, and finally the text appearance is applied. The same BubbleDrawable
        // instance is reused, so a later call recolors it rather than replacing it.
        bubbleBackground.setColor(getBubbleColor(bubbleTextStyle));
        setBackground(bubbleBackground);
        applyTextAppearance(context, getTextAppearance(bubbleTextStyle));
    }

    /**
     * Applies a client-defined text appearance style id.
     */
    public void setTextStyleId(int styleId) {
        applyTextAppearance(context, styleId);
    }

    public void applyTextAppearance(Context context, int styleId) {
        if (textView != null) {
            textView.setTextAppearance(context, styleId);
        }
    }
}
