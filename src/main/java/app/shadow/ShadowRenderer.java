/*
 * Paints soft shadow gradients: drawEdge fades a straight side with a linear shader, and
 * drawCorner fades a corner arc with a radial one. setColor derives the three fade colours. Each
 * draw builds a new shader, applies the caller's matrix inside save/restore, and refills the
 * static colour arrays that all instances share.
 */
package app.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowRenderer {

	public static final int[] linearColors = new int[3];
	public static final float[] linearPositions = new float[]{0f, .5f, 1f};
	public static final int[] radialColors = new int[4];
	/**
	 * Slots 1 and 2 are overwritten for each corner from the shadow elevation.
	 */
	public static final float[] radialPositions = new float[]{0f, 0f, .5f, 1f};

	public final Paint shadowPaint;
	public final Paint cornerPaint;
	public final Paint edgePaint;

	public final Paint clearPaint;
	public int shadowStartColor;
	public int shadowMidColor;
	public int shadowEndColor;
	public final Path arcPath = new Path();

	public ShadowRenderer() {
		this(Color.BLACK);
	}

	public ShadowRenderer(int shadowColor) {
		shadowPaint = new Paint();
		clearPaint = new Paint();
		// Runs before cornerPaint and edgePaint exist, so setColor touches only shadowPaint.
		setColor(shadowColor);
		clearPaint.setColor(Color.TRANSPARENT);

		cornerPaint = new Paint(Paint.DITHER_FLAG);
		cornerPaint.setStyle(Paint.Style.FILL);

		edgePaint = new Paint(cornerPaint);
	}

	public Paint getShadowPaint() {
		return shadowPaint;
	}

	public void setColor(int shadowColor) {
		// Alphas 68, 20 and 0 give the start, the middle and the fully transparent end of each
		// fade.
		shadowStartColor = ColorUtils.setAlphaComponent(shadowColor, 68);
		shadowMidColor = ColorUtils.setAlphaComponent(shadowColor, 20);
		shadowEndColor = ColorUtils.setAlphaComponent(shadowColor, 0);
		shadowPaint.setColor(shadowStartColor);
	}

	public void drawCorner(Canvas canvas, Matrix matrix, RectF cornerBounds, int shadowElevation,
						   float startAngle, float sweepAngle) {
		// A negative sweep draws an inward fade without building the arc path, growing the bounds
		// or clipping.
		boolean inverse = sweepAngle < 0;
		Path arcPath = this.arcPath;
		if (inverse) {
			radialColors[0] = 0;
			radialColors[1] = shadowEndColor;
			radialColors[2] = shadowMidColor;
			radialColors[3] = shadowStartColor;
		} else {
			arcPath.rewind();
			arcPath.moveTo(cornerBounds.centerX(), cornerBounds.centerY());
			arcPath.arcTo(cornerBounds, startAngle, sweepAngle);
			arcPath.close();
			float offset = -shadowElevation;
			// Grows the caller's rectangle by the elevation on every side, so the RectF is
			// modified in place.
			cornerBounds.inset(offset, offset);

			radialColors[0] = 0;
			radialColors[1] = shadowStartColor;
			radialColors[2] = shadowMidColor;
			radialColors[3] = shadowEndColor;
		}

		float radius = cornerBounds.width() / 2f;
		if (radius <= 0) {
			return;
		}
		// Example: 20-wide bounds with elevation 10 grow to 40 wide, so radius is 20 and scale is
		// 1 - 10/20 = 0.5. The positions become 0, 0.5, 0.75 and 1, so the fade starts at the
		// original arc edge.
		float cornerScale = 1 - ((float) shadowElevation / radius);
		radialPositions[1] = cornerScale;
		radialPositions[2] = cornerScale + ((1 - cornerScale) / 2);
		RadialGradient shader = new RadialGradient(cornerBounds.centerX(), cornerBounds.centerY(), radius, radialColors, radialPositions, Shader.TileMode.CLAMP);
		cornerPaint.setShader(shader);

		canvas.save();
		canvas.concat(matrix);
		canvas.scale(1, cornerBounds.height() / cornerBounds.width());
		if (!inverse) {
			// Excludes the original pie slice, so only the ring outside it is painted.
			canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
			canvas.drawPath(arcPath, clearPaint);
		}
		canvas.drawArc(cornerBounds, startAngle, sweepAngle, true, cornerPaint);
		canvas.restore();
	}

	public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int shadowElevation) {
		// Net effect: the top moves up by the elevation and the bottom stays put; for example, top
		// 0 becomes -8 for elevation 8. The caller's RectF is changed.
		bounds.bottom += shadowElevation;
		bounds.offset(0, -shadowElevation);
		linearColors[0] = shadowEndColor;
		linearColors[1] = shadowMidColor;
		linearColors[2] = shadowStartColor;
		Shader shader = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, linearColors, linearPositions, Shader.TileMode.CLAMP);
		edgePaint.setShader(shader);

		canvas.save();
		canvas.concat(matrix);
		canvas.drawRect(bounds, edgePaint);
		canvas.restore();
	}

}
