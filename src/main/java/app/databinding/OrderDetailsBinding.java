/*
 * Abstract data-binding holder for a detail card. It has a header (text, icon, layout), three rows
 * that each hold a label and a value, a footer layout and icon, and a status image, plus a
 * nullable WeatherPredictionViewModel field. It declares no setter and no inflate methods. The
 * constructor forwards its first three arguments to ViewDataBinding and keeps each view in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.weather.prediction.WeatherPredictionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView headerIcon;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView footerIcon;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  @Nullable
  public WeatherPredictionViewModel detailsModel;

  /**
   * Views are bound by position: header text, header layout and header icon, then the three rows,
   * the three labels, the footer layout, the footer icon and the status image, and last the three
   * values. Several neighbouring parameters share a type, so a reordered call still compiles but
   * wires the wrong views.
   */
  public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout headerLayout,
      androidx.appcompat.widget.AppCompatImageView headerIcon, RelativeLayout firstRow,
      RelativeLayout secondRow, RelativeLayout thirdRow, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, LinearLayout footerLayout,
      androidx.appcompat.widget.AppCompatImageView footerIcon, ImageView statusImage,
      TextView firstValue, TextView secondValue, TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.statusImage = statusImage;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }
}
