/*
 * Gson-mapped page of inline API results: count and next arrive as strings, and results holds the
 * InlineApiData items of this page.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InLineApiPagingDataResponse {
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("next")
    @Expose
    private String next;
    /**
     * This is left null, not empty, when the JSON has no results key.
     */
    @SerializedName("results")
    @Expose
    private List<InlineApiData> results = null;

    public String getCount() {
      return count;
    }

    public String getNext() {
      return next;
    }

    public List<InlineApiData> getResults() {
      return results;
    }

    public void setCount(String count) {
      this.count = count;
    }

    public void setNext(String next) {
      this.next = next;
    }

    public void setResults(List<InlineApiData> results) {
      this.results = results;
    }
}
