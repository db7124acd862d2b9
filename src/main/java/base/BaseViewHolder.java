package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that binds itself to the item at a position; subclasses override bind or onBind. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public void bind(int position) {
    onBind(position);
  }

  public void onBind(int position) {}

  public void bindItem(int position) {
    bind(position);
  }
}
