/*
 * Binds the product_faq layout to four views and two variables, a question string and a
 * ProductFAQ. Callers get an instance from the static inflate overloads, which cast the result of
 * ViewDataBinding.inflateInternal, and then hand data in through the abstract setters. Nothing in
 * this class assigns question or faq, so what the views show depends on the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductFAQ;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductFaqBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView answerText;
    @NonNull
    public final View divider;

    /**
     * Both variables start null and stay null until a subclass writes them, so readers must expect
     * null; assigning the public fields directly bypasses the setters.
     */
    @Nullable
    public String question;
    @Nullable
    public ProductFAQ faq;

    public ProductFaqBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView icon,
            AppCompatTextView titleText,
            AppCompatTextView answerText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.answerText = answerText;
        this.divider = divider;
    }

    /**
     * ViewDataBinding.executePendingBindings() applies pending view changes at once instead of on
     * the next frame, which matters when rows are bound inside a RecyclerView.
     */
    public abstract void setQuestion(@Nullable String question);

    public abstract void setFaq(@Nullable ProductFAQ faq);

    @NonNull
    public static ProductFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static ProductFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot,
            @Nullable Object component) {
        return (ProductFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_faq,
                container, attachToRoot, component);
    }
}
