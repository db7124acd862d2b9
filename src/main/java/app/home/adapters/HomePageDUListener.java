/*
 * Callback contract for clicks in home page sections. onSectionClick reports the section position,
 * its HomePageDUSection and a template position, and onTemplateClick also passes the
 * InlineTemplateData that was clicked.
 */
package app.home.adapters;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;

public interface HomePageDUListener {

    void onSectionClick(int sectionPosition,
                        HomePageDUSection sectionData,
                        int templatePosition);

    void onTemplateClick(int sectionPosition,
                         HomePageDUSection sectionData,
                         int templatePosition,
                         InlineTemplateData inlineTemplateData);
}
