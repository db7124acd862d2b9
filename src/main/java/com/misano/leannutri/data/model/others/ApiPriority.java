/*
 * Pairs an endpoint with a priority and a timestamp; endpoint and priority are final and fixed by
 * the constructor, and only the timestamp can change afterwards, through setTimeStamp.
 */
package com.misano.leannutri.data.model.others;

public class ApiPriority {
    private Long timeStamp;
    private final Integer priority;
    private final String endPoint;

    public ApiPriority(String endPoint, Integer priority, Long timeStamp) {
        this.endPoint = endPoint;
        this.priority = priority;
        this.timeStamp = timeStamp;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public Integer getPriority() {
        return priority;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
