/*
 * Declares an empty class, used as the type of the profile field in UpdateProfileRequest_.
 */
package com.misano.leannutri.data.model.api.updateprofile;

public class Profile_ {
}
