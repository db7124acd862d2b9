/*
 * Callbacks for a home screen built from HomePageDUSection sections. Most pass the section's
 * position, and item-level calls also pass the item's position inside that section. Two groups of
 * methods have defaults: a collapse is forwarded to the CTA callback, and a removal is forwarded
 * to the view-all callback. Both targets do nothing by default, so implementers get those events
 * only by overriding one of the two.
 */
package listeners;

import com.misano.leannutri.data.model.api.updateprofile.Subscription;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

public interface HomeSectionListener {
    void onRetry();

    void onActionClicked(int position, String action, String deeplinkUrl);

    void onSectionMore(int position, HomePageDUSection sectionData);

    void onSectionRefresh(int position, HomePageDUSection sectionData);

    /**
     * Overriding only onSectionCtaClicked also handles collapses, since this default passes the
     * same arguments through unchanged.
     */
    default void onSectionCollapsed(int position, HomePageDUSection sectionData) {
        onSectionCtaClicked(position, sectionData);
    }

    /**
     * Empty default, so collapses and CTA clicks are dropped unless an implementer overrides one
     * of these methods.
     */
    default void onSectionCtaClicked(int position, HomePageDUSection sectionData) {}

    void onSectionHeaderClick(int position, HomePageDUSection sectionData);

    void onSectionItemAction(int position, int itemPosition, HomePageDUSection section, SectionUIItem item);

    /**
     * The argument order differs from onSectionItemAction: the section comes before itemPosition
     * here and after it there.
     */
    void onSectionItemSelected(int position, HomePageDUSection section, int itemPosition, SectionUIItem section_item);

    void onSectionViewed(int position, HomePageDUSection sectionData);

    void onProductClicked(int position, HomePageDUSection sectionData, int itemPosition, ProductItem productItem);

    void onPestAdvisoryClicked(String deeplinkUrl, int position, HomePageDUSection homePageDUSection, int itemPosition, PestAdvisoryData pestAdvisoryData);

    /**
     * Forwards unchanged to onTemplateViewAllItemClicked, so overriding that method alone also
     * receives removals.
     */
    default void onSectionRemoved(int position, HomePageDUSection section, int itemPosition) {
        onTemplateViewAllItemClicked(position, section, itemPosition);
    }

    default void onTemplateViewAllItemClicked(int position, HomePageDUSection section, int itemPosition) {}

    void onSectionLinkClicked(int position, String module, String type, HomePageDUSection sectionData);

    void onSubscriptionSelected(int position, Subscription subscription, String source);

    void onInlineApiClicked(int position, InlineApiData inlineApiData);

    void onInlineTemplateClicked(int position, HomePageDUSection sectionData, int itemPosition, InlineTemplateData inlineTemplateData);

    void onSectionItemLongClick(int sectionPosition, HomePageDUSection section, int itemPosition, SectionUIItem section_item);

    void onLiveSessionClicked(int position, HomePageDUSection homePageDUSection, InlineApiData inlineApiData);

    /**
     * The first argument is the section index; position here is the item's place inside the inline
     * data.
     */
    void onPaidPlanClicked(int sectionIndex, InlineApiData inlineApiData, int position, PaidPlanAdvisoryData paidPlanAdvisoryData);

    void onPaidPlanViewed(int position, InlineApiData inlineApiData, int itemPosition, PaidPlanAdvisoryData paidPlanAdvisoryData);
}
