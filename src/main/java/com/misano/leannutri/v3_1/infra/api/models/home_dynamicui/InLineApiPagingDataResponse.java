package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import java.util.List;

import w6.a_2;
import w6.c_2;

/**
 * One page of inline API results.
 */
public class InLineApiPagingDataResponse {
    /**
     * Count and next are kept as Strings, so callers must parse count before doing arithmetic on
     * it.
     */
    @c_2("count")
    @a_2
    private String count;
    @c_2("next")
    @a_2
    private String next;
    /**
     * This stays null until it is assigned, so callers must handle a null list as well as an empty
     * one.
     */
    @c_2("results")
    @a_2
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
