package com.misano.leannutri.data.model.api.poplite;

import java.util.List;

import w6.a_2;
import w6.c_2;

/**
 * Wraps the pop list returned by the API. Only data is exposed, and it is null when the field is
 * absent.
 */
public class PopLiteResponse {
    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("cache_failed")
    private Boolean cacheFailed;
    @a_2
    @c_2("data")
    private final List<PopLite> data = null;

    public List<PopLite> getData() {
        return data;
    }
}
