package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;

import com.google.gson.Gson;

/**
 * The type Rewards images payload converter.
 */
public class RewardsImagesPayloadConverter {

    /**
     * Stored string to type rewards images payload.
     *
     * @param data the data
     * @return the rewards images payload
     */
    public RewardsImagesPayload storedStringToType(String data) {
        // A plain Class is enough here because the declared type carries no type arguments, so no
        // TypeToken is used.
        return new Gson().fromJson(data, RewardsImagesPayload.class);
    }

    /**
     * Type to stored string string.
     *
     * @param rewardsImagesPayload the rewards images payload
     * @return the string
     */
    public String typeToStoredString(RewardsImagesPayload rewardsImagesPayload) {
        // Uses a separate serializer instance from storedStringToType, so both must agree on the
        // text form for a value to read back.
        return new Gson().toJson(rewardsImagesPayload);
    }
}
