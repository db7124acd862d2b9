/*
 * Binds two variables, a selected Boolean and a title String, onto an included
 * layout_youtube_player binding held in contentBinding. The setters store the value, set a dirty
 * bit and request a rebind; executeBindings then passes selected to contentBinding.setPlaying and
 * title to contentBinding.setVideoId, and always ends by running the included binding's own pass.
 * invalidateAll and hasPendingBindings both reach into the included binding, so parent and child
 * are refreshed and reported together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;

public class VideoPlayerBinding7 extends FilterBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; the include of layout_youtube_player under view 0 puts its binding, not
    // a view, into slot 1.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"layout_youtube_player"}
        , new int[] {1}
        , new int[] {R.layout.layout_youtube_player});
    sViewsWithIds = new SparseIntArray();
    // Views found by id go to slots 2 to 4; slot 0 is the root.
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  public VideoPlayerBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public VideoPlayerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: one observed slot, which onFieldChange handles as slot 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (VideoProgressBinding) bindings[1]
        , (ProgressBar) bindings[4]
        , (RelativeLayout) bindings[0]
        );
    // Links the included binding to this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.contentBinding);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is covered by both masks in executeBindings (0xa and 0xc), so the next pass pushes
        // both values.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so its own expressions also rerun on the next pass.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, since this binding is what runs
    // it.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 46 and 66 are the only ones accepted; the casts throw ClassCastException for a value of
    // the wrong type.
    if (46 == variableId) {
      setSelectedFlag((Boolean) variable);
    }
    else if (66 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVideoPlayer((VideoProgressBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVideoPlayer(VideoProgressBinding videoPlayer, int fieldId) {
    // Bit 0x1 is in neither mask of executeBindings, so it pushes no value; it only makes a pass
    // due, and that pass still reaches executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void setSelectedFlag(@Nullable Boolean selected) {
    // The field is set before the bit, so the scheduled pass reads the new value.
    this.selected = selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The variables are read outside the lock; a setter running now also sets a bit, so a value
    // missed here is picked up by the next pass.
    Boolean selectedFlag = this.selected;
    String titleValue = this.title;
    // Worked case: setTitle alone leaves flags at 0x4; 0x4 & 0xa is 0, so setPlaying is skipped,
    // while 0x4 & 0xc is 4, so setVideoId gets the title.
    if ((dirtyFlags & 0xaL) != 0) {
        contentBinding.setPlaying(selectedFlag);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        contentBinding.setVideoId(titleValue);
    }
    // Runs the included binding's pending pass after the new values are pushed, whatever the flags
    // were.
    executeBindingsOn(contentBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoPlayer
      flag 1 (0x2L): selectedFlag
      flag 2 (0x4L): title
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
