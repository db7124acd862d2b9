/*
 * Handles the reply to the inline data request made by the helper. A non-empty section list is
 * merged into the entity through the helper, and the section count, ids and types go out as an
 * analytics event.
 */
package app.date;

import app.binding.AppLogger;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.DynamicUiInlineEntity;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineSection;

import java.util.ArrayList;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;

/**
 * Receives the inline API response for a home page entity. Whether an empty or failed response
 * still persists the entity depends on notifyUIListener.
 */
public final class InlineFetchCallback implements SingleObserver<DynamicUiInlineEntity> {

  /**
   * The helper passes true after the section pages loaded and false after the section request
   * failed.
   */
  public final boolean notifyUIListener;

  public final FetchDUTemplatesInlineApiDataHelper helper;
  public final HomePageDynamicUIEntity entity;

  public InlineFetchCallback (boolean notifyUIListener, FetchDUTemplatesInlineApiDataHelper helper, HomePageDynamicUIEntity homePageDynamicUIEntity) {
    this.notifyUIListener = notifyUIListener;
    this.helper = helper;
    entity = homePageDynamicUIEntity;
  }

  @Override
  public void onSubscribe(Disposable d) {
    Intrinsics.checkNotNullParameter(d, "d");
  }

  @Override
  public void onError(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");

    AppLogger.logThrowable(e);
    if (notifyUIListener) {
      helper.notifyUiUpdate(this.entity);
    }

  }

  public void handleInlineResponse (DynamicUiInlineEntity inlineApiResponse) {
    Intrinsics.checkNotNullParameter(inlineApiResponse, "response");
    AppLogger.logInfo("FetchDUTemplatesInlineApiDataHelper", "fetchInlineApiData() " + (new Gson()).toJson(inlineApiResponse));
    ArrayList<InlineSection> sections = inlineApiResponse.getSections();
    // A null section list does nothing at all: no merge, no persist and no analytics event,
    // whatever the flag is.
    if (sections != null) {
      Bundle metaData = new Bundle();
      // The size is recorded even when it is 0; an empty reply sends only the size, with no id or
      // type lists.
      metaData.putInt("size", sections.size());

      ArrayList<String> sectionIds = new ArrayList<>();
      ArrayList<String> sectionTypes = new ArrayList<>();

      if (sections.size() > 0) {
        // Runs regardless of notifyUIListener, so every non-empty response is merged and
        // persisted.
        helper.getDUItemDataFromDb(sections, entity);

        // Ids are turned into strings in two parallel lists, e.g. sections 12 and 40 give "12" and
        // "40" at the same index as their types.
        for (InlineSection section : sections) {
          sectionIds.add(String.valueOf(section.getId()));
          sectionTypes.add(section.getSectionType());
        }

        metaData.putStringArrayList("sectionIds", sectionIds);
        metaData.putStringArrayList("sectionTypes", sectionTypes);
      } else {
        if (notifyUIListener) {
          helper.notifyUiUpdate(this.entity);
        }

      }

      // Sent with an empty event type and the "result" operation for both empty and non-empty
      // lists.
      helper.sendInlineResult("", "result", metaData);
    }
  }

  @Override
  public void onSuccess(DynamicUiInlineEntity response) {
    this.handleInlineResponse(response);
  }

}
