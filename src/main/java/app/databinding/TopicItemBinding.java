/*
 * Data-binding holder for the item_topic_selection layout that has no view fields of its own and
 * carries a title string and a TopicItem as bindable values. Both are assigned through abstract
 * setters that a subclass implements, and the getters return the public fields, null until
 * assigned. The inflate methods load the layout and cast the binding they get back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.TopicItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TopicItemBinding extends ViewDataBinding {
   public String mTopicTitle;
   public TopicItem mTopic;

   public TopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setTopicTitle(String topicTitle);

   public String getTopicTitle() {
       return mTopicTitle;
   }

   public abstract void setTopic(TopicItem topic);

   public TopicItem getTopic() {
       return mTopic;
   }

   /**
    * Calls DataBindingUtil.getDefaultComponent() and delegates with a null component.
    */
   public static TopicItemBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static TopicItemBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the binding created for item_topic_selection belongs
      // to another class.
      return (TopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_selection, root, attachToRoot, component);
   }
}
