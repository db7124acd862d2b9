/*
 * Value holder pairing a campaign id with its version number; both fields are final and are set
 * only in the constructor.
 */
package app.inapp.tracking;

import androidx.annotation.NonNull;

public final class CampaignKey {

    @NonNull
    public final String campaignId;

    public final int campaignVersion;

    /**
     * @param campaignId      Campaign ID
     * @param campaignVersion Campaign version
     */
    public CampaignKey(@NonNull String campaignId, int campaignVersion) {
        this.campaignId = campaignId;
        this.campaignVersion = campaignVersion;
    }

    @NonNull
    public final String getCampaignId() {
        return this.campaignId;
    }

    public final int getCampaignVersion() {
        return this.campaignVersion;
    }
}
