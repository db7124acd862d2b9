/*
 * Holds one triggered campaign: its id, module, JSON path, three time values, a job id and the
 * last primary event performed. Every field except lastPerformedPrimaryEvent is final. equals and
 * hashCode both cover all eight fields in the same order, so reassigning lastPerformedPrimaryEvent
 * changes both equality and the hash. Do not reassign it while the entity is a key in a hash-based
 * collection.
 */
package campaign;

import module.CampaignModule;

import moengage.ObservableList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TriggerCampaignEntity {
   public final String campaignId;
   public final CampaignModule campaignModule;
   public final JSONObject campaignPath;
   public final long primaryEventTime;
   public final long campaignExpiryTime;
   public final long allowedDurationForSecondaryCondition;
   public final int jobId;
   /**
    * The only reassignable field, and the only one that hashCode and equals allow to be null.
    */
   public ObservableList lastPerformedPrimaryEvent;

   public TriggerCampaignEntity(String campaignId, CampaignModule campaignModule, JSONObject campaignPath, long primaryEventTime, long campaignExpiryTime, long allowedDurationForSecondaryCondition, int jobId, ObservableList lastPerformedPrimaryEvent) {
      this.campaignId = campaignId;
      this.campaignModule = campaignModule;
      this.campaignPath = campaignPath;
      this.primaryEventTime = primaryEventTime;
      this.campaignExpiryTime = campaignExpiryTime;
      this.allowedDurationForSecondaryCondition = allowedDurationForSecondaryCondition;
      this.jobId = jobId;
      this.lastPerformedPrimaryEvent = lastPerformedPrimaryEvent;
   }

   public final String getCampaignId() {
      return this.campaignId;
   }

   public final CampaignModule getCampaignModule() {
      return this.campaignModule;
   }

   public final JSONObject getCampaignPath() {
      return this.campaignPath;
   }

   public final long getPrimaryEventTime() {
      return this.primaryEventTime;
   }

   public final long getCampaignExpiryTime() {
      return this.campaignExpiryTime;
   }

   public final long getAllowedDurationForSecondaryCondition() {
      return this.allowedDurationForSecondaryCondition;
   }

   public final int getJobId() {
      return this.jobId;
   }

   public final ObservableList getLastPerformedPrimaryEvent() {
      return this.lastPerformedPrimaryEvent;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TriggerCampaignEntity(campaignId=");
      builder.append(this.campaignId);
      builder.append(", campaignModule=");
      builder.append(this.campaignModule);
      builder.append(", campaignPath=");
      builder.append(this.campaignPath);
      builder.append(", primaryEventTime=");
      builder.append(this.primaryEventTime);
      builder.append(", campaignExpiryTime=");
      builder.append(this.campaignExpiryTime);
      builder.append(", allowedDurationForSecondaryCondition=");
      builder.append(this.allowedDurationForSecondaryCondition);
      builder.append(", jobId=");
      builder.append(this.jobId);
      builder.append(", lastPerformedPrimaryEvent=");
      builder.append(this.lastPerformedPrimaryEvent);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // campaignId, campaignModule and campaignPath are dereferenced directly, so a null in any of
      // them throws NullPointerException here.
      int idHash = this.campaignId.hashCode();
      int moduleHash = this.campaignModule.hashCode();
      int pathHash = this.campaignPath.hashCode();
      // Long.hashCode XORs the upper 32 bits into the lower 32 bits, so timestamps that differ
      // only in the high bits still hash differently.
      int primaryEventTimeHash = Long.hashCode(this.primaryEventTime);
      int expiryTimeHash = Long.hashCode(this.campaignExpiryTime);
      int allowedDurationHash = Long.hashCode(this.allowedDurationForSecondaryCondition);
      int jobIdHash = Integer.hashCode(this.jobId);
      ObservableList lastEvent = this.lastPerformedPrimaryEvent;
      int lastEventHash;
      // A null last event hashes to 0, which agrees with equals treating two nulls as equal.
      if(lastEvent == null) {
         lastEventHash = 0;
      } else {
         lastEventHash = lastEvent.hashCode();
      }

      // Uses the usual 31-multiplier fold, so field order matters and int overflow just wraps.
      // With only two fields, for example, ids hashing to 1 and 2 give 1*31+2 = 33.
      return ((((((idHash * 31 + moduleHash) * 31 + pathHash) * 31 + primaryEventTimeHash) * 31 + expiryTimeHash) * 31 + allowedDurationHash) * 31 + jobIdHash) * 31 + lastEventHash;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference skips all field checks and falls through to true.
      if(this != other) {
         if(!(other instanceof TriggerCampaignEntity)) {
            return false;
         }

         TriggerCampaignEntity entity = (TriggerCampaignEntity)other;
         // Intrinsics.areEqual is a null-safe equals: two nulls are equal, and a single null is
         // not.
         if(!Intrinsics.areEqual(this.campaignId, entity.campaignId)) {
            return false;
         }

         // The module is compared by reference with !=, not with equals.
         if(this.campaignModule != entity.campaignModule) {
            return false;
         }

         if(!Intrinsics.areEqual(this.campaignPath, entity.campaignPath)) {
            return false;
         }

         if(this.primaryEventTime != entity.primaryEventTime) {
            return false;
         }

         if(this.campaignExpiryTime != entity.campaignExpiryTime) {
            return false;
         }

         if(this.allowedDurationForSecondaryCondition != entity.allowedDurationForSecondaryCondition) {
            return false;
         }

         if(this.jobId != entity.jobId) {
            return false;
         }

         // The last field is compared null-safely, which matches the 0 hash used for null above.
         if(!Intrinsics.areEqual(this.lastPerformedPrimaryEvent, entity.lastPerformedPrimaryEvent)) {
            return false;
         }
      }

      return true;
   }
}
